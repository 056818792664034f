package com.galsalor.screenrecoder

import com.galsalor.screenrecoder.aidl.ErrorInfo
import com.galsalor.screenrecoder.aidl.ScreenRecoderInfo

/** What ScreenRecoderManager hands on from the recorder service to the app. */
interface IScreenRecoderListener {
    fun onError(errorInfo: ErrorInfo)

    fun onScreenRecoderInfo(info: ScreenRecoderInfo?)

    fun onStartStatus()

    fun onStopStatus()
}
