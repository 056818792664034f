package cn.galsalor.liveroom

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.telephony.PhoneStateListener
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.classroom.share.ShareClusterListener
import app.classroom.core.board.BoardManager
import app.classroom.core.session.SessionManager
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
import cn.galsalor.common.util.AudioMngHelper
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.ClassToolController
import cn.galsalor.liveroom.controllers.GameOfGoController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.controllers.ScreenShareControllerCopy
import cn.galsalor.liveroom.controllers.SkinController
import cn.galsalor.liveroom.controllers.StateViewController
import cn.galsalor.liveroom.controllers.TeachingLotteryController
import cn.galsalor.liveroom.controllers.UdpLaserPenController
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingPhotoFinishListener
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import cn.galsalor.liveroom.interfaces.IDrawingPenSizeColorListener
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.widget.AudioVoiceManagerDialog
import cn.galsalor.liveroom.widget.DragLayer
import cn.galsalor.liveroom.widget.GestureViewController
import cn.galsalor.liveroom.widget.TabPager
import cn.galsalor.liveroom.widget.WaterMarkLayer
import cn.galsalor.liveroom.windows.ClassRoomCloudWindow
import cn.galsalor.liveroom.windows.ClassRoomRosterWindow
import cn.galsalor.liveroom.windows.ClassRoomSaveEdbWindow
import cn.galsalor.liveroom.windows.ClassRoomSelectClusterWindow
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow
import cn.galsalor.liveroom.windows.ClassRoomShareEdbWindow
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.EyeOfGod
import com.afollestad.materialdialogs.MaterialDialog
import java.util.concurrent.ScheduledExecutorService

/**
 * Classroom screen; it implements the chat, question, live-room state, mole and laser-pen
 * callbacks itself, so it must stay registered with those sources only while it is alive.
 */
class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener, ClassRoomQuestionFragment.RoomSendQuestionListener, QuestionWindow.QuestionWindowListener, LiveRoomController.OnLiveRoomStateListener, LiveRoomController.OnMoleReceiver, LiveRoomController.OnLaserPenReceiver, OnMessageDragListener {
    private lateinit var tabPager: TabPager

    private lateinit var chatLayout: LinearLayout
    private var coverView: View? = null
    private var questionController: QuestionWindowController? = null
    private var waterMarkLayer: WaterMarkLayer? = null

    private var laserPenController: UdpLaserPenController? = null
    private var clusterId: Long = 0L
    private var roomBasicInfo: RoomBasicInfo? = null

    lateinit var classInRoom: FrameLayout
    lateinit var classInRoomStateAreaRl: RelativeLayout
    lateinit var classInRoomVideoAreaLl: FrameLayout
    lateinit var classInRoomDrawingAreaRl: RelativeLayout
    lateinit var classInRoomDocumentRl: FrameLayout
    lateinit var classInRoomSmallDrawFl: FrameLayout
    lateinit var classInRoomToolsAreaFl: FrameLayout
    lateinit var menuFrameLayout: RelativeLayout
    lateinit var forbiddenBox: FrameLayout
    lateinit var class_in_screen_shared: FrameLayout
    /**
     * Index 0 is the 16:9 width, 1 its height, 2 the state bar, 3 the video strip and 4 the
     * drawing/menu area; adjustLayoutForScreen writes indices 0 to 4, so the array needs at least
     * five entries.
     */
    val finalScreenSize: IntArray
    internal var densityScale: Float = 0.toFloat()
    internal var scaledBaseSize: Int = 0
    private var muteCount: Int = 0
    private var menuWidth: Int = 0
    private var playState: Int = 0
    private var toolState: Int = 0
    private var menuState: Int = 0
    private var rightMenuIndex: Int = 0
    private var questionIndex: Int = 0

    var classId: Long = 0
    var courseId: Long = 0
    var schoolId: Long = 0
    var alias: String? = null
    var clazzName: String? = null
    var userId: Long = 0
    var classEntity: ClassEntity? = null
    var roomIdentity: RoomIdentity? = null
    var roomBasicCompat: RoomBasicCompat? = null
    private var paletteFlag: Short = 0

    private var isPaused: Boolean = false

