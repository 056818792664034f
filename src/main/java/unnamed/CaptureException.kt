package unnamed

/** A screen capture that could not start or broke off; EEORealCaptureEngine reports it on onError. */
class CaptureException : Exception("screen capture failed")
