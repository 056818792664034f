/*
 * Drives a screen recording through a media projection and one of two recorder types, and
 * republishes the results on Rx subjects. start opens the permission activity when no projection
 * exists, or goes straight to realStart. After the grant, onActivityResult builds the projection,
 * registers a stop callback, and calls realStart with the context that start saved. realStart
 * creates and configures the recorder, marks the engine started and emits onStart. stop tears down
 * the projection and recorder and clears them, and a projection ended by the system comes back
 * into stop through the callback.
 */
package com.galsalor.screenrecoder.codec

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.view.WindowManager

import com.galsalor.screenrecoder.codec.recoder.IScreenRecoder
import com.galsalor.screenrecoder.codec.recoder.OnScreenCallBack
import com.galsalor.screenrecoder.codec.recoder.ScreenRecoderFactory
import com.galsalor.screenrecoder.common.utils.applyIf
import com.galsalor.screenrecoder.permission.EEOCapturePermissionActivity

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.CaptureException

class EEORealCaptureEngine(
    internal val windowManager: WindowManager,
    private val projectionManager: MediaProjectionManager,
    internal val codecTypePref: Boolean,
    internal val width: Int,
    internal val height: Int,
    internal val dpi: Int,
    internal val framebit: Int,
    internal val framerate: Int,
    internal val video_fps: Int
) : EEOCaptureEngine,OnScreenCallBack {

    internal var encoder: IScreenRecoder? = null
    internal var projection: MediaProjection? = null
    internal var display: VirtualDisplay? = null
    /**
     * PublishSubject delivers only events emitted after a subscriber attaches, so an onStart
     * emitted before subscribing is lost to that subscriber.
     */
    internal val onScreenInfo: PublishSubject<ByteArray> = PublishSubject.create()
    internal val onStart: PublishSubject<Unit> = PublishSubject.create()
    internal val onCancel: PublishSubject<Unit> = PublishSubject.create()
    internal val onError: PublishSubject<Exception> = PublishSubject.create()
    private val onStop: PublishSubject<File> = PublishSubject.create()
    /**
     * Saved by start and read again by onActivityResult, because the permission round trip returns
     * through a different call.
     */
    internal var mContext: Context? = null
    /**
     * Becomes true only after startRecoder returns in realStart and false again in stop; start
     * returns early while it is true.
     */
    internal var isStarted: AtomicBoolean = AtomicBoolean(false)
    internal var mMuxerStarted: AtomicBoolean = AtomicBoolean(false)

    /**
     * onCancel fires from stop only when both recorder and projection were already null.
     */
    override fun cancel() = stop()

    override fun isStarted(): Boolean = isStarted.get()

    override fun onCancel(): Observable<Unit>  = onCancel

    override fun onError(): Observable<Exception> = onError

    override fun onScreenInfo(): Observable<ByteArray> = onScreenInfo

    override fun onStart(): Observable<Unit> = onStart

    override fun onStop(): Observable<File> = onStop

    override fun orientationChanged(width: Int, height: Int) {
        // Does nothing before realStart has made a recorder or after stop has cleared it.
        // Otherwise it re-inits the same recorder with the new size, the original dpi and the
        // current projection, and restarts it.
        if (encoder == null) return
        encoder?.let {
            it.init(projection, null, width, height, dpi)
            it.startRecoder()
        }
    }

    /**
     * When the projection ends from outside, this runs stop, so the recorder is stopped and all
     * references are cleared.
     */
    private val projectionCallback: MediaProjection.Callback = object : MediaProjection.Callback() {
        override fun onStop() {
            this@EEORealCaptureEngine.stop()
        }
    }


    fun realStart(context:Context?) {
        // A true flag picks factory type 2 and false picks type 1, matching config.codecType == 2
        // in the manager.
        encoder = if (codecTypePref) ScreenRecoderFactory.createRecoder(2) else ScreenRecoderFactory.createRecoder(1)
        encoder?.let {
            it.init(projection, null, width, height, dpi)
            it.setVideoBit(framebit)
            it.setVideoFrameRate(framerate)
            it.setContext(context)
            it.setVideoFPS(video_fps)
            // Registering this engine routes the recorder's screen data and errors into the
            // onScreenInfo and onError subjects below.
            it.setOnScreenCallBack(this)
            it.startRecoder()

            // Reached only when the factory returned a recorder; a null recorder leaves the engine
            // not started and emits nothing.
            isStarted.set(true)
            onStart.onNext(Unit)
        }
    }

    override fun onActivityResult(context: Context, resultCode: Int, data: Intent) {
        // A null handler means the callback runs on the calling thread's looper.
        projection = projectionManager.getMediaProjection(resultCode, data).also {
            it.registerCallback(projectionCallback, null)
        }

        try {
            // Uses the context saved by start, not the context parameter.
            realStart(mContext)
        } catch (e: Exception) {
            // Any exception is swapped for a new CaptureException, so subscribers do not see the
            // original cause.
            onError.onNext(CaptureException())
        }
    }

    /**
     * 请求截屏权限
     */
    override fun  requestPermission(context: Activity, requestCode: Int) {
        // The user's grant or refusal comes back to this activity under requestCode.
        context.startActivityForResult(projectionManager.createScreenCaptureIntent(), requestCode)
    }

    override fun onSaveFile(saveFilePath:File?) {



    }

    override fun start(context: Context) {
        mContext = context
        // mContext is updated even when already started, so a later permission result uses the
        // newest context.
        if (isStarted.get()) return
        if (projection == null) {
            EEOCapturePermissionActivity::class.java
                    .let { Intent(context, it) }
                    .applyIf(context is Service) {
                        this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    .applyIf(true) {
                        this.addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        )
                    }
                    .applyIf(false) {
                        this.addCategory(Intent.CATEGORY_HOME)
                    }
                    .also {
                        context.startActivity(it)
                    }
            // Recording begins only once the permission result reaches onActivityResult.
            return
        }

        try {
              // A projection kept from an earlier grant is reused, so the user is not asked again.
              realStart(mContext)
        } catch (e: Exception) {
            onError.onNext(CaptureException())
        }
    }



    override fun onScreenInfo(data: ByteArray?) {
        // Null data is dropped without any event.
        data?.let {
            onScreenInfo.onNext(it)
        }
    }

    override fun onError(e: Exception?) {
        e?.let {
            // The recorder's exception is replaced by a fresh CaptureException, and a null error
            // is ignored.
            onError.onNext(CaptureException())
        }
    }

    override fun onCutScreen(bitmap: Bitmap?) {

    }


    override fun stop() {
        try {
            // The flags are cleared first, so isStarted reads false even if a later teardown call
            // throws.
            isStarted.set(false)
            mMuxerStarted.set(false)
            projection?.unregisterCallback(projectionCallback)
            projection?.stop()
            encoder?.stopRecoder()
            // True only if nothing was ever started or everything was already torn down, for
            // example a second stop in a row.
            if (encoder == null && projection == null) onCancel.onNext(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block clears the references even when teardown throws, so the next start
            // opens the permission activity again because projection is null.
            encoder = null
            display = null
            projection = null
        }
    }
}
