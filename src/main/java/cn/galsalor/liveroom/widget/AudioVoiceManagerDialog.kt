/*
 * Builds a popup holding two labelled sliders stacked vertically on a padded panel, one for media
 * volume and one for voice volume. Each slider passes every progress change to the listener's
 * matching method through its own lambda. The listener is read at the moment of each change, so it
 * can be set after construction. Changes made before it is set are dropped. Only the media slider
 * is kept, in seekBar.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.live.ui.AnchoredPopupWindow
import cn.galsalor.liveroom.R

/**
 * The room's volume panel, opened from the right menu: one slider (0 to 100) for the documents'
 * media sound and one for the members' voices, starting at the volumes given. Each move is handed
 * to the listener.
 */
class AudioVoiceManagerDialog(context: Context, mediaVolume: Int, voiceVolume: Int) : AnchoredPopupWindow(context) {

    /**
     * Both methods receive the SeekBar callback's arguments unchanged; fromUser is false when the
     * progress is set from code.
     */
    interface OnVolumeChangeListener {
        fun onMediaVolumeChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)

        fun onVoiceVolumeChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)
    }

    /**
     * Null means slider changes go nowhere.
     */
    var volumeChangeListener: OnVolumeChangeListener? = null

    /** The media volume's slider. */
    var seekBar: SeekBar? = null

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.parseColor("#FF2E3D4F"))
        // 12dp converted to pixels; at density 2 this gives 24 px on every side.
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        root.setPadding(pad, pad, pad, pad)
        // The starting volume is applied before the change listener is attached, so it is not
        // reported as a change.
        seekBar = addSlider(root, R.string.room_volume_media_liveroom, mediaVolume) { seekBar, progress, fromUser ->
            volumeChangeListener?.onMediaVolumeChanged(seekBar, progress, fromUser)
        }
        addSlider(root, R.string.room_volume_voice_liveroom, voiceVolume) { seekBar, progress, fromUser ->
            volumeChangeListener?.onVoiceVolumeChanged(seekBar, progress, fromUser)
        }
        contentView = root
        // The width is a fixed 240dp, for example 720 px at density 3, while the height follows
        // the two sliders.
        width = (240 * context.resources.displayMetrics.density).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun addSlider(root: LinearLayout, title: Int, volume: Int, onChange: (SeekBar, Int, Boolean) -> Unit): SeekBar {
        val label = TextView(root.context)
        label.setText(title)
        label.setTextColor(Color.WHITE)
        root.addView(label)
        val slider = SeekBar(root.context)
        slider.max = 100
        // Out-of-range starting volumes are clamped, so 130 shows as 100 and -5 shows as 0.
        slider.progress = volume.coerceIn(0, 100)
        // Only progress changes matter; the start and stop touch callbacks do nothing.
        slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onChange(seekBar, progress, fromUser)

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        root.addView(slider, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return slider
    }
}
