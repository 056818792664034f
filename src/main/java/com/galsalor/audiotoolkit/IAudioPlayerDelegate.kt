package com.galsalor.audiotoolkit

/**
 * Hears from playback: chunks of a live or shared stream found missing (to ask again) and the
 * loudness (0 to 1) of a member's stream.
 */
interface IAudioPlayerDelegate {
    fun retransLiveAudio(uid: Long, streamId: Long, seqs: IntArray)

    fun retransSharedAudio(uid: Long, id: Long, seq: IntArray)

    fun setRemoteAudioVolume(mUid: Long, id: Long, volume: Float)
}
