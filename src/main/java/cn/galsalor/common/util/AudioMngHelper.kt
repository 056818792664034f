package cn.galsalor.common.util

import android.content.Context
import android.media.AudioManager

/** The volume of one audio stream ([audioType]) on a 0..100 scale. */
class AudioMngHelper(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var audioType = AudioManager.STREAM_MUSIC

    private val max: Int
        get() = audioManager.getStreamMaxVolume(audioType).coerceAtLeast(1)

    fun get100CurrentVolume(): Int = audioManager.getStreamVolume(audioType) * 100 / max

    /** Sets the volume to [volume] of 100. */
    fun setVoice100(volume: Int) {
        audioManager.setStreamVolume(audioType, volume.coerceIn(0, 100) * max / 100, 0)
    }

    /** One step up; returns the volume before the change. */
    fun addVoice100(): Int = step(AudioManager.ADJUST_RAISE)

    /** One step down; returns the volume before the change. */
    fun subVoice100(): Int = step(AudioManager.ADJUST_LOWER)

    private fun step(direction: Int): Int {
        val before = get100CurrentVolume()
        audioManager.adjustStreamVolume(audioType, direction, 0)
        return before
    }
}
