package cn.galsalor.liveroom

import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.classroom.video.AwardAnimationView
import app.classroom.video.BlackBoardController
import app.classroom.video.DocumentBoardManager
import app.classroom.core.controller.InteractionController
import app.classroom.video.QuestionWindowController
import app.classroom.video.RoomController
import app.classroom.video.SideController
import app.classroom.video.TeachingTimeController
import app.classroom.video.VideoController
import app.event.setting.MemberSettingEvent
import app.image.SampleHistory
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.ClassToolController
import cn.galsalor.liveroom.controllers.GameOfGoController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.controllers.ScreenShareControllerCopy
import cn.galsalor.liveroom.controllers.StateViewController
import cn.galsalor.liveroom.controllers.TeachingLotteryController
import cn.galsalor.liveroom.controllers.UdpLaserPenController
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.widget.DragLayer
import cn.galsalor.liveroom.widget.TabPager
import cn.galsalor.liveroom.windows.ClassRoomCloudWindow
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.ClassRoomTimeChangeNotify
import cn.galsalor.protocol.liveroom.LaserPenData
import cn.galsalor.protocol.liveroom.MemberEquipment
import cn.galsalor.protocol.liveroom.MemberSettingsType
import cn.galsalor.protocol.liveroom.OperationType
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.protocol.liveroom.RoomFlagsChangeNotify
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.RoomRestoreInfo
import cn.galsalor.protocol.liveroom.UserSwitchGroupNotifyReceived
import cn.galsalor.utils.AppUtils
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class ClassRoomActivity : BaseActivity(),
    ClassRoomChatFragment.RoomChatListener,
    ClassRoomQuestionFragment.RoomSendQuestionListener,
    QuestionWindow.QuestionWindowListener,
    LiveRoomController.OnLiveRoomStateListener,
    LiveRoomController.OnMoleReceiver,
    LiveRoomController.OnLaserPenReceiver, OnMessageDragListener {
    var contentWidth = 0
    var contentHeight = 0
    var baseUnreadCount = 0
    var lastUnreadCount = 0
    var totalUnreadCount = 0
    var blackBoardController: BlackBoardController? = null
    var roomDialog: MaterialDialog? = null
    var rightMenuController: RightMenuController? = null
    var stateViewController: StateViewController? = null
    var roomController: RoomController? = null
    var videoController: VideoController? = null
    var awardAnimator: AwardAnimationView? = null
    var laserPenController: UdpLaserPenController? = null
    var classCancelled = false
    var coursewareController: SideController? = null
    var interactionController: InteractionController? = null
    var gameOfGoController: GameOfGoController? = null
    var cloudWindow: ClassRoomCloudWindow? = null
    var classToolController: ClassToolController? = null
    var teachingLotteryController: TeachingLotteryController? = null
    var teachingTimeController: TeachingTimeController? = null
    var chatLayout: LinearLayout? = null
    var tabPager: TabPager? = null
    var requestSequence: Short = 0
    var rootContainer: FrameLayout? = null
    var topLayout: RelativeLayout? = null
    var userId = 0L
    var boardContainer: FrameLayout? = null
    var videoContainer: FrameLayout? = null
    var roomType = 0
    var shareContainer: FrameLayout? = null
    var dragLayer: DragLayer? = null
    var authBoardGranted = false
    var toolContainer: FrameLayout? = null
    var roomBasicInfo: RoomBasicInfo? = null
    var windowContainer: FrameLayout? = null
    var bottomLayout: RelativeLayout? = null
    var chatController: DocumentBoardManager? = null
    var popupContainer: FrameLayout? = null
    var questionController: QuestionWindowController? = null
    var sideLayout: RelativeLayout? = null
    var screenShareController: ScreenShareControllerCopy? = null
    var overlayContainer: FrameLayout? = null
    val liveRoomController: LiveRoomController = ControlFactory.newLiveRoomInstance()
    lateinit var sampleHistory: SampleHistory
    var roomIdentity: RoomIdentity? = null

    class EmptyHolder

    override fun onLaserPen(uid: Long, laserPenData: LaserPenData) {
        if (laserPenController == null) {
            return
        }
        laserPenController?.apply {
            job?.cancel()
            job = GlobalScope.launch {
                showLaserPen(laserPenData)
            }
        }
    }

    override fun onLiveRoomRestore(restoreInfo: RoomRestoreInfo) {
        logger.info("onLiveRoomRestore->=-====")
        runOnUiThread(RoomRestoreRunnable(this, restoreInfo))
    }

    override fun onMemberEquipmentsNotify(notify: MemberEquipment?) {
        if (notify == null || isDestroyedOrFinishing()) {
            return
        }
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
            return
        }
        logger.info("教室用户装备标志位变更： targetUid: ${notify.targetUid} operation [${notify.operation}]")
        runOnUiThread(EquipmentChangeTask(notify, this))
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { //lower api
            val v = this.window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onRoomFlagsChangeNotify(roomFlagsChangeNotify: RoomFlagsChangeNotify) {
        val item = roomFlagsChangeNotify.affectedGroups.firstOrNull {
            it.groupId == liveRoomController.groupId.toByte()
        }
        val flag = (((item?.flags
            ?: 0L) and 1L) == 1L)
        logger.info(RoomFlagsChangeLog(roomFlagsChangeNotify, flag))
    }

    override fun onRoomMemberChanged() {
        logger.info("onRoomMemberChanged->教室用户变更通知")
    }

    override fun onRoomTimeChangeNotify(notify: ClassRoomTimeChangeNotify) {
        logger.debug(RoomTimeChangeLog)
        stateViewController?.updateTeachingTime(notify.startTime, notify.teachingTimeLength)
        runOnUiThread(object : Runnable {
            override fun run() {
                stateViewController?.apply {
                    extendPromptView.visibility = View.GONE
                    extendListener?.hideExtendPrompt()
                }
            }
        })
    }

    override fun onUnsubscribeLessonNotify() {
        logger.info("The lesson had unsubscribed")
        if (isDestroyedOrFinishing()) {
            return
        }
        runOnUiThread(object : Runnable {
            override fun run() {
                if (isDestroyedOrFinishing()) {
                    return
                }
                this@ClassRoomActivity.classCancelled = true
                exitRoom(108.toByte())
                ToastUtils.show(getString(R.string.class_cancel))
            }
        })
    }

    override fun onUserSwitchGroupNotifyReceived(notify: UserSwitchGroupNotifyReceived) {
        logger.info("onUserSwitchGroupNotifyReceived->用户切换分组")
        runOnUiThread(object : Runnable {
            override fun run() {
                roomBasicInfo?.apply {
                    setGlobalUserSettings(notify.globalUserSetting)
                }
                val stringRes = if (liveRoomController.isMainRoom) R.string.switchover_room else R.string.switchover_discussionGroup
                showProgress(false, getString(stringRes))
                // disable whiteboard
                authBoardGranted = false
                setPermissions(false)
                // clear whiteboard
                blackBoardController?.apply {
                    hideHandler?.removeCallbacksAndMessages(null)
                    eoDrawingView?.run {
                        val dialog = clearDialog
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        drawHandler?.removeCallbacksAndMessages(null)
                        moveElements?.clear()
                        // clear board
                        drawingView?.run {
                            layerContainer.removeAllViews()
                            layerViews.clear()
                            layerHelper?.clear()
                        }
                    }
                    pageIndex = -1
                    layerIndex = -1
                    ownerFlag = true
                }
                // clear resources
                chatController?.apply {
                    val iterator = documentMap.keys.iterator()
                    while (iterator.hasNext()) {
                        val fid = iterator.next()
                        closeDocument(fid, false)
                        iterator.remove()
                    }
                    fileList?.clear()
                    documentMap?.clear()
                    footPrintMap?.clear()
                    maxZIndex = 0
                    penColor = -1
                    drawPenSize = -1
                    textSize = -1
                    minimizeState = 0
                    restoreButton.visibility = View.GONE
                }
                // clear awards
                awardAnimator?.releaseSounds()
                // clear video controllers
                videoController?.apply {
                    audioManager?.let {
                        it.unMute()
                        it.stopVoicePlay()
                        stopVoiceRecord()
                    }
                    clearStage()
                    videoViews.clear()
                }
                // clear go game
                gameOfGoController?.apply {
                    clearBoard()
                }
                // clear questions
                this@ClassRoomActivity.questionController?.apply {
                    questionViews?.clear()
                    questionContainer.removeAllViews()
                }
                // reset drawing menu
                this@ClassRoomActivity.rightMenuController?.run {
                    resetPenDrawing()
                    cancelHand()
                }
                // reset screen share
                this@ClassRoomActivity.screenShareController?.run {
                    shareContainLayout.removeAllViews()
                    loopValueMap.clear()
                    blockDescriptions.clear()
                }
                // reset side controller
                this@ClassRoomActivity.coursewareController?.reset()
                // remove lottery view
                teachingLotteryController?.removeLotteryView()
                // remove time view
                teachingTimeController?.itemType()
                // reset interaction controller
                interactionController?.reset()
                // reset classToolController
                this@ClassRoomActivity.classToolController?.run {
                    reset()
                    containerLayout?.visibility = View.GONE
                    panelLayout?.visibility = View.GONE
                    taskHelper?.cancel()
                    menuLayout?.visibility = View.GONE
                    toolView?.visibility = View.GONE
                }
                dismissPopupWindows()
                roomDialog?.dismiss()
                val isBanned = Ref.BooleanRef()
                roomBasicInfo?.apply {
                    isBanned.element = this.isBanned
                }
                // sync banned state
                liveRoomController.getRoomMember(userId)?.apply {
                    RoomBasicCompat.runAsync(ResetRoomRunnable(isBanned))
                    if (isBanned.element == false) {
                        isBanned.element = this.isBanned
                    }
                }
                EventBus.getDefault().post(MemberSettingEvent(userId, userId, MemberSettingsType.BANNED,
                        if (isBanned.element) OperationType.SETTING else OperationType.CANCEL, false))

                // set room identity and permission
                liveRoomController.getRoomMember(userId)?.apply {
                    logger.info("group#groupId: ${this.groupId} name: ${this.nickname} identity: ${this.identity} role:${this.role}")
                    roomIdentity = RoomIdentity.Companion.valueOf(this.identity.toByte())
                    this@ClassRoomActivity.roomType = this.role
                    rightMenuController?.apply {
                        identity = this@ClassRoomActivity.roomIdentity
                        refreshRosterButton()
                    }
                    rightMenuController?.apply {
                        roomType = this@ClassRoomActivity.roomType
                        refreshRosterButton()
                    }
                    videoController?.apply {
                        identity = this@ClassRoomActivity.roomIdentity
                    }
                    videoController?.run {
                        cameraQuality = this@ClassRoomActivity.roomType
                    }

                    if (this.groupId > 0) { // subgroup member
                        if (roomIdentity == RoomIdentity.ASSISTANT
                                || roomIdentity == RoomIdentity.LECTURER
                                || roomIdentity == RoomIdentity.STUDENT) {
                            if (this.isOnStage) {
                                authBoardGranted = true
                                setPermissions(true)
                            } else {
                                authBoardGranted = false
                                setPermissions(false)
                            }
                        } else {
                            authBoardGranted = false
                            setPermissions(false)
                        }
                    } else { // main room
                        if (roomIdentity == RoomIdentity.LECTURER || roomIdentity == RoomIdentity.ASSISTANT) {
                            authBoardGranted = true
                            setPermissions(true)
                        } else {
                            authBoardGranted = AppUtils.isMeeting()
                            setPermissions(authBoardGranted)
                        }
                    }
                }

                updateRoomTitle()
                logger.debug(RestoreRoomLog(this@ClassRoomActivity))
            }
        })
    }

    override fun sendMessageCount() {
        rightMenuController
                ?.apply {
                    if (chatCheckBox.isChecked || chatLayout!!.visibility == View.VISIBLE) {
                        return
                    }
                    totalUnreadCount = ++baseUnreadCount + lastUnreadCount
                    rightMenuController?.unreadText?.visibility = View.VISIBLE
                    rightMenuController?.unreadText?.text = if (totalUnreadCount > 99) {
                        "99+"
                    } else {
                        "" + totalUnreadCount.toString()
                    }
                }
    }

    override fun sendQuestionCount(count: Int) {
        logger.info("============sendQuestionCount===============$count")
        tabPager?.setQuestionTitle("${getString(R.string.class_room_question)}($count)")
        rightMenuController
                ?.apply {
                    if (chatCheckBox.isChecked) {
                        if (count > 0) {
                            baseUnreadCount = 0
                            totalUnreadCount = count
                            lastUnreadCount = totalUnreadCount
                            rightMenuController?.unreadText?.visibility = View.VISIBLE
                            rightMenuController?.unreadText?.text = if (totalUnreadCount > 99) {
                                "99+"
                            } else {
                                "" + totalUnreadCount.toString()
                            }
                            if (baseUnreadCount == 0) {
                                lastUnreadCount = 0
                                totalUnreadCount = lastUnreadCount
                                unreadText.visibility = View.GONE
                            }
                        }
                    } else {
                        lastUnreadCount = count
                        totalUnreadCount = baseUnreadCount + lastUnreadCount
                        if (totalUnreadCount == 0) {
                            unreadText.visibility = View.GONE
                        } else {
                            unreadText.visibility = View.VISIBLE
                        }
                        rightMenuController?.unreadText?.text = if (totalUnreadCount > 99) {
                            "99+"
                        } else {
                            "" + totalUnreadCount.toString()
                        }
                    }
                }
    }
}
