package com.galsalor.audiotoolkit

/** Receives what the microphone records: each chunk to send, and its loudness (0 to 1). */
interface IAudioRecordDelegate {
    fun sendData(data: ByteArray): Boolean

    fun setMicphoneVolume(volume: Float)
}
