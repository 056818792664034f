/*
 * Builds the live classroom screen for a ClassRoomActivity when run. It first publishes a
 * RoomBasicCompat and its lifecycle-bound store. Then, if the activity is alive and the current
 * user is found as a room member, it sets identity, role and ban state and creates each in-room
 * controller, storing it in an activity field and wiring it to the activity's layouts,
 * finalScreenSize and listeners. Order matters, because later steps read fields set by earlier
 * ones, such as the skin controller reading the video controller. The tail runs whether or not the
 * member was found: it registers views, reports a device check, applies whiteboard permission from
 * the member list and shows or hides the watermark.
 */
package cn.galsalor.liveroom

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.classroom.share.SkinHolder
import app.classroom.video.AwardAnimationView
import app.classroom.video.BlackBoardController
import app.classroom.video.DocumentBoardManager
import app.classroom.video.EdvWindowManager
import app.classroom.video.ExtendPromptView
import app.classroom.video.QuestionWindowController
import app.classroom.video.RoomController
import app.classroom.video.ScreenShareController
import app.classroom.video.SideController
import app.classroom.video.TeachingTimeController
import app.classroom.video.VideoController
import app.classroom.video.ViewRegistry
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.control.ControlFactory
import cn.galsalor.liveroom.controllers.ClassToolController
import cn.galsalor.liveroom.controllers.GameOfGoController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.controllers.ScreenShareControllerCopy
import cn.galsalor.liveroom.controllers.SkinController
import cn.galsalor.liveroom.controllers.StateViewController
import cn.galsalor.liveroom.controllers.TeachingLotteryController
import cn.galsalor.liveroom.controllers.UdpLaserPenController
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.EoGameSmallBlackBoardRl
import cn.galsalor.liveroom.widget.WaterMarkLayer
import cn.galsalor.protocol.liveroom.MemberSettingsType
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import pl.droidsonroids.gif.GifImageView
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * 直播间界面初始化
 */
