package cn.galsalor.liveroom

import android.media.AudioManager
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import app.classroom.video.BlackBoardController
import app.classroom.video.DocumentBoardManager
import app.classroom.video.TeachingTimeController
import app.classroom.video.VideoController
import app.common.constants.AudioDocumentView
import app.common.constants.DocumentVideoView
import a.a.a.popup.PenColorPopup
import app.live.ui.PenConfig
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.entity.LaunchMode
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.ClassToolController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.controllers.SkinController
import cn.galsalor.liveroom.controllers.TeachingLotteryController
import cn.galsalor.liveroom.interfaces.IDrawingData
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.widget.AudioVoiceManagerDialog
import cn.galsalor.liveroom.windows.ClassRoomRosterWindow
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.utils.AppUtils

class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener,
    ClassRoomQuestionFragment.RoomSendQuestionListener, QuestionWindow.QuestionWindowListener,
    LiveRoomController.OnLiveRoomStateListener, LiveRoomController.OnMoleReceiver,
    LiveRoomController.OnLaserPenReceiver, OnMessageDragListener {

    /**
     * Each activity creates its own controller instance from the factory.
     */
    val liveRoomController: LiveRoomController = ControlFactory.newLiveRoomInstance()
    
    lateinit var classInRoom: FrameLayout

    // ---- 直播间信息 ----
    var classEntity: ClassEntity? = null
    var roomBasicInfo: RoomBasicInfo? = null
    var roomIdentity: RoomIdentity? = null
    /**
     * These ids default to 0 until the room is loaded.
     */
    var classId: Long = 0L
    var courseId: Long = 0L
    var schoolId: Long = 0L
    var userId: Long = 0L


    // 窗口、控制器、关闭课程
    private var settingWindow: ClassRoomSettingWindow? = null
    private var rosterWindow: ClassRoomRosterWindow? = null
    private var videoController: VideoController? = null
    private var blackBoardController: BlackBoardController? = null
    private var chatController: DocumentBoardManager? = null
    private var classToolController: ClassToolController? = null
    private var teachingTimeController: TeachingTimeController? = null
    private var teachingLotteryController: TeachingLotteryController? = null
    private var rightMenuController: RightMenuController? = null
    private var skinController: SkinController? = null
    private var audioVoiceManagerDialog: AudioVoiceManagerDialog? = null
    private var classCancelled: Boolean = false
    private var handledOptOut: Boolean = false
    private var hasDrawPermission: Boolean = false



    fun exitRoom(exitCount: Byte) {
        // Open windows are dismissed and their right-menu checkbox unchecked so the toggle state
        // matches. The fields are nulled so later checks see no window.
        if ((rosterWindow != null && rosterWindow!!.isShowing)) {
            if (rightMenuController != null) {
                rightMenuController!!.rosterCheckBox?.isChecked = false
            }
            rosterWindow?.dismiss()
            rosterWindow = null
        }
        if ((settingWindow != null && settingWindow!!.isShowing)) {
            if (rightMenuController != null) {
                rightMenuController!!.settingCheckBox?.isChecked = false
            }
            settingWindow?.dismiss()
            settingWindow = null
        }
        // 发送网络报告
        liveRoomController.updateNetReport()
        // 退出直播间
        liveRoomController.quitRoom(exitCount)
        // 处理评价跳转
        var isNeedEvaluting = false
        // Evaluation is skipped for cancelled classes or when classEntity is null. Type 1 offers
        // it to students, lecturers and assistants; type 3 to the same roles, but never while
        // AppUtils.isMeeting() is true; type 4 only to assistants and students.
        if (!classCancelled) if (classEntity != null) if (classEntity!!.type.toInt() == 1) {
            if (roomIdentity == RoomIdentity.STUDENT || roomIdentity == RoomIdentity.LECTURER || roomIdentity == RoomIdentity.ASSISTANT) {
                isNeedEvaluting = true
            }
        } else if (classEntity!!.type.toInt() == 3) {
            if (roomIdentity == RoomIdentity.ASSISTANT || roomIdentity == RoomIdentity.STUDENT || roomIdentity == RoomIdentity.LECTURER) {
                isNeedEvaluting = !AppUtils.isMeeting()
            }
        } else if (classEntity!!.type.toInt() == 4) {
            if (roomIdentity == RoomIdentity.ASSISTANT || roomIdentity == RoomIdentity.STUDENT) {
                isNeedEvaluting = true
            }
        }
        if (isNeedEvaluting) {
            if (skinController != null && skinController!!.skinApplied) {
                classEntity?.type
                // The evaluation screen opens only when the skin is applied and its comment window
                // is visible. In SDK mode the OPEN_EVALUATE_PERMISSIONS preference (default true)
                // must also be on. Any launch mode other than SDK or APP skips it, and
                // roomBasicInfo must be non-null in both modes.
                if (skinController!!.commentWindowVisible) run evaluate@{
                    val isOpenEvaluate =
                        AppUtils.getPreference().getBoolean("OPEN_EVALUATE_PERMISSIONS", true)
                    // SDK模式下还需检查评价开关
                    val room: RoomBasicInfo
                    if (ControlFactory.getLaunchMode() === LaunchMode.MODE_SDK) {
                        if (!isOpenEvaluate) {
                            return@evaluate
                        }
                        if (roomBasicInfo == null) {
                            return@evaluate
                        }
                        room = roomBasicInfo!!
                    } else {
                        if (ControlFactory.getLaunchMode() !== LaunchMode.MODE_APP) {
                            return@evaluate
                        }
                        if (roomBasicInfo == null) {
                            return@evaluate
                        }
                        room = roomBasicInfo!!
                    }
                    room.members
                    // roomIdentity!! cannot fail here, because isNeedEvaluting is only set when
                    // roomIdentity equals one of the listed identities.
                    EvaluateActivity.start(
                        this, roomIdentity!!.value, classId,
                        courseId, schoolId
                    )
                }
            }
        }
        // When handledOptOut is set, neither the exit broadcast nor finish() runs, so the activity
        // stays open after quitRoom.
        if (!handledOptOut) {
            sendExitBroadcast(exitCount.toInt())
            finish()
        }
    }


    private var isBluetoothConnected = false
    private var isHeadsetConnected = false

    /**
     * 上传设备检测信息（摄像头、麦克风、音频输出）
     */
    fun reportDeviceAutoCheck(source: Int, tag: String) {
        logger.info("reportDeviceAutoCheckInfo-> source = $source")
        // Nothing is uploaded while userId is still 0.
        if (userId > 0) {
            val audioState: String
            // Bluetooth takes priority over a headset, and a headset over the speakers.
            if (isBluetoothConnected) {
                audioState = getString(R.string.bluetooth)
            } else if (isHeadsetConnected) {
                audioState = getString(R.string.headset)
            } else {
                audioState = getString(R.string.speakers)
            }
            val areAudioState = TextUtils.isEmpty(audioState)
            // Code 1 means available and 2 means empty. An empty label is sent as "无" (none).
            val audioState_i = if (areAudioState) 2 else 1
            val audioState_s = if (TextUtils.isEmpty(audioState)) "无" else audioState

            val settings = EOPref.getClassRoomSettings(
                ClassRoomSettingWindow.ClassRoomSettings::class.java
            )
            // Without saved settings the camera is reported as the front camera and the mic as
            // enabled, both with code 1.
            var camera_i = 1
            var camera_s = "前置摄像头"

            var mic_i = 1
            var mic_s = "麦克风"

            if (settings != null) {
                val cp_settings: ClassRoomSettingWindow.ClassRoomSettings = settings
                // A disabled camera or mic is reported with code 2 and the label "禁用" (disabled);
                // front and rear camera only matter when the camera is enabled.
                camera_i = if (cp_settings.cameraEnabled) 1 else 2
                if (cp_settings.cameraEnabled) {
                    camera_s =
                        if (cp_settings.frontCamera) "前置摄像头" else "后置摄像头"
                } else {
                    camera_s = "禁用"
                }
                mic_i = if (cp_settings.micEnabled) 1 else 2
                mic_s = if (cp_settings.micEnabled) "麦克风" else "禁用"
            }

            liveRoomController.uploadAutoCheck(source,  classId,camera_i, camera_s,mic_i, mic_s,  audioState_i, audioState_s)
        }
    }


    /**
     * 是否授予画笔权限
     */
    fun setPermissions(canDraw: Boolean) {
        if (rightMenuController != null) {
            rightMenuController!!.drawingEnabled = canDraw
            val roomIdentity = rightMenuController!!.identity
            // Lecturers and assistants keep their pen icon and colour view whatever canDraw is;
            // only other identities have them shown or hidden.
            if (roomIdentity != RoomIdentity.LECTURER && roomIdentity != RoomIdentity.ASSISTANT) {
                if (canDraw) {
                    rightMenuController!!.penIcon.visibility = View.VISIBLE
                    rightMenuController!!.penColorView.visibility = View.VISIBLE
                    val drawingType = rightMenuController!!.drawingType
                    // On grant the listener is re-sent the current drawingType so the previously
                    // chosen tool is active again.
                    rightMenuController!!.listener.onCurrentOperate(drawingType)
                } else {
                    rightMenuController!!.resetPenDrawing()
                    rightMenuController!!.penIcon.visibility = View.GONE
                    rightMenuController!!.penColorView.visibility = View.GONE
                }
            }
        }

        // 同步黑板的绘制权限
        if (blackBoardController != null) {
            val board = blackBoardController!!
            EOLogger.i("b", "setDrawingViewPermission = $canDraw loginId = ${board.loginId}")
            board.drawingPermission = canDraw
            board.drawingView.setDisableTouchDraw(canDraw)
            // On revoke, any stroke in progress is cancelled and the selection is cleared; -1
            // means nothing selected.
            if (!canDraw) {
                val drawingView = board.drawingView
                drawingView.isDrawing = false
                drawingView.cancelDrawing()
                board.selectedIndex = -1
                board.selectedType = -1
            }
        }
        if (chatController != null) {
            val documents = chatController!!
            documents.hasPermission = canDraw
            val boardMode = documents.boardMode
            // Board modes 3 and 4 leave per-document permissions and selection untouched.
            if (boardMode.toInt() != 3 && boardMode.toInt() != 4) {
                for (view in documents.getDocumentMap().values) {
                    view.setPermissions(documents.hasPermission)
                }
                if (!documents.hasPermission) {
                    documents.selectedLeft = -1
                    documents.selectedTop = -1
                    documents.selectedRight = -1
                    documents.selectedBottom = -1
                    for (view in documents.getDocumentMap().values) {
                        if (view is IDrawingData) {
                            view.checkDrawingViewElementState()
                        }
                    }
                }
            }
        }
        // 根据权限显示或隐藏工具按钮
        if (classToolController != null) {
            val toolController = classToolController!!
            toolController.canDraw = canDraw
            val toolMode = toolController.toolMode
            // The clock and timer are hidden only when permission is revoked outside modes 3 and
            // 4; in those modes they stay visible.
            if (toolMode.toInt() != 3 && toolMode.toInt() != 4 && !canDraw) {
                toolController.clockView?.visibility = View.GONE
                toolController.timerView?.visibility = View.GONE
            } else {
                toolController.clockView?.visibility = View.VISIBLE
                toolController.timerView?.visibility = View.VISIBLE
            }
        }

        if (teachingLotteryController != null) {
            teachingLotteryController!!.canDraw = canDraw
            teachingLotteryController!!.getLotteryView()?.setPermissions(canDraw)
        }
        if (teachingTimeController != null) {
            teachingTimeController!!.canDraw = canDraw
            teachingTimeController!!.timeView?.setPermissions(canDraw)
        }


        // 恢复或保存画笔颜色、字号设置
        val popup: PenColorPopup = getSmallBlackBoardWindow()
        if (canDraw) {
            val now = EOPref.getDrawPenSizeColor(PenConfig::class.java)
            popup.config = now
            // With no saved config a default PenConfig(4, 4, textSizes[3]) is used. A saved config
            // without a colour list gets one built before the checks are restored.
            if (now == null) {
                popup.config = PenConfig(4, 4, popup.textSizes[3])
            } else if (now.colorList == null) {
                now.initColorList()
            }
            popup.restoreChecks()
        } else {
            // On revoke the checked radio buttons are read back into sizes before the checks are
            // cleared. If nothing is checked, penSizes[1] and textSizes[3] are kept. For example,
            // RadioButton3 stores penSizes[2].
            var penSizeId = popup.penColorGroup.checkedRadioButtonId
            val penSizes = popup.penSizes
            var penSize = penSizes[1]
            when (penSizeId) {
                R.id.cm_pen_color_RadioButton1 -> penSize = penSizes[0]
                R.id.cm_pen_color_RadioButton2 -> penSize = penSizes[1]
                R.id.cm_pen_color_RadioButton3 -> penSize = penSizes[2]
                R.id.cm_pen_color_RadioButton4 -> penSize = penSizes[3]
            }
            var textSize = popup.textSizes[3]
            penSizeId = popup.textSizeGroup.checkedRadioButtonId
            when (penSizeId) {
                R.id.cm_pen_text10_rb -> textSize = popup.textSizes[0]
                R.id.cm_pen_text14_rb -> textSize = popup.textSizes[1]
                R.id.cm_pen_text18_rb -> textSize = popup.textSizes[2]
                R.id.cm_pen_text24_rb -> textSize = popup.textSizes[3]
            }
            popup.penColorGroup.clearCheck()
            popup.textSizeGroup.clearCheck()
            val config = popup.config
            config!!.penSize = penSize
            config.penColorPosition = (popup.colorAdapter.selectedPosition)
            config.textSize = textSize
            // The saved config is what the grant branch restores the next time permission is
            // given.
            EOPref.setDrawPenSizeColor(config)
        }
        // Recorded last, after every controller and the pen popup reflect canDraw.
        hasDrawPermission = canDraw
    }


    /**
     * 显示音量管理器
     */
    fun showAudioVoiceDialog(mediaVolume: Int, voiceVolume: Int) {
        if (audioVoiceManagerDialog == null) {
            audioVoiceManagerDialog =
                AudioVoiceManagerDialog(this, mediaVolume, voiceVolume)
            audioVoiceManagerDialog!!.volumeChangeListener = object :
                AudioVoiceManagerDialog.OnVolumeChangeListener {
                override fun onMediaVolumeChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    getAudioMngHelper(this@ClassRoomActivity).setAudioType(AudioManager.STREAM_MUSIC)
                    getAudioMngHelper(this@ClassRoomActivity).setVoice100(progress)
                    if (chatController != null) {
                        // Progress is divided by 50, so 50 gives 1.0 and 100 gives 2.0. The factor
                        // is applied to every audio and video document view.
                        val v = progress.toFloat() / 50.0f
                        for (view in chatController!!.getDocumentMap().values) {
                            if (view is AudioDocumentView) {
                                view.setMediaVoice(v)
                            } else if (view is DocumentVideoView) {
                                view.setMediaVoice(v)
                            }
                        }
                    }
                }

                override fun onVoiceVolumeChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    getAudioMngHelper(this@ClassRoomActivity).setAudioType(AudioManager.STREAM_VOICE_CALL)
                    getAudioMngHelper(this@ClassRoomActivity).setVoice100(progress)
                    // A voice progress of 0 or less mutes the audio manager, and any positive
                    // value unmutes it.
                    if (progress <= 0) {
                        videoController?.audioManager?.mute()
                    } else {
                        videoController?.audioManager?.unMute()
                    }
                }
            }
            if (audioVoiceManagerDialog != null) {
                // The field is cleared on dismiss so the next call builds a fresh dialog with the
                // current volumes.
                audioVoiceManagerDialog!!
                    .setOnDismissListener { audioVoiceManagerDialog = null }
            }
            if (audioVoiceManagerDialog != null) {
                audioVoiceManagerDialog!!
                    .showAt(classInRoom, 0, 0, -ScreenUtil.dip2Px(90), 0)
            }
        } else {
            // An existing dialog is reused and only its media seek bar is moved; voiceVolume is
            // ignored on this path.
            audioVoiceManagerDialog!!.seekBar?.progress = mediaVolume
        }
    }
}
