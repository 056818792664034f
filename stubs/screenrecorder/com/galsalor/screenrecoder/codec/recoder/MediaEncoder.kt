// Stand-in for the hardware (MediaCodec) H.264 encoder of the projected screen: a device encoder that is not in the repo. It keeps
// its settings and reports no frames; a projected screen cannot be had here.
package com.galsalor.screenrecoder.codec.recoder

import android.content.Context
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection

class MediaEncoder : IScreenRecoder {
    private var callBack: OnScreenCallBack? = null
    var width = 0
        private set
    var height = 0
        private set
    var recording = false
        private set

    override fun init(projection: MediaProjection?, display: VirtualDisplay?, width: Int, height: Int, dpi: Int) {
        this.width = width
        this.height = height
    }

    override fun setVideoBit(bitRate: Int) {}

    override fun setVideoFrameRate(frameRate: Int) {}

    override fun setVideoFPS(fps: Int) {}

    override fun setContext(context: Context?) {}

    override fun setOnScreenCallBack(callBack: OnScreenCallBack) {
        this.callBack = callBack
    }

    override fun startRecoder() {
        recording = true
    }

    override fun stopRecoder() {
        recording = false
    }
}
