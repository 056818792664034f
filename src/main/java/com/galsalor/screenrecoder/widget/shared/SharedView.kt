/*
 * Ties a tappable frame to ScreenRecoderManager. init records the display size, installs a
 * recorder listener that forwards events to the SharedListener, and sets a click handler that
 * toggles recording based on the manager's isRecoder flag. Taps do nothing until init has run.
 */
package com.galsalor.screenrecoder.widget.shared

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.galsalor.screenrecoder.IScreenRecoderListener
import com.galsalor.screenrecoder.ScreenRecoderManager
import com.galsalor.screenrecoder.aidl.ErrorInfo
import com.galsalor.screenrecoder.aidl.ScreenRecoderConfig
import com.galsalor.screenrecoder.aidl.ScreenRecoderInfo

/**
 * The screen-share control: a tap starts the screen recorder at the screen's size, another stops
 * it; the recorder's start, stop and encoded pieces go to the listener.
 */
class SharedView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var listener: SharedListener? = null
    /**
     * These hold the display size in pixels captured by init, not this view's own measured size.
     */
    private var width = 0
    private var height = 0

    fun init(activity: Activity, sharedListener: SharedListener) {
        listener = sharedListener
        val metrics = activity.resources.displayMetrics
        // The size is read once here and is not re-read on later taps, so a later rotation is not
        // picked up.
        width = metrics.widthPixels
        height = metrics.heightPixels
        ScreenRecoderManager.setIScreenRecoder(object : IScreenRecoderListener {
            override fun onError(errorInfo: ErrorInfo) {
                // The listener hears an error as a stop.
                listener?.onStop()
            }

            override fun onScreenRecoderInfo(info: ScreenRecoderInfo?) {
                // A null info, or info with no data, reaches the listener as sharedData(null).
                listener?.sharedData(info?.data)
            }

            override fun onStartStatus() {
                listener?.onStart(width, height)
            }

            override fun onStopStatus() {
                listener?.onStop()
            }
        })
        setOnClickListener {
            // Whether a tap starts or stops recording depends on the manager's flag, not on any
            // state kept in this view.
            if (getRecoderStatus()) {
                ScreenRecoderManager.stop()
            } else {
                ScreenRecoderManager.start(ScreenRecoderConfig().also {
                    it.width = width
                    it.height = height
                    // The dpi comes from the metrics captured when init ran.
                    it.dpi = metrics.densityDpi
                })
            }
        }
    }

    fun getRecoderStatus(): Boolean = ScreenRecoderManager.isRecoder
}
