package unnamed

import com.galsalor.screenrecoder.aidl.ErrorInfo

/** The error ScreenRecoderManager reports when the recorder service's process dies. */
class DefaultErrorInfo : ErrorInfo(-1, "screen recorder service died")
