package com.galsalor.screenrecoder.codec.recoder

import android.content.Context
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection

/** An encoder of the projected screen (made by ScreenRecoderFactory): set up, then start and stop. */
interface IScreenRecoder {
    fun init(projection: MediaProjection?, display: VirtualDisplay?, width: Int, height: Int, dpi: Int)

    fun setVideoBit(bitRate: Int)

    fun setVideoFrameRate(frameRate: Int)

    fun setVideoFPS(fps: Int)

    fun setContext(context: Context?)

    fun setOnScreenCallBack(callBack: OnScreenCallBack)

    fun startRecoder()

    fun stopRecoder()
}
