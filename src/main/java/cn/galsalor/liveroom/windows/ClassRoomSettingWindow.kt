package cn.galsalor.liveroom.windows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import app.live.ui.AnchoredPopupWindow
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.liveroom.R

/**
 * The classroom's setting window, opened from the right menu: switches for camera, microphone,
 * speaker, back camera and mirror, and buttons to leave the room and (for the lecturer and the
 * assistant, identities 3 and 4) to end the class. Each switch is saved in the room settings
 * (EOPref) and handed to the listener; the setters below show a state without telling the
 * listener again.
 */
class ClassRoomSettingWindow(context: Context, identity: Byte) : AnchoredPopupWindow(context) {

    /** The room settings kept between rooms (EOPref, as JSON). */
    class Settings {
        @JvmField var initialized = false
        @JvmField var cameraEnabled = true
        @JvmField var micEnabled = true
        @JvmField var speakerEnabled = true
        @JvmField var multiCamera = false
        @JvmField var frontCamera = true
        @JvmField var mirror = false
        @JvmField var enterFlagLow = false
        @JvmField var enterFlagHigh = false
    }

    interface SettingListener {
        fun onEndClassRoom()
        fun onMicOpen(open: Boolean)
        fun onCameraOpen(open: Boolean)
        fun onSpeakerOpen(open: Boolean)
        fun onCameraDirection(behind: Boolean)
        fun onCameraMirror(mirror: Boolean)
        fun onExit(exit: Boolean)
    }

    var settingListener: SettingListener? = null
    var dismissCallback: (() -> Unit)? = null

    private val settings: Settings = EOPref.getClassRoomSettings(Settings::class.java) ?: Settings()
    private val cameraBox = CheckBox(context)
    private val micBox = CheckBox(context)
    private val speakerBox = CheckBox(context)
    private val backCameraBox = CheckBox(context)
    private val mirrorBox = CheckBox(context)
    private var silent = false

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.parseColor("#FF2E3D4F"))
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        root.setPadding(pad, pad, pad, pad)
        addSwitch(root, cameraBox, R.string.room_setting_camera_liveroom, settings.cameraEnabled) {
            settings.cameraEnabled = it
            settingListener?.onCameraOpen(it)
        }
        addSwitch(root, micBox, R.string.room_setting_mic_liveroom, settings.micEnabled) {
            settings.micEnabled = it
            settingListener?.onMicOpen(it)
        }
        addSwitch(root, speakerBox, R.string.room_setting_speaker_liveroom, settings.speakerEnabled) {
            settings.speakerEnabled = it
            settingListener?.onSpeakerOpen(it)
        }
        addSwitch(root, backCameraBox, R.string.room_setting_back_camera_liveroom, !settings.frontCamera) {
            settings.frontCamera = !it
            settingListener?.onCameraDirection(it)
        }
        addSwitch(root, mirrorBox, R.string.room_setting_mirror_liveroom, settings.mirror) {
            settings.mirror = it
            settingListener?.onCameraMirror(it)
        }
        val exit = Button(context)
        exit.setText(R.string.room_setting_exit_liveroom)
        exit.setOnClickListener { settingListener?.onExit(true) }
        root.addView(exit)
        if (identity == 3.toByte() || identity == 4.toByte()) {
            val end = Button(context)
            end.setText(R.string.room_setting_end_class_liveroom)
            end.setOnClickListener { settingListener?.onEndClassRoom() }
            root.addView(end)
        }
        contentView = root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { dismissCallback?.invoke() }
    }

    private fun addSwitch(root: LinearLayout, box: CheckBox, title: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
        box.setText(title)
        box.setTextColor(Color.WHITE)
        box.isChecked = checked
        box.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            if (!silent) {
                onChange(isChecked)
                EOPref.setClassRoomSettings(settings)
            }
        }
        root.addView(box, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun show(box: CheckBox, checked: Boolean) {
        silent = true
        box.isChecked = checked
        silent = false
    }

    /** Shows the camera as on or off (the camera was switched). */
    fun setCameraOpen(open: Boolean) {
        settings.cameraEnabled = open
        EOPref.setClassRoomSettings(settings)
        show(cameraBox, open)
    }

    /** Shows the microphone as on or off (the microphone was switched). */
    fun setMicOpen(open: Boolean) {
        settings.micEnabled = open
        EOPref.setClassRoomSettings(settings)
        show(micBox, open)
    }

    /** Puts the camera switch back (opening it was refused). */
    fun setCameraChecked(checked: Boolean) {
        show(cameraBox, checked)
    }

    /** Puts the microphone switch back (opening it was refused). */
    fun setMicChecked(checked: Boolean) {
        show(micBox, checked)
    }
}
