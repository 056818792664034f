package com.galsalor.screenrecoder.codec

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import java.io.File

/** A screen capture: asks for the projection, records, and tells its start, pieces, errors and stop. */
interface EEOCaptureEngine {
    fun cancel()

    fun isStarted(): Boolean

    fun onCancel(): Observable<Unit>

    fun onError(): Observable<Exception>

    fun onScreenInfo(): Observable<ByteArray>

    fun onStart(): Observable<Unit>

    fun onStop(): Observable<File>

    fun orientationChanged(width: Int, height: Int)

    fun onActivityResult(context: Context, resultCode: Int, data: Intent)

    fun requestPermission(context: Activity, requestCode: Int)

    fun start(context: Context)

    fun stop()
}