    private var blackBoardController: BlackBoardController? = null
    private var roomController: RoomController? = null
    private var classCancelled: Boolean = false

    private var exitDialog: MaterialDialog? = null
    private var isDragging: Boolean = false
    private var isFullScreen: Boolean = false
    private var isRecording: Boolean = false
    private var rightMenuController: RightMenuController? = null
    private var documentBoardManager: DocumentBoardManager? = null

    private var rosterWindow: ClassRoomRosterWindow? = null
    internal lateinit var saveEdbWindow: ClassRoomSaveEdbWindow
    internal lateinit var shareEdbWindow: ClassRoomShareEdbWindow
    private val rightMenuListener: RightMenuController.RightMenuListener
    private var scheduledExecutor: ScheduledExecutorService? = null
    internal lateinit var gameOfGoController: GameOfGoController

    private var gestureController: GestureViewController? = null
    private var stateViewController: StateViewController? = null
    private var screenShareController: ScreenShareControllerCopy? = null
    private var settingWindow: ClassRoomSettingWindow? = null
    private val settingListener: ClassRoomSettingWindow.SettingListener
    private var skinController: SkinController? = null
    private var videoController: VideoController? = null
    private var audioVoiceManagerDialog: AudioVoiceManagerDialog? = null
    internal lateinit var audioHelper: AudioMngHelper
    private var classToolController: ClassToolController? = null
    private var classToolListener: ClassToolController.ClassToolListener? = null
    private var cloudLayer: FrameLayout? = null
    private var awardAnimator: AwardAnimationView? = null
    private var edvWindowManager: EdvWindowManager? = null
    private var teachingTimeController: TeachingTimeController? = null
    private var cloudWindow: ClassRoomCloudWindow? = null
    private var cloudOperatorListener: ClassRoomCloudWindow.ClassRoomCloudOperatorListener? = null
    private var awardsEnabled: Boolean = false
    private var questionWindow: QuestionWindow? = null
    private var questionList: List<QuestionInfo>? = null

    private var sideController: SideController? = null

    private val penSizeColorListener: IDrawingPenSizeColorListener
    private var laserPenLayout: FrameLayout? = null
    private var drawBackgroundLayout: FrameLayout? = null
    private val drawingPhotoFinishListener: IDrawingPhotoFinishListener

    private var shareScreenController: ScreenShareController? = null

    private val phoneStateListener: PhoneStateListener
    private val classRoomExtendListener: StateViewController.ClassRoomExtendListener

    private var extendPrompt: ExtendPromptView? = null

    internal val liveRoomController: LiveRoomController = ControlFactory.newLiveRoomInstance()
    private val sessionManager: SessionManager
    private val lazyValue: Lazy<*>
    private var boardManager: BoardManager? = null

    private var documentArea: FrameLayout? = null
    private var count = 0

    private var isFlagged: Boolean = false

    private var teachingLotteryController: TeachingLotteryController? = null
    private var boardContainer: FrameLayout? = null
    private var dragLayer: DragLayer? = null
    private var rightLayout: RelativeLayout? = null
    private val eyeOfGodFollow: EyeOfGod.EyeOfGodFollow

    private val systemEventReceiver: BroadcastReceiver

    private var isHeadsetConnected: Boolean = false
    private var isBluetoothConnected: Boolean = false


    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        var scale: Float = 1.0f

        private val RATIO_WIDTH = 16 // 宽
        private val RATIO_HEIGHT = 9 // 高

        /**
         * 请求权限的回调
         */
        private val REQUEST_PERMISSION = 0

