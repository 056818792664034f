/*
 * Keeps one process-wide instance that records the microphone on its own thread and plays remote
 * audio through one streaming AudioTrack per live key ("uid/streamId") or per shared uid. The
 * hardware init calls only set flags. startVoiceRecord refuses to start until initMicphoneHardware
 * has run, and chunks are dropped unplayed until initSpeakerHardware has run. A stream's track
 * must be created by liveAudioStart or shareAudioStart before its data is accepted; data for an
 * unknown stream is ignored. Most playback methods are synchronized on the instance, while the
 * record thread shares only the volatile recording flag with stopVoiceRecord.
 */
package com.galsalor.audiotoolkit

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.media.audiofx.AutomaticGainControl
import kotlin.math.abs
import kotlin.math.min

/**
 * The room's audio: it records the microphone in 20 ms chunks of 16 kHz mono 16-bit PCM and
 * hands them to the record delegate, and plays the members' live and shared streams, one track
 * each. Chunks of a stream carry sequence numbers; a chunk that skips numbers has the missing ones
 * asked for again through the player delegate. Playback waits the audio delay before starting,
 * and mute silences every stream.
 */
class EeoAudioManager private constructor(private val context: Context) {

    /**
     * lastSeq of -1 means no chunk has arrived yet; buffered counts the bytes written before the
     * track started playing.
     */
    private class Stream(val track: AudioTrack, var lastSeq: Int = -1, var buffered: Int = 0)

    private var agcEnabled = true
    /**
     * Read when a track is built, to size its buffer, and on every chunk until that track starts
     * playing.
     */
    private var delayMillis = 0
    /**
     * Kept so that tracks created after mute() also start silent, through newTrack.
     */
    private var muted = false
    private var micReady = false
    private var speakerReady = false
    private var playerDelegate: IAudioPlayerDelegate? = null
    private var recordThread: Thread? = null
    /**
     * Written by the caller's thread and read by the record loop, so it must be volatile for the
     * loop to see the stop.
     */
    @Volatile private var recording = false
    private val liveStreams = HashMap<String, Stream>()
    private val sharedStreams = HashMap<Long, Stream>()

    fun setAgc(enabled: Boolean) {
        agcEnabled = enabled
    }

    /** How long playback buffers before it starts, in milliseconds. */
    fun setAudioDelay(delay: Int) {
        // A negative delay becomes 0, so playback then starts on the first chunk.
        delayMillis = delay.coerceAtLeast(0)
    }

    fun initMicphoneHardware() {
        micReady = true
    }

    fun initSpeakerHardware() {
        speakerReady = true
    }

    fun releaseMicphoneHardware() {
        // Recording ends before the flag drops, so a later startVoiceRecord needs
        // initMicphoneHardware to run again.
        stopVoiceRecord()
        micReady = false
    }

    @Synchronized
    fun releaseSpeakerHardware() {
        stopVoicePlay()
        speakerReady = false
    }

    @Synchronized
    fun mute() {
        muted = true
        // Existing tracks go silent here; tracks made later pick up the muted flag in newTrack.
        allTracks().forEach { it.setVolume(0f) }
    }

    @Synchronized
    fun unMute() {
        muted = false
        allTracks().forEach { it.setVolume(1f) }
    }

    fun startVoicePlay(delegate: IAudioPlayerDelegate) {
        playerDelegate = delegate
    }

    @Synchronized
    fun stopVoicePlay() {
        // Both maps are emptied, so each stream needs a fresh start call before its data plays
        // again.
        allTracks().forEach { it.release() }
        liveStreams.clear()
        sharedStreams.clear()
        playerDelegate = null
    }

    @Synchronized
    fun liveAudioStart(uid: Long, streamId: Int) {
        // A repeated start for the same key keeps the existing track along with its sequence and
        // buffering state.
        liveStreams.getOrPut("$uid/$streamId") { Stream(newTrack()) }
    }

    @Synchronized
    fun exitLiveAudio(uid: Long, streamId: Int) {
        liveStreams.remove("$uid/$streamId")?.track?.release()
    }

    @Synchronized
    fun shareAudioStart(uid: Long) {
        sharedStreams.getOrPut(uid) { Stream(newTrack()) }
    }

    @Synchronized
    fun exitShareAudio(uid: Long) {
        sharedStreams.remove(uid)?.track?.release()
    }

    @Synchronized
    fun processLiveAudioData(data: ByteArray, uid: Long, streamId: Int, seq: Int) {
        val stream = liveStreams["$uid/$streamId"] ?: return
        // The gap is reported before this chunk is played, with the stream id widened to Long.
        missing(stream, seq)?.let { playerDelegate?.retransLiveAudio(uid, streamId.toLong(), it) }
        play(stream, data)
        // Loudness is reported even when the speaker is not ready and play() dropped the chunk.
        playerDelegate?.setRemoteAudioVolume(uid, streamId.toLong(), loudness(data, data.size))
    }

    @Synchronized
    fun processShareAudioData(data: ByteArray, uid: Long, seq: Int) {
        val stream = sharedStreams[uid] ?: return
        // Shared streams report gaps with an id of 0 and report no loudness.
        missing(stream, seq)?.let { playerDelegate?.retransSharedAudio(uid, 0L, it) }
        play(stream, data)
    }

