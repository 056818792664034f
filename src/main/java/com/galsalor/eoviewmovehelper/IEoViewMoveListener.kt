package com.galsalor.eoviewmovehelper

import android.content.Context

/**
 * Hears an EoViewMoveHelperView drag its view about: the view comes to the front, the drag
 * starts, moves and ends (each with the bounds the view would take, in its container's
 * pixels). A listener that shows a preview of the bounds makes it in initTemporaryView and takes
 * it away in onRemoveTemporaryView.
 */
interface IEoViewMoveListener {
    fun onViewZChange(viewMoveHelperView: EoViewMoveHelperView)

    fun onViewMoveStart(viewMoveHelperView: EoViewMoveHelperView, left: Float, top: Float, right: Float, bottom: Float)

    fun onViewMoving(viewMoveHelperView: EoViewMoveHelperView, left: Float, top: Float, right: Float, bottom: Float)

    fun onViewMoveEnd(viewMoveHelperView: EoViewMoveHelperView, left: Float, top: Float, right: Float, bottom: Float)

    fun onRemoveTemporaryView(viewMoveHelperView: EoViewMoveHelperView)

    fun initTemporaryView(ctx: Context): IEoViewMoveListener
}
