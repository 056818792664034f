package cn.galsalor.liveroom

import android.content.BroadcastReceiver
import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.classroom.live.common.TimerHolder
import app.classroom.live.entity.LossFrame
import app.event.setting.GlobalSettingEvent
import app.image.SampleHistory
import app.classroom.video.AwardAnimationView
import app.classroom.video.BlackBoardController
import app.classroom.video.DocumentBoardManager
import app.classroom.video.QuestionWindowController
import app.classroom.video.RoomController
import app.classroom.video.SideController
import app.classroom.video.TeachingTimeController
import app.classroom.video.VideoController
import app.classroom.live.video.VideoUpdateTask
import app.classroom.video.ViewRegistry
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.ClassToolController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.controllers.ScreenShareControllerCopy
import cn.galsalor.liveroom.controllers.TeachingLotteryController
import cn.galsalor.liveroom.controllers.UdpLaserPenController
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.event.LossFrameEvent
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.windows.ClassRoomCloudWindow
import cn.galsalor.liveroom.windows.ClassRoomRosterWindow
import cn.galsalor.liveroom.windows.ClassRoomSaveEdbWindow
import cn.galsalor.liveroom.windows.ClassRoomShareEdbWindow
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.GlobalMoleFootpathReceived
import cn.galsalor.protocol.liveroom.MemberSettingsType
import cn.galsalor.protocol.liveroom.OperationType
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.UpdateRoomDefaultSettingsNotify
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.EyeOfGod
import com.afollestad.materialdialogs.MaterialDialog
import java.util.concurrent.ScheduledExecutorService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// This file shows one section of the ClassRoomActivity class. The section covers the
// handling of room default member settings, teardown in onDestroy, entering the room,
// loss-frame retransmission requests and logging of mole foot-path notices.
// Members used here and declared in other sections include:
//   fun dismissPopupWindows()
//   fun getSmallBlackBoardWindow()
class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener,
    ClassRoomQuestionFragment.RoomSendQuestionListener, QuestionWindow.QuestionWindowListener,
    LiveRoomController.OnLiveRoomStateListener, LiveRoomController.OnMoleReceiver,
    LiveRoomController.OnLaserPenReceiver, OnMessageDragListener {

    internal lateinit var classInRoomStateAreaRl: RelativeLayout
    internal lateinit var classInRoomVideoAreaLl: FrameLayout
    internal lateinit var classInRoomDocumentRl: FrameLayout
    internal lateinit var classInRoomDrawingAreaRl: RelativeLayout
    internal lateinit var classInRoomSmallDrawFl: FrameLayout
    internal lateinit var forbiddenBox: FrameLayout
    internal lateinit var menuFrameLayout: RelativeLayout
    internal lateinit var rightLayout: RelativeLayout
    internal lateinit var classInRoomToolsAreaFl: FrameLayout
    internal lateinit var boardContainer: FrameLayout
    internal lateinit var classInRoomLaserPenFL: FrameLayout
    internal lateinit var classInRoomLayout: FrameLayout
    internal lateinit var cloudLayer: FrameLayout

    internal var playState = 0

    internal var blackBoardController: BlackBoardController? = null
    internal var coursewareController: SideController? = null
    internal var videoController: VideoController? = null // 音视频 控制器
    internal var chatController: DocumentBoardManager? = null // 文档和白板 控制器
    internal var questionController: QuestionWindowController? = null // 问答控制器
    internal var laserPenController: UdpLaserPenController? = null // 激光笔控制器
    internal var rightMenuController: RightMenuController? = null // 右侧菜单栏控制器
    internal var classToolController: ClassToolController? = null
    internal var blackBoardController2: RoomController? = null
    internal var teachingLotteryController: TeachingLotteryController? = null//教学抽奖控制器
    internal var teachingTimeController: TeachingTimeController? = null//教学时间控制器
    private var screenShareController: ScreenShareControllerCopy? = null // 屏幕共享控制器
    internal var awardAnimator: AwardAnimationView? = null

    var scheduledExecutor: ScheduledExecutorService? = null

    var dialog: MaterialDialog? = null
    internal var saveEdbWindow: ClassRoomSaveEdbWindow? = null
    internal var shareEdbWindow: ClassRoomShareEdbWindow? = null
    internal var cloudWindow: ClassRoomCloudWindow? = null
    var rosterWindow: ClassRoomRosterWindow? = null

    private var classEntity: ClassEntity? = null
    internal var roomBasicCompat: RoomBasicCompat? = null
    private var roomBasicInfo: RoomBasicInfo? = null
    private var mute = 0
    internal var awardsEnabled = false

    val liveRoomController: LiveRoomController = ControlFactory.newLiveRoomInstance()
    @JvmField val eyeOfGodFollow: EyeOfGod.EyeOfGodFollow = EyeOfGod.newLiveFollow(liveRoomController)
    internal lateinit var contentHolder: SampleHistory
    lateinit var phoneStateListener: PhoneStateListener
    lateinit var systemEventReceiver: BroadcastReceiver

    companion object

    override fun onDefaultMemberSettingsNotify(sourceId: Long, notify: UpdateRoomDefaultSettingsNotify) {
        // Notices for another room are dropped before any state changes.
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
            return
        }
        logger.debug {
            "onDefaultMemberSettingsNotify $notify"
        }
        // The new global settings are stored before the roster refresh, so the refresh can read
        // them. The roster is refreshed only for the current group.
        roomBasicCompat?.roomBasicInfo?.globalUserSettings = notify.globalUserSettings
        if (notify.groupId == liveRoomController.groupId) {
           rosterWindow?.refreshRosterData()
        }
        runOnUiThread {
            /**
             * 同步禁言
             */
            if (notify.flags and MemberSettingsType.MUTE.value != 0L && notify.groupId == liveRoomController.groupId) {
                videoController?.run {
                    EOLogger.i("VideoController", "all user mute")//全员禁言/取消
                    roomController.getRoomMember(loginUid)?.run {
                        if (videoViews[loginUid] != null) {
                            // The toast goes to a student whose role is not 1, while the loop
                            // below acts only on role 0, so the two checks can differ for the same
                            // member.
                            if (identity == RoomIdentity.STUDENT.value && role != 1) {//角色学生
                                if (isMute) {
                                    if (notify.operation == OperationType.SETTING) {
                                        ToastUtils.normal(context.getString(R.string.class_room_no_talking), context.resources.getDrawable(R.drawable.class_room_roster_voice_ban))
                                    }
                                } else {
                                    if (notify.operation == OperationType.CANCEL && isOnStage) {
                                        ToastUtils.normal(context.getString(R.string.class_room_talking), context.resources.getDrawable(R.drawable.class_room_roster_voice_ing))
                                    }
                                }
                            }
                        }
                    }
                    roomController.roomMembers.forEach {
                        if (it.identity == RoomIdentity.STUDENT.value && it.role == 0) {
                            if (it.memberUid == loginUid) {
                                // Any operation other than CANCEL counts as muting, so a SETTING
                                // notice stops the own recording and only CANCEL restarts it.
                                selfMuted = (notify.operation != OperationType.CANCEL)
                                EOLogger.i("VideoController", "login user %d is muted %s", loginUid, selfMuted)
                                if (selfMuted) {
                                    stopVoiceRecord()
                                } else {
                                    startVoiceRecord()
                                }
                            } else {
                                // When muting, every other student's live audio is stopped. On
                                // cancel, audio restarts only for students who are both online and
                                // on stage.
                                if (notify.operation != OperationType.CANCEL) {
                                    stopLiveAudio(it.memberUid)
                                } else if (it.isOnline) {
                                    if (it.isOnStage) {
                                        startLiveAudio(it.memberUid)
                                    }
                                }
                            }
                        }
                    }
                    // Every video tile whose member is a student takes the new mute state, the
                    // login user's own tile included.
                    videoViews.forEach {
                        val member = roomController.getRoomMember(it.key)
                        if (member != null && member.identity == RoomIdentity.STUDENT.value) {
                            it.value.setMute(notify.operation != OperationType.CANCEL)
                        }
                    }
                }
            }
            if ((notify.flags and MemberSettingsType.BANNED.value) != 0L) {
                EventBus.getDefault().post(GlobalSettingEvent(sourceId, MemberSettingsType.BANNED, notify.operation, notify.globalUserSettings, notify.groupId))
            }
            if ((notify.flags and MemberSettingsType.ONSTAGE.value) != 0L) {
                videoController?.run {
                    // The on-stage update is handed to RoomBasicCompat.runAsync rather than run
                    // inline on the UI thread.
                    RoomBasicCompat.runAsync(VideoUpdateTask(this, notify))
                }
                // Permissions follow the on-stage operation only in meeting mode.
                if (AppUtils.isMeeting()) {
                    setPermissions(notify.operation != OperationType.CANCEL)
                }
            }
        }
    }


    override fun onDestroy() {
        // The follow built on liveRoomController is cancelled before that controller is released.
        eyeOfGodFollow.cancel()
        liveRoomController.clearRoomMemberInfo()
        liveRoomController.release()
        dismissPopupWindows()
        getSmallBlackBoardWindow().dismiss()
        dialog?.dismiss()
        saveEdbWindow?.dismiss()
        shareEdbWindow?.dismiss()

        videoController?.run {
            logger.info("release")
            // Output is unmuted and playback and recording are stopped before the microphone and
            // speaker hardware are released. Nulling audioManager keeps this block from running a
            // second time.
            audioManager?.let { manager ->
                manager.unMute()
                manager.stopVoicePlay()
                stopVoiceRecord()
                manager.releaseMicphoneHardware()
                manager.releaseSpeakerHardware()
                audioManager = null
            }
            videoViews.clear()
        }

        chatController?.run {
            val views = boardViews
            // The board views are released and cleared only when the map holds at least one view.
            // The reference is nulled either way once it was non-empty.
            if (views != null && views.size > 0) {
                container.removeAllViews()
                for (view in requireBoardViews().values) {
                    view.release()
                }
                requireBoardViews().clear()
                boardViews = null
            }
            val window = popupWindow
            if (window != null) {
                if (window.isShowing) {
                    window.dismiss()
                }
                popupWindow = null
            }
            if (pageMap != null) {
                requirePageMap().clear()
                pageMap = null
            }
            if (stateMap != null) {
                requireStateMap().clear()
                stateMap = null
            }
            listener = null
            context = null
        }

        blackBoardController?.run {
            container.removeAllViews()
            drawingView?.release()
            handler?.removeCallbacksAndMessages(null)
            listener = null
            callback = null
            owner = null
        }

        laserPenController?.run {
            job?.cancel()
            job = null
            container?.removeView(getPenView())
        }

        coursewareController?.run {
            // released is set before the board and paths are cleared. selectedIndex is reset to
            // -1.
            released = true
            container.removeAllViews()
            if (boardLayout != null) {
                requireBoardLayout().drawingView.clear()
                requireBoardLayout().drawingView.release()
            }
            isActive = false
            val prints = footPrints
            if (prints != null) {
                prints.clear()
                footPrints = null
            }
            selectedIndex = -1
            val paths = pathList
            if (paths != null) {
                paths.clear()
                pathList = null
            }
            listener = null
            callback = null
        }

        classToolController?.run {
            val pool = soundPool
            if (pool != null) {
                // The playing stream is stopped before the pool is released, and the pool is
                // nulled so it is not used after release.
                pool.stop(streamId)
                pool.release()
                soundPool = null
            }
            webView?.destroy()
            taskHelper?.cancel()
        }

        cloudWindow?.webView?.destroy()

        awardAnimator?.releaseSounds()

        blackBoardController2?.run {
            val board = smallBoardView
            if (board != null) {
                board.release()
                smallBoardView = null
            }
            if (listener != null) {
                listener = null
            }
        }

        questionController?.run {
            questionViews?.clear()
            container.removeAllViews()
        }

        rightMenuController?.run {
            statusTask?.cancel()
            timerTask?.cancel()
        }

        screenShareController?.run {
            // Screen share release is posted to rootView with a 100 ms delay, so it runs after
            // this method has returned.
            rootView.postDelayed(ScreenShareControllerCopy.ReleaseRunnable(this), 100L)
        }

        teachingTimeController?.timeView?.release()
        teachingLotteryController?.lotteryView?.release()

        // The layout containers are emptied only after each controller has released its own views.
        classInRoomStateAreaRl.removeAllViews()
        classInRoomDrawingAreaRl.removeAllViews()
        menuFrameLayout.removeAllViews()
        classInRoomVideoAreaLl.removeAllViews()
        classInRoomToolsAreaFl.removeAllViews()
        classInRoomDocumentRl.removeAllViews()
        classInRoomLaserPenFL.removeAllViews()
        classInRoomSmallDrawFl.removeAllViews()

        // TimerHolder.timer is shared state outside this activity. It is nulled after cancel so no
        // later reader gets a cancelled timer.
        val timer = TimerHolder.timer
        if (timer != null) {
            timer.cancel()
            TimerHolder.timer = null
        }
        // shutdownNow drops queued tasks and interrupts running ones, so no scheduled work
        // outlives the activity.
        scheduledExecutor?.shutdownNow()
        scheduledExecutor = null

        // unregisterReceiver throws if systemEventReceiver is not registered. LISTEN_NONE stops
        // phone state callbacks to phoneStateListener.
        unregisterReceiver(systemEventReceiver)
        (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)

        // After this, onEvent no longer receives LossFrameEvent posts.
        EventBus.getDefault().unregister(this)
        playState = 0

        ViewRegistry.Holder.instance.cache.clear()

        // super.onDestroy runs last, after all room resources are released.
        super.onDestroy()
    }
    override fun onEnterLiveRoom(roomInfo: RoomBasicInfo) {
        logger.debug {
            "onEnterLiveRoom $roomInfo"
        }
        // roomBasicInfo is kept even when classEntity is null. In that case room init is not run
        // at all.
        roomBasicInfo = roomInfo
        classEntity?.let {
            // Room init is posted to the UI thread, because this callback may arrive on another
            // thread.
            runOnUiThread(ClassRoomInitRunnable(it, this, roomInfo))
        }
    }

    override fun onEnterLiveRoomComplete(progress: Int) {
        logger.info("onEnterLiveRoomComplete->进入教室完毕 progress " + progress + "\u00a0")
        runOnUiThread {
            // Progress below 100 only gets logged. At 100 or above, the progress view is dismissed
            // and awards are enabled, and this may happen more than once.
            if (progress >= 100) {
                dismissProgress()
                awardsEnabled = true
            }
        }
    }

    /**
     * Delivered on the main thread. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LossFrameEvent?) {
        if (event == null) {
            return
        }
        when (event.type) {
            LossFrameEvent.Event.LIVE_VIDEO -> {
                // Each event type expects data to be a LossFrame, and any other type throws
                // ClassCastException. The frameId and lost sequences go to the retransmit request
                // for the matching stream.
                val loss = event.data as LossFrame
                liveRoomController.sendLiveVideoRetransmit(loss.frameId, loss.sequences)
            }
            LossFrameEvent.Event.LIVE_AUDIO -> {
                val loss = event.data as LossFrame
                liveRoomController.sendLiveAudioRetransmit(loss.frameId, loss.sequences)
            }
            LossFrameEvent.Event.SHARE_VIDEO -> {
                val loss = event.data as LossFrame
                liveRoomController.sendShareVideoRetransmit(loss.frameId, loss.sequences)
            }
            LossFrameEvent.Event.SHARE_AUDIO -> {
                val loss = event.data as LossFrame
                liveRoomController.sendShareAudioRetransmit(loss.frameId, loss.sequences)
            }
        }
    }

    /**
     * The notice is only logged, and no room state changes.
     */
    override fun onGlobalMoleFootpathNotify(notify: GlobalMoleFootpathReceived) {
        logger.debug {
            "onGlobalMoleFootpathNotify $notify"
        }
    }
}
