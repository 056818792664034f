/*
 * Turns actions in the classroom settings window into calls on the hosting ClassRoomActivity and
 * its video controller. The mic and camera switches depend on runtime permissions. If the
 * permission is already granted, the device toggles at once; otherwise an explanation dialog leads
 * to the system prompt, and a refusal shows a settings hint and resets the switch. Camera facing
 * and mirror changes go to the local user's stream view, which is looked up in
 * videoController.videoViews by loginUid. Ending the class and exiting both leave through
 * activity.exitRoom(1).
 */
package cn.galsalor.liveroom

import android.content.Context
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.utils.AppUtils
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

/**
 * Keeps no state of its own: every callback reads the current controllers from the activity, so a
 * null controller skips the device work.
 */
internal class ClassRoomSettingListener(private val activity: ClassRoomActivity) :
    ClassRoomSettingWindow.SettingListener {

    override fun onEndClassRoom() {
        // Asks the controller to close the room with a reason naming this user; when
        // liveRoomController is null, nothing is sent and the activity stays.
        activity.liveRoomController?.closeLiveRoom("Android Teacher close Id = ${activity.userId}") {
            // Only a non-null reply whose prelectResult is 4 or 5 leads to leaving; any other
            // value, or a null reply, keeps the user in the room.
            if (it != null && it.prelectResult == 4 || it != null && it.prelectResult == 5) {
                activity.logger.info("CloseRoomReceived = ${it.reason} prelectResult = ${it.prelectResult}")
                activity.exitRoom(1)
            }
        }
    }

    override fun onMicOpen(open: Boolean) {
        if (open) {
            // When RECORD_AUDIO is already granted, the mic opens without any dialog.
            if (activity.isAllGranted(Permission.RECORD_AUDIO)) {
                ClassRoomActivity.handleMicOpen(activity,true)
            } else {
                MaterialDialog(activity).show {
                    val appName = AppUtils.getAppName(activity)
                    // In SDK mode the title is formatted with the host app's name; otherwise a
                    // fixed title is used.
                    title(text = if (BaseActivity.modeChecker.isSdk()) activity.getString(R.string.room_check_permissions_title_sdk,appName) else activity.getString(R.string.room_check_permissions_title))
                    message(R.string.room_check_permissions_content)
                    positiveButton(R.string.open_notify_allow) {
                        // The system permission prompt appears only after the user accepts the
                        // explanation dialog.
                        activity.askForPermissions(Permission.RECORD_AUDIO) {
                            if (it.isAllGranted(Permission.RECORD_AUDIO)) {
                                ClassRoomActivity.handleMicOpen(activity,true)
                            } else {
                                // On refusal the user is pointed to system settings, and the
                                // switch is turned back off so it does not show a mic that never
                                // opened.
                                activity.showSettingDialog(
                                    listOf(Permission.RECORD_AUDIO),
                                    activity.getString(R.string.permission_hint_audio_title),
                                    if(BaseActivity.modeChecker.isSdk()) activity.getString(
                                        R.string.permission_hint_audio_msg_sdk,
                                        appName
                                    ) else activity.getString(R.string.permission_hint_audio_msg)
                                )
                                activity.settingWindow?.setMicChecked(false)
                            }
                        }
                    }
                    // Declining also unchecks the switch without touching the device.
                    negativeButton(R.string.open_notify_prohibit) {
                        activity.settingWindow?.setMicChecked(false)
                    }
                    // Binds the dialog to the activity's lifecycle so it does not outlive the
                    // activity.
                    lifecycleOwner(activity)
                    // Touching outside cannot close the dialog, so the user normally picks a
                    // button, and each button settles the switch state.
                    cancelOnTouchOutside(false)
                }
            }
        } else {
            ClassRoomActivity.handleMicOpen(activity,false)
        }
    }

    /**
     * Follows onMicOpen step for step, using the CAMERA permission, handleCameraToggle and the
     * camera switch.
     */
    override fun onCameraOpen(open: Boolean) {
        if (open) {
            if (activity.isAllGranted(Permission.CAMERA)) {
                ClassRoomActivity.handleCameraToggle(activity,true)
            } else {
                MaterialDialog(activity).show {
                    val appName = AppUtils.getAppName(activity)
                    title(
                        text = if (BaseActivity.modeChecker.isSdk()) activity.getString(
                            R.string.room_check_permissions_title_sdk,
                            appName
                        ) else activity.getString(R.string.room_check_permissions_title)
                    )
                    message(R.string.room_check_permissions_content)
                    positiveButton(R.string.open_notify_allow) {
                        activity.askForPermissions(Permission.CAMERA) {
                            if (it.isAllGranted(Permission.CAMERA)) {
                                ClassRoomActivity.handleCameraToggle(activity,true)
                            } else {
                                activity.showSettingDialog(
                                    listOf(Permission.CAMERA),
                                    activity.getString(R.string.permission_hint_camera_title),
                                    if (BaseActivity.modeChecker.isSdk()) activity.getString(
                                        R.string.permission_hint_camera_msg_sdk,
                                        appName
                                    ) else activity.getString(R.string.permission_hint_camera_msg)
                                )
                                activity.settingWindow?.setCameraChecked(false)
                            }
                        }
                    }
                    negativeButton(R.string.open_notify_prohibit) {
                        activity.settingWindow?.setCameraChecked(false)
                    }
                    lifecycleOwner(activity)
                    cancelOnTouchOutside(false)
                }
            }
        } else {
            ClassRoomActivity.handleCameraToggle(activity,false)
        }
    }

    override fun onSpeakerOpen(open: Boolean) {
        val videoController = activity.videoController
        if (videoController != null) {
            // Only the controller flag changes here; the log line and the device-check report
            // below run even when there is no controller.
            videoController.liveAudioEnabled = open
        }
        activity.logger.info("onSpeakerOpen [ $open] ")
        activity.reportDeviceAutoCheck(5, null)
    }

    override fun onCameraDirection(behind: Boolean) {
        val videoController = activity.videoController
        if (videoController != null) {
            videoController.logger.info("open camera -> ${if (behind) 1 else 0}")
            // behind maps to facing 1 and front to 0. For example, behind = true while
            // cameraFacing is already 1 skips the reopen and only logs and reports.
            if (videoController.cameraFacing != if (behind) 1 else 0) {
                videoController.cameraFacing = if (behind) 1 else 0
                val liveStreamView = videoController.videoViews[videoController.loginUid]
                // Both the local view and its recorder must exist; otherwise only the stored
                // facing changes.
                if (null != liveStreamView && null != liveStreamView.liveRecorder) {
                    // The mirror setting is recomputed after cameraFacing is updated and before
                    // openCamera reopens the camera with the new facing.
                    liveStreamView.liveRecorder.setEnableMirror(videoController.shouldMirror())
                    liveStreamView.liveRecorder.openCamera(if (behind) 1 else 0)
                }
            }
        }
        activity.reportDeviceAutoCheck(2, null)
    }

    override fun onCameraMirror(mirror: Boolean) {
        val videoController = activity.videoController
        if (null != videoController) {
            videoController.speakerEnabled = mirror
            videoController.logger.info("set camera mirror : $mirror")
            if (videoController.videoViews.containsKey(videoController.loginUid)) {
                val liveStreamView = videoController.videoViews[videoController.loginUid]
                if (null != liveStreamView && null != liveStreamView.liveRecorder) {
                    // The view's own mirrored flag is set first, then the recorder's mirror is
                    // taken from videoController.shouldMirror().
                    liveStreamView.setMirrored(mirror)
                    liveStreamView.liveRecorder.setEnableMirror(videoController.shouldMirror())
                }
            }
        }
    }

    override fun onExit(exit: Boolean) {
        activity.logger.info("#quitClassRoom#设置窗口点击退出")
        // Only lecturers and assistants save roomRole before leaving; other identities exit
        // straight away.
        if (arrayOf(
                RoomIdentity.LECTURER,
                RoomIdentity.ASSISTANT
            ).contains(activity.roomIdentity)
        ) {
            val prepare =
                activity.getSharedPreferences("eeo_classroom_classToolStatus", Context.MODE_PRIVATE)
                    .edit()
            prepare.putInt("eeo_classroom_classToolPos", activity.roomRole)
            // commit() writes synchronously, so the value is stored before exitRoom runs.
            prepare.commit()
        }
        activity.exitRoom(1)
    }

}
