/*
 * Shows a placeholder view in the dragged view's grandparent while it moves, then animates the
 * parent to the drop bounds. initTemporaryView must run first to set ctx. After that,
 * onViewMoveStart adds the placeholder on top, onViewMoving resizes it through its margin layout
 * params, and onViewMoveEnd removes it and hands the final bounds and top margin to
 * EoViewMoveUtlis.moveViewAnimator. The placeholder is built lazily once and reused for every
 * drag.
 */
package com.galsalor.eoviewmovehelper

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.roundToInt

class EoDefaultViewMoveListener : IEoViewMoveListener {

    lateinit var ctx: Context
    private var temporaryView: EoDefaultMoveHelperTemporaryView? = null

    /**
     * Creates the placeholder once with wrap-content frame params, which later bounds overwrite;
     * throws if ctx was never set.
     */
    private fun getTemporaryView(): EoDefaultMoveHelperTemporaryView {
        if (temporaryView == null) {
            temporaryView = EoDefaultMoveHelperTemporaryView(ctx)
            temporaryView!!.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return temporaryView!!
    }

    override fun onViewZChange(viewMoveHelperView: EoViewMoveHelperView) {
    }

    override fun onViewMoveStart(
        viewMoveHelperView: EoViewMoveHelperView,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        // Removing first keeps a repeated start from adding a view that already has a parent,
        // which addView rejects.
        viewMoveHelperView.selfGrandpa.removeView(getTemporaryView())
        ((getTemporaryView().layoutParams) as ViewGroup.MarginLayoutParams).let {
            setViewVisibility(it, left, top, right, bottom)
        }
        val maxZIndex = viewMoveHelperView.selfGrandpaMaxZIndex
        // One above selfGrandpaMaxZIndex, lifting the placeholder over siblings at that z.
        getTemporaryView().z = maxZIndex + 1f
        viewMoveHelperView.selfGrandpa.addView(getTemporaryView())
    }

    override fun onViewMoving(
        viewMoveHelperView: EoViewMoveHelperView,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        ((getTemporaryView().layoutParams) as ViewGroup.MarginLayoutParams).let {
            setViewVisibility(it, left, top, right, bottom)
        }
    }

    override fun onViewMoveEnd(
        viewMoveHelperView: EoViewMoveHelperView,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        ((getTemporaryView().layoutParams) as ViewGroup.MarginLayoutParams).let {
            setViewVisibility(it, left, top, right, bottom)
        }
        // The placeholder leaves before the real parent is animated into the released bounds.
        viewMoveHelperView.selfGrandpa.removeView(getTemporaryView())
        viewMoveHelperView.selfParent.let {
            EoViewMoveUtlis.moveViewAnimator(
                it,
                left,
                top,
                right,
                bottom,
                viewMoveHelperView.topMargin
            )
        }
    }

    override fun onRemoveTemporaryView(viewMoveHelperView: EoViewMoveHelperView) {
        // A tool view made but never shown (the lottery, when the room is left) has no container.
        (viewMoveHelperView.selfParent.parent as? ViewGroup)?.removeView(getTemporaryView())
    }

    override fun initTemporaryView(ctx: Context): IEoViewMoveListener {
        this.ctx = ctx
        getTemporaryView()
        return this
    }

    fun setTemporaryView(borderSize: Float) {
        getTemporaryView().setTemporaryView(borderSize)
    }

    // Positions and sizes the temporary view to the given bounds
    private fun setViewVisibility(
        layout: ViewGroup.MarginLayoutParams,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        layout.leftMargin = left.roundToInt()
        layout.topMargin = top.roundToInt()
        // Size comes from the bound differences; for example, left 10.4 and right 110.6 give
        // leftMargin 10 and width 100.
        layout.width = (right - left).roundToInt()
        layout.height = (bottom - top).roundToInt()
        layout.rightMargin = right.roundToInt()
        layout.bottomMargin = bottom.roundToInt()
        // Assigning the params back requests a new layout, so the changed margins take effect.
        getTemporaryView().layoutParams = layout
    }
}
