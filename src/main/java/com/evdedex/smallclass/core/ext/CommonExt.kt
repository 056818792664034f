/*
 * Extensions that attach click handlers to a View or clip it to rounded corners, returning the
 * View for chaining.
 */
package com.evdedex.smallclass.core.ext

import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

fun View.onClick(method: () -> Unit): View {
    setOnClickListener {
        method()
        // Tracking runs after method returns; the listener overload below reports nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    return this
}

fun View.onClick(listener: View.OnClickListener): View {
    setOnClickListener(listener)
    return this
}

/**
 * 给View添加圆角
 */
fun View.setRoundRect(): View {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Bounds follow the view's current size; the corner radius is a fixed 6 pixels.
                outline.setRoundRect(0, 0, view.width, view.height, 6f)
            }
        }
        clipToOutline = true
    }
    return this
}
