package com.galsalor.eoviewmovehelper

/** The zoom the room is shown at; finger travel is divided by it to get layout travel. */
interface IGestureScale {
    fun getGestureScale(): Float
}
