package com.galsalor.screenrecoder.widget.shared

/** Hears a screen share: it started at this size, it stopped, and each piece of encoded screen. */
interface SharedListener {
    fun onStart(mWidth: Int, mHeight: Int)

    fun onStop()

    fun sharedData(bs: ByteArray?)
}
