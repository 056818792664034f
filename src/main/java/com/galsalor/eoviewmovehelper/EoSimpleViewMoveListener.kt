/*
 * Gives every IEoViewMoveListener callback an empty body, so a subclass overrides only the
 * callbacks it needs.
 */
package com.galsalor.eoviewmovehelper

import android.content.Context

/** A move listener that does nothing; override the calls of interest. */
open class EoSimpleViewMoveListener : IEoViewMoveListener {
    override fun onViewZChange(viewMoveHelperView: EoViewMoveHelperView) {}

    override fun onViewMoveStart(viewMoveHelperView: EoViewMoveHelperView, left: Float, top: Float, right: Float, bottom: Float) {}

    override fun onViewMoving(viewMoveHelperView: EoViewMoveHelperView, left: Float, top: Float, right: Float, bottom: Float) {}

    override fun onViewMoveEnd(viewMoveHelperView: EoViewMoveHelperView, left: Float, top: Float, right: Float, bottom: Float) {}

    override fun onRemoveTemporaryView(viewMoveHelperView: EoViewMoveHelperView) {}

    /**
     * Returns itself without creating any preview view, so a plain instance shows nothing during a
     * drag.
     */
    override fun initTemporaryView(ctx: Context): IEoViewMoveListener = this
}