    /** Starts recording; false when the microphone is not set up or cannot be opened. */
    @SuppressLint("MissingPermission")
    fun startVoiceRecord(delegate: IAudioRecordDelegate): Boolean {
        // A call made while already recording returns false instead of opening a second recorder.
        if (!micReady || recording) return false
        val minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = try {
            // The buffer is at least four chunks, which is 4 × 640 = 2560 bytes, unless the
            // platform minimum is larger.
            AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minSize, CHUNK_BYTES * 4))
        } catch (e: Exception) {
            return false
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return false
        }
        // AGC is attached only when it is enabled and the device offers it; its lifetime follows
        // the record thread.
        val agc = if (agcEnabled && AutomaticGainControl.isAvailable()) AutomaticGainControl.create(record.audioSessionId) else null
        agc?.enabled = true
        // The flag is set before the thread starts, so the loop does not exit at once.
        recording = true
        record.startRecording()
        recordThread = Thread({
            val buffer = ByteArray(CHUNK_BYTES)
            while (recording) {
                val n = record.read(buffer, 0, buffer.size)
                // Zero reads and error codes are skipped, and the loop re-checks the recording
                // flag.
                if (n <= 0) continue
                // The delegate gets its own copy because the buffer is reused by the next read.
                delegate.sendData(buffer.copyOf(n))
                delegate.setMicphoneVolume(loudness(buffer, n))
            }
            // Stop and release run on the record thread after the loop ends, so only that thread
            // touches the recorder.
            record.stop()
            agc?.release()
            record.release()
        }, "voice-record").also { it.start() }
        return true
    }

    fun stopVoiceRecord() {
        recording = false
        // Waits at most 500 ms. A thread still blocked in read finishes its cleanup on its own
        // after this returns.
        recordThread?.join(500)
        recordThread = null
    }

    private fun allTracks(): List<AudioTrack> = liveStreams.values.map { it.track } + sharedStreams.values.map { it.track }

    private fun newTrack(): AudioTrack {
        val minSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // For example, a 200 ms delay gives 16000 × 2 × 200 / 1000 = 6400 bytes.
        val delayBytes = SAMPLE_RATE * 2 * delayMillis / 1000
        // The buffer holds the delay plus four chunks, e.g. 6400 + 2560 = 8960 bytes, unless the
        // platform minimum is larger.
        val track = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            .setAudioFormat(AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
            .setBufferSizeInBytes(maxOf(minSize, delayBytes + CHUNK_BYTES * 4))
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
        track.setVolume(if (muted) 0f else 1f)
        return track
    }

    private fun play(stream: Stream, data: ByteArray) {
        // Chunks that arrive before initSpeakerHardware are discarded, not queued.
        if (!speakerReady) return
        stream.track.write(data, 0, data.size)
        if (stream.track.playState != AudioTrack.PLAYSTATE_PLAYING) {
            stream.buffered += data.size
            // The threshold is capped at the track's buffer (frames × 2 bytes) minus one chunk, so
            // a delay larger than the buffer can hold still lets playback start. With a delay of
            // 0, the first chunk starts playback.
            val delayBytes = min(SAMPLE_RATE * 2 * delayMillis / 1000, stream.track.bufferSizeInFrames * 2 - CHUNK_BYTES)
            // Once the track is playing, buffered stops growing; nothing here pauses a track, so
            // the delay applies only at the start.
            if (stream.buffered >= delayBytes) stream.track.play()
        }
    }

    /** The sequence numbers skipped between the last chunk and this one, or null when none were. */
    private fun missing(stream: Stream, seq: Int): IntArray? {
        val last = stream.lastSeq
        // lastSeq only moves forward; late or repeated chunks leave it unchanged and report no
        // gap.
        if (seq > last) stream.lastSeq = seq
        // The first chunk of a stream only sets the baseline.
        if (last < 0 || seq <= last + 1) return null
        // For example, with last 10 and seq 14 this returns [11, 12, 13]; with last 10 and seq 50,
        // only 11 to 26 are asked for (16 numbers).
        return IntArray(min(seq - last - 1, MAX_RETRANSMIT)) { last + 1 + it }
    }

    /** The peak of 16-bit little-endian samples, from 0 to 1. */
    private fun loudness(data: ByteArray, length: Int): Float {
        var peak = 0
        var i = 0
        while (i + 1 < length) {
            // The low byte is masked to unsigned and the high byte keeps its sign; toShort then
            // yields the signed sample.
            val sample = (data[i].toInt() and 0xff) or (data[i + 1].toInt() shl 8)
            peak = maxOf(peak, abs(sample.toShort().toInt()))
            i += 2
        }
        // abs(-32768) is 32768, so a full-scale negative sample gives exactly 1.0.
        return peak / 32768f
    }

    companion object {
        private const val SAMPLE_RATE = 16_000
        /**
         * 32000 bytes per second divided by 50 gives 640 bytes, which is 20 ms of audio.
         */
        private const val CHUNK_BYTES = SAMPLE_RATE * 2 / 50
        private const val MAX_RETRANSMIT = 16

        @Volatile private var instance: EeoAudioManager? = null

        /**
         * Double-checked creation under the companion lock; only the application context is held.
         */
        @JvmStatic
        fun getInstance(context: Context): EeoAudioManager =
            instance ?: synchronized(this) { instance ?: EeoAudioManager(context.applicationContext).also { instance = it } }
    }
}