        /**
         * 请求相机、录音和存储权限
         *
         * @param activity activity
         */
        @JvmStatic
        fun requestCameraAndAudioPermissions(activity: ClassRoomActivity) {

            // The result arrives in onRequestPermissionsResult with REQUEST_PERMISSION as the
            // request code; this Activity call needs API 23 or later.
            activity.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_PERMISSION)
        }

        /**
         * 调用classIn进行分享的方法 先进行直播分组选择再进行分享
         */
        @JvmStatic
        fun shareToPlatform(activity: ClassRoomActivity, platform: String) {
            // Any platform string other than these three is ignored.
            if ("classin" == platform) {
                // Without room data there is no member list to pick a group from, so nothing is
                // shown.
                if (activity.roomBasicCompat != null) {
                    val selectClusterPopupWindow = ClassRoomSelectClusterWindow(activity, activity.roomBasicCompat!!.roomBasicInfo.members, activity.menuWidth)
                    selectClusterPopupWindow.listener = ShareClusterListener(activity)
                    selectClusterPopupWindow.showAt(activity.menuFrameLayout, 3, 3, ScreenUtil.dip2Px(66), 0)
                }
            } else if ("wxsession" == platform) {
                if (AppUtils.isWeixinInstalled()) {
                    // Sharing also needs classEntity; if the app is neither ClassIn nor meeting,
                    // nothing happens.
                    if (AppUtils.isClassIn() && activity.classEntity != null) {
                        ControlFactory.getSchoolController(WeChatSessionSchoolCallback(activity))
                    } else if (AppUtils.isMeeting() && activity.classEntity != null) {
                        ControlFactory.getMeetingController(WeChatSessionMeetingCallback(activity))
                    }
                } else {
                    ToastUtils.show(activity.getString(R.string.please_install_wx))
                }

            } else if ("sms" == platform) {
                if (AppUtils.isMeeting()) {
                    ControlFactory.getMeetingController(SmsShareCallback(activity))
                } else {
                    AppUtils.isClassIn()
                }
            }

        }

        /**
         * 按16:9计算课堂各区域尺寸并设置布局参数
         */
        @JvmStatic
        fun adjustLayoutForScreen(activity: ClassRoomActivity) {
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager


            // defaultDisplay sizes can leave out system bar space; only the width is replaced
            // below.
            var screenWidth = wm.defaultDisplay.width
            var screenHeight = wm.defaultDisplay.height
            val display = wm.defaultDisplay

            val dm = DisplayMetrics()

            // getRealMetrics is called by reflection. If it fails, the exception is swallowed and
            // the defaultDisplay width stays.
            try {
                val c = Class.forName("android.view.Display")
                val method = c.getMethod("getRealMetrics",
                        DisplayMetrics::class.java)
                method.invoke(display, dm)

                screenWidth = dm.widthPixels
                activity.logger.info("init size width widthPixels = " + dm.widthPixels)

            } catch (e: Exception) {
            }

            activity.logger.info("init size Original = " + screenWidth + "  " + screenHeight)


            // Whatever orientation the display reports, the longer side becomes the width and the
            // shorter the height.
            var finalScreenWidth = if (screenWidth > screenHeight)
                screenWidth
            else
                screenHeight
            var finalScreenHeight = if (screenHeight < screenWidth)
                screenHeight
            else
                screenWidth

            // Compares the aspect ratio to 16:9 by cross-multiplying, which avoids integer
            // division. 2340x1080: 21060 > 17280, so the screen is wider and the area becomes
            // 1920x1080. 1280x800: 11520 < 12800, so it becomes 1280x720.
            if (finalScreenWidth * RATIO_HEIGHT > RATIO_WIDTH * finalScreenHeight) {
                activity.finalScreenSize[0] = finalScreenHeight * RATIO_WIDTH / RATIO_HEIGHT
                activity.finalScreenSize[1] = finalScreenHeight
                activity.logger.info("init size finalScreenWidth * RATIO_HEIGHT > RATIO_WIDTH * finalScreenHeight = " + activity.finalScreenSize[0] + "  " + activity.finalScreenSize[1])
            } else if (finalScreenWidth * RATIO_HEIGHT < RATIO_WIDTH * finalScreenHeight) {
                activity.finalScreenSize[0] = finalScreenWidth
                activity.finalScreenSize[1] = finalScreenWidth * RATIO_HEIGHT / RATIO_WIDTH
                activity.logger.info("init size finalScreenWidth * RATIO_HEIGHT < RATIO_WIDTH * finalScreenHeight = " + activity.finalScreenSize[0] + "  " + activity.finalScreenSize[1])
            } else {
                activity.finalScreenSize[0] = finalScreenWidth
                activity.finalScreenSize[1] = finalScreenHeight
                activity.logger.info("init size Else = " + activity.finalScreenSize[0] + "  " + activity.finalScreenSize[1])
            }

            // Shares of the height: about 3.33% for the state bar and about 81.94% for the drawing
            // area. The video strip gets the remainder, so the three always add up to exactly
            // finalScreenSize[1] despite truncation. For 1080: 35 + 161 + 884.
            activity.finalScreenSize[2] = (activity.finalScreenSize[1] * 0.0333).toInt()
            activity.finalScreenSize[4] = (activity.finalScreenSize[1] * 0.8194).toInt()
            activity.finalScreenSize[3] = activity.finalScreenSize[1] - activity.finalScreenSize[2] - activity.finalScreenSize[4]

            // Scale relative to a 1280 px wide layout, never below 1. For 1920: 1.5, so
            // scaledBaseSize = 1180.
            activity.densityScale = activity.finalScreenSize[0] / 1280.0f
            if (activity.densityScale < 1) {
                activity.densityScale = 1f
            }
            activity.scaledBaseSize = (787 * activity.densityScale).toInt()
            activity.muteCount = activity.finalScreenSize[0] - (ScreenUtil.dip2Px(36) + ScreenUtil.dip2Px(35))
            activity.menuWidth = activity.finalScreenSize[4] - ScreenUtil.dip2Px(20)
            // Half of the vertical space the 16:9 area leaves unused. It is taken from
            // screenHeight, not from finalScreenHeight.
            val marginTop = (screenHeight - activity.finalScreenSize[1]) / 2
            val stateHeight = activity.finalScreenSize[2]
            val videoHeight = activity.finalScreenSize[3]
            // These casts need classInRoom and menuFrameLayout inside a RelativeLayout and the
            // other areas inside a FrameLayout. Changing a parent type in the layout throws
            // ClassCastException here.
            var layoutParams = activity.classInRoom.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = activity.finalScreenSize[1]
            layoutParams.width = activity.finalScreenSize[0]
            activity.classInRoom.layoutParams = layoutParams
            var params = activity.classInRoomStateAreaRl.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[2]
            activity.classInRoomStateAreaRl.layoutParams = params
            params = activity.classInRoomVideoAreaLl.layoutParams as FrameLayout.LayoutParams
            // The video area starts below the state bar and fills the rest of the height.
            params.height = activity.finalScreenSize[1] - activity.finalScreenSize[2]
            params.setMargins(0, activity.finalScreenSize[2], 0, 0)
            activity.classInRoomVideoAreaLl.layoutParams = params
            params = activity.classInRoomDrawingAreaRl.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[4]
            // Bottom-aligned: the top margin equals state bar plus video strip, so the area ends
            // at finalScreenSize[1].
            params.setMargins(0, activity.finalScreenSize[1] - activity.finalScreenSize[4], 0, 0)
            activity.classInRoomDrawingAreaRl.layoutParams = params
            layoutParams = activity.menuFrameLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = activity.finalScreenSize[4]
            layoutParams.width = activity.finalScreenSize[0]
            // Unlike the FrameLayout children, this margin also adds marginTop, so the menu lines
            // up with the drawing area inside the offset 16:9 region.
            layoutParams.topMargin = activity.finalScreenSize[1] - activity.finalScreenSize[4] + marginTop
            activity.menuFrameLayout.layoutParams = layoutParams
            // The tool, forbidden-box and screen-share layers use the same height and offset as
            // the drawing area, so they overlay it exactly.
            params = activity.classInRoomToolsAreaFl.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[4]
            params.setMargins(0, activity.finalScreenSize[1] - activity.finalScreenSize[4], 0, 0)
            activity.classInRoomToolsAreaFl.layoutParams = params

            params = activity.classInRoomDocumentRl.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[1]
            activity.classInRoomDocumentRl.layoutParams = params

            params = activity.classInRoomSmallDrawFl.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[1]
            activity.classInRoomSmallDrawFl.layoutParams = params

            params = activity.forbiddenBox.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[4]
            params.setMargins(0, activity.finalScreenSize[1] - activity.finalScreenSize[4], 0, 0)
            activity.forbiddenBox.layoutParams = params


            params = activity.class_in_screen_shared.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[4]
            params.setMargins(0, activity.finalScreenSize[1] - activity.finalScreenSize[4], 0, 0)
            activity.class_in_screen_shared.layoutParams = params
        }
    }

}
