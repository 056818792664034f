// Stand-in for the encoders of the projected screen (a device's encoders, not in the repo): they take
// their settings and report no frames; a projected screen cannot be had here.
package com.galsalor.screenrecoder.codec.recoder

import android.content.Context
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection

abstract class StandInScreenEncoder : IScreenRecoder {
    override fun init(projection: MediaProjection?, display: VirtualDisplay?, width: Int, height: Int, dpi: Int) {}

    override fun setVideoBit(bitRate: Int) {}

    override fun setVideoFrameRate(frameRate: Int) {}

    override fun setVideoFPS(fps: Int) {}

    override fun setContext(context: Context?) {}

    override fun setOnScreenCallBack(callBack: OnScreenCallBack) {}

    override fun startRecoder() {}

    override fun stopRecoder() {}
}
