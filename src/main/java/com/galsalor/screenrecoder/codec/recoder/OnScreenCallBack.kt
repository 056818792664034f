package com.galsalor.screenrecoder.codec.recoder

import android.graphics.Bitmap
import java.io.File

/** What an encoder hands back: encoded pieces, a screenshot, the saved file, errors. */
interface OnScreenCallBack {
    fun onScreenInfo(data: ByteArray?)

    fun onCutScreen(bitmap: Bitmap?)

    fun onSaveFile(saveFilePath: File?)

    fun onError(e: Exception?)
}
