package com.galsalor.screenrecoder

import android.content.ComponentName

/** Hears ScreenRecoderManager's connection to the recorder service come and go. */
interface IServiceConnection {
    fun onServiceConnected(name: ComponentName?)

    fun onServiceDisconnected(name: ComponentName?)
}
