/*
 * Keeps one process-wide capture engine and forwards every control call and event stream to it.
 * createEngine has to run first: it reads the recorder config, builds the real engine from the
 * window and media projection system services, and stores it. Until then each forwarding method
 * returns null and isStarted reports false. Calling createEngine again replaces the held engine
 * with a new one.
 */
package com.galsalor.screenrecoder.codec

import android.annotation.SuppressLint
import android.content.Context
import android.media.projection.MediaProjectionManager
import android.view.WindowManager

import com.galsalor.screenrecoder.aidl.ScreenRecoderConfig

import io.reactivex.Observable

import java.io.File

@SuppressLint("StaticFieldLeak")
@Suppress("MemberVisibilityCanBePrivate")
object CaptureEngineManager {
    /**
     * Null until createEngine runs; every method below reaches it through a safe call, so before
     * then they do nothing and return null.
     */
    var engine: EEOCaptureEngine? = null

    private val TAG = CaptureEngineManager::class.java.simpleName

    fun cancel() = engine?.cancel()

    fun createEngine(context: Context, config: ScreenRecoderConfig) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE)
                as WindowManager
        val projectionManager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE)
                as MediaProjectionManager
        // Only codecType 2 sets the flag; any other value, including 0, leads the engine to ask
        // the factory for recorder type 1.
        val codecTypePref = config.codecType == 2
        val width = config.width
        val height = config.height
        val dpi = config.dpi
        val framebit = config.framebit
        val framerate = config.framerate
        val video_fps = config.video_fps
        engine =
                EEORealCaptureEngine(
                        windowManager,
                        projectionManager,
                        codecTypePref,
                        width,
                        height,
                        dpi,
                        framebit,
                        framerate,
                        video_fps,
                )
    }

    fun isStarted(): Boolean {
       // Falls back to false when no engine has been created yet.
       return engine?.isStarted() ?: false
    }

    fun onCancel(): Observable<Unit>? = engine?.onCancel()

    fun onError(): Observable<Exception>? = engine?.onError()

    fun onScreenInfo(): Observable<ByteArray>? = engine?.onScreenInfo()

    fun onStart(): Observable<Unit>? = engine?.onStart()

    fun onStop(): Observable<File>? = engine?.onStop()

    fun orientationChanged(width: Int, height: Int) = engine?.orientationChanged(width, height)

    fun start(context: Context) = engine?.start(context)

    fun stop() = engine?.stop()
}