class ClassRoomInitRunnable(
    private val classEntity: ClassEntity,
    private val activity: ClassRoomActivity,
    private val roomBasicInfo: RoomBasicInfo
) : Runnable {
    override fun run() {
        // The store is tied to the activity's lifecycle and published statically, and the compat
        // object is assigned to both the store and the activity, all before the destroyed check
        // below, so these assignments stay in place even when the method returns early.
        val store = RoomBasicCompat.RoomBasicCompatStore(activity.lifecycle)
        RoomBasicCompat.store = store
        val compat = RoomBasicCompat(activity.liveRoomController, roomBasicInfo, classEntity)
        store.roomBasicCompat = compat
        activity.roomBasicCompat = compat

        // When the activity is already destroyed, nothing below runs: no controllers,
        // registrations, permissions or watermark changes.
        if (activity.isDestroyed) {
            return
        }
        // 获取当前进入者的身份
        val roomMember = activity.liveRoomController.getRoomMember(activity.userId)
        // With no member entry for activity.userId, the whole controller setup block is skipped,
        // and only the registration, permission and watermark steps after it run.
        if (roomMember != null) {
            // The member's identity is narrowed to a byte before mapping to RoomIdentity, and
            // every later role check in this method reads activity.roomIdentity.
            activity.roomIdentity = RoomIdentity.Companion.valueOf(roomMember.identity.toByte())

            activity.memberRole = roomMember.role
            activity.roomBasicCompat?.let { basicCompat ->
                ControlFactory.mSchoolController?.classVodInfo(
                        basicCompat.roomBasicInfo.sid,
                        basicCompat.roomBasicInfo.courseId,
                        basicCompat.classInfo.cid,
                        refresh = false,
                        callback = ClassVodRecordingListener(roomMember, activity)
                )
                // The final ban state is room-level OR member-level: a banned room wins, and only
                // an unbanned room (or a null roomBasicInfo, treated as false) falls back to the
                // member's own flag.
                activity.isBanned = activity.roomBasicInfo?.isBanned ?: false
                if (!activity.isBanned) {
                    activity.isBanned = roomMember.isBanned
                }

                activity.logger.info("=========isCouldTalk=============" + activity.isBanned)

                /**
                 * 初始化状态区域窗口
                 */
                val stateViewController = StateViewController()
                activity.stateViewController = stateViewController
                // The state area gets identity and schoolId, and the title and countdown below are
                // applied only when the activity holds a classEntity.
                stateViewController.bind(activity, activity.classInRoomStateAreaRl, activity.roomIdentity, activity.schoolId)

                activity.classEntity?.let { entity ->
                    activity.updateRoomTitle()
                    // startTime is converted to Int before it is passed with the lecture length to
                    // start the countdown.
                    activity.stateViewController?.startCountdown(entity.startTime.toInt(), entity.prelectTimeLength)
                    activity.stateViewController?.extendListener = activity.classRoomExtendListener
                }

                // 续时提示
                val extendPrompt = ExtendPromptView()
                activity.extendPrompt = extendPrompt
                extendPrompt.context = activity
                extendPrompt.container = activity.classInRoom
                // The prompt receives its own copy of finalScreenSize via clone(), while every
                // other controller here is given the finalScreenSize array itself.
                extendPrompt.positions = activity.finalScreenSize.clone()
                // Only lecturers and assistants see the extend prompt. The same ExtendPromptView
                // object is the click listener for the 15 view, the 30 view and the prompt text.
                extendPrompt.shown =
                        activity.roomIdentity == RoomIdentity.LECTURER || activity.roomIdentity == RoomIdentity.ASSISTANT
                extendPrompt.getView().findViewById<View>(R.id.cm_extend_prompt_15_tv).setOnClickListener(extendPrompt)
                extendPrompt.getView().findViewById<View>(R.id.cm_extend_prompt_30_tv).setOnClickListener(extendPrompt)
                extendPrompt.promptText =
                        extendPrompt.getView().findViewById<TextView>(R.id.cm_extend_prompt_thinking_tv)
                extendPrompt.promptText.setOnClickListener(extendPrompt)
                activity.extendPrompt?.extendListener = activity.classRoomExtendListener
                /**
                 * 初始化课件和图片标注区域窗口
                 */
                activity.blackBoardController = BlackBoardController()
                // The board receives the identity as a byte, plus the activity's listener for
                // finished drawing photos.
                activity.blackBoardController?.attachBoard(
                        activity,
                        activity.classInRoomDrawingAreaRl,
                        activity.finalScreenSize,
                        activity.roomIdentity.value.toByte(),
                        activity.drawingPhotoFinishListener
                )
                /**
                 * 初始化视频播放区域窗口
                 */
                val videoController = VideoController(
                        activity,
                        activity.classInRoomVideoAreaLl,
                        activity.finalScreenSize,
                        activity.roomIdentity,
                        activity.classInRoom.top
                )
                activity.videoController = videoController
                // Touch behaviour of the video area follows the member's role, not the identity.
                videoController.touchMode = activity.memberRole
                activity.liveRoomController.roomMembers
                // initRoom is handed the live room controller after touchMode is set, so the room
                // is set up with the role-based touch mode already in place.
                videoController.initRoom(activity.liveRoomController)
                activity.deskScreenSharedController = ScreenShareController()

                /**
                 * 答题管理器
                 */
                val questionController = QuestionWindowController()
                activity.questionController = questionController
                if (activity.roomBasicCompat != null) {
                    val questionLayout = activity.classInRoomQuestionFl
                    val userType = activity.roomIdentity.value.toByte()
                    activity.liveRoomController.roomMembers
                    questionController.context = activity
                    questionController.viewGroup = questionLayout
                    questionController.cache = HashMap()
                    questionController.screenSize = activity.finalScreenSize
                    // Answer management is allowed only when the identity byte is 3 or 4. Every
                    // other identity gets a question window without permission.
                    questionController.hasPermission = userType == 3.toByte() || userType == 4.toByte()
                }

                /**
                 * 小画板功能区域
                 */
                activity.classInRoomSmallDrawFl.tag = -1
                activity.classToolController = ClassToolController(activity, activity.classInRoomToolsAreaFl,
                        activity.classInRoomSmallDrawFl, activity.finalScreenSize,
                        activity.roomIdentity.value.toByte(), activity.userId
                )
                activity.classToolController?.listener = activity.classToolListener
                // The DocumentBoardManager is stored in the activity's chatController field and
                // initialised with the class, course and school ids plus the member's titleName.
                activity.chatController = DocumentBoardManager()
                activity.chatController?.init(activity, activity.classInRoomDocumentRl, activity.finalScreenSize, activity.classId, activity.courseId, activity.schoolId, activity.roomIdentity.value.toByte(), roomMember.titleName, activity.liveRoomController)

                // 奖杯动画
                val awardAnimator = AwardAnimationView()
                activity.awardAnimator = awardAnimator
                awardAnimator.context = activity
                awardAnimator.container = activity.classInRoomLaserPenFL
                awardAnimator.boundPosition = activity.finalScreenSize
                // boundPosition is finalScreenSize itself, so index 0 is the width and index 1 the
                // height used for the canvas.
                awardAnimator.canvasWidth = awardAnimator.boundPosition[0]
                awardAnimator.canvasHeight = awardAnimator.boundPosition[1]
                awardAnimator.scale = activity.densityScale
                // Both maps start empty. The capacity 2 only sizes the boundViews map.
                awardAnimator.boundViews = HashMap(2)
                val viewSize = ScreenUtil.dip2Px(80)
                awardAnimator.iconSize = viewSize
                // The animation starts centred on screen. For example, a 1280x720 screen with 80dp
                // = 240px at density 3 gives canvasLeft 520 and canvasTop 240.
                awardAnimator.canvasLeft = (awardAnimator.boundPosition[0] - viewSize) / 2
                awardAnimator.canvasTop = (awardAnimator.boundPosition[1] - viewSize) / 2
                awardAnimator.layoutParams =
                        FrameLayout.LayoutParams(ScreenUtil.dip2Px(80), ScreenUtil.dip2Px(80)).apply {
                            gravity = Gravity.CENTER
                        }
                awardAnimator.gifViews = HashMap()
                awardAnimator.reduceGifViews = HashMap()
                // 预先创建两组动画视图
                for (index in 0 until 30) {
                    val view = GifImageView(activity)
                    view.visibility = View.GONE
                    awardAnimator.gifViews[awardAnimator.gifKeyBase + index] = view
                    awardAnimator.container.addView(view, awardAnimator.layoutParams)
                }
                for (index in 0 until 30) {
                    val view = GifImageView(activity)
                    view.visibility = View.GONE
                    awardAnimator.reduceGifViews[awardAnimator.reduceGifKeyBase + index] = view
                    awardAnimator.container.addView(view, awardAnimator.layoutParams)
                }
                // This reads the entries stored under keys 1000 and 2000. These are the first
                // views of each pool only when gifKeyBase is 1000 and reduceGifKeyBase is
                // 2000.
                awardAnimator.prepareGifView(awardAnimator.gifViews[1000], true)
                // One view from each pool is prepared, with true for the gif pool and false for
                // the reduce pool.
                awardAnimator.prepareGifView(awardAnimator.reduceGifViews[2000], false)

                //激光笔
                val laserPenController = UdpLaserPenController()
                activity.laserPenController = laserPenController
                laserPenController.context = activity
                laserPenController.container = activity.classInRoomLaserPenFL
                laserPenController.scale = activity.densityScale
                // The pen's drawing area matches finalScreenSize, and scale comes from the
                // activity's density.
                laserPenController.width = activity.finalScreenSize[0]
                laserPenController.height = activity.finalScreenSize[1]
                /**
                 * 课件列表，控制区域
                 */
                val sideController = SideController()
                activity.coursewareController = sideController
                val sideLayout = activity.classInRoomSmallDrawFl
                val sideScreenSize = activity.finalScreenSize
                activity.roomIdentity.value
                val sideClassId = activity.classId
                // The side controller is configured through its delegate: no selection
                // (currentIndex -1), lastTime 0, a concurrent item map, the current login id and
                // the screen size, and it starts hidden.
                sideController.delegate.context = activity
                sideController.delegate.viewGroup = sideLayout
                sideController.delegate.currentIndex = -1
                sideController.delegate.lastTime = 0L
                sideController.delegate.width = sideScreenSize[0]
                sideController.delegate.screenSize = sideScreenSize
                sideController.delegate.height = sideScreenSize[1]
                sideController.delegate.loginId = AccountUtils.getCurrentLoginId()
                sideController.delegate.classId = sideClassId
                sideController.delegate.items = ConcurrentHashMap()
                sideController.isShowing = false
                // 课程白板、地图
                val roomController = RoomController()
                activity.smallBlackboardController = roomController
                roomController.context = activity
                roomController.viewGroup = activity.classInRoomSmallDrawFl
                // It starts hidden with no selection (-1), sized to the full screen and bound to
                // the current login id.
                roomController.currentIndex = -1
                roomController.width = activity.finalScreenSize[0]
                roomController.height = activity.finalScreenSize[1]
                roomController.loginId = AccountUtils.getCurrentLoginId()
                roomController.isShowing = false
                // 围棋
                val gameOfGoController = GameOfGoController()
                activity.gameOfGoController = gameOfGoController
                gameOfGoController.context = activity
                gameOfGoController.container = activity.classInRoomSmallDrawFl
                gameOfGoController.screenWidth = activity.finalScreenSize[0]
                gameOfGoController.screenHeight = activity.finalScreenSize[1]
                gameOfGoController.currentUserId = activity.userId
                gameOfGoController.roomIdentity = activity.roomIdentity
                // The Go board view is built with the controller passed in, so the board and
                // controller reference each other from creation.
                gameOfGoController.blackboard = EoGameSmallBlackBoardRl(activity, gameOfGoController)
                // 抽奖
                val lotteryController = TeachingLotteryController()
                activity.teachingLotteryController = lotteryController
                lotteryController.context = activity
                lotteryController.container = activity.classInRoomToolsAreaFl
                lotteryController.screenWidth = activity.finalScreenSize[0]
                lotteryController.screenHeight = activity.finalScreenSize[1]
                // The scales are measured against a 1280x720 layout. For example, a 1920x1080
                // screen gives 1920/1280 = 1.5 and 1080/720 = 1.5, and dividing by a Float literal
                // keeps the fraction.
                lotteryController.scaleX = lotteryController.screenWidth / 1280f
                lotteryController.scaleY = lotteryController.screenHeight / 720f
                val isLotteryManager =
                        activity.roomIdentity == RoomIdentity.ASSISTANT || activity.roomIdentity == RoomIdentity.LECTURER
                lotteryController.isManager = isLotteryManager
                // Management and permission share one value: true only for assistant or lecturer.
                // setPermissions is skipped if getLotteryView returns null.
                lotteryController.hasPermission = isLotteryManager
                lotteryController.getLotteryView()?.setPermissions(lotteryController.hasPermission)
                // 对时器
                val timeController = TeachingTimeController()
                activity.teachingTimeController = timeController
                timeController.context = activity
                timeController.container = activity.classInRoomToolsAreaFl
                timeController.screenWidth = activity.finalScreenSize[0]
                timeController.screenHeight = activity.finalScreenSize[1]
                // The same 1280x720 reference is used here as for the lottery, so both tools scale
                // identically.
                timeController.ratioX = timeController.screenWidth / 1280f
                timeController.ratioY = timeController.screenHeight / 720f
                timeController.roomIdentity = activity.roomIdentity
                // For other identities, permissions keeps TeachingTimeController's default; the
                // timer view's management follows roomIdentity.
                if (activity.roomIdentity == RoomIdentity.ASSISTANT || activity.roomIdentity == RoomIdentity.LECTURER) {
                    timeController.permissions = true
                }

                /**
                 * ContentView 悬浮菜单按钮控制器
                 */
                activity.rightMenuController = RightMenuController(activity.roomIdentity, activity.memberRole)
                activity.rightMenuController?.listener = activity.rightMenuListener
                /**
                 * 初始化右侧菜单内容
                 */

                val classToolStatus = activity.getSharedPreferences("eeo_classroom_classToolStatus", Context.MODE_PRIVATE)
                // The saved tools position comes from private preferences and defaults to 0 when
                // nothing has been stored.
                val toolsPosition = classToolStatus.getInt("eeo_classroom_classToolPos", 0)

                activity.roomBasicCompat?.run {
                    // Inside run, this is the compat object. The boolean passed on tells initView
                    // whether the class's teacherUid equals the current user.
                    activity.rightMenuController?.initView(activity, activity.menuFrameLayout, this, classInfo.teacherUid == currentUserId, toolsPosition)
                }
                /**
                 * 初始化桌面共享
                 */
                val screenShareController = ScreenShareControllerCopy()
                activity.screenShareController = screenShareController
                screenShareController.context = activity
                screenShareController.liveRoomController = activity.liveRoomController
                screenShareController.shareContainLayout = activity.forbiddenBox
                screenShareController.classRoomParameter = activity.finalScreenSize

                // The window manager is bound to room_window_rl and scaled against 1280x720 like
                // the tools. restoreWindows is posted to the UI thread only after sizes and scales
                // are set.
                val windowManager = EdvWindowManager(
                        activity,
                        activity.findViewById<FrameLayout>(R.id.room_window_rl)
                )
                activity.edvWindowManager = windowManager
                windowManager.sizes = activity.finalScreenSize
                windowManager.scaleX = activity.finalScreenSize[0] / 1280f
                windowManager.scaleY = activity.finalScreenSize[1] / 720f
                RoomBasicCompat.runOnUi { windowManager.restoreWindows() }

                // 换肤皮肤控制器
                activity.skinController = SkinController(activity,
                    liveRoomController = activity.liveRoomController,
                    roomId = activity.schoolId,
                    sessionId = activity.classId,
                    backgroundLayer = activity.fldrawBg,
                    titleLayer = activity.classInRoomStateAreaRl,
                    outBackgroundLayer = activity.rootViewGroup,
                    seatView = activity.videoController!!.stageContainer.getChildAt(0),
                    backgroundImageLayer = activity.ivEdt)
                // The listener is set before loadSkin() is called, so a skin that finishes loading
                // immediately still reaches SkinEduListener with the member captured here.
                activity.skinController?.listener = SkinEduListener(roomMember, activity)
                activity.skinController?.loadSkin()
            }
        }

        // These registrations also run when no member was found, and then they pass whatever
        // controller fields the activity already holds.
        ViewRegistry.InstanceHolder.instance.register(activity.videoController)
        ViewRegistry.InstanceHolder.instance.register(activity.deskScreenSharedController)
        activity.reportDeviceAutoCheck(4, null)

        // Only entries for the current user with the AUTHBOARD bit set in userSettings.flags
        // change permission. With no such entry, setPermissions is not called, and with several,
        // the last one wins.
        for (m in roomBasicInfo.members) {
            if (m.uid == activity.userId && (m.userSettings.flags and MemberSettingsType.AUTHBOARD.value.toLong()) != 0L) {
                // In meeting mode an assistant needs isAuthBoard and everyone else only isOnStage.
                // For example, a student on stage without auth gets true here but false in the
                // branch below.
                if (AppUtils.isMeeting()) {
                    val isPermission: Boolean
                    isPermission = if (m.identity == RoomIdentity.ASSISTANT) {
                        m.isAuthBoard
                    } else {
                        m.isOnStage
                    }
                    activity.setPermissions(isPermission)
                } else {
                    val isPermission: Boolean
                    // Outside meetings, assistants and lecturers need only isAuthBoard, while
                    // others need both isAuthBoard and isOnStage. For example, an authorised
                    // student who is not on stage gets false.
                    isPermission = if (m.identity == RoomIdentity.ASSISTANT || m.identity == RoomIdentity.LECTURER) {
                        m.isAuthBoard
                    } else {
                        m.isAuthBoard && m.isOnStage
                    }
                    activity.logger.info("onEnterLiveRoom-> isPermission = $isPermission")
                    activity.setPermissions(isPermission)
                }
            }
        }
        val instance = RoomBasicCompat.getInstance()
        // The member is looked up again through the static compat instance with the current login
        // id, not activity.userId, and is null if either lookup yields nothing.
        val currentMember = instance?.liveRoomController?.getRoomMember(AccountUtils.getCurrentLoginId())
        // The watermark is shown only when the skin enables screenMark, the member exists and the
        // identity byte is neither 3 nor 4. In every other case the else branch hides it.
        if (SkinHolder.skin.classroomWindow.student.screenMark && currentMember != null && (currentMember.identity.toByte() != 3.toByte() && currentMember.identity.toByte() != 4.toByte())) {
            // The label is the member's title name and the logged-in user's mobile joined by a
            // space, drawn as one line.
            val str = currentMember.titleName + " " + AccountUtils.getCurrentUser()?.loginMobile
            val strArray = listOf(str)
            val waterMarkLayer = ClassRoomActivity.getWaterMarkLayer(activity)
            if (null != waterMarkLayer) {
                waterMarkLayer.drawable = WaterMarkLayer.LabelDrawable(waterMarkLayer.context, strArray, 0f, 45f)
                // The drawable is stored on the layer and also set as its background before the
                // layer is made visible.
                waterMarkLayer.setBackgroundDrawable(waterMarkLayer.drawable)
                waterMarkLayer.visibility = View.VISIBLE
            }
        } else {
            val waterMarkLayer = ClassRoomActivity.getWaterMarkLayer(activity)
            // When the layer exists, hiding it also clears its drawable, so no label stays
            // attached.
            if (null != waterMarkLayer) {
                waterMarkLayer.visibility = View.GONE
                waterMarkLayer.drawable = null
            }
        }
    }
}
