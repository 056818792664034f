package com.galsalor.eoviewmovehelper

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

object EoViewMoveUtlis {
    /**
     * Slides the view (its margins in its container) to the bounds left, top, right, bottom over
     * 150 ms; topMargin is the room kept free above, which the view's top never goes into.
     */
    @JvmStatic
    @JvmOverloads
    fun moveViewAnimator(view: View, left: Float, top: Float, right: Float, bottom: Float, topMargin: Float = 0f) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val startLeft = params.leftMargin.toFloat()
        val startTop = params.topMargin.toFloat()
        val endTop = maxOf(top, topMargin)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 150
            addUpdateListener {
                val f = it.animatedValue as Float
                params.leftMargin = (startLeft + (left - startLeft) * f).roundToInt()
                params.topMargin = (startTop + (endTop - startTop) * f).roundToInt()
                params.width = (right - left).roundToInt()
                params.height = (bottom - top).roundToInt()
                view.layoutParams = params
            }
            start()
        }
    }
}
