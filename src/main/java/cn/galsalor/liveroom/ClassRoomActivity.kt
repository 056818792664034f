/*
 * Runs a live classroom screen. It sizes a 16:9 stage from the display, asks for camera,
 * microphone and storage permissions, loads the class, verifies the room through
 * LiveRoomController and only then registers itself as that controller's state, mole and laser-pen
 * receiver. Server callbacks usually arrive off the UI thread, so they are posted back with
 * runOnUiThread, and most room-scoped notices are first matched against the school, course and
 * class ids read from the launch intent. Palette packets are dispatched by the prefix of their
 * color string to the blackboard, document, tool, video and Go-board controllers held as nullable
 * fields, and local tool actions are encoded back into palettes with the same byte layouts.
 * Leaving goes through exitRoom, which quits the room, may open the evaluation screen and
 * broadcasts an exit code; onDestroy releases the controllers, receivers and timers.
 */
package cn.galsalor.liveroom

import a.a.a.popup.PenColorPopup
import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Camera
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.blackboard.small.BlackBoardContent
import app.classroom.core.controller.InteractionController
import app.classroom.core.model.FeedbackInfo
import app.classroom.live.common.TimerHolder
import app.classroom.live.entity.LossFrame
import app.classroom.live.protocol.palette.EdbInfo
import app.classroom.live.protocol.palette.EdbOwner
import app.classroom.live.protocol.palette.PbbdQuestion
import app.classroom.core.protocol.state.GameOfGoBlackboard
import app.classroom.live.video.VideoUpdateTask
import app.classroom.share.ConnectionLostHandler
import app.classroom.share.EnterRoomTask
import app.classroom.share.ErrorMessages
import app.classroom.share.NetworkLostHandler
import app.classroom.share.RoomResetTask
import app.classroom.share.ShareClusterListener
import app.classroom.state.GrapeCommitData
import app.classroom.state.ScreenShareData
import app.classroom.state.SelectorToolGlobalData
import app.classroom.state.SelectorToolStudentAnswer
import app.classroom.state.ShareWidgetGlobalData
import app.classroom.state.SmallBlackboard
import app.classroom.state.TeachingAidkitClock
import app.classroom.state.TeachingAidkitDice
import app.classroom.state.TeachingLottery
import app.classroom.state.TeachingTimeUpData
import app.classroom.state.WebCamGlobalData
import app.classroom.tool.entity.state.LeadData
import app.classroom.tool.entity.state.TeachingAidkitResponder
import app.classroom.video.AwardAnimationView
import app.classroom.video.BlackBoardController
import app.classroom.video.CountdownTask
import app.classroom.video.DocumentBoardManager
import app.classroom.video.EdvWindowManager
import app.classroom.video.ExtendPromptView
import app.classroom.video.GifHideOnEndListener
import app.classroom.video.GifHideOnEndListenerAlt
import app.classroom.video.QuestionWindowController
import app.classroom.video.RoomController
import app.classroom.video.ScreenShareController
import app.classroom.video.SideController
import app.classroom.video.TeachingTimeController
import app.classroom.video.VideoController
import app.classroom.video.ViewRegistry
import app.common.constants.AudioDocumentView
import app.common.constants.DocumentVideoView
import app.event.setting.GlobalSettingEvent
import app.event.setting.MemberSettingEvent
import app.image.KeyboardLayoutListener
import app.image.SampleHistory
import app.image.SampledBitmap
import app.image.ViewImageUtils
import app.live.ui.AspectFitListener
import app.live.ui.LiveStreamView
import app.live.ui.PenConfig
import app.liveroom.observer.ActivityProgressObserver
import app.liveroom.observer.ActivityToastObserver
import app.protocol.group.GroupPhotoReceived
import app.protocol.group.GroupPhotoSend
import app.protocol.message.GameSmallQuestion
import app.protocol.message.TextSmallQuestion
import cn.galsalor.basic.BaseViewModel
import cn.galsalor.classin.contextholder.EOContextHolder
import com.vector.update_app.UpdateAppManager
import com.google.gson.JsonObject
import cn.galsalor.protocol.basic.UpgradeDownloadInfo
import cn.galsalor.protocol.basic.AppUpgradeReceived
import cn.galsalor.liveroom.entity.RoomNewFeaturePromptItem
import cn.galsalor.common.util.LanguageUtils
import cn.galsalor.basic.utils.UpdateAppHttpUtil
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.AudioMngHelper
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.common.util.NetworkUtil
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.common.util.StringUtil
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.AccountController
import cn.galsalor.control.BasicController
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.control.basicController
import cn.galsalor.control.schoolController
import cn.galsalor.entity.LaunchMode
import cn.galsalor.event.RoomMemberMultiUpdateEvent
import cn.galsalor.livemedia.widget.LivePlayer
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.ClassToolController
import cn.galsalor.liveroom.controllers.GameOfGoController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.controllers.ScreenShareControllerCopy
import cn.galsalor.liveroom.controllers.SkinController
import cn.galsalor.liveroom.controllers.StateViewController
import cn.galsalor.liveroom.controllers.TeachingLotteryController
import cn.galsalor.liveroom.controllers.UdpLaserPenController
import cn.galsalor.liveroom.document.DocumentCoderView
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingPhotoFinishListener
import cn.galsalor.liveroom.entity.ClassExtendTime
import cn.galsalor.liveroom.entity.CollectType
import cn.galsalor.liveroom.entity.PhoneContact
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.entity.RoomNewFeaturePromptInfo
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import cn.galsalor.liveroom.entity.molepalettes.WidgetStudentAnswer
import cn.galsalor.liveroom.event.ClassRoomEvent
import cn.galsalor.liveroom.event.LossFrameEvent
import cn.galsalor.liveroom.interfaces.IDrawingData
import cn.galsalor.liveroom.interfaces.IDrawingPenSizeColorListener
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.utils.KeyboardStatusDetector
import cn.galsalor.liveroom.viewmodel.ClassRoomViewModel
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
import cn.galsalor.liveroom.windows.ClassRoomToolMenuWindow
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.AntMoveReceivedBody
import cn.galsalor.protocol.liveroom.Awards
import cn.galsalor.protocol.liveroom.ClassRoomTimeChangeNotify
import cn.galsalor.protocol.liveroom.ClassroomState
import cn.galsalor.protocol.liveroom.CollectDataNotify
import cn.galsalor.protocol.liveroom.EnterRoomNotify
import cn.galsalor.protocol.liveroom.ExitRoomNotify
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.GlobalMoleFootpathReceived
import cn.galsalor.protocol.liveroom.GlobalMolePalette
import cn.galsalor.protocol.liveroom.GlobalMolePaletteReceived
import cn.galsalor.protocol.liveroom.LaserPenData
import cn.galsalor.protocol.liveroom.MemberEquipment
import cn.galsalor.protocol.liveroom.MemberSettingsType
import cn.galsalor.protocol.liveroom.MoleFootPath
import cn.galsalor.protocol.liveroom.MolePalette
import cn.galsalor.protocol.liveroom.MultiUpdateRoomMemberSettingsNotify
import cn.galsalor.protocol.liveroom.OperationType
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.protocol.liveroom.RetransmitData
import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.protocol.liveroom.RoomFlagsChangeNotify
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.RoomRestoreInfo
import cn.galsalor.protocol.liveroom.RoomStateChangedNotify
import cn.galsalor.protocol.liveroom.RoomVerifyInfo
import cn.galsalor.protocol.liveroom.UpdateAutoSettingFlagNotify
import cn.galsalor.protocol.liveroom.UpdatePrivateCourseWareNotify
import cn.galsalor.protocol.liveroom.UpdatePublicCourseWareNotify
import cn.galsalor.protocol.liveroom.UpdateRoomDefaultSettingsNotify
import cn.galsalor.protocol.liveroom.UpdateRoomMaxNumNotify
import cn.galsalor.protocol.liveroom.UpdateRoomMemberSettingsNotify
import cn.galsalor.protocol.liveroom.UserSwitchGroupNotifyReceived
import cn.galsalor.protocol.liveroom.WebCamData
import cn.galsalor.protocol.school.ModifyClassStatusNotify
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.DelayDistinctExecutor
import cn.galsalor.utils.EyeOfGod
import com.afollestad.assent.Permission
import com.afollestad.assent.isAllGranted
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.config.BoxingConfig
import com.bilibili.boxing.model.entity.impl.ImageMedia
import com.galsalor.audiotoolkit.EeoAudioManager
import io.reactivex.functions.Consumer
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.util.Locale
import java.util.Timer
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.image.compress.CompressManager
import lib.image.compress.OnCompressChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The activity implements the chat, question, question-window and live-room listener interfaces
 * itself, so LiveRoomController and the fragments call straight back into it. Almost every
 * controller field is nullable and is read with ?. or a null check, so a callback that arrives
 * before its controller exists does nothing.
 */
@Route(path = "/room/classroom")
class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener, ClassRoomQuestionFragment.RoomSendQuestionListener, QuestionWindow.QuestionWindowListener, LiveRoomController.OnLiveRoomStateListener, LiveRoomController.OnMoleReceiver, LiveRoomController.OnLaserPenReceiver, OnMessageDragListener {
    var tabPager: TabPager? = null

    /**
     * The chat panel; dismissPopupWindows hides it, and sendMessageCount reads its visibility to
     * decide whether a new message counts as unread.
     */
    var chatLayout: LinearLayout? = null
    private var coverView: View? = null
    /**
     * Shows and closes question windows for questionInfo palettes; clickReplyButton uses its item
     * count and top z-index to place and stack a reply window.
     */
    var questionController: QuestionWindowController? = null
    var waterMarkLayer: WaterMarkLayer? = null

    /**
     * onLaserPen replaces this controller's job with a new coroutine for each packet, and
     * onDestroy cancels the job and removes the pen view.
     */
    var laserPenController: UdpLaserPenController? = null
    /**
     * Read from the "clusterId" intent extra in initClassRoom, 0 when absent.
     */
    var clusterId: Long = 0L
    /**
     * Set by onEnterLiveRoom. exitRoom needs it to be non-null before it opens the evaluation
     * screen, and the group-switch handler copies the new global settings and the banned flag
     * through it.
     */
    var roomBasicInfo: RoomBasicInfo? = null

    /**
     * The 16:9 stage itself: adjustLayoutForScreen sizes it, gestureController zooms it, and
     * uploadSnapShot and onGroupPhotoNotify render it to JPEG.
     */
    lateinit var classInRoom: FrameLayout
    lateinit var classInRoomStateAreaRl: RelativeLayout //状态栏
    lateinit var classInRoomVideoAreaLl: FrameLayout //视频区域
    lateinit var classInRoomDrawingAreaRl: RelativeLayout //涂鸦区域
    lateinit var classInRoomDocumentRl: FrameLayout
    lateinit var classInRoomSmallDrawFl: FrameLayout
    lateinit var classInRoomToolsAreaFl: FrameLayout //工具区域
    lateinit var classInRoomQuestionFl: FrameLayout //问答区域
    lateinit var classInRoomLaserPenFL: FrameLayout
    /**
     * Made visible by onDrag; while a drag is active dispatchTouchEvent sends every touch here
     * until ACTION_UP.
     */
    lateinit var classInRoomDragRl: DragLayer
    lateinit var menuFrameLayout: RelativeLayout //菜单
    /**
     * Also hosts the screen-share loading view; handlePalettes removes all its children before it
     * adds a new one.
     */
    lateinit var forbiddenBox: FrameLayout //禁言弹框提示区域
    /**
     * Sized by adjustLayoutForScreen to the same bottom band as the drawing area.
     */
    lateinit var classInScreenShared: FrameLayout
    lateinit var classRoomBasic: FrameLayout
    lateinit var rootViewGroup: RelativeLayout
    lateinit var ivEdt: FrameLayout
    lateinit var fldrawBg: FrameLayout //涂鸦背景
    /**
     * The window's decor view. Its global-layout listener feeds the keyboard detector set up in
     * onCreate, and setView can replace it.
     */
    @JvmField var contentView: View? = null
    /**
     * Filled by adjustLayoutForScreen: [0] stage width, [1] stage height, [2] status bar height
     * (3.33% of the height), [4] drawing and menu height (81.94%), and [3] what remains for the
     * video row. A 1920x1080 stage gives 1920, 1080, 35, 161 and 884.
     */
    val finalScreenSize = IntArray(5)
    /**
     * Passed to ClassRoomShareEdbWindow as its first two size arguments.
     */
    private val sampleScreenSize = IntArray(2)
    /**
     * Stage width divided by 1280, never below 1; a 1920-pixel stage gives 1.5.
     */
    internal var densityScale: Float = 0.toFloat()
    /**
     * 787 times densityScale, truncated; at a scale of 1.5 that is 1180.
     */
    internal var scaledBaseSize: Int = 0
    /**
     * Stage width minus 36 dp and 35 dp, set in adjustLayoutForScreen.
     */
    var muteCount: Int = 0
    /**
     * Drawing-area height minus 20 dp; shareToPlatform passes it to the cluster chooser.
     */
    var menuWidth: Int = 0
    /**
     * Reset to 0 in initClassRoom and again in onDestroy.
     */
    var playState: Int = 0
    private var toolState: Int = 0
    private var menuState: Int = 0
    private var rightMenuIndex: Int = 0
    private var questionIndex: Int = 0
    var roomRole: Int = 0
    /**
     * This member's role from the roster. On a group switch it becomes the right menu's roomType
     * and the video controller's touchMode.
     */
    var memberRole: Int = 0

    /**
     * classId, courseId and schoolId are read from the intent in initClassRoom and stay 0 until
     * then. isCurrentRoom compares incoming notices against all three.
     */
    var classId: Long = 0
    var courseId: Long = 0
    var schoolId: Long = 0
    var alias: String? = null
    var clazzName: String? = null
    /**
     * Current login id, set in initClassRoom. reportDeviceAutoCheck sends nothing while it is 0 or
     * less.
     */
    var userId: Long = 0
    /**
     * Loaded by classInfo in initClassRoom. onEnterLiveRoom, extendClassTime, the share window and
     * the evaluation check in exitRoom all need it, and a failed load exits with code -1.
     */
    var classEntity: ClassEntity? = null
    /**
     * Starts as AUDITOR and is replaced from this user's roster entry on a group switch. Only
     * LECTURER and ASSISTANT may reply to questions, and setPermissions leaves their pen tools in
     * place.
     */
    var roomIdentity: RoomIdentity = RoomIdentity.AUDITOR
    var roomBasicCompat: RoomBasicCompat? = null
    /**
     * Stamp of the last small-blackboard or Go-board global palette received. sendBytes reuses it
     * as the stamp of outgoing tool palettes.
     */
    var paletteFlag: Short = 0

    private var isPaused: Boolean = false

    var blackBoardController: BlackBoardController? = null // 大黑板绘制控制器
    var smallBlackboardController: RoomController? = null // 小黑板
    /**
     * exitRoom offers the evaluation only while this is false, so every path that sets it first
     * (cancellation, kick-out, system exits) skips the evaluation.
     */
    @JvmField var classCancelled: Boolean = false // 退出标志位，避免多次触发
    /**
     * exitRoom sends the exit broadcast and finishes only while this is false; onNewIntent clears
     * it before it handles an opt-out intent.
     */
    @JvmField var handledOptOut: Boolean = false // 是否已处理退出
    /**
     * The value most recently passed to setPermissions.
     */
    private var hasDrawPermission: Boolean = false
    /**
     * Whether this user may draw. onDrag shows the drag layer only while this is true or the side
     * panel is showing, and member-setting notices rewrite it for AUTHBOARD changes.
     */
    var authBoardGranted: Boolean = false

    var dialog: MaterialDialog? = null
    /**
     * Dismissed when the user switches group.
     */
    var roomDialog: MaterialDialog? = null
    /**
     * The confirmation dialog from onBackPressed; each press builds a new one.
     */
    private var exitDialog: MaterialDialog? = null
    /**
     * True between onDrag and the next ACTION_UP; dispatchTouchEvent then sends touches to the
     * drag layer.
     */
    private var isDragging: Boolean = false
    private var isFullScreen: Boolean = false
    private var isRecording: Boolean = false
    var rightMenuController: RightMenuController? = null // 右侧菜单栏控制器
    var chatController: DocumentBoardManager? = null // 文档和白板 控制器
    var coursewareController: SideController? = null // 右侧边栏控制器
    /**
     * Reset on a group switch.
     */
    var interactionController: InteractionController? = null

    /**
     * Refreshed on batched member updates, group changes and default-setting notices for this
     * group; exitRoom and dismissPopupWindows close it.
     */
    var rosterWindow: ClassRoomRosterWindow? = null
    /**
     * Receives every activity result that carries data, and onShareSuccess closes it.
     */
    var saveEdbWindow: ClassRoomSaveEdbWindow? = null
    /**
     * Built lazily by getShareEdbWindow, and null until both the blackboard and the class are
     * known.
     */
    @JvmField var shareEdbWindow: ClassRoomShareEdbWindow? = null
    /**
     * Drives the periodic snapshot upload started and stopped by onEvent(ClassRoomEvent);
     * onDestroy shuts it down.
     */
    var scheduledExecutor: ScheduledExecutorService? = null
    /**
     * Receives fstandalonepbbs footpaths and the Go-board question, state and file palettes, and
     * is cleared on a group switch.
     */
    var gameOfGoController: GameOfGoController? = null

    /**
     * Created only on screens smaller than SCREENLAYOUT_SIZE_LARGE; on large screens it stays null
     * and the stage cannot be zoomed.
     */
    var gestureController: GestureViewController? = null
    var stateViewController: StateViewController? = null // 状态栏控制器
    var screenShareController: ScreenShareControllerCopy? = null // 屏幕共享控制器
    /**
     * While its shared view reports that recording is on, systemEventReceiver ignores every
     * broadcast.
     */
    var deskScreenSharedController: ScreenShareController? = null
    var settingWindow: ClassRoomSettingWindow? = null
    val settingListener: ClassRoomSettingWindow.SettingListener = ClassRoomSettingListener(this)
    val rightMenuListener: RightMenuController.RightMenuListener = ClassRoomRightMenuListener(this)
    var skinController: SkinController? = null
    var videoController: VideoController? = null // 音视频 控制器
    /**
     * Non-null only while the volume dialog is open. Its dismiss listener clears it, so the next
     * volume key builds a new dialog.
     */
    private var audioVoiceManagerDialog: AudioVoiceManagerDialog? = null
    /**
     * Created in onCreate before the layout. onKeyDown switches its stream type before each read
     * or change, because its 0–100 helpers act on whichever stream is set.
     */
    lateinit var audioMngHelper: AudioMngHelper
    /**
     * Holds the clock, dice, leaderboard, selector and responder tools fed by handlePalettes;
     * setPermissions also shows or hides its panels.
     */
    var classToolController: ClassToolController? = null
    var awardAnimator: AwardAnimationView? = null
    /**
     * Set when entering reaches 100% in onEnterLiveRoomComplete. onMolePaletteAwards drops award
     * packets until then.
     */
    var awardsEnabled: Boolean = false
    var edvWindowManager: EdvWindowManager? = null
    var teachingTimeController: TeachingTimeController? = null //教学时间控制器
    var teachingLotteryController: TeachingLotteryController? = null //教学抽奖控制器
    var cloudWindow: ClassRoomCloudWindow? = null
    var cloudOperatorListener: ClassRoomCloudWindow.ClassRoomCloudOperatorListener = ClassRoomCloudListener(this)
    /**
     * The fragment opened by onCollectDataNotify for a feedback alert and removed by
     * onClosedQuestionWindow.
     */
    private var questionWindow: QuestionWindow? = null
    private var questionList: List<QuestionInfo>? = null
    /**
     * Each decoded questionInfo palette, from room or global palettes, is appended here with its
     * sender stored as sourceId.
     */
    var questionInfoList: MutableList<QuestionInfo> = ArrayList() // 答题器数据列表
    var pendingText: String = ""
    /** Whether the user may not chat: the room or the user is banned. */
    var isBanned: Boolean = false
    /** The chat's "istalk": true when the user is muted (its input shows the no-talk text). */
    val isTalk: Boolean
        get() = isBanned
    /** Set once the room is restored: from then on the user's scores are saved as they come. */
    var saveUserScorePerByPass: Boolean = false
    /**
     * Visibility from the first byte of the last laserPenState palette, where any non-zero byte
     * means visible.
     */
    var laserPenVisible: Boolean = false
    /**
     * Backing field of the smallBlackBoardWindow getter.
     */
    var smallBlackBoardWindowCache: PenColorPopup? = null

    /**
     * 未读消息标记
     */
    var baseUnreadCount = 0
    /**
     * The unread question count last reported. The badge shows totalUnreadCount = baseUnreadCount
     * + this, and writes 99+ above 99.
     */
    var lastUnreadCount = 0
    var totalUnreadCount = 0

    var extendPrompt: ExtendPromptView? = null
    /**
     * Delay state for onUpdateCqtDelayAndSignal: a 32-slot history ring, its write index, the
     * thresholds table and the current level in windowSize. initClassRoom applies
     * thresholds[windowSize] at start.
     */
    private val contentHolder = SampleHistory()
    val classRoomViewModel: ClassRoomViewModel by viewModels()

    /**
     * A new instance per activity. It is initialised in onCreate, its listeners are set only after
     * verifyLiveRoom succeeds, and it is released in onDestroy.
     */
    val liveRoomController: LiveRoomController = ControlFactory.newLiveRoomInstance()

    private var count = 0

    private var isFlagged: Boolean = false

    /**
     * Both flags are updated by systemEventReceiver. reportDeviceAutoCheck labels the output as
     * Bluetooth first, then headset, then speakers.
     */
    private var isBluetoothConnected: Boolean = false // 是否有蓝牙连接
    private var isHeadsetConnected: Boolean = false // 是否有耳机连接

    companion object {
        /**
         * Current zoom of the stage, shared by every instance through the companion. The gesture
         * listener updates it, and onCreate and a scale reset set it back to 1.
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

            // Request code 0 comes back in onRequestPermissionsResult, which starts the room
            // whatever the user chose.
            activity.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_PERMISSION)
        }

        /**
         * 调用classIn进行分享的方法 先进行直播分组选择再进行分享
         */
        @JvmStatic
        fun shareToPlatform(activity: ClassRoomActivity, platform: String) {
            // Routes by platform name: "classin" opens a cluster chooser, "wxsession" needs WeChat
            // installed and a loaded class, and "sms" shares only in meeting mode. Any other name
            // does nothing.
            if ("classin" == platform) {
                // Nothing opens until roomBasicCompat is set, because the chooser lists the room's
                // members from it.
                if (activity.roomBasicCompat != null) {
                    val selectClusterPopupWindow = ClassRoomSelectClusterWindow(activity, activity.roomBasicCompat!!.roomBasicInfo.members, activity.menuWidth)
                    selectClusterPopupWindow.listener = ShareClusterListener(activity)
                    selectClusterPopupWindow.showAt(activity.menuFrameLayout, 3, 3, ScreenUtil.dip2Px(66), 0)
                }
            } else if ("wxsession" == platform) {
                if (AppUtils.isWeixinInstalled()) {
                    // ClassIn and meeting builds share through different controllers, and both
                    // need classEntity.
                    if (AppUtils.isClassIn() && activity.classEntity != null) {
                        ControlFactory.getSchoolController(ShareToWeChatSessionHandler(activity))
                    } else if (AppUtils.isMeeting() && activity.classEntity != null) {
                        ControlFactory.getMeetingController(ShareToWeChatSessionInviteHandler(activity))
                    }
                } else {
                    ToastUtils.show(activity.getString(R.string.please_install_wx))
                }

            } else if ("sms" == platform) {
                if (AppUtils.isMeeting()) {
                    ControlFactory.getMeetingController(ShareToSmsHandler(activity))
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
            // Starts from the default display size, then swaps in the real width through the
            // hidden getRealMetrics call, which counts the system bars. The height stays the
            // default one.
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            var screenWidth = wm.defaultDisplay.width
            var screenHeight = wm.defaultDisplay.height
            val display = wm.defaultDisplay

            val dm = DisplayMetrics()

            try {
                // If reflection fails, the default width is kept and the error is ignored.
                val c = Class.forName("android.view.Display")
                val method = c.getMethod("getRealMetrics",
                        DisplayMetrics::class.java)
                method.invoke(display, dm)

                screenWidth = dm.widthPixels
                activity.logger.info("init size width widthPixels = " + dm.widthPixels)

            } catch (e: Exception) {
            }

            activity.logger.info("init size Original = " + screenWidth + "  " + screenHeight)

            // Orients to landscape: the longer side becomes the width and the shorter the height.
            var finalScreenWidth = if (screenWidth > screenHeight)
                screenWidth
            else
                screenHeight
            var finalScreenHeight = if (screenHeight < screenWidth)
                screenHeight
            else
                screenWidth

            // Fits a 16:9 box inside the screen. For 2340x1080, 2340*9 > 16*1080, so the height
            // stays 1080 and the width becomes 1080*16/9 = 1920. For 1280x800, 1280*9 < 16*800, so
            // the width stays 1280 and the height becomes 1280*9/16 = 720.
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

            // Splits the stage height into the status bar [2], the drawing area [4] and the video
            // row [3], which absorbs the rounding remainder. A height of 1080 gives 35, 884 and
            // 161.
            activity.finalScreenSize[2] = (activity.finalScreenSize[1] * 0.0333).toInt()
            activity.finalScreenSize[4] = (activity.finalScreenSize[1] * 0.8194).toInt()
            activity.finalScreenSize[3] = activity.finalScreenSize[1] - activity.finalScreenSize[2] - activity.finalScreenSize[4]

            // A stage 1920 wide gives 1.5; any width under 1280 is clamped to 1.
            activity.densityScale = activity.finalScreenSize[0] / 1280.0f
            if (activity.densityScale < 1) {
                activity.densityScale = 1f
            }
            activity.scaledBaseSize = (787 * activity.densityScale).toInt()
            activity.muteCount = activity.finalScreenSize[0] - (ScreenUtil.dip2Px(36) + ScreenUtil.dip2Px(35))
            activity.menuWidth = activity.finalScreenSize[4] - ScreenUtil.dip2Px(20)
            // Half the height left over above and below the stage, measured with the default
            // height. menuFrameLayout takes RelativeLayout params like the stage itself, so its
            // top margin adds this offset, while the FrameLayout children below are placed inside
            // the stage.
            val marginTop = (screenHeight - activity.finalScreenSize[1]) / 2
            val stateHeight = activity.finalScreenSize[2]
            val videoHeight = activity.finalScreenSize[3]
            var layoutParams = activity.classInRoom.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = activity.finalScreenSize[1]
            layoutParams.width = activity.finalScreenSize[0]
            activity.classInRoom.layoutParams = layoutParams
            var params = activity.classInRoomStateAreaRl.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[2]
            activity.classInRoomStateAreaRl.layoutParams = params
            // The video frame covers everything below the status bar, so the drawing, tool and
            // share areas placed later overlap its lower part.
            params = activity.classInRoomVideoAreaLl.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[1] - activity.finalScreenSize[2]
            params.setMargins(0, activity.finalScreenSize[2], 0, 0)
            activity.classInRoomVideoAreaLl.layoutParams = params
            // The drawing, tools, forbidden-box and screen-share areas all take the bottom [4]
            // pixels of the stage, with a top margin of [1] - [4].
            params = activity.classInRoomDrawingAreaRl.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[4]
            params.setMargins(0, activity.finalScreenSize[1] - activity.finalScreenSize[4], 0, 0)
            activity.classInRoomDrawingAreaRl.layoutParams = params
            layoutParams = activity.menuFrameLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = activity.finalScreenSize[4]
            layoutParams.width = activity.finalScreenSize[0]
            // Same band as the drawing area, plus marginTop because this layout is positioned in
            // the outer RelativeLayout.
            layoutParams.topMargin = activity.finalScreenSize[1] - activity.finalScreenSize[4] + marginTop
            activity.menuFrameLayout.layoutParams = layoutParams
            params = activity.classInRoomToolsAreaFl.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[4]
            params.setMargins(0, activity.finalScreenSize[1] - activity.finalScreenSize[4], 0, 0)
            activity.classInRoomToolsAreaFl.layoutParams = params

            // The document and small-draw layers cover the full stage height.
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

            params = activity.classInScreenShared.layoutParams as FrameLayout.LayoutParams
            params.height = activity.finalScreenSize[4]
            params.setMargins(0, activity.finalScreenSize[1] - activity.finalScreenSize[4], 0, 0)
            activity.classInScreenShared.layoutParams = params
        }

        /**
         * Only a basic disconnect is acted on; null and every other state are ignored.
         */
        fun handleConnectState(activity: ClassRoomActivity, state: BasicController.ConnectState?) {
            if (state == BasicController.ConnectState.BASIC_DISCONNECT) {
                activity.runOnUiThread(ConnectionLostHandler(activity))
            }
        }

        /**
         * Being kicked out of the login resets the room through RoomResetTask on the UI thread.
         */
        fun handleLoginState(activity: ClassRoomActivity, state: AccountController.LoginState?) {
            activity.logger.info("loginStateChanged # " + state)
            if (state == AccountController.LoginState.LOGIN_KICK_OUT) {
                activity.runOnUiThread(RoomResetTask(activity))
            }
        }

        /**
         * Only NET_WORK_DISABLE triggers NetworkLostHandler.
         */
        fun handleNetworkState(activity: ClassRoomActivity, state: BasicController.NetworkState) {
            if (state == BasicController.NetworkState.NET_WORK_DISABLE) {
                activity.runOnUiThread(NetworkLostHandler(activity))
            }
        }

        /**
         * Mirrors the camera switch into the settings window and the local preview, then reports
         * device state with source 5.
         */
        fun handleCameraToggle(activity: ClassRoomActivity, open: Boolean) {
            if (null != activity.settingWindow) {
                activity.settingWindow!!.setCameraOpen(open)
            }
            if (open) {
                if (null != activity.videoController) {
                    activity.videoController!!.showCameraPreview()
                }
            } else {
                if (null != activity.videoController) {
                    activity.videoController!!.hideCameraPreview()
                }
            }
            activity.reportDeviceAutoCheck(
                5,
                null
            )
        }

        /**
         * Keeps the video controller's current camera flag and changes only the microphone, then
         * reports with source 5 as the camera toggle does.
         */
        fun handleMicOpen(activity: ClassRoomActivity, open: Boolean) {
            activity.logger.info("onMicOpen [ $open] ")
            if (null != activity.settingWindow) {
                activity.settingWindow!!.setMicOpen(open)
            }
            if (null != activity.videoController) {
                activity.videoController!!.setEquipments(activity.videoController!!.cameraEnabled, open)
            }
            activity.reportDeviceAutoCheck(
                5,
                null
            )
        }

        /**
         * Does nothing without a school controller or a loaded class. The new end time is start +
         * (lesson length + extension) / 60 * 60, so integer division rounds the sum down to a
         * multiple of 60: 2700 + 610 = 3310 becomes 3300.
         */
        fun extendClassTime(activity: ClassRoomActivity, extendTime: Long) {
            if (null == ControlFactory.mSchoolController || null == activity.classEntity) {
                return
            }
            val json = ArrayList<ClassExtendTime>()
            json.add(
                ClassExtendTime(
                    activity.classId,
                    activity.classEntity!!.startTime,
                    activity.classEntity!!.startTime + (activity.classEntity!!.prelectTimeLength + extendTime) / 60 * 60
                )
            )
            // Sent as a JSON array with this one class in it.
            val extendCfg = JsonHelper.objectToJson(json)
            ControlFactory.getSchoolController(
                ExtendClassTimeAction(activity, extendCfg)
            )
        }

        /**
         * Captures only while requestedOrientation is 0 (SCREEN_ORIENTATION_LANDSCAPE) and the
         * activity is alive. The stage is rendered to a 1024x720 JPEG and uploaded along with
         * whether this user is the lecturer; a null bitmap uploads nothing.
         */
        fun uploadSnapShot(activity: ClassRoomActivity, snapSource: Int, snapType: Int) {
            if (activity.requestedOrientation != 0) {
                activity.logger.info("目前屏幕不是横屏,取消上传图片 方向 : ${activity.requestedOrientation}")
                return
            }
            if (!activity.isDestroyed) {
                val bitmap =
                    ViewImageUtils.viewToJpeg(activity.classInRoom, 1024, 720)
                if (null != bitmap) {
                    activity.liveRoomController.uploadMonitorPic(
                        bitmap,
                        snapSource,
                        snapType,
                        activity.roomIdentity == RoomIdentity.LECTURER,
                        OnSnapShotCallback
                    )
                }
            }
        }

        /**
         * Parses the JSON payload and takes its Android item. Unparseable JSON or a missing
         * Android item returns quietly; otherwise an upgrade is requested only when the item's
         * version is newer than the installed one.
         */
        fun showNewFeaturePrompt(activity: ClassRoomActivity, data: String) {
            val response = JsonHelper.jsonToObject(data, RoomNewFeaturePromptInfo::class.java)

            if (null == response) {
                return
            }

            val item = response.getAndroidNewFeaturePromptItem()

            if (null == item) {
                return
            }
            activity.logger.info(NewFeaturePromptItemLambda(item))
            val currentAppVersion = AppUtils.getVersionName(activity)
            // 如果当前版本 "小于" 服务器记录的版本号才显示功能提示窗口
            // compareVersion gives the higher of the two, the first when they are equal (null when not numbers)
            val higher = AppUtils.compareVersion(currentAppVersion, item.versionNum)
            // Because compareVersion returns the first argument on a tie, this is true only when
            // the item's version is strictly higher. A null result, for non-numeric versions,
            // never prompts.
            if (higher != null && higher != currentAppVersion) {
                activity.logger.info(NewFeaturePromptAction(item, activity))
                // The request runs inside the basic controller block, which supplies the
                // controller as this.
                basicController { requestNewFeatureUpgrade(item, activity, this) }
            } else {
                activity.logger.info { "newFeaturePrompt->不需要升级 current->${AppUtils.getVersionName(activity)} target->${item.versionNum}" }
            }
        }

        /** 升级新功能提示: asks the server for the upgrade and offers it with the item's notes. */
        private fun requestNewFeatureUpgrade(item: RoomNewFeaturePromptItem, activity: ClassRoomActivity, controller: BasicController) {
            // Runs when the upgrade reply arrives. A null reply or a reply without upgradeInfo
            // shows nothing.
            val callback: (AppUpgradeReceived?) -> Unit = { value ->
                if (value != null) {
                    value.upgradeInfo?.let { info ->
                        activity.logger.info { "newFeaturePrompt->$value" }
                        val mandatory = item.isMandatory
                        // Uses the Chinese notes when the current locale tag contains "zh", and
                        // the English notes otherwise.
                        val description = if (LanguageUtils.getCurrentLanguage(activity).toLanguageTag().contains("zh")) {
                            item.description_zh
                        } else {
                            item.description_en
                        }

                        // No distribution channel is passed here
                        val channel = ""
                        var jsonString = ""
                        // upgradeAddress itself holds JSON that names the file. When it does not
                        // parse, no update JSON is built and no dialog is shown.
                        val upgradeDownloadInfo = JsonHelper.jsonToObject(info.upgradeAddress, UpgradeDownloadInfo::class.java)
                        if (upgradeDownloadInfo != null) {
                            val jsonObject = JsonObject()
                            // Builds the JSON that UpdateAppManager reads: the new version, the
                            // file name, the item's mandatory flag as "constraint" and the
                            // localized notes as "update_log".
                            jsonObject.addProperty("update", "Yes")
                            jsonObject.addProperty("new_version", info.currentVersion)
                            val _downloadUrl = if ("google" == channel) {
                                "google_${upgradeDownloadInfo.fileName}"
                            } else {
                                upgradeDownloadInfo.fileName
                            }
                            jsonObject.addProperty("apk_file_url", _downloadUrl)
                            jsonObject.addProperty("channel", "")
                            jsonObject.addProperty("target_size", "")
                            jsonObject.addProperty("new_md5", "b97bea014531123f94c3ba7b7afbaad2")
                            jsonObject.addProperty("constraint", mandatory)
                            jsonObject.addProperty("update_log", description)
                            jsonString = jsonObject.toString()
                        }

                        if (jsonString.length > 0) {
                            UpdateAppManager.Builder()
                                    .setActivity(activity)
                                    .setUpdateJson(jsonString)
                                    .setHttpManager(UpdateAppHttpUtil())
                                    .build()
                                    .update()
                        }
                    }
                }
            }
            controller.reqeustUpgrade(callback)
        }

        /**
         * Static wrappers over instance members, so helper classes that hold the activity can
         * reach its layouts and windows.
         */
        @JvmStatic
        fun getDocumentLayout(activity: ClassRoomActivity): FrameLayout = activity.classInRoomDocumentRl

        @JvmStatic
        fun getMenuLayout(activity: ClassRoomActivity): RelativeLayout = activity.menuFrameLayout

        @JvmStatic
        fun getWaterMarkLayer(activity: ClassRoomActivity): WaterMarkLayer? = activity.waterMarkLayer

        @JvmStatic
        fun getShareEdbWindow(activity: ClassRoomActivity): ClassRoomShareEdbWindow? = activity.getShareEdbWindow()

        /**
         * Broadcasts exitCode on the classin-sdk-action-exit-room action; see sendExitBroadcast.
         */
        @JvmStatic
        fun sendExitReason(activity: ClassRoomActivity, exitCode: Int) = activity.sendExitBroadcast(exitCode)

        /**
         * Only closes the chat panel and the cloud, setting and roster windows.
         */
        @JvmStatic
        fun refreshViews(activity: ClassRoomActivity) = activity.dismissPopupWindows()
    }

    class EmptyHolder

    /**
     * On first run it builds default settings from the hardware and saves them. It then turns the
     * camera and mic flags off wherever their permission is missing, and saves again. A flag that
     * is already off stays off even after its permission is granted.
     */
    fun checkCameraAndMic(){
        logger.info("检测摄像头 begin")
        var localSetting = EOPref.getClassRoomSettings(ClassRoomSettingWindow.Settings::class.java)
        if(null == localSetting){
            localSetting = ClassRoomSettingWindow.Settings()
            localSetting.initialized = true
            localSetting.cameraEnabled = ErrorMessages.hasCamera(0) || ErrorMessages.hasCamera(1)
            localSetting.multiCamera = Camera.getNumberOfCameras() > 1
            localSetting.frontCamera = ErrorMessages.hasCamera(1)
            EOPref.setClassRoomSettings(localSetting)
        }
        // Granted and previously enabled; either condition alone leaves the flag false.
        localSetting.cameraEnabled = isAllGranted(Permission.CAMERA) && localSetting.cameraEnabled
        localSetting.micEnabled = isAllGranted(Permission.RECORD_AUDIO) && localSetting.micEnabled
        EOPref.setClassRoomSettings(localSetting)
        logger.info("检测摄像头 end")
    }

    //答复
    override fun clickReplyButton(question: QuestionInfo) {

        // The click is ignored without a question controller, and only lecturers and assistants
        // may reply.
        if (null == questionController) return

        if (roomIdentity != RoomIdentity.LECTURER && roomIdentity != RoomIdentity.ASSISTANT) {
            ToastUtils.show("你没有权限解答问题")
            return
        }

        // Each open question shifts the reply window 40 right and 40 down. With two items open it
        // lands at (520, 354), size 440x330.
        val offset = 40 * questionController!!.items.size

        val questionInfo = QuestionInfo().apply {
            questionId = question.questionId
            askerId = question.askerId
            content = question.content
            likedMemberNumber = question.likedMemberNumber
            likedMember = question.likedMember
            status = 1
            width = (360 + 80)
            height = 330
            x = (360 + 80) + offset
            y = 274 + offset
            // One above the current top, so the reply opens in front of the other question
            // windows.
            zIndex = (questionController!!.topZIndex + 1)
        }

        // The reply is sent twice: as a room palette keyed questionInfo<id>, and as a global
        // palette keyed questionInfo.0.<id>. onGlobalMolePaletteReceived splits the global key on
        // dots and reads the third part as the id.
        val palettes = arrayListOf<Palette>()
        palettes.add(Palette("questionInfo${questionInfo.questionId}",
            0L,
            0,
            questionInfo.encode()
        ))

        liveRoomController.sendPalette(palettes, 0)

        // save states to local
        questionController?.addQuestion(questionInfo)

        val globalPaletteData = GlobalMolePalette(
            0L,
            "questionInfo" + ".0." + question.questionId,
            0,
            questionInfo.length,
            questionInfo.encode()
        )

        liveRoomController.sendGlobalPalette(listOf(globalPaletteData))
    }

    /** 隐藏 聊天及弹出窗口 */
    fun dismissPopupWindows() {
        // 互动
        if (null != chatLayout && View.VISIBLE == chatLayout!!.visibility) {
            // Unchecking the menu box keeps the chat toggle in step with the hidden panel.
            rightMenuController?.chatCheckBox?.isChecked = false
            chatLayout?.visibility = View.GONE
            tabPager?.adapter?.fragments?.get(0) as ClassRoomChatFragment
        }
        // 云课件
        if (cloudWindow != null && cloudWindow!!.isShowing) {
            // The cloud and setting windows are dropped, so the next open builds new ones. The
            // roster window is only dismissed and is kept for reuse.
            cloudWindow?.dismiss()
            cloudWindow = null
        }
        // 设置
        if (settingWindow != null && settingWindow!!.isShowing) {
            rightMenuController?.settingCheckBox?.isChecked = false
            settingWindow?.dismiss()
            settingWindow?.dismissCallback = null
            settingWindow = null
        }

        // 名单
        if (null != rosterWindow && rosterWindow!!.isShowing) {
            rightMenuController?.rosterCheckBox?.isChecked = false
            rosterWindow?.dismiss()
        }
    }

    /** Leaving the room: the stage up/down toasts of the members' last changes are not shown. */
    fun isToastSuppressed(): Boolean = classCancelled || handledOptOut

    /** The board picture reached WeChat: the save-and-share window has done its work and closes. */
    fun onShareSuccess() {
        saveEdbWindow?.dismiss()
    }

    /**
     * Built on first use, and only once both the blackboard controller and the class are known;
     * until then it returns null, and later calls return the same window. The height passed is the
     * drawing view's full stacked height, not the screen's.
     */
    fun getShareEdbWindow(): ClassRoomShareEdbWindow? {
        if (shareEdbWindow == null && null != blackBoardController && null != classEntity) {
            shareEdbWindow = ClassRoomShareEdbWindow(
                this,
                blackBoardController!!.drawingView,
                sampleScreenSize[0], sampleScreenSize[1],
                blackBoardController!!.canvasWidth,
                blackBoardController!!.drawingView.getDrawingViewSumHeight(),
                classEntity!!.className
            )
        }
        return shareEdbWindow
    }

    /**
     * 获取到资源的处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The save window sees every result that carries data, whatever the request or result
        // code.
        super.onActivityResult(requestCode, resultCode, data)

        if (null != saveEdbWindow && null != data) {
            saveEdbWindow!!.onSelectClusterResult(requestCode, resultCode, data)
        }

        logger.info("onActivityResult" + requestCode.toString())

        if (resultCode == Activity.RESULT_OK) {
            // Boxing's picker result, used only by the picker codes 1025 and 1026 below.
            var result = Boxing.getResult(data)
            // 1025 inserts the picked image into the big blackboard and 1026 into the side panel's
            // board. Both go through the same compress-then-add path.
            if (requestCode == 1025) {

                //压缩图片后插入黑板
                val imageMedia = result!![0] as? ImageMedia ?: return
                // Samples the file with a 1280x720 target, compresses it into the external cache
                // directory under the name id_currentMillis, and adds the compressed file to the
                // board when done.
                CompressManager.asynCompress(true, 100,
                    externalCacheDir.toString(),
                    imageMedia.id + "_" + System.currentTimeMillis(),
                    SampledBitmap(File(imageMedia.path), 1280, 720).bitmap,
                    object : OnCompressChangeListener {
                        override fun onCompressStart() {

                        }

                        override fun onCompressFinish(compressedPath: String?) {
                            // The callback can arrive after the activity is finishing, and nothing
                            // is inserted then.
                            if (isDestroyedOrFinishing()) {
                                return
                            }

                            if (null != blackBoardController) {
                                if (compressedPath != null && compressedPath.run { isNotEmpty() }) {

                                    // The insert is launched on Dispatchers.Main, because the
                                    // compress callback's thread is not assumed to be the UI
                                    // thread.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        blackBoardController?.drawingView?.drawingView?.addImage(
                                            compressedPath
                                        )
                                    }

                                }
                            }

                        }

                        override fun onCompressChange(percent: String?) {

                        }

                        override fun onCompressError(errorNum: Int, errorDes: String?) {

                        }

                    })

                // Reopens the local camera 100 ms later through reopenCamera, without waiting for
                // compression to finish.
                openPictureAfter()

            } else if (requestCode == 1026) {

                //压缩图片后插入课件画板
                val imageMedia = result!![0] as? ImageMedia ?: return
                CompressManager.asynCompress(true, 100,
                    externalCacheDir.toString(),
                    imageMedia.id + "_" + System.currentTimeMillis(),
                    SampledBitmap(File(imageMedia.path), 1280, 720).bitmap,
                    object : OnCompressChangeListener {
                        override fun onCompressStart() {

                        }

                        override fun onCompressFinish(compressedPath: String?) {
                            if (isDestroyedOrFinishing()) {
                                return
                            }

                            if (null != coursewareController) {
                                if (compressedPath != null && compressedPath.isNotEmpty()) {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        coursewareController?.apply {
                                            this.boardController().drawingView.drawingView?.addImage(
                                                compressedPath
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        override fun onCompressChange(percent: String?) {

                        }

                        override fun onCompressError(errorNum: Int, errorDes: String?) {

                        }
                    })

                openPictureAfter()
            } else if (requestCode == 11002) {
                //分享给好友
                val builder = StringBuilder()

                data?.extras?.let {
                    val phoneContacts = it.getParcelableArrayList<PhoneContact>("select_phone_contact")!!

                    if (phoneContacts.size > 0) {
                        phoneContacts.forEachIndexed { index, phoneContact ->
                            builder.append(phoneContact.mobile)
                            if (phoneContacts.size > 1 && index < (phoneContacts.size - 1)) {
                                builder.append(";")
                            }
                        }

                        ControlFactory.getSchoolController(ShareToMessageHandler(this, builder.toString()))
                    }
                }
            } else if(requestCode == 10049){
                // 选择目录 回来
                if(null != data && null != data.extras){
                    val rootFolderId = data.extras!!.getLong("folderId")
                    val rootFolderPath = data.extras!!.getString("folderPath")

                    if(null != rootFolderPath && null != shareEdbWindow){
                        getShareEdbWindow()?.apply {
                            this.rootFolderId = rootFolderId
                            this.showPathTv.text = rootFolderPath
                        }
                    }

                }
            }
        }

    }

    /**
     * Status -1 for this room marks the class cancelled, which skips the evaluation, exits with
     * code 107 and shows the cancellation toast. Any other status is only logged.
     */
    override fun onClassStateNotify(notify: ModifyClassStatusNotify) {

        logger.info("The lesson had deleted ${notify.cid} ${notify.status}")

        if (isDestroyedOrFinishing())
            return

        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid))
            return

        if (notify.status == -1) {
            classCancelled = true
            runOnUiThread {
                exitRoom(107)
                ToastUtils.show(getString(R.string.class_cancel))
            }
        }

    }

    /**
     * Only END_CLASS_CLOSE and NO_START_CLOSE for this room close it, with code 106. The state is
     * checked again on the UI thread because the activity may finish in between.
     */
    override fun onClassroomStatusNotify(notify: RoomStateChangedNotify) {
        logger.info("#quitClassRoom#搜到教室关闭通知 ${notify.cid}")
        if (isDestroyedOrFinishing()) {
            return
        }

        if (notify.state == ClassroomState.END_CLASS_CLOSE || notify.state == ClassroomState.NO_START_CLOSE) {
            if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
                return
            }

            runOnUiThread {

                if (isDestroyedOrFinishing()) {
                    return@runOnUiThread
                }

                exitRoom(106)

                ToastUtils.show(getString(R.string.class_room_closed))
            }
        }
    }

    /**
     * Landscape reopens the local camera after 100 ms; portrait is only logged.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                reopenCamera()
                logger.info("教室横屏->重置摄像头")
            }

            Configuration.ORIENTATION_PORTRAIT -> logger.info("教室竖屏")
        }
    }

    /**
     * The window flags (no title, fullscreen, hidden navigation, screen kept on) are set before
     * super.onCreate and setContentView, because requestWindowFeature must come before any
     * content.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Remote debugging of WebViews follows the debug flag.
        WebView.setWebContentsDebuggingEnabled(EOContextHolder.isDebug());
        //全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // An opt-out intent broadcasts exit code -2 and finishes at once. The views, receivers and
        // controller are never set up on this path, which is why onDestroy checks isInitialized.
        if (intent.action != null && intent.action.toString() == "opt-out-room") {
            // 处理手动退出房间
            handledOptOut= false
            sendExitBroadcast(-2)
            finish()
            return
        }
        // Built before the layout so that volume keys can use it at any time.
        audioMngHelper = AudioMngHelper(this)
        setContentView(R.layout.activity_class_room)
        contentView = window.decorView

        classInRoomStateAreaRl = findViewById(R.id.class_in_room_state_area_rl)
        classInRoomVideoAreaLl = findViewById(R.id.class_in_room_video_area_ll)
        classInRoomDrawingAreaRl = findViewById(R.id.class_in_room_drawing_area_rl)
        classInRoomDragRl = findViewById(R.id.drag_layer)
        waterMarkLayer = findViewById(R.id.watermark_layer)
        classInRoomToolsAreaFl = findViewById(R.id.class_in_room_tools_area_fl)
        classInRoom = findViewById(R.id.class_in_room)
        classRoomBasic = findViewById(R.id.class_room_basic)
        menuFrameLayout = findViewById(R.id.menu_layout)
        classInRoomLaserPenFL = findViewById(R.id.class_in_room_laser_pen_fl)
        rootViewGroup = findViewById(R.id.class_room_root)
        ivEdt = findViewById(R.id.fl_edt)
        fldrawBg = findViewById(R.id.fl_drawbackground)
        forbiddenBox = findViewById(R.id.class_in_forbidden_box)
        classInScreenShared = findViewById(R.id.class_in_screen_shared)

        classInRoomQuestionFl = findViewById(R.id.class_in_room_question_fl)
        classInRoomDocumentRl = findViewById(R.id.class_in_room_document_rl)
        classInRoomSmallDrawFl = findViewById(R.id.class_in_room_small_draw_fl)
        // The layout listener feeds the keyboard detector. When the keyboard hides, the navigation
        // bar is hidden again and the screen kept on.
        val keyboardStatusDetector = KeyboardStatusDetector()
        val observer: ViewTreeObserver = contentView!!.viewTreeObserver
        observer.addOnGlobalLayoutListener(KeyboardLayoutListener(keyboardStatusDetector, contentView!!))
        keyboardStatusDetector.visibilityListener = object : KeyboardStatusDetector.KeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                // 键盘收起后重新隐藏导航栏并保持屏幕常亮
                if (!visible) {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }

        // With all three permissions granted the room starts at once. Otherwise a dialog that
        // touching outside does not close either requests them, continuing in
        // onRequestPermissionsResult, or starts the room without them.
        if (isAllGranted(Permission.RECORD_AUDIO) && isAllGranted(Permission.CAMERA) && isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
            checkCameraAndMic()
            initClassRoom()
        } else {
            MaterialDialog(this).show {
                val appName = AppUtils.getAppName(this@ClassRoomActivity)
                title(text = if (modeChecker.isSdk()) getString(R.string.room_check_permissions_title_sdk, appName) else getString(R.string.room_check_permissions_title))
                message(R.string.room_check_permissions_content)

                positiveButton(R.string.open_notify_allow) {
                    requestCameraAndAudioPermissions(this@ClassRoomActivity)
                }
                negativeButton(R.string.open_notify_prohibit) {
                    // Refusing still enters the room, but checkCameraAndMic is skipped on this
                    // path.
                    updateRoomTitle()
                    initClassRoom()
                }
                lifecycleOwner(this@ClassRoomActivity)
                cancelOnTouchOutside(false)
            }
        }
        // These observers are registered on both permission paths, right after the dialog is shown
        // or the room has started.
        val viewModel: BaseViewModel = classRoomViewModel
        viewModel.toast.observe(this, ActivityToastObserver(this))
        viewModel.progress.observe(this, ActivityProgressObserver(this))
        // Login, connection and network changes go to the companion handlers, which act only on
        // kick-out, disconnect and network loss.
        classRoomViewModel.loginState.observe(this, Observer { handleLoginState(this, it) })
        classRoomViewModel.connectState.observe(this, Observer { handleConnectState(this, it)})
        classRoomViewModel.networkState.observe(this, Observer { handleNetworkState(this, it)})
        // Each award-member update refreshes the leaderboard and recounts the online members for
        // the status bar.
        classRoomViewModel.awardMembers.observe(this, Observer {
            classToolController?.updateLeaderboard(it)
            //更新成员中在线人数
            stateViewController?.run {
                val onlineMembers = arrayListOf<RoomMemberEntity>()
                for(member in it) {
                    if(member.isOnline) {
                        onlineMembers.add(member)
                    }
                }
                updateOnlineCount(onlineMembers.size)
            }
        })
        // Reconciles the stage with the member list. Tiles of members who are not online and on
        // stage in this group are removed, missing on-stage members are added, the others are
        // updated, an allowed cross-group teacher may be added, and the tiles are laid out again.
        classRoomViewModel.classMembers.observe(this, Observer {
            val layout = videoController
            layout?.apply {
                // Only members of liveRoomController's current group are considered.
                val groupMembers = mutableListOf<RoomMemberEntity>().also { list ->
                    it.forEach { member ->
                        if (member.groupId == liveRoomController.groupId) {
                            list.add(member)
                        }
                    }
                }
                // 删除已下台的房间成员
                val uids = videoViews.keys.iterator()
                while (uids.hasNext()) {
                    val uid = uids.next()
                    var exists = false
                    for (p in groupMembers) {
                        if (uid == p.memberUid && p.isOnStage && p.isOnline) {
                            exists = true
                            break
                        }
                    }
                    if (!exists) {
                        // With cross-group staging allowed, the pending uid keeps its view even
                        // though it is not in the group list. The scan then moves on to the
                        // next key.
                        if(allowAnyGroup && uid==pendingUid) {
                            continue
                        }
                        removeStageView(uid)
                        uids.remove()
                    }
                }
                // 添加本小组尚未上台显示的成员
                for (p in groupMembers) {
                    // A member without a tile is skipped unless they are online and on stage. A
                    // newly added member is updated straight away only when it is the logged-in
                    // user; members who already have a tile are always updated.
                    if (!videoViews.containsKey(p.memberUid)) {
                        if (p.groupId != roomController.groupId) {
                            continue
                        }
                        if (p.isOnline && p.isOnStage) {
                            onMemberEnter(p, false)
                            if (p.memberUid != loginUid) {
                               continue
                            }
                        } else {
                            continue
                        }
                    }
                    onMemberUpdate(p)
                }
                //添加允许跨组上台的老师
                val teacher = roomController.getTeacher(0)
                if (teacher != null
                        && teacher.memberUid==pendingUid
                        && allowAnyGroup
                        && !videoViews.containsKey(teacher.memberUid)
                ) {
                    if (teacher.isOnline && teacher.isOnStage) {
                        logger.debug("setUserInfo->teacher = ")
                        onMemberEnter(teacher, false)
                    }
                }

                // 刷新位置
                updateStageLocation()
            }
            //同步更新状态栏在线人数
            stateViewController?.let { controller ->
                controller.updateOnlineCount(run {
                    val onlineList = arrayListOf<RoomMemberEntity>()
                    for(p in it) {
                        if(p.isOnline) {
                            onlineList.add(p)
                        }
                    }
                    onlineList
                }.size)
            }
        })
        // Initialised on both permission paths; the opt-out path returned earlier.
        liveRoomController.init()
        // Home, recents and lock dialogs, screen-off, headset and Bluetooth changes; see
        // systemEventReceiver. The receiver is unregistered in onDestroy.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        registerReceiver(systemEventReceiver, filter)
        //添加拨号监听
        (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        // Receives LossFrameEvent and ClassRoomEvent on the main thread; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this)

        // 非大屏设备才启用画板手势缩放
        if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // Zooms and pans classInRoom inside classRoomBasic. The listener shows the live
            // percentage (a scale of 1.25 shows 125%), switches to the end style when the pinch
            // ends, and hides the badge on reset.
            gestureController = GestureViewController(this, classRoomBasic, classInRoom);
            gestureController?.apply {
                scaleHelper.enabled = true
                moveHelper.enabled = true
                targetView.viewTreeObserver.addOnPreDrawListener(AspectFitListener(this))
                val listener = object : GestureViewController.OnScaleListener {
                    override fun onScale(newScale: Float) {
                        scale = newScale
                        rightMenuController?.apply {
                            rightMenuController?.scaleLayout?.visibility = View.VISIBLE
                            scaleLayout.setBackgroundResource(R.drawable.bg_scale_ing)
                            scaleEndText.visibility = View.INVISIBLE
                            scalingText.visibility = View.VISIBLE
                            scalingText.text = "${(scale * 100).run { Math.round(this) }}%"
                        }
                    }

                    override fun onScaleEnd(newScale: Float) {
                        scale = newScale
                        rightMenuController?.apply {
                            scaleLayout.visibility = View.VISIBLE
                            scaleLayout.setBackgroundResource(R.drawable.bg_scale)
                            scaleEndText.visibility = View.VISIBLE
                            scalingText.visibility = View.INVISIBLE
                            scaleEndText.text = "${(scale * 100).run { Math.round(this) }}%"
                        }
                    }

                    override fun onScaleReset() {
                        scale = 1.0f
                        rightMenuController?.apply {
                            scaleLayout.visibility = View.INVISIBLE
                        }
                    }

                    override fun onMaxScale(newScale: Float) {}
                }
                scaleHelper.scaleListener = listener
                scaleListener = listener
            }
        }
        // Each new activity starts unzoomed, even though scale lives in the companion.
        scale = 1.0f
    }

    /**
     * Room-wide default settings. The settings are stored first, and the UI part then handles
     * mute, banned and on-stage. Each flag is tested on its own, so one notice can carry several.
     */
    override fun onDefaultMemberSettingsNotify(sourceId: Long, notify: UpdateRoomDefaultSettingsNotify) {
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
            return
        }
        logger.debug {
            "onDefaultMemberSettingsNotify $notify"
        }
        roomBasicCompat?.roomBasicInfo?.globalUserSettings = notify.globalUserSettings
        // The roster is refreshed only for a change in this user's group.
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
                            // Students whose role is not 1 get a toast: "no talking" when they are
                            // now muted by a SETTING, and "talking" when unmuted by a CANCEL while
                            // on stage.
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
                    // For students with role 0, the login user starts or stops recording. Others
                    // have their live audio stopped, or restarted only when they are online and on
                    // stage.
                    roomController.roomMembers.forEach {
                        if (it.identity == RoomIdentity.STUDENT.value && it.role == 0) {
                            if (it.memberUid == loginUid) {
                                // Any operation other than CANCEL counts as muted.
                                selfMuted = (notify.operation != OperationType.CANCEL)
                                EOLogger.i("VideoController", "login user %d is muted %s", loginUid, selfMuted)
                                if (selfMuted) {
                                    stopVoiceRecord()
                                } else {
                                    startVoiceRecord()
                                }
                            } else {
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
                    // Every student's tile shows the new mute state.
                    videoViews.forEach {
                        val member = roomController.getRoomMember(it.key)
                        if (member != null && member.identity == RoomIdentity.STUDENT.value) {
                            it.value.setMute(notify.operation != OperationType.CANCEL)
                        }
                    }
                }
            }
            if ((notify.flags and MemberSettingsType.BANNED.value) != 0L) {
                // Banned changes are posted as a GlobalSettingEvent for EventBus subscribers to
                // handle.
                EventBus.getDefault().post(GlobalSettingEvent(sourceId, MemberSettingsType.BANNED, notify.operation, notify.globalUserSettings, notify.groupId))
            }
            if ((notify.flags and MemberSettingsType.ONSTAGE.value) != 0L) {
                videoController?.run {
                    // On-stage changes are applied by VideoUpdateTask through
                    // RoomBasicCompat.runAsync.
                    RoomBasicCompat.runAsync(VideoUpdateTask(this, notify))
                }
                // In meeting mode, going on stage also grants the pen and a CANCEL removes it.
                if (AppUtils.isMeeting()) {
                    setPermissions(notify.operation != OperationType.CANCEL)
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops following RoomMemberMultiUpdateEvent, so no roster refresh is scheduled after this
        // point.
        eyeOfGodFollow.cancel()
        liveRoomController.clearRoomMemberInfo()
        liveRoomController.release()
        dismissPopupWindows()
        // smallBlackBoardWindow is a getter that builds the popup when none is cached, so this
        // line may create the popup just to dismiss it.
        smallBlackBoardWindow.dismiss()
        dialog?.dismiss()
        saveEdbWindow?.dismiss()
        shareEdbWindow?.dismiss()

        // Audio is unmuted, playback and recording stopped and both hardware paths released before
        // the manager reference is dropped.
        videoController?.run {
            logger.info("release")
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

        // Each open document is released and the maps, file list and pending footprints are
        // cleared and nulled, along with the controller's room and context links.
        chatController?.run {
            val views = documentMap
            if (views != null && views.size > 0) {
                container.removeAllViews()
                for (view in getDocumentMap().values) {
                    view.release()
                }
                getDocumentMap().clear()
                documentMap = null
            }
            val window = switchoverPopup
            if (window != null) {
                if (window.isShowing) {
                    window.dismiss()
                }
                switchoverPopup = null
            }
            if (fileList != null) {
                getFileList().clear()
                fileList = null
            }
            if (pendingFootPrints != null) {
                getPendingFootPrints().clear()
                pendingFootPrints = null
            }
            mLiveRoomController = null
            context = null
        }

        // Clears the board container, releases the drawing view and drops pending hide messages.
        blackBoardController?.run {
            container.removeAllViews()
            drawingView?.release()
            hideHandler?.removeCallbacksAndMessages(null)
            self = null
        }

        // Cancels any pending laser-pen update and removes the pen view.
        laserPenController?.run {
            job?.cancel()
            job = null
            container?.removeView(getLaserPenView())
        }

        // Marks the side panel released, clears and releases its board, empties its footprints and
        // paths, and drops its callbacks.
        coursewareController?.run {
            released = true
            container.removeAllViews()
            if (boardLayout != null) {
                requireBoardLayout().drawingView.clearDrawing()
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

        // Stops and releases the sound pool, destroys the clock and dice WebViews and cancels the
        // selector countdown.
        classToolController?.run {
            val pool = soundPool
            if (pool != null) {
                pool.stop(soundId)
                pool.release()
                soundPool = null
            }
            clockWebView?.destroy()
            diceWebView?.destroy()
            selectorCountdownTask?.cancel()
        }

        cloudWindow?.webView?.destroy()

        awardAnimator?.releaseSounds()

        smallBlackboardController?.run {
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
            handNoticeTask?.cancel()
            handTimeoutTask?.cancel()
        }

        screenShareController?.run {
            // Screen share release is posted with a 100 ms delay, so it runs after this method has
            // returned.
            scheduleEndLoop()
        }

        teachingTimeController?.teachingTimeView?.removeMoveListeners()
        teachingLotteryController?.lotteryView?.removeMoveListeners()

        // The lateinit layouts exist only once onCreate has passed the findViewById calls; the
        // opt-out path returns before that. The same check guards unregisterReceiver below,
        // because the receiver is registered only on that path too.
        if (::classInRoomStateAreaRl.isInitialized) {
            classInRoomStateAreaRl.removeAllViews()
            classInRoomDrawingAreaRl.removeAllViews()
            menuFrameLayout.removeAllViews()
            classInRoomVideoAreaLl.removeAllViews()
            classInRoomToolsAreaFl.removeAllViews()
            classInRoomDocumentRl.removeAllViews()
            classInRoomLaserPenFL.removeAllViews()
            classInRoomSmallDrawFl.removeAllViews()
        }

        // The shared TimerHolder timer is cancelled and cleared, so it stops with this activity.
        val timer = TimerHolder.timer
        if (timer != null) {
            timer.cancel()
            TimerHolder.timer = null
        }
        // Stops the snapshot uploads and interrupts any tick that is running.
        scheduledExecutor?.shutdownNow()
        scheduledExecutor = null

        if (::classInRoomStateAreaRl.isInitialized) unregisterReceiver(systemEventReceiver)
        (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)

        EventBus.getDefault().unregister(this)
        playState = 0

        // Clears the shared view registry so that it holds no views of this activity.
        ViewRegistry.InstanceHolder.instance.refs.clear()

        super.onDestroy()
    }
    /**
     * Stores the room info and builds the room UI on the main thread. Nothing is built while
     * classEntity is still null.
     */
    override fun onEnterLiveRoom(roomInfo: RoomBasicInfo) {
        logger.debug {
            "onEnterLiveRoom $roomInfo"
        }
        roomBasicInfo = roomInfo
        classEntity?.let {
            runOnUiThread(ClassRoomInitRunnable(it, this, roomInfo))
        }
    }

    /**
     * Progress below 100 does nothing. At 100 the progress dialog closes and award animations are
     * enabled.
     */
    override fun onEnterLiveRoomComplete(progress: Int) {
        logger.info("onEnterLiveRoomComplete->进入教室完毕 progress " + progress + "\u00a0")
        runOnUiThread {
            if (progress >= 100) {
                dismissProgress()
                awardsEnabled = true
            }
        }
    }

    /**
     * Asks the server to resend the lost sequences of a frame, with the stream kind choosing the
     * call. event.data must be a LossFrame.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LossFrameEvent?) {
        if (event == null) {
            return
        }
        when (event.type) {
            LossFrameEvent.Event.LIVE_VIDEO -> {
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
     * Only logged.
     */
    override fun onGlobalMoleFootpathNotify(notify: GlobalMoleFootpathReceived) {
        logger.debug {
            "onGlobalMoleFootpathNotify $notify"
        }
    }

    /**
     * Each packet cancels the previous update coroutine before launching its own, so when packets
     * come faster than they are applied, a stale update can be cut short.
     */
    override fun onLaserPen(uid: Long, laserPenData: LaserPenData) {
        if (laserPenController == null) {
            return
        }
        laserPenController?.apply {
            job?.cancel()
            job = GlobalScope.launch {
                setUdpLaserPenData(laserPenData)
            }
        }
    }

    /**
     * The restore is applied on the UI thread by RoomRestoreRunnable.
     */
    override fun onLiveRoomRestore(restoreInfo: RoomRestoreInfo) {
        logger.info("onLiveRoomRestore->=-====")
        runOnUiThread(RoomRestoreRunnable(this, restoreInfo))
    }

    /**
     * Null notices, a finishing activity and other rooms are ignored; the change is applied on the
     * UI thread by EquipmentChangeTask.
     */
    override fun onMemberEquipmentsNotify(notify: MemberEquipment?) {
        if (notify == null || isDestroyedOrFinishing()) {
            return
        }
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
            return
        }
        logger.info("教室用户装备标志位变更： targetUid: ${notify.uid} equipments [${notify.equipments}]")
        runOnUiThread(EquipmentChangeTask(notify, this))
    }

    /**
     * Reapplies immersive mode on every resume. Below API 19 a single visibility value is set;
     * from API 19 the navigation and status bars are hidden with sticky immersion.
     */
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

    /**
     * Finds this group's entry and reads bit 0 of its flags; a missing entry reads as false. The
     * result is only logged.
     */
    override fun onRoomFlagsChangeNotify(roomFlagsChangeNotify: RoomFlagsChangeNotify) {
        val item = roomFlagsChangeNotify.affectedGroups.firstOrNull {
            it.groupId == liveRoomController.groupId.toByte()
        }
        val flag = (((item?.flags
            ?: 0L) and 1L) == 1L)
        logger.info(OnRoomFlagsChangeNotifyLambda(roomFlagsChangeNotify, flag))
    }

    override fun onRoomMemberChanged() {
        logger.info("onRoomMemberChanged->教室用户变更通知")
    }

    /**
     * Restarts the status-bar countdown on the calling thread, then hides the extend prompt on the
     * UI thread.
     */
    override fun onRoomTimeChangeNotify(notify: ClassRoomTimeChangeNotify) {
        logger.debug { "onRoomTimeChangeNotify $notify" }
        stateViewController?.startCountdown(notify.startTime, notify.teachingTimeLength)
        runOnUiThread(object : Runnable {
            override fun run() {
                stateViewController?.apply {
                    extendView.visibility = View.GONE
                    extendListener?.hideExtendPrompt()
                }
            }
        })
    }

    /**
     * Marks the class cancelled, so no evaluation is offered, and exits with code 108. The
     * activity is checked again once on the UI thread.
     */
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

    /**
     * A group switch resets the room to a blank state. Drawing is disabled; the boards, documents,
     * stage, tools and popups are cleared; then identity, role and pen permission are rebuilt from
     * this user's roster entry in the new group.
     */
    override fun onUserSwitchGroupNotifyReceived(notify: UserSwitchGroupNotifyReceived) {
        logger.info("onUserSwitchGroupNotifyReceived->用户切换分组")
        runOnUiThread(object : Runnable {
            override fun run() {
                roomBasicInfo?.apply {
                    globalUserSettings = notify.globalUserSetting
                }
                // The progress text names the main room or a discussion group.
                val stringRes = if (liveRoomController.isMainRoom) R.string.switchover_room else R.string.switchover_discussionGroup
                showProgress(false, getString(stringRes))
                // disable whiteboard
                authBoardGranted = false
                setPermissions(false)
                // clear whiteboard
                blackBoardController?.apply {
                    hideHandler?.removeCallbacksAndMessages(null)
                    drawingView?.run {
                        val dialog = clearDialog
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        handler?.removeCallbacksAndMessages(null)
                        moveElements?.clear()
                        // clear board
                        drawingView?.run {
                            layerContainer.removeAllViews()
                            layerViews.clear()
                            drawingData?.steps?.clear()
                        }
                    }
                    currentPage = -1
                    pendingPage = -1
                    ownerFlag = true
                }
                // clear resources
                chatController?.apply {
                    // Each document is closed without broadcasting and removed through the
                    // iterator. Null keys are skipped here and dropped by the clear below.
                    val iterator = getDocumentMap().keys.iterator()
                    while (iterator.hasNext()) {
                        val fid = iterator.next()
                        closeDocument(fid ?: continue, false)
                        iterator.remove()
                    }
                    fileList?.clear()
                    documentMap?.clear()
                    pendingFootPrints?.clear()
                    maxZIndex = 0
                    penColor = -1
                    drawPenSize = -1
                    textSize = -1
                    minimizeState = 0
                    getRestoreButton().visibility = View.GONE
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
                    // The stage tiles are cleared after audio has stopped.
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
                teachingTimeController?.removeTeachingTimeView()
                // reset interaction controller
                interactionController?.reset()
                // reset classToolController
                this@ClassRoomActivity.classToolController?.run {
                    hideClockPanel()
                    clockLayout?.visibility = View.GONE
                    diceLayout?.visibility = View.GONE
                    selectorCountdownTask?.cancel()
                    answerLayout?.visibility = View.GONE
                    leaderLayout?.visibility = View.GONE
                }
                dismissPopupWindows()
                roomDialog?.dismiss()
                // Starts from the room's banned flag. ResetRoomLambda receives the same holder,
                // and only if the holder is still false afterwards does the member's own flag
                // count. The result is posted as this user's own MemberSettingEvent.
                val isBanned = Ref.BooleanRef()
                roomBasicInfo?.apply {
                    isBanned.element = this.isBanned
                }
                // sync banned state
                liveRoomController.getRoomMember(userId)?.apply {
                    RoomBasicCompat.withInstance(ResetRoomLambda(isBanned))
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
                    this@ClassRoomActivity.memberRole = this.role
                    rightMenuController?.apply {
                        identity = this@ClassRoomActivity.roomIdentity
                        refreshRosterButton()
                    }
                    rightMenuController?.apply {
                        roomType = this@ClassRoomActivity.memberRole
                        refreshRosterButton()
                    }
                    videoController?.apply {
                        identity = this@ClassRoomActivity.roomIdentity
                    }
                    videoController?.run {
                        touchMode = this@ClassRoomActivity.memberRole
                    }

                    // In a subgroup, a lecturer, assistant or student who is on stage may draw and
                    // anyone else may not. In the main room, lecturers and assistants always may,
                    // and others only in meeting mode.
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
                logger.debug(RestoreRoomLambda(this@ClassRoomActivity))
            }
        })
    }

    /**
     * Nothing changes while chat is checked or visible. Otherwise each message adds one to
     * baseUnreadCount: with 2 messages and 3 questions pending, the next message shows 6.
     */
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

    /**
     * With chat open, a positive count replaces the badge and resets the message count; a zero
     * count hides the badge only when no messages are pending. With chat closed the badge shows
     * messages plus questions and hides at 0, and a total of 120 shows 99+.
     */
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
                        } else if (baseUnreadCount == 0) {
                            lastUnreadCount = 0
                            totalUnreadCount = lastUnreadCount
                            unreadText.visibility = View.GONE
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

    /**
     * Same rules as sendQuestionCount, but driven by unReadCount while the title shows the total
     * count. When nothing is unread it returns before touching the badge text.
     */
    override fun sendStudentQuestionCount(count: Int, unReadCount: Int) {
        if (null != tabPager) {
            tabPager!!.setQuestionTitle(getString(R.string.class_room_question) + "(" + count + ")")
        }
        val controller = rightMenuController ?: return
        if (controller.chatCheckBox.isChecked) {
            if (unReadCount > 0) {
                baseUnreadCount = 0
                lastUnreadCount = unReadCount
                totalUnreadCount = unReadCount
            } else {
                if (baseUnreadCount == 0) {
                    totalUnreadCount = 0
                    lastUnreadCount = 0
                    controller.unreadText.visibility = View.GONE
                }
                return
            }
        } else {
            lastUnreadCount = unReadCount
            totalUnreadCount = baseUnreadCount + unReadCount
            if (totalUnreadCount == 0) {
                controller.unreadText.visibility = View.GONE
                return
            }
        }
        if (null != rightMenuController && null != rightMenuController!!.unreadText) {
            rightMenuController!!.unreadText.visibility = View.VISIBLE
        }
        if (null == rightMenuController || null == rightMenuController!!.unreadText) {
            return
        }
        rightMenuController!!.unreadText.text =
            if (totalUnreadCount > 99) "99+" else totalUnreadCount.toString() + ""
    }

    /**
     * Reads the room ids from the intent, applies the stored delay level, cancels this class's
     * notification and loads the class. On success it verifies the room, and once verification
     * passes it registers the listeners and enters on the UI thread. Without a class it broadcasts
     * -1 and finishes.
     */
    fun initClassRoom() {
        clusterId = intent.getLongExtra("clusterId", 0)
        classId = intent.getLongExtra("cid", 0)
        courseId = intent.getLongExtra("courseId", 0)
        schoolId = intent.getLongExtra("sid", 0)
        alias = intent.getStringExtra("alias")

        userId = AccountUtils.getCurrentLoginId()
        // The delay for the current level; onUpdateCqtDelayAndSignal moves it later.
        val delay = contentHolder.thresholds[contentHolder.windowSize]
        LivePlayer.setDelay(delay)
        EeoAudioManager.getInstance(applicationContext).setAudioDelay(delay)

        playState = 0

        // ClassId -> not zero NotificationId
        val cid: Int = (50331648 + ((classId shr 1) and 0xFFFFFFL)).toInt()
        NotificationManagerCompat.from(this).cancel(cid)
        showProgress(false)

        schoolController {
            it.classInfo(
                this@ClassRoomActivity.schoolId, this@ClassRoomActivity.courseId,
                this@ClassRoomActivity.classId, false
            ) { clazz: ClassEntity? ->
                if (null != clazz) {
                    this@ClassRoomActivity.classEntity = clazz
                    logger.info("verify lesson 开始")
                    liveRoomController.verifyLiveRoom(
                        this@ClassRoomActivity.courseId, this@ClassRoomActivity.schoolId,
                        this@ClassRoomActivity.classId,
                        VerifyLiveRoomCallback(this@ClassRoomActivity,
                            object : Consumer<RoomVerifyInfo> {
                                // The listeners are set only after verification, so the controller
                                // does not call back into this activity for a room that failed to
                                // verify.
                                override fun accept(info: RoomVerifyInfo) {
                                    this@ClassRoomActivity.liveRoomController
                                        .setOnLiveRoomStateListener(this@ClassRoomActivity)
                                    this@ClassRoomActivity.liveRoomController
                                        .setOnMoleReceiver(this@ClassRoomActivity)
                                    this@ClassRoomActivity.liveRoomController
                                        .setOnLaserPenReceiver(this@ClassRoomActivity)
                                    this@ClassRoomActivity.runOnUiThread(
                                        EnterRoomTask(this@ClassRoomActivity)
                                    )
                                }
                            })
                    )

                    ivEdt.tag = "0"

                } else {
                    sendExitBroadcast(-1)
                    finish()
                }
            }
        }
    }

    /**
     * Routes each mole footpath by its path. Crumb 1 clears a board and crumb 0 replays
     * footprints; other crumb values are ignored. "bb" is the big blackboard, WhiteBoard-… are
     * documents or the side panel, WebApp and courseware are web apps, and fstandalonepbbs… is the
     * Go board. The list must be non-null.
     */
    fun handleMoleFootPaths(footPaths: MutableList<FootPath>?) {
        for (i in 0 until footPaths!!.size) {
            val footPath = footPaths[i]
            logger.debug(MoleFootPathsLog(footPath))
            if (footPath.crumb.toInt() == 1) {
                if (footPath.path == "bb") {
                    logger.info("大黑版清空 " + footPath.path)
                    blackBoardController?.drawingView?.clearDrawing()
                } else if (footPath.path.startsWith("WhiteBoard-")) {
                    logger.info("课件白板 清空 " + footPath.path)
                    // The document key is the text after the first '-'; homework and image keys
                    // are then trimmed below.
                    val subPath = footPath.path.substring(footPath.path.indexOf("-") + 1)
                    chatController?.apply {
                        var mkey = subPath
                        //作业批改书写
                        if (mkey.startsWith("HomeworkImageEditor") || mkey.startsWith("HomeworkImage")) {
                            mkey = if (mkey.contains("-")) {
                                mkey.subSequence(0, mkey.indexOf("-")).toString()
                            } else {
                                mkey
                            }
                        }
                        // Image keys with exactly two parts keep the second: WhiteBoard-Image-42
                        // clears document 42.
                        if (mkey.startsWith("Image")) {
                            mkey = if (mkey.contains("-")) {
                                // trailing empty parts are dropped, as String.split does
                                val ids = mkey.split("-").dropLastWhile { it.isEmpty() }
                                if (ids.size == 2) {
                                    ids[1]
                                } else {
                                    mkey
                                }
                            } else {
                                mkey
                            }
                        }
                        val doc = getDocumentMap()[mkey]
                        // Only documents that hold drawing data are cleared.
                        if (doc is IDrawingData) {
                            doc.clearAll()
                        }
                    }
                }
            } else if (footPath.crumb.toInt() == 0) {
                if (footPath.path == "bb") {
                    blackBoardController?.drawingView?.enqueueFootPrints(footPath.footPrints)
                } else if (footPath.path.startsWith("WhiteBoard-")) {
                    if (footPath.path.startsWith("WhiteBoard-TabBlackboard")) {
                        //右侧边栏数据
                        coursewareController?.apply {
                            // The page id is the text after the last 'd':
                            // WhiteBoard-TabBlackboard17 gives 17.
                            val point = footPath.path.substring(
                                footPath.path.lastIndexOf("d") + 1,
                                footPath.path.length
                            ).toLong()
                            // Footprints are stored for every page but drawn live only for the
                            // page being shown: in mode 2 the current page id must match; in mode
                            // 1 it is pageId when usePrimary is set, otherwise the current
                            // participant's user id.
                            updateFootPrints(point, footPath.footPrints)

                            if (mode == 2 && point == currentPageId) {
                                drawingHolder.drawingView?.enqueueFootPrints(footPath.footPrints)
                            } else if (mode == 1) {
                                if (usePrimary) {
                                    if (point == pageId) {
                                        drawingHolder.drawingView?.enqueueFootPrints(footPath.footPrints)
                                    }
                                } else if (point == currentParticipator!!.userId) {
                                    drawingHolder.drawingView?.enqueueFootPrints(footPath.footPrints)
                                }
                            }
                        }
                    } else {
                        // The document id is the text after the first '-': WhiteBoard-55 goes to
                        // document 55.
                        val pid = footPath.path.substring(footPath.path.indexOf("-") + 1)
                        chatController?.run {
                            handleFootPrints(pid, footPath.footPrints)
                        }
                    }
                } else if (footPath.path.startsWith("WebApp") || (footPath.path.startsWith("courseware"))) {
                    val web = footPath.footPrints
                    // The id is the text after the last 'e': courseware12 gives 12.
                    val webId = footPath.path.substring(footPath.path.lastIndexOf("e") + 1)
                    chatController?.run {
                        applyWebAppFootPrints(web, webId)
                    }
                } else if (footPath.path.startsWith("fstandalonepbbs")) {
                    // The Go-board id is the text after the last 's': fstandalonepbbs9 gives 9.
                    val fgId = footPath.path.substring(footPath.path.lastIndexOf("s") + 1)
                    gameOfGoController?.dispatchFootPath(fgId, footPath)
                }
            }
        }
    }

    /**
     * Same routing as handleMoleFootPaths but without the crumb: everything is replayed and
     * nothing is cleared. The list must be non-null.
     */
    fun handleFootPaths(footPaths: MutableList<FootPath>?) {
        for (i in 0 until footPaths!!.size) {
            val footPath = footPaths[i]
            logger.debug(FootPathMessage(footPath))
            if (footPath.path == "bb") {
                blackBoardController?.drawingView?.enqueueFootPrints(footPath.footPrints)
            } else if (footPath.path.startsWith("WhiteBoard-")) {
                if (footPath.path.startsWith("WhiteBoard-TabBlackboard")) {
                    //右侧边栏数据
                    coursewareController?.apply {
                        val pointNumber = footPath.path.substring(
                            footPath.path.lastIndexOf("d") + 1,
                            footPath.path.length
                        )
                        // Footprints are stored for every page before the checks below.
                        updateFootPrints(pointNumber.toLong(), footPath.footPrints)

                        //当前选中
                        if (currentPageId == pointNumber.toLong() || (pageId == pointNumber.toLong() && mode == 1)) {
                            drawingHolder.drawingView?.enqueueFootPrints(footPath.footPrints)
                            return@apply
                        }
                        if (null != currentParticipator && currentParticipator?.userId == pointNumber.toLong() && currentPageId == 0L) {
                            if (usePrimary) {
                                return@apply
                            } else {
                                return@apply
                            }
                        }

                        if (null != currentParticipator && currentPageId == pointNumber.toLong() && mode == 2) {
                            return@apply
                        }
                    }
                    // This log runs even when coursewareController is null.
                    logger.debug(FootPathCountLog(footPath))
                } else {
                    logger.debug(FootPathTransitLog(footPath))
                    // The document id is the text after the first '-'.
                    val wbId = footPath.path.substring(footPath.path.indexOf("-") + 1)
                    chatController?.run {
                        handleFootPrints(wbId, footPath.footPrints)
                    }
                }
            } else if (footPath.path.startsWith("WebApp") || (footPath.path.startsWith("courseware"))) {
                val web = footPath.footPrints
                val webId = footPath.path.substring(footPath.path.lastIndexOf("e") + 1)
                chatController?.run {
                    applyWebAppFootPrints(web, webId)
                }
            } else if (footPath.path.startsWith("fstandalonepbbs")) {
                val fgId = footPath.path.substring(footPath.path.lastIndexOf("s") + 1)
                gameOfGoController?.dispatchFootPath(fgId, footPath)
            }
        }
    }

    /**
     * Dispatches each palette by the prefix of its color field. Order matters where prefixes
     * overlap: the pbbt global-data and question keys are tested before plain standalonepbbt, and
     * the pbbs question and global-data keys before plain standalonepbbs. Empty data usually means
     * the item was closed.
     */
    fun handlePalettes(fromId: Long, items: List<Palette>) {
        for (pp in items) {
            logger.debug { "molePalettes->$pp" }
            val color = pp.color
            // The first 4 bytes, read as a big-endian int, give the webcam mode. Shorter data
            // keeps the object's default mode.
            if (color.startsWith("webcamPosition")) {
                if (pp.color == "webcamPositionGlobal") {
                    val webcamGlobalData = WebCamGlobalData()
                    val d = pp.data
                    if (d != null && d.size >= 4) {
                        webcamGlobalData.mode = ByteBuffer.wrap(d).int
                    }

                    logger.info("molePalettes->videoController $webcamGlobalData")
                    // Without a video controller the palette is skipped.
                    videoController ?: continue
                    videoController?.webcamMode = webcamGlobalData.mode

                } else {
                    // Other webcam keys are tag_uid: webcamPosition_1001 gives tag webcamPosition
                    // and uid 1001. Keys that do not split into exactly two parts, and empty data,
                    // are ignored.
                    val list = "_".toRegex().split(color)
                    if (list.size == 2) {
                        val webCamData = WebCamData()
                        webCamData.tag = list[0]
                        webCamData.setUid(list[1].toLong())
                        if (pp.data.isEmpty()) {
                            continue
                        }
                        webCamData.decode(pp.data)
                        logger.debug { "molePalettes->webCam $webCamData" }
                        videoController ?: continue
                        videoController?.onWebCamChanged(webCamData)
                    }
                }

            } else if (color.startsWith("hands up")) {
                // The hand status always goes to the menu. The owner's tile shows a raised hand
                // only when the first byte is 1.
                rightMenuController?.updateHandStatus(pp)
                videoController ?: continue
                val videoViews: Map<Long, LiveStreamView> = videoController!!.videoViews
                if (videoViews.containsKey(pp.boundUid)) {
                    val videoView: LiveStreamView? = videoViews[pp.boundUid]
                    videoView?.setHandUp(pp.data.isNotEmpty() && pp.data[0].toInt() == 1)
                }

            } else if (color.startsWith("TeachingAidkitClock")) { // 获取倒计时器状态
                // Clock layout of 32 bytes: a version byte, 3 padding bytes, then little-endian
                // ints extraB and extraC, a skipped int, the long targetTime, extraD and a final
                // skipped int. onClockOperate writes the same layout. Shorter data is ignored and
                // empty data closes the clock.
                if (pp.data.isNotEmpty()) {
                    if (pp.data.size < 32) continue
                    val teachingAidkitClock = TeachingAidkitClock()
                    val byteBuffer = ByteBuffer.wrap(pp.data)
                    teachingAidkitClock.version = byteBuffer.get()
                    //skip
                    byteBuffer.get(ByteArray(3))
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    teachingAidkitClock.extraB = byteBuffer.getInt()
                    teachingAidkitClock.extraC = byteBuffer.getInt()
                    byteBuffer.getInt() //skip
                    teachingAidkitClock.targetTime = byteBuffer.getLong()
                    teachingAidkitClock.extraD = byteBuffer.getInt()
                    byteBuffer.getInt() //skip

                    classToolController?.showClockPanel(teachingAidkitClock)
                    logger.info("molePalettes->onClockChange $teachingAidkitClock")
                } else {
                    classToolController?.hideClockPanel()
                    logger.info("molePalettes->closeTimer")
                }
            } else if (color.startsWith("TeachingAidkitDice")) {
                if (pp.data.isNotEmpty()) {
                    // Dice layout of 16 bytes: version, target number, 2 padding bytes, then
                    // little-endian posX, posY and zOrder, mirroring onDiceOperate. Shorter data
                    // is ignored and empty data closes the dice.
                    if (pp.data.size < 16) continue
                    val teachingAidkitDice = TeachingAidkitDice()
                    val byteBuffer = ByteBuffer.wrap(pp.data)
                    teachingAidkitDice.version = byteBuffer.get()
                    teachingAidkitDice.targetNumber = byteBuffer.get()
                    byteBuffer.get(ByteArray(2))
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    teachingAidkitDice.posX = byteBuffer.int
                    teachingAidkitDice.posY = byteBuffer.int
                    teachingAidkitDice.zOrder = byteBuffer.int
                    classToolController?.showDicePanel(teachingAidkitDice)
                    logger.info("molePalettes->onDiceChange $teachingAidkitDice")
                } else {
                    classToolController?.hideDiceLayout()
                    logger.info("molePalettes->closeDice")
                }
            } else if (color.startsWith("TeachingAidkitAwardList")) {
                logger.info("molePalettes->award list")
                // Shows the leaderboard panel and fills it with the current award members; empty
                // data hides it.
                if (pp.data.isNotEmpty()) {
                    val teachingAidkitAwardList = LeadData()
                    teachingAidkitAwardList.parseFrom(pp.data)
                    classToolController?.showLeaderPanel(teachingAidkitAwardList)
                    classToolController?.updateLeaderboard(liveRoomController.awardRoomMembers)
                } else {
                    classToolController?.hideLeaderBoard()
                }
            } else if (color.startsWith("standaloneSelectorTool")) {
                classToolController?.updateSelectorPalette(pp)
            } else if (color.startsWith("laserpen")) {
                awardAnimator?.updatePen(pp)

            } else if (color.startsWith("laserPenState")) {

                if (pp.data.isNotEmpty()) {
                    // Empty data leaves the pen's visibility unchanged.
                    laserPenVisible = pp.data.first() != 0.toByte()
                    laserPenController?.setPenVisibility(if (laserPenVisible) View.VISIBLE else View.GONE)
                }

            } else if (color.startsWith("shareWidget")) { // 打开widget

                // The global key carries the full-screen and minimise state; any other shareWidget
                // key opens a widget from a student answer, or closes it when the data is empty.
                if (color == "shareWidgetglobalData") {

                    if (pp.data.isNotEmpty()) {
                        val globalData = ShareWidgetGlobalData()
                        globalData.parseFrom(pp.data)
                        chatController?.setFullScreenState(globalData.fullScreen)
                        chatController?.setMinimizeState(globalData.isMinimize)
                        logger.info("molePalettes-> ShareWidgetGlobalData$globalData")
                    }
                } else {
                    if (pp.data.isNotEmpty()) {
                        val data = WidgetStudentAnswer()
                        data.decode(pp.data)
                        chatController?.addDocumentFromAnswer(data)
                    } else {
                        // The widget id is the text after the first 't': shareWidget77 closes
                        // document 77.
                        val document = pp.color.substring(pp.color.indexOf("t") + 1)
                        chatController?.closeDocument(document, true)
                    }
                }
            } else if (color.startsWith("standaloneResponderTool")) {// 抢答器
                classToolController?.updateResponder(pp)
            } else if (color.startsWith("standalonepbbdquestion")) { // 小黑板

                // The four leading bytes are skipped before decoding. The panel refreshes only
                // while it is not shown.
                if (pp.data.isNotEmpty()) {
                    if (pp.data.size < 4) continue
                    val eeoQuestion = PbbdQuestion()
                    val byteBuffer = ByteBuffer.wrap(pp.data)
                    byteBuffer.int // 跳过开头的 int
                    eeoQuestion.decode(byteBuffer)
                    coursewareController?.let {
                        it.getEdbPanel().setEeoEdb(eeoQuestion)
                        if (!it.shown) {
                            it.getEdbPanel().refresh()
                        }
                    }
                    logger.debug { "molePalettes->pbbd question $eeoQuestion" }
                }
            } else if (color.startsWith("standalonepbbdglobalData")) {
                if (pp.data.isNotEmpty()) {
                    val smallBlackboard = SmallBlackboard()
                    smallBlackboard.parseFrom(pp.data)
                    // The stamp is kept in paletteFlag for outgoing tool palettes, and stamp 1 is
                    // passed to the open call as its flag.
                    paletteFlag = pp.stamp.toShort()
                    coursewareController?.openBlackboard(smallBlackboard, pp.stamp.toInt() == 1)
                    logger.info("molePalettes->open smallBlackboard$smallBlackboard")
                } else {
                    coursewareController?.closeBlackboard()
                    logger.info("molePalettes->close smallBlackboard")
                }
            } else if (color.startsWith("standalonepbbtglobalData")) {
                if (pp.data.isNotEmpty()) {
                    val smallBlackboard = SmallBlackboard()
                    smallBlackboard.parseFrom(pp.data)
                    paletteFlag = pp.stamp.toShort()
                    smallBlackboardController?.openTextBlackboard(smallBlackboard, pp.stamp.toInt() == 1)

                    logger.info("molePalettes->open TextSmallBlackBoard$smallBlackboard")
                } else {
                    smallBlackboardController?.closeTextBlackboard()
                    logger.info("molePalettes->close TextSmallBlackBoard")
                }

            } else if (color.startsWith("ss")) {
                // Screen-share data for a bound user goes to the video controller; empty data is
                // ignored.
                if (pp.data.isEmpty()) continue;
                val net = ScreenShareData()
                net.parseFrom(pp.data)
                videoController?.onScreenShare(pp.boundUid, net)
                deskScreenSharedController?.itemType()
            } else if (color.startsWith("screenShare")) {
                logger.debug { "molePalettes->screenShare $pp" }
                // Empty data ends the share. Otherwise at least 9 bytes are needed: a has-screen
                // byte, then the sharer's big-endian uid. The loading view says "unsupported" when
                // the sharer is this user or has no screen; otherwise it names the member and
                // shows progress.
                if (pp.data.isEmpty()) { // 共享已关闭

                    videoController?.sharing = false
                    screenShareController?.scheduleEndLoop()
                    forbiddenBox.removeAllViews()
                } else {
                    if (pp.data.size < 9) continue
                    val byteBuffer: ByteBuffer = ByteBuffer.wrap(pp.data)
                    val hasScreen = byteBuffer.get().toInt() != 0
                    val uId = byteBuffer.long
                    videoController?.sharing = true
                    forbiddenBox.removeAllViews()
                    val added: View = LayoutInflater.from(this).inflate(R.layout.screen_share_load, forbiddenBox, false)
                    val llNotSupport = added.findViewById<LinearLayout>(R.id.ll_not_support_layout)
                    val tvTip = added.findViewById<TextView>(R.id.tv_student_screen_tip)
                    val progressBar = added.findViewById<ProgressBar>(R.id.progress_bar_load_data)
                    if (uId == userId) {
                        llNotSupport.visibility = View.VISIBLE
                        tvTip.setText(R.string.not_support_screen_share)
                        progressBar.visibility = View.GONE
                        forbiddenBox.addView(added)
                        continue
                    }
                    if (!hasScreen) {
                        llNotSupport.visibility = View.VISIBLE
                        tvTip.setText(R.string.not_support_screen_share)
                        progressBar.visibility = View.GONE
                        forbiddenBox.addView(added)
                        continue
                    }

                    // For an unknown member no view is added, but the share owner is still set.
                    val roomMember = roomBasicCompat?.liveRoomController?.getRoomMember(uId)

                    roomMember?.let {
                        tvTip.setText(getString(R.string.selecting_student_screen, roomMember.titleName))
                        llNotSupport.visibility = View.GONE
                        progressBar.visibility = View.VISIBLE
                        forbiddenBox.addView(added)
                    }
                    screenShareController?.setShareOwner(uId, -1)
                }
            } else if (color.startsWith("standalonepbbt")) {
                if (color.startsWith("standalonepbbtquestion")) {
                    if (pp.data.isNotEmpty()) {
                        val data = ByteBuffer.wrap(pp.data)
                        val textSmallQuestion = TextSmallQuestion.reader.decode(data)
                        smallBlackboardController?.getTextPanel()?.setTextSmallQuestion(textSmallQuestion)
                        logger.debug { "molePalettes->text small question $textSmallQuestion" }
                    }
                    continue

                }
                // Text page content: the page id is the text after the last 't' (standalonepbbt5
                // gives 5). The string length comes from StringUtil, and the whole data length is
                // used when that returns 0.
                val subPage = color.substring(color.lastIndexOf("t") + 1)
                val byteBuffer: ByteBuffer = ByteBuffer.wrap(pp.data)
                var length: Int = StringUtil.getStringLength(pp.data, 0)
                if (length == 0) length = pp.data.size
                val content = StringUtil.readString(byteBuffer, length)

                smallBlackboardController ?: continue
                smallBlackboardController?.setTextContent(subPage.toLong(), content)
            } else if (color.startsWith("ChangeTheme")) { // 切换皮肤
                skinController?.setBackgroundImage(pp.data)
                logger.info("molePalettes->addNetEdt ${pp.color} ${pp.boundUid}")
                continue
            } else if (color.startsWith("EdbOwner")) { // 响应大黑板切换监听
                val edb = EdbOwner()
                edb.parseFrom(pp.data)
                // Only version 20 or later sets the owner. ownerFlag is true when this user owns
                // the board.
                if (edb.version >= 20) {
                    blackBoardController?.setEdbOwner(edb.edbId)
                    blackBoardController?.ownerFlag = userId == edb.ownerUid
                }
                logger.info("molePalettes->EdbOwner==$edb")

            } else if (color.startsWith("questionInfo")) {
                // A decoded question is shown, tagged with its sender, stored and posted on
                // EventBus. Empty data closes the question whose id follows the last 'o':
                // questionInfo15 closes 15.
                if (pp.data.isNotEmpty()) {
                    logger.debug { "molePalettes->questionInfo $pp" }
                    val questionInfo = QuestionInfo()
                    questionInfo.decode(pp.data)
                    questionController?.showQuestion(questionInfo)
                    logger.info("molePalettes->open Question$questionInfo")
                    questionInfo.sourceId = fromId
                    questionInfoList.add(questionInfo)
                    EventBus.getDefault().post(questionInfo)
                } else {
                    val id = pp.color.substring(pp.color.lastIndexOf("o") + 1)
                    questionController?.closeQuestion(id)
                    logger.info("molePalettes->close Question$id")
                }
            } else if (color.startsWith("standalonepbbsquestion")) { // 围棋question
                if (pp.data.isNotEmpty()) {
                    val data = ByteBuffer.wrap(pp.data)
                    val gameSmallQuestion = GameSmallQuestion.reader.decode(data)
                    gameOfGoController?.setGameSmallQuestion(gameSmallQuestion)
                    logger.debug { "molePalettes->game small question $gameSmallQuestion" }
                }
            } else if (color.startsWith("standalonepbbsglobalData")) {// 围棋paletts
                if (pp.data.isNotEmpty()) {
                    val weiQiSmallBlackBoard = GameOfGoBlackboard()
                    weiQiSmallBlackBoard.parseFrom(pp.data)
                    paletteFlag = pp.stamp.toShort()
                    gameOfGoController?.applyBlackboardState(weiQiSmallBlackBoard, pp.stamp.toInt() == 1)
                    logger.info("molePalettes->open WeiQiSmallBlackBoard = $weiQiSmallBlackBoard")
                } else {
                    gameOfGoController?.clearBoard()
                    logger.info("molePalettes->close WeiQiSmallBlackBoard")
                }
            } else if (color.startsWith("standalonepbbs")) {// 围棋文件内容
                // File content for a Go board: the id is the text after the last 's', and the
                // length rule is the same as for text pages.
                val subPage = color.substring(color.lastIndexOf("s") + 1)
                val byteBuffer = ByteBuffer.wrap(pp.data)
                var length: Int = StringUtil.getStringLength(pp.data, 0)
                if (length == 0) length = pp.data.size
                val content = StringUtil.readString(byteBuffer, length)
                gameOfGoController?.loadFileContent(subPage, content)
            } else if (color.startsWith("TeachingAidkitLottery3")) { // 抓奖
                // Non-empty data opens or updates the lottery; empty data removes it.
                if (pp.data.isNotEmpty()) { // open lottery
                    val teachingLottery = TeachingLottery()
                    teachingLottery.parseFrom(pp.data)
                    logger.info("open = $teachingLottery")
                    teachingLotteryController?.applyLottery(teachingLottery)
                } else {
                    logger.info("close = TeachingLottery")
                    teachingLotteryController?.removeLotteryView()
                }
            } else if (color.startsWith("TeachingAidkitTimer2")) { // 倒计时
                // Non-empty data updates the teaching timer; empty data removes its view.
                if (pp.data.isNotEmpty()) {
                    val teachingTimeUpData = TeachingTimeUpData()
                    teachingTimeUpData.parseFrom(pp.data)
                    teachingTimeController?.onTeachingTimeUpdate(teachingTimeUpData)
                } else {
                    teachingTimeController?.removeTeachingTimeView()
                }
            } else if (color.startsWith("EdbInfo")) {
                // Parsed and only logged.
                val edbInfo = EdbInfo()
                edbInfo.parseFrom(pp.data)
                logger.debug { "molePalettes->EdbInfo $edbInfo" }
            }
        }
    }

    /**
     * Closes the roster and settings windows, sends the network report and quits the room with the
     * given code. It then may open the evaluation screen, and broadcasts the code and finishes
     * unless handledOptOut is set.
     */
    fun exitRoom(exitCount: Byte) {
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
        liveRoomController.quitRoom(exitCount.toInt())
        // 处理评价跳转
        var isNeedEvaluting = false
        // Evaluation is offered only when the class was not cancelled: class type 1 for students,
        // lecturers and assistants; type 3 for the same three except in meeting mode; type 4 for
        // assistants and students. Other types never get it.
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
            // The evaluation also needs an applied skin with its comment window visible, then a
            // known room. In SDK mode the OPEN_EVALUATE_PERMISSIONS preference (default true) must
            // be on; in any other mode the launch mode must be APP.
            if (skinController != null && skinController!!.skinApplied) {
                classEntity?.type
                if (skinController!!.commentWindowVisible) run evaluate@{
                    val isOpenEvaluate =
                        AppUtils.getPreference().getBoolean("OPEN_EVALUATE_PERMISSIONS", true)
                    // SDK模式下还需检查评价开关
                    val room: RoomBasicInfo
                    if (ControlFactory.launchMode === LaunchMode.MODE_SDK) {
                        if (!isOpenEvaluate) {
                            return@evaluate
                        }
                        if (roomBasicInfo == null) {
                            return@evaluate
                        }
                        room = roomBasicInfo!!
                    } else {
                        if (ControlFactory.launchMode !== LaunchMode.MODE_APP) {
                            return@evaluate
                        }
                        if (roomBasicInfo == null) {
                            return@evaluate
                        }
                        room = roomBasicInfo!!
                    }
                    room.members
                    EvaluateActivity.start(
                        this, roomIdentity!!.value.toByte(), classId,
                        courseId, schoolId
                    )
                }
            }
        }
        // A cleared flag is what lets the opt-out path in onNewIntent still broadcast and finish.
        if (!handledOptOut) {
            sendExitBroadcast(exitCount.toInt())
            finish()
        }
    }

    /**
     * 上传设备检测信息（摄像头、麦克风、音频输出）
     */
    fun reportDeviceAutoCheck(source: Int, tag: String?) {
        // Reports camera, mic and audio output as code and label pairs, with 1 for in use and 2
        // for disabled. Without stored settings the camera and mic are reported as the front
        // camera and the microphone. Nothing is sent before userId is known.
        logger.info("reportDeviceAutoCheckInfo-> source = $source")
        if (userId > 0) {
            val audioState: String
            if (isBluetoothConnected) {
                audioState = getString(R.string.bluetooth)
            } else if (isHeadsetConnected) {
                audioState = getString(R.string.headset)
            } else {
                audioState = getString(R.string.speakers)
            }
            val areAudioState = TextUtils.isEmpty(audioState)
            val audioState_i = if (areAudioState) 2 else 1
            val audioState_s = if (TextUtils.isEmpty(audioState)) "无" else audioState

            val settings = EOPref.getClassRoomSettings(
                ClassRoomSettingWindow.Settings::class.java
            )
            var camera_i = 1
            var camera_s = "前置摄像头"

            var mic_i = 1
            var mic_s = "麦克风"

            if (settings != null) {
                val cp_settings: ClassRoomSettingWindow.Settings = settings
                // A disabled camera reports code 2; an enabled one reports the front or rear
                // camera according to the stored setting.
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
        // Applies the draw permission to every drawing surface: the menu, the big board, all
        // documents, the classroom tools, the lottery and the timer. It then restores the saved
        // pen settings when granted, or saves the current pen choice when revoked.
        if (rightMenuController != null) {
            rightMenuController!!.drawingEnabled = canDraw
            val roomIdentity = rightMenuController!!.identity
            // Lecturers and assistants keep their pen tools whatever canDraw says.
            if (roomIdentity != RoomIdentity.LECTURER && roomIdentity != RoomIdentity.ASSISTANT) {
                if (canDraw) {
                    rightMenuController!!.penIcon.visibility = View.VISIBLE
                    rightMenuController!!.penColorView.visibility = View.VISIBLE
                    val drawingType = rightMenuController!!.drawingType
                    // Re-applies the last drawing tool through the menu listener, so the board's
                    // mode matches the menu again.
                    drawingType?.let { rightMenuController!!.listener?.onCurrentOperate(it) }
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
            EOLogger.i("b", "setDrawingViewPermission = $canDraw loginId = ${board.loginUid}")
            // The board stores the permission in boardFlag, and a revoke cancels any stroke that
            // is in progress.
            board.boardFlag = canDraw
            board.drawingView.setDisableTouchDraw(canDraw)
            if (!canDraw) {
                board.drawingView.cancelHandling()
            }
        }
        if (chatController != null) {
            val documents = chatController!!
            for (view in documents.getDocumentMap().values) {
                view.setPermissions(canDraw)
            }
            // On a revoke, each drawing document rechecks the state of its elements.
            if (!canDraw) {
                for (view in documents.getDocumentMap().values) {
                    if (view is IDrawingData) {
                        view.checkDrawingViewElementState()
                    }
                }
            }
        }
        // 根据权限显示或隐藏工具按钮
        if (classToolController != null) {
            val toolController = classToolController!!
            toolController.canControl = canDraw
            val toolMode = toolController.role
            // Clock and dice hide only when the tool role is neither 3 nor 4 and drawing is
            // revoked; in every other case they are shown.
            if (toolMode.toInt() != 3 && toolMode.toInt() != 4 && !canDraw) {
                toolController.clockLayout?.visibility = View.GONE
                toolController.diceLayout?.visibility = View.GONE
            } else {
                toolController.clockLayout?.visibility = View.VISIBLE
                toolController.diceLayout?.visibility = View.VISIBLE
            }
        }

        if (teachingLotteryController != null) {
            teachingLotteryController!!.hasPermission = canDraw
            teachingLotteryController!!.getLotteryView()?.setPermissions(canDraw)
        }
        if (teachingTimeController != null) {
            teachingTimeController!!.permissions = canDraw
            teachingTimeController!!.teachingTimeView?.setPermissions(canDraw)
        }

        // 恢复或保存画笔颜色、字号设置
        val popup: PenColorPopup = smallBlackBoardWindow
        if (canDraw) {
            // When granted, the saved pen config is restored into the popup. With nothing saved it
            // becomes PenConfig(4, 4, textSizes[3]), and a saved config without a colour list gets
            // one.
            val now = EOPref.getDrawPenSizeColor(PenConfig::class.java)
            popup.config = now
            if (now == null) {
                popup.config = PenConfig(4, 4, popup.textSizes[3])
            } else if (now.colorList == null) {
                now.initColorList()
            }
            popup.restoreChecks()
        } else {
            // When revoked, the checked radio buttons are mapped to a pen size and a text size,
            // defaulting to penSizes[1] and textSizes[3] when none is checked. Both groups are
            // cleared, and the choice is saved together with the selected colour position.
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
            EOPref.setDrawPenSizeColor(config)
        }
        hasDrawPermission = canDraw
    }

    /**
     * 显示音量管理器
     */
    fun showAudioVoiceDialog(mediaVolume: Int, voiceVolume: Int) {
        // The first call builds the dialog, wires its listeners and shows it. While it is open,
        // later calls only move its seek bar to mediaVolume.
        if (audioVoiceManagerDialog == null) {
            audioVoiceManagerDialog =
                AudioVoiceManagerDialog(this, mediaVolume, voiceVolume)
            audioVoiceManagerDialog!!.volumeChangeListener = object :
                AudioVoiceManagerDialog.OnVolumeChangeListener {
                // Media volume also scales document audio and video by progress / 50, so 50 gives
                // 1.0 and 100 gives 2.0.
                override fun onMediaVolumeChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    audioMngHelper.audioType = AudioManager.STREAM_MUSIC
                    audioMngHelper.setVoice100(progress)
                    if (chatController != null) {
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

                // Call-stream volume: 0 mutes the live audio and anything above it unmutes.
                override fun onVoiceVolumeChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    audioMngHelper.audioType = AudioManager.STREAM_VOICE_CALL
                    audioMngHelper.setVoice100(progress)
                    if (progress <= 0) {
                        videoController?.audioManager?.mute()
                    } else {
                        videoController?.audioManager?.unMute()
                    }
                }
            }
            if (audioVoiceManagerDialog != null) {
                audioVoiceManagerDialog!!
                    .setOnDismissListener { audioVoiceManagerDialog = null }
            }
            if (audioVoiceManagerDialog != null) {
                audioVoiceManagerDialog!!
                    .showAt(classInRoom, 0, 0, -ScreenUtil.dip2Px(90), 0)
            }
        } else {
            audioVoiceManagerDialog!!.seekBar?.progress = mediaVolume
        }
    }

    /**
     * Encodes local tool actions into palettes. Each layout mirrors the decoder in handlePalettes,
     * so other clients read the same bytes.
     */
    var classToolListener: ClassToolController.ClassToolListener = object : ClassToolController.ClassToolListener {
        override fun onClockOperate(clock: TeachingAidkitClock) {
            logger.info("计时器变化：$clock")
            // 32 bytes, as handlePalettes reads them: version, 3 padding bytes, then little-endian
            // extraB, extraC, a zero int, targetTime, extraD and a zero int.
            val byteBuffer = ByteBuffer.allocate(32)
            byteBuffer.put(clock.version)
            byteBuffer.put(ByteArray(3))
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
            byteBuffer.putInt(clock.extraB)
            byteBuffer.putInt(clock.extraC)
            byteBuffer.putInt(0)
            byteBuffer.putLong(clock.targetTime)
            byteBuffer.putInt(clock.extraD)
            byteBuffer.putInt(0)
            sendBytes(byteBuffer.array(), "TeachingAidkitClock")
        }

        override fun onDiceOperate(dice: TeachingAidkitDice) {
            logger.info("骰子变化：$dice")
            // 16 bytes: version, target number, 2 padding bytes, then little-endian posX, posY and
            // zOrder.
            val byteBuffer = ByteBuffer.allocate(16)
            byteBuffer.put(dice.version)
            byteBuffer.put(dice.targetNumber)
            byteBuffer.put(ByteArray(2))
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
            byteBuffer.putInt(dice.posX)
            byteBuffer.putInt(dice.posY)
            byteBuffer.putInt(dice.zOrder)
            sendBytes(byteBuffer.array(), "TeachingAidkitDice")
        }

        override fun onLeadOperate(awardLists: LeadData) {
            logger.info("兼备排行榜：$awardLists")
            // 24 bytes: version, 3 padding bytes, little-endian posX, posY and zOrder, then the
            // scroll ratio as an 8-byte double.
            val byteBuffer = ByteBuffer.allocate(24)
            byteBuffer.put(awardLists.version)
            byteBuffer.put(ByteArray(3))
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
            byteBuffer.putInt(awardLists.posX)
            byteBuffer.putInt(awardLists.posY)
            byteBuffer.putInt(awardLists.zOrder)
            byteBuffer.putDouble(awardLists.scrollRatio)
            sendBytes(byteBuffer.array(), "TeachingAidkitAwardList")
        }

        override fun onCloseDiceOrClock(operate: String) {
            logger.info("关闭答题、抢答器：$operate")
            val palettes: MutableList<Palette> = ArrayList()
            // An empty palette under the tool's key closes it for everyone, matching the
            // empty-data branches in handlePalettes.
            palettes.add(Palette(operate, 0, 0, ByteArray(0)))
            liveRoomController.sendPalette(palettes, 0)
        }

        override fun onGlobleDataOperate(dataInfo: SelectorToolGlobalData) {
            logger.info("答题器变化：$dataInfo")
            // Big-endian, the ByteBuffer default, and sized by serializedSize. The member list is
            // written only for the old protocol, and the stamp 1 or 0 tells receivers which layout
            // was sent.
            val byteBuffer = ByteBuffer.allocate(dataInfo.serializedSize())
            byteBuffer.putInt(dataInfo.posX)
            byteBuffer.putInt(dataInfo.posY)
            byteBuffer.putInt(dataInfo.width)
            byteBuffer.putInt(dataInfo.height)
            byteBuffer.putInt(dataInfo.zOrder)
            byteBuffer.putInt(dataInfo.correctAnswerNum)
            byteBuffer.put(dataInfo.correctAnswer)
            byteBuffer.putInt(dataInfo.allAnswerNum)
            byteBuffer.put(dataInfo.allAnswer)
            if (!dataInfo.isNewProtocol) {
                byteBuffer.putInt(dataInfo.memberNum)
                var i = 0
                val size = dataInfo.members.size
                while (i < size) {
                    val student = dataInfo.members[i]
                    // Each member takes 8 + 4 + n + 1 bytes: a long id, an int name size, the n
                    // name bytes and an identity byte.
                    val allocate: ByteBuffer = ByteBuffer.allocate(8 + 4 + StringUtil.getStringToByteLength(student.name) + 1)
                    allocate.putLong(student.userId)
                    allocate.putInt(student.nameSize)
                    allocate.put(StringUtil.getStringToBytes(student.name))
                    allocate.put(student.identity)
                    byteBuffer.put(allocate.array())
                    i++
                }
            }
            byteBuffer.putInt(dataInfo.sentTime)
            byteBuffer.putInt(dataInfo.collectTime)
            byteBuffer.putInt(dataInfo.curState)
            sendBytesWithFlag(byteBuffer.array(), "standaloneSelectorToolglobalData", (if (dataInfo.isNewProtocol) 1 else 0).toShort())
        }

        override fun onGlobleResponderOperate(responderGlobalData: TeachingAidkitResponder) {
            logger.info("抢答器变化：$responderGlobalData")
            val byteBuffer = ByteBuffer.allocate(responderGlobalData.serializedSize())
            byteBuffer.putInt(responderGlobalData.posX)
            byteBuffer.putInt(responderGlobalData.posY)
            byteBuffer.putInt(responderGlobalData.width)
            byteBuffer.putInt(responderGlobalData.height)
            byteBuffer.putInt(responderGlobalData.zOrder)
            byteBuffer.putInt(responderGlobalData.memberNum)
            val members = responderGlobalData.members
            if (members != null) {
                var i = 0
                val size = members.size
                while (i < size) {
                    val student = members[i]
                    val allocate: ByteBuffer = ByteBuffer.allocate(8 + 4 + StringUtil.getStringToByteLength(student.name) + 1)
                    allocate.putLong(student.userId)
                    allocate.putInt(student.nameSize)
                    allocate.put(StringUtil.getStringToBytes(student.name))
                    allocate.put(student.identity)
                    byteBuffer.put(allocate.array())
                    i++
                }
            }
            byteBuffer.putInt(responderGlobalData.state)
            // State 1 appends the open mode, limit and accept time. State 4 appends the responder
            // id and, for a positive id, the name and the response flag.
            when (responderGlobalData.state) {
                1 -> {
                    byteBuffer.putInt(responderGlobalData.openMode)
                    byteBuffer.putInt(responderGlobalData.openLimit)
                    byteBuffer.putLong(responderGlobalData.acceptTime)
                }
                4 -> {
                    byteBuffer.putLong(responderGlobalData.responderId)
                    val value = responderGlobalData.responderId
                    if (value > 0) {
                        byteBuffer.putInt(responderGlobalData.responderNameSize)
                        byteBuffer.put(StringUtil.getStringToBytes(responderGlobalData.responderName))
                        byteBuffer.putInt(responderGlobalData.responseFlag)
                    }
                }
            }
            sendBytes(byteBuffer.array(), "standaloneResponderToolglobalData")
        }

        override fun onCommitAnswer(answerInfo: SelectorToolStudentAnswer) {
            logger.info("提交答案：$answerInfo")
            // The answer is always sent as this user, under the key
            // standaloneSelectorTool<userId>.
            answerInfo.userId = userId
            val byteBuffer = ByteBuffer.allocate(answerInfo.serializedSize())
            byteBuffer.putLong(answerInfo.userId)
            byteBuffer.putInt(answerInfo.selectAnswerNum)
            byteBuffer.put(answerInfo.selectAnswer)
            byteBuffer.put(answerInfo.commited)
            byteBuffer.putInt(answerInfo.recvQTime)
            byteBuffer.putInt(answerInfo.lastComTime)
            if (answerInfo.isNewProtocol) {
                byteBuffer.putInt(StringUtil.getStringToByteLength(answerInfo.userName))
                byteBuffer.put(StringUtil.getStringToBytes(answerInfo.userName))
            }
            sendBytesWithFlag(byteBuffer.array(), "standaloneSelectorTool" + answerInfo.userId, (if (answerInfo.isNewProtocol) 1 else 0).toShort())
        }

        override fun onCommitGrape(data: GrapeCommitData) {
            logger.info("抢答：$data")
            // Two big-endian longs, user id then press time, so 16 bytes exactly.
            val byteBuffer = ByteBuffer.allocate(16)
            byteBuffer.putLong(data.userId)
            byteBuffer.putLong(data.time)
            val array = byteBuffer.array()
            val palettes: MutableList<Palette> = ArrayList()
            // Sent with stamp 1 and the user id as the bound uid.
            palettes.add(Palette("standaloneResponderTool" + data.userId, data.userId, 1, array))
            liveRoomController.sendPalette(palettes, 0)
        }

        // 以当前画板标志位发送单条 Palette
        private fun sendBytes(array: ByteArray, name: String) {
            val palettes: MutableList<Palette> = ArrayList()
            palettes.add(Palette(name, 0, paletteFlag, array))
            liveRoomController.sendPalette(palettes, 0)
        }

        // Like sendBytes, but with the caller's stamp in place of paletteFlag.
        private fun sendBytesWithFlag(array: ByteArray, name: String, stamp: Short) {
            val palettes: MutableList<Palette> = ArrayList()
            palettes.add(Palette(name, 0, stamp, array))
            liveRoomController.sendPalette(palettes, 0)
        }
    }

    private val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            // A ringing call exits with code 102 unless the activity is already destroyed.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                if (!isDestroyed()) {
                    logger.info("#quitClassRoom#来电话了")
                    exitRoom(102)
                }
            }
        }
    }

    private val systemEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Ignores everything while the desktop share is recording. In ClassIn builds, home,
        // recents or lock exit with 103 and screen-off with 104, once only, guarded by
        // classCancelled. Headset and Bluetooth changes update the flags and report device state
        // with source 2.
        override fun onReceive(context: Context, intent: Intent) {
            val receiverAction = intent.action
            logger.info("onReceive#action = $receiverAction")
            if (deskScreenSharedController?.sharedView?.getRecoderStatus() == true) {
                // 桌面共享录屏中，不处理
                logger.info("deskScreenSharedController screen recoding")
                return
            }
            // HOME键、最近任务键、锁屏键
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == receiverAction && AppUtils.isClassIn()) {
                val systemReason = intent.getStringExtra("reason")
                // Other close-dialog reasons are ignored.
                if ("homekey" != systemReason && "recentapps" != systemReason && "lock" != systemReason) return
                if (classCancelled) return // 已经触发了退出操作请等待
                classCancelled = true
                exitRoom(103)
            } else if (Intent.ACTION_SCREEN_OFF == receiverAction && AppUtils.isClassIn()) {
                // 屏幕锁屏
                if (classCancelled) return // 已经触发了退出操作请等待
                classCancelled = true
                exitRoom(104)
            } else {
                // 蓝牙连接
                if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED == intent.action) {
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1)
                    // Intermediate states such as connecting or disconnecting are ignored.
                    if (state != BluetoothProfile.STATE_CONNECTED && state != BluetoothProfile.STATE_DISCONNECTED) return
                    isBluetoothConnected = BluetoothProfile.STATE_CONNECTED == state
                } else if (AudioManager.ACTION_HEADSET_PLUG == intent.action) {
                    // The "state" extra is 1 when a headset is plugged in.
                    isHeadsetConnected = intent.getIntExtra("state", 0) == 1
                } else {
                    return
                }
                // 蓝牙、耳机连接变化
                reportDeviceAutoCheck(2, null)
            }
        }
    }

    val drawingPhotoFinishListener: IDrawingPhotoFinishListener = object : IDrawingPhotoFinishListener {
        // After a photo is placed, switches the tool to SELECT, unless drawing is off or SELECT is
        // already active.
        override fun onDrawingPhotoFinish(transIDS: UUID) {
            rightMenuController?.run {
                val smallBlackRes = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.SELECT
                if (!drawingEnabled || drawingType == smallBlackRes) return
                drawingType = smallBlackRes
                toolMenuWindow.selectDrawingType(smallBlackRes)
            }
        }
    }

    /**
     * Fans a pen change from the popup out to the documents, the menu, the big board and the side
     * panel, then closes the popup if it is open.
     */
    private val penSizeColorListener: IDrawingPenSizeColorListener =
            object : IDrawingPenSizeColorListener {
                override fun onPenColorChange(color: Int) {
                    chatController?.run {
                        penColor = color
                        getDocumentMap().values.forEach {
                            if (it is IDrawingData) it.setDrawPenColor(color)
                        }
                    }
                    rightMenuController?.run {
                        penColorView?.setCurrentColor(color)
                        textColorView?.setTextColor(color)
                    }
                    // 设置白板颜色
                    blackBoardController?.let {
                        val drawingView = it.drawingView
                        if (drawingView != null && drawingView.touchDrawEnabled) {
                            // The big board takes the colour only while touch drawing is on, and
                            // refreshes the text or pen layout that is active.
                            it.currentPage = color
                            if (drawingView.isTextBrushActive)
                                it.refreshAltLayout()
                            if (drawingView.isPenBrushActive)
                                it.refreshCurrentLayout()
                        }
                    }
                    coursewareController?.smallBlackBoard?.setPenColor(color)
                    if (smallBlackBoardWindow.isShowing) {
                        smallBlackBoardWindow.dismiss()
                    }
                }

                override fun onPenSizeChange(size: Int, radius: Float) {
                    rightMenuController?.run {
                        penColorView?.setRadius(radius)
                    }
                    blackBoardController?.let {
                        val drawingView = it.drawingView
                        if (drawingView != null && drawingView.touchDrawEnabled) {
                            // The big board takes the size only while touch drawing is on, and
                            // refreshes only an active pen layout.
                            it.pendingPage = size
                            if (drawingView.isPenBrushActive) it.refreshCurrentLayout()
                        }
                    }
                    chatController?.run {
                        drawPenSize = size
                        getDocumentMap().values.forEach {
                            if (it is IDrawingData) it.setDrawPenSize(size)
                        }
                    }
                    coursewareController?.smallBlackBoard?.setPenSize(size)
                    if (smallBlackBoardWindow.isShowing) {
                        smallBlackBoardWindow.dismiss()
                    }
                }

                override fun onTextSizeChange(textSize: Int) {
                    rightMenuController?.run {
                        textColorView?.text = "$textSize"
                    }
                    blackBoardController?.let {
                        val drawingView = it.drawingView
                        if (drawingView != null && drawingView.touchDrawEnabled) {
                            // The text size reaches the big board only while touch drawing is on.
                            it.targetPage = textSize
                            if (drawingView.isTextBrushActive) it.refreshAltLayout()
                        }
                    }
                    chatController?.run {
                        this.textSize = textSize
                        getDocumentMap().values.forEach {
                            if (it is IDrawingData) it.setDrawTextSize(textSize)
                        }
                    }
                    if (smallBlackBoardWindow.isShowing) {
                        smallBlackBoardWindow.dismiss()
                    }
                }
            }

    private val eyeOfGodFollow: EyeOfGod.EyeOfGodFollow =
            EyeOfGod.default.follow(RoomMemberMultiUpdateEvent::class.java, true) {
                // Member updates are submitted to DelayDistinctExecutor under this activity's
                // hashCode with a 200 ms delay, and the roster is refreshed when the task runs.
                DelayDistinctExecutor.submit(hashCode(), 200L) {
                    rosterWindow?.refreshRosterData()
                }
            }

    val classRoomExtendListener: StateViewController.ClassRoomExtendListener =
            object : StateViewController.ClassRoomExtendListener {
                override fun hideExtendPrompt() {
                    extendPrompt?.hideExtendPrompt()
                }

                // Shows the prompt only when it exists, is enabled (shown) and is not already
                // visible.
                override fun showExtendPrompt(time: Long) {
                    val prompt = extendPrompt
                    // The visible guard keeps promptView from being added to the container a
                    // second time while it is already displayed.
                    if (prompt != null && prompt.shown && !prompt.visible) {
                        EOLogger.d(ExtendPromptView.TAG, "showExtendPrompt")
                        prompt.timer?.cancel()
                        // 每秒刷新一次剩余时间
                        val timer = Timer()
                        prompt.timer = timer
                        timer.schedule(CountdownTask(prompt, time), 0L, 1000L)
                        prompt.visible = true
                        val layoutParams = prompt.promptView.layoutParams as FrameLayout.LayoutParams?
                                ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                        val screenSize = prompt.positions
                        // The top margin is positions[2] + positions[3]. The view then slides down
                        // 25 dp over 200 ms.
                        layoutParams.topMargin = screenSize[2] + screenSize[3]
                        prompt.promptView.layoutParams = layoutParams
                        prompt.container.addView(prompt.promptView)
                        ObjectAnimator.ofFloat(prompt.promptView, "translationY", 0.0f, ScreenUtil.dip2Px(25).toFloat())
                                .setDuration(200L).start()
                    }
                }

                override fun extendClassRoomTime(time: Long) {
                    // Delegates to the companion, which sends the extended end time to the school
                    // controller.
                    extendClassTime(this@ClassRoomActivity, time)
                }
            }

    override fun onBackPressed() {
        // Confirming exits with code 101; cancelling only closes the dialog.
        exitDialog = MaterialDialog(this).apply {
            message(res = R.string.Is_it_sure_to_quit_the_classroom)
            positiveButton(res = R.string.confirm) {
                exitRoom(101.toByte())
            }
            negativeButton(res = R.string.cancel)
            show()
        }
    }

    fun openPhotoPicker(requestCode: Int) {
        // Single image with a camera tile. The result comes back to onActivityResult under
        // requestCode, where 1025 and 1026 insert it.
        super.openGallery(
            BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.head_camera_icon)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
            requestCode
        )
    }

    private fun reopenCamera() {
        // Posted 100 ms later on the video area. The camera is reopened only when it is enabled,
        // using the current facing.
        if (videoController != null) {
            classInRoomVideoAreaLl.postDelayed({
                videoController?.run {
                    logger.info("reopen camera")
                    if (cameraEnabled) {
                        videoViews[loginUid]?.liveRecorder?.openCamera(cameraFacing)
                    }
                }
            }, 100)
        }
    }

    override fun clickAgreeButton(questionInfo: QuestionInfo) {
        // Re-broadcasts the question under both keys, as clickReplyButton does, with its current
        // encoded state.
        Palette(
            "questionInfo" + questionInfo.questionId,
            0,
            0.toShort(),
            questionInfo.encode()
        ).let {
            liveRoomController.sendPalette(arrayListOf(it), 0)
        }
        GlobalMolePalette(
            0,
            "questionInfo.0." + questionInfo.questionId,
            0,
            questionInfo.length,
            questionInfo.encode()
        ).let {
            liveRoomController.sendGlobalPalette(listOf(it))
        }
    }

    override fun onClosedQuestionWindow() {
        // Removes the fragment added by onCollectDataNotify.
        questionWindow?.run {
            supportFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
    }

    override fun onCollectDataNotify(notify: CollectDataNotify) {
        // SNAPSHOT data is a UTF-8 number divided by 1000 before upload ("5000" gives 5). FEEDBACK
        // data is JSON and opens a QuestionWindow only when alert is 1. Parse errors are logged,
        // and bad feedback JSON is treated as no alert.
        if (isDestroyedOrFinishing()) {
            return
        }
        if (isCurrentRoom(notify.data.sid, notify.data.courseId, notify.data.cid).not()) {
            return
        }
        runOnUiThread {
            if (isDestroyedOrFinishing()) {
                return@runOnUiThread
            }
            try {
                val collectData = notify.data
                val collectType = CollectType.fromTag(collectData.tag)
                logger.info("客户端上报数据  ${collectType.name} ${notify.data.tag}")
                if (collectType == CollectType.SNAPSHOT) {
                    val snapShotTime = if (collectType == CollectType.SNAPSHOT)
                        String(collectData.data, Charset.forName("UTF-8")).toLong() / 1000 else 0L
                    uploadSnapShot(this, 2, snapShotTime.toInt())
                } else if (collectType == CollectType.FEEDBACK) {
                    val feedBackFromData =
                        if (collectType == CollectType.FEEDBACK) String(collectData.data, Charset.forName("UTF-8")) else ""
                    val feedbackInfoFromData = if (feedBackFromData.isNotEmpty()) {
                        try {
                            val bean = JSONObject(feedBackFromData)
                            FeedbackInfo(
                                bean.optInt("questionId"),
                                bean.optInt("alert")
                            )
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    if (feedbackInfoFromData != null && feedbackInfoFromData.alert == 1) {
                        val arguments = Bundle()
                        arguments.putByte("identity", roomIdentity.value.toByte())
                        arguments.putInt("questionid", feedbackInfoFromData.questionId)
                        arguments.putLong("classid", classId)
                        arguments.putLong("schoolid", schoolId)
                        arguments.putLong("userid", userId)
                        val window = QuestionWindow()
                        window.arguments = arguments
                        questionWindow = window
                        (questionWindow as? Fragment)?.let {
                            supportFragmentManager.beginTransaction()
                                .replace(R.id.fragment, it)
                                .commit()
                        }
                    }
                }
            } catch (e: Exception) {
                logger.error(" ${e.message}")
            }

        }
    }

    override fun onAutoCatchSettingsNotify(notify: UpdateAutoSettingFlagNotify) {

    }

    override fun onAntMove(sourceId: Long, body: AntMoveReceivedBody) {
        // Actions for a text small blackboard are appended to that owner's content under a lock.
        // Once the page has loaded, its script is evaluated once per action. Other caves go to the
        // document whose id follows the first 'e', if that document is a DocumentCoderView.
        runOnUiThread {
            val cave: String = body.cave
            if (cave.startsWith("cstandalonepbbt")) {
                smallBlackboardController?.run {
                    // The owner's uid follows the last 't' of the cave name.
                    val uid: Long = cave.substring(cave.lastIndexOf('t') + 1).toLong()
                    val actions: List<String> = body.actions

                    smallBlackBoardLayout().apply {
                        synchronized(this) {
                            val blackBoardContent =
                                content[uid] ?: BlackBoardContent().also { content.put(uid, it) }
                            val allPrimary = blackBoardContent.allPrimary
                            if (allPrimary == null) {
                                // The first batch becomes the list itself; later batches are
                                // appended to it.
                                blackBoardContent.allPrimary = actions
                            } else {
                                allPrimary.addAll(actions)
                            }

                            if (this.isLoaded) {
                                content[uid]?.webView?.let {
                                    actions.forEach { item ->
                                        EOLogger.d("AntCaveData", "setAntCaveData = $item")
                                        it.evaluateJavascript(
                                            "window.classInApp.onBluepath(window.classInApp.antMoveData())",
                                            null
                                        )
                                    }

                                }
                            }
                        }

                    }
                }
            } else {
                chatController?.run {
                    (getDocumentById(cave.substring(cave.indexOf("e") + 1)) as? DocumentCoderView)?.let {
                        body.actions.forEach { item ->
                            it.setAntCaveData(item)
                        }
                    }
                }
            }
        }
    }

    private fun isCurrentRoom(schoolId: Long, courseId: Long, classId: Long): Boolean {
        // A notice belongs to this room only when all three ids match.
        return this.schoolId == schoolId && this.courseId == courseId && this.classId == classId
    }

    override fun onDrag(e: MotionEvent, data: String) {
        // The drag layer is shown only while this user may draw or the side panel is showing; it
        // receives the dragged data and both board controllers.
        if (authBoardGranted || coursewareController?.isShowing() == true) {
            isDragging = true
            classInRoomDragRl.visibility = VISIBLE
            classInRoomDragRl.data = data
            classInRoomDragRl.blackBoardController = blackBoardController
            classInRoomDragRl.smallBlackBoardController = coursewareController
        } else {
            isDragging = false
            classInRoomDragRl.visibility = GONE
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // While dragging, the whole gesture goes to the drag layer and skips normal dispatch.
        // ACTION_UP is delivered first, then the drag ends and the layer hides.
        if (isDragging) {
            return if (event?.action == MotionEvent.ACTION_UP) {
                classInRoomDragRl.dispatchTouchEvent(event).also {
                    isDragging = false
                    classInRoomDragRl.visibility = GONE
                }
            } else {
                classInRoomDragRl.dispatchTouchEvent(event)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * The popup is built once with its 167 x 158 dp size converted to pixels, and is then reused
     * from smallBlackBoardWindowCache.
     */
    val smallBlackBoardWindow: PenColorPopup
        get() {
            if (smallBlackBoardWindowCache == null) {
                // The popup is cached before it gets its listener: setListener checks the saved
                // pen size, which calls the listener, which reads this window again.
                val popup = PenColorPopup(
                    this,
                    ScreenUtil.dip2Px(167),
                    ScreenUtil.dip2Px(158)
                )
                smallBlackBoardWindowCache = popup
                popup.setListener(penSizeColorListener)
            }
            return smallBlackBoardWindowCache!!
        }

    fun updateRoomTitle() {
        // The main room shows the class name; a group shows the group-title string with the group
        // id.
        if (liveRoomController.isMainRoom) {
            classEntity?.run {
                stateViewController?.setTitle(className)
            }
        } else {
            stateViewController?.setTitle(
                getString(
                    R.string.room_group_title_name,
                    liveRoomController.groupId
                )
            )
        }
    }

    fun sendExitBroadcast(exitCode: Int) {
        // A local broadcast, so only this app's receivers see it. Codes sent from this activity:
        // -2 and 120 opt-out, -1 no class, 101 back, 102 call, 103 home/recents/lock, 104 screen
        // off, 105 kicked out, 106 closed, 107 cancelled, 108 unsubscribed, 110 exit notice.
        Intent().apply {
            action = "classin-sdk-action-exit-room"
            putExtra("extra-exit-reason", exitCode)
        }.let {
            LocalBroadcastManager.getInstance(this).sendBroadcast(it)
        }
    }

    override fun sendQuestionPalette(
        question: QuestionInfo,
        questionItem: Boolean,
        oldTextValue: String,
    ) {
        // Unless questionItem is set, the question is broadcast under both keys; otherwise only
        // the old text goes out, as a keyword broadcast of window type 1.
        if (questionItem.not()) {
            arrayListOf<Palette>().run {
                Palette(
                    "questionInfo" + question.questionId,
                    0,
                    0.toShort(),
                    question.encode()
                ).apply {
                    this@run.add(this)
                }

                liveRoomController?.sendPalette(this, 0)
            }
            GlobalMolePalette(
                0,
                "questionInfo.0." + question.questionId,
                0,
                question.length,
                question.encode()
            ).let {
                liveRoomController.sendGlobalPalette(listOf(it))
            }

        } else {
            sendKeyWordBroadcast(1, oldTextValue)
        }
    }

    private fun sendKeyWordBroadcast(windowType: Int, kw: String) {
        // Window type 0 comes from chat (sendChatMessageContent) and 1 from a question.
        val intent = Intent("classin-sdk-action-key-word")
        intent.putExtra("userId", AccountUtils.getCurrentLoginId())
        intent.putExtra("lessonId", classId)
        intent.putExtra("courseId", courseId)
        intent.putExtra("windowType", windowType)
        intent.putExtra("timestamp", System.currentTimeMillis())
        intent.putExtra("original", kw)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun substringFrom(sub: String, index: Int): String {
        return sub.substring(index)
    }

    override fun onLaserPenRetransmit(uid: Long, retransmitData: RetransmitData) {}

    /**
     * Priority 100 runs this handler ahead of lower-priority subscribers on the main thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClassRoomEvent?) {
        event ?: return
        when (event) {
            ClassRoomEvent.SNAPSHOT_MONITOR_OPEN -> {
                // A timer is created only when none exists or the old one was shut down, so a
                // repeated open does not start a second upload loop.
                if (null == scheduledExecutor || scheduledExecutor?.isShutdown == true) {
                    scheduledExecutor = Executors.newSingleThreadScheduledExecutor()
                    // The first upload runs 150 seconds after the open and then every 150
                    // seconds; the tick runs on the executor thread and the capture on the main
                    // thread; ticks while offline are skipped.
                    scheduledExecutor?.scheduleAtFixedRate({
                        if (NetworkUtil.isNetworkAvailable()) runOnUiThread { uploadSnapShot(this, 1, 0) }
                    }, 150, 150, TimeUnit.SECONDS)
                }
            }
            ClassRoomEvent.SNAPSHOT_MONITOR_CLOSE -> {
                // Clearing the reference lets the next open create a fresh executor.
                scheduledExecutor?.shutdownNow()
                // Clearing the reference lets the next open build a new executor.
                scheduledExecutor = null
            }
            else -> {

            }
        }
    }

    /**
     * questionInfo global palettes are decoded and stored like room palettes, tagged with the
     * owner. With empty data the id is the third dot-separated part (questionInfo.0.15 gives 15).
     * NewFeaturePrompt data is a big-endian int length followed by the text, read only when that
     * length fits the remaining bytes.
     */
    override fun onGlobalMolePaletteReceived(notify: GlobalMolePaletteReceived) = runOnUiThread {
        // 遍历所有的画笔数据包
        notify.palttes.forEach { palette ->
            logger.debug { "onGlobalMolePaletteReceived: $palette" }
            when {
                // 如果是questionInfo则表示是其他人发送的答题请求
                palette.color.startsWith(prefix = "questionInfo") -> {
                    if (palette.data.isNotEmpty()) {
                        val tempQuestion = QuestionInfo()
                        tempQuestion.decode(data = palette.data)
                        questionController?.a(tempQuestion)
                        tempQuestion.sourceId = palette.ownerUId
                        questionInfoList.add(element = tempQuestion)
                        EventBus.getDefault().post(tempQuestion)
                    } else {
                        // data 为空时，从 color 的第三段取出答题 id
                        val answerIds = palette.color.split(".")
                        if (answerIds.size == 3) { // 防止数组越界
                            questionController?.a(answerIdString = answerIds[2])
                        }
                    }
                }
                palette.color.startsWith(prefix = "NewFeaturePrompt") -> {
                    if (palette.data.isNotEmpty()) {
                        val newFeatureByte = ByteBuffer.wrap(palette.data)
                        // 数据以 int 长度开头，后面是字符串内容
                        if (newFeatureByte.remaining() >= 4) {
                            val length = newFeatureByte.int
                            if (length in 0..newFeatureByte.remaining()) {
                                val prompt = StringUtil.readString(newFeatureByte, length)
                                showNewFeaturePrompt(this, prompt)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onGroupChangeNotify(operation: Int) {
        // Only operation 1 refreshes the roster; every other value is ignored.
        when (operation) {
            1 -> rosterWindow?.refreshRosterData()
            else -> {

            }
        }

    }

    override fun onGroupPhotoNotify(data: ByteArray) {
        // Waits the requested timeout, renders the stage to a 320x180 JPEG on the main thread, and
        // replies only to the requester with app 0, command 1, this group's id and the image.
        GlobalScope.launch {
            // 请求包依次为 short、short、int、long
            val buffer = ByteBuffer.wrap(data)
            val onReceived = GroupPhotoReceived(buffer.short, buffer.short, buffer.int, buffer.long)
            // The timeout is treated as milliseconds.
            delay(timeMillis = onReceived.timeout.toLong())
            val photo = withContext(context = Dispatchers.Main) {
                ViewImageUtils.viewToJpeg(classInRoom, 320, 180)
            }
            val response = GroupPhotoSend(
                app = 0,
                command = 1,
                groupId = liveRoomController.groupId.toByte(),
                image = photo
            )
            logger.debug { "onGroupPhotoNotify: $response" }
            // 回复包：两个 short、组 id、图片长度与图片数据
            val payload = ByteBuffer.allocate(response.image.size + 9)
            payload.putShort(response.app)
            payload.putShort(response.command)
            payload.put(response.groupId)
            payload.putInt(response.image.size)
            payload.put(response.image)
            liveRoomController.groupTransparentMessage(
                to = longArrayOf(onReceived.requestUserId),
                models = listOf(liveRoomController.groupId.toByte()),
                payload = payload.array()
            )
        }
    }

    override fun onGroupTeacherMediaReceiver(sourceUid: Long, onStage: Boolean) {
        // Updates for a uid are handed to DelayDistinctExecutor under the uid's low 32 bits with a
        // 50 ms delay, and GroupTeacherMediaRunnable applies them.
        DelayDistinctExecutor.submit(
            sourceUid.toInt(),
            50
        ) { GroupTeacherMediaRunnable(this, sourceUid, onStage).run() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys change the call stream in the helper's 0–100 steps, read the media volume,
        // and show the dialog; the helper is left on STREAM_MUSIC. Other keys go to the default
        // handling.
        return when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                audioMngHelper.audioType = AudioManager.STREAM_VOICE_CALL
                val voice = audioMngHelper.subVoice100()
                audioMngHelper.audioType = AudioManager.STREAM_MUSIC
                showAudioVoiceDialog(voice, audioMngHelper.get100CurrentVolume())
                true
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                audioMngHelper.audioType = AudioManager.STREAM_VOICE_CALL
                val voice = audioMngHelper.addVoice100()
                audioMngHelper.audioType = AudioManager.STREAM_MUSIC
                showAudioVoiceDialog(voice, audioMngHelper.get100CurrentVolume())
                true
            }
            KeyEvent.KEYCODE_VOLUME_MUTE -> {
                audioMngHelper.audioType = AudioManager.STREAM_VOICE_CALL
                val voice = audioMngHelper.get100CurrentVolume()
                audioMngHelper.audioType = AudioManager.STREAM_MUSIC
                showAudioVoiceDialog(voice, audioMngHelper.get100CurrentVolume())
                true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onMemberEnterNotify(notify: EnterRoomNotify) = runOnUiThread {
        // Adds the new member's tile and refreshes the leaderboard, for this room only and while
        // the activity is alive.
        logger.info(msg = "on MemberEnter Notify : ${notify.memberInfo}")
        if (!isDestroyedOrFinishing() && isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
            videoController?.onMemberEnter(liveRoomController.getRoomMember(uid = notify.memberInfo.uid), true)
            classToolController?.updateLeaderboard(liveRoomController.awardRoomMembers)
        }
    }

    override fun onMemberExitNotify(notify: ExitRoomNotify) = runOnUiThread {
        // Any exit refreshes the leaderboard and removes the leaver's tile. If it is this user and
        // the reason is not 4, the room is left with 110, and reason 7 also marks the class
        // cancelled first.
        if (!isDestroyedOrFinishing() && isCurrentRoom(notify.exitRoomInfo.sid, notify.exitRoomInfo.courseId, notify.exitRoomInfo.cid)) {
            classToolController?.updateLeaderboard(liveRoomController.awardRoomMembers)
            videoController?.apply {
                val exitUid: Long = notify.exitRoomInfo.uid
                EOLogger.i("VideoController", "user %d quit classroom", exitUid)
                removeStageView(exitUid)
            }
            if (notify.exitRoomInfo.uid == userId && notify.exitRoomInfo.reason != 4) {
                logger.info(msg = "#quitClassRoom#收到退出教室通知")
                if (7 == notify.exitRoomInfo.reason) {
                    classCancelled = true
                    ToastUtils.show(getString(R.string.class_cancel))
                }
                exitRoom(110)
            }
        }
    }

    override fun onPublicCourseWareNotify(notify: UpdatePublicCourseWareNotify) {
    }

    override fun onPrivateCourseWareNotify(notify: UpdatePrivateCourseWareNotify) {
    }

    override fun onMemberSettingsNotify(sourceId: Long, notify: UpdateRoomMemberSettingsNotify) {
        // Handles one target user. Only the first matching flag, in the order mute, banned,
        // authboard, on-stage, kick-out, is acted on.
        if (isDestroyedOrFinishing()) {
            return
        }
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
            return
        }

        runOnUiThread {
            if (isDestroyedOrFinishing() || notify.groupId != liveRoomController.groupId) {
                return@runOnUiThread
            }
            if (MemberSettingsType.MUTE.value and notify.flags != 0L) {

                videoController?.onMuteChanged(notify.targetUid, notify.operation)
            } else if ((MemberSettingsType.BANNED.value) and notify.flags != 0L) {

                if (notify.groupId == liveRoomController.groupId) {
                    EventBus.getDefault().post(MemberSettingEvent(sourceId, notify.targetUid, MemberSettingsType.BANNED, notify.operation, true))
                }
            } else if (MemberSettingsType.AUTHBOARD.value and notify.flags != 0L) {

                // Only a change for the logged-in user alters this user's pen; every tile is told.
                if (notify.targetUid == AccountUtils.getCurrentLoginId()) {
                    authBoardGranted = notify.operation == OperationType.SETTING

                    setPermissions(authBoardGranted)
                }

                videoController?.onAuthorizedChanged(notify.targetUid, notify.operation)
            } else if ((MemberSettingsType.ONSTAGE.value) and notify.flags != 0L) {

                videoController?.onStageStateChanged(notify.targetUid, notify.operation)

                // In meeting mode, this user's pen follows being on stage combined with the
                // member's own authboard flag.
                if (AppUtils.isMeeting() && notify.targetUid == userId) {
                    val t: RoomMemberEntity? = roomBasicCompat?.liveRoomController?.getRoomMember(notify.targetUid)
                    setPermissions(notify.operation != OperationType.CANCEL && (t?.isAuthBoard ?: false))
                }
            } else if ((MemberSettingsType.KICKOUT.value) and notify.flags != 0L) {

                if (notify.operation == OperationType.SETTING && (userId == notify.targetUid)) {

                    logger.info("#quitClassRoom#用户被踢出教室 ${notify.targetUid} ${notify.operation}")

                    blackBoardController?.drawingView?.clearDrawing()
                    // The room is quit with code 3 and the controller released before the dialog
                    // appears; confirming then runs exitRoom(105), which also skips the
                    // evaluation.
                    liveRoomController.quitRoom(3)

                    val s = System.currentTimeMillis()
                    val msg: String

                    // allowEnterTime -1 shows the permanent-removal message. Otherwise the seconds
                    // left decide: under 20 shows the one-time message, and anything else is
                    // formatted as hh:mm:ss, so 3725 shows 01:02:05.
                    if (notify.memberSettings.allowEnterTime == -1) {
                        msg = getString(R.string.class_room_remove_forever_hint)
                    } else {
                        val t = notify.memberSettings.allowEnterTime - (s / 1000)

                        if (t < 20) {
                            msg = getString(R.string.class_room_remove_one_times_hint)
                        } else {
                            val time = String.format(Locale.CHINA, "%02d:%02d:%02d", t / 3600, t % 3600 / 60, t % 3600 % 60)
                            msg = getString(R.string.class_room_remove_hint, time)
                        }
                    }

                    liveRoomController.release()

                    MaterialDialog(this).show {
                        title(R.string.class_room_remove_title)
                        message(text = msg)
                        positiveButton(R.string.ok) {
                            classCancelled = true
                            exitRoom(105)
                        }
                        cancelable(false)
                    }
                }
            }
        }
    }

    override fun onMultiMemberSettingsNotify(sourceId: Long, notify: MultiUpdateRoomMemberSettingsNotify) {
        // Same flag order as onMemberSettingsNotify, applied to each affected user in turn;
        // kick-out is not handled here.
        if (isDestroyedOrFinishing()) {
            return
        }
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
            return
        }

        runOnUiThread {
            if (isDestroyedOrFinishing() || notify.groupId != liveRoomController.groupId) {
                return@runOnUiThread
            }

            for (i in 0 until notify.affectedUsers.size) {
                val muid = notify.affectedUsers[i].component1()

                if (MemberSettingsType.MUTE.value and notify.flags != 0L) {

                    videoController?.onMuteChanged(muid, notify.operation)
                } else if ((MemberSettingsType.BANNED.value) and notify.flags != 0L) {

                    if (notify.groupId == liveRoomController.groupId) {
                        EventBus.getDefault().post(MemberSettingEvent(sourceId, muid, MemberSettingsType.BANNED, notify.operation, true))
                    }
                } else if (MemberSettingsType.AUTHBOARD.value and notify.flags != 0L) {

                    if (muid == AccountUtils.getCurrentLoginId()) {

                        authBoardGranted = notify.operation == OperationType.SETTING

                        setPermissions(authBoardGranted)
                    }

                    videoController?.onAuthorizedChanged(muid, notify.operation)

                } else if ((MemberSettingsType.ONSTAGE.value) and notify.flags != 0L) {

                    videoController?.onStageStateChanged(muid, notify.operation)

                    if (AppUtils.isMeeting() && muid == userId) {
                        val t: RoomMemberEntity? = roomBasicCompat?.liveRoomController?.getRoomMember(muid)
                        setPermissions(notify.operation != OperationType.CANCEL && (t?.isAuthBoard ?: false))
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Cleared so that the opt-out exit below broadcasts and finishes.
        handledOptOut = false

        if (intent.action?.toString() == "opt-out-room") {
            exitRoom(120)
        }
    }

    override fun onMoleFootPath(sourceId: Long, footpath: MoleFootPath) {
        // Footpaths are handled on the UI thread.
        runOnUiThread { handleMoleFootPaths(footpath.footpaths) }
    }

    override fun onMolePalette(sourceId: Long, palette: MolePalette) {
        // Palettes are handled on the UI thread, with the sender as fromId.
        runOnUiThread { handlePalettes(sourceId, palette.palettes) }
    }

    override fun onMolePaletteAwards(awards: List<Awards>) {
        // Ignored until entering is complete. A list is submitted under its hashCode with no
        // delay, then run on the UI thread.
        if (!awardsEnabled) {
            return
        }
        //防止其他地方重复调用
        DelayDistinctExecutor.submit(awards.hashCode(), 0L) {
            runOnUiThread {
                for (awards in awards) {
                    val ele = awards.member ?: continue

                    logger.info("收到奖杯变化-> " + awards.times + " member = " + ele.titleName)

                    // An award animates only when its member has a tile and awards are enabled. +1
                    // flies a trophy from the canvas to the tile; -1 sends one back the other way.
                    // Each plays a sound and shows a toast.
                    videoController?.let { video ->
                        awardAnimator?.let { animator ->

                            val userId = userId
                            val targetId = ele.memberUid

                            var width = -1
                            if (video.videoViews.containsKey(targetId)) {
                                width = video.videoViews[targetId]!!.width
                            }

                            val position = if (video.videoViews.containsKey(targetId)) {
                                val temp = video.videoViews[targetId] as LiveStreamView
                                intArrayOf(temp.left, temp.top)
                            } else {
                                null
                            }

                            val enabled = awardsEnabled

                            val t = awards.isAdd()
                            if (position != null && width != -1 && enabled) {
                                if (t == 1) {
                                    val message = if (ele.memberUid == userId) {
                                        animator.context.getString(R.string.class_room_award_me)
                                    } else {
                                        animator.context.getString(R.string.class_room_award_he, ele.titleName)
                                    }

                                    // Add animations use gifViews keys 1000 to 1029 in turn; once
                                    // the index passes 1029 it wraps to 1000.
                                    if (animator.gifIndex > 1029) {
                                        animator.gifIndex = 1000
                                    }
                                    val view = animator.gifViews[animator.gifIndex]!!
                                    animator.gifIndex++

                                    animator.playSound(true)

                                    animator.playAwardAnimation(view, true)

                                    view.visibility = View.VISIBLE

                                    val params = view.layoutParams as FrameLayout.LayoutParams
                                    params.gravity = Gravity.CENTER
                                    view.layoutParams = params

                                    // The icon moves from the canvas centre to the middle of the
                                    // target tile. For example, left 400, canvasLeft 100, width
                                    // 200 and iconSize 80 give 400 - 100 + 60 = 360. For Y,
                                    // boundPosition[3] is used in place of the tile width, and 10 dp is
                                    // added.
                                    val endPositionX = (position!![0] - animator.canvasLeft + (width - animator.iconSize) / 2) + 0f
                                    val endPositionY = (position[1] - animator.canvasTop + (animator.boundPosition[3] - animator.iconSize) / 2 + ScreenUtil.dip2Px(10)) + 0f

                                    val animationX = ObjectAnimator.ofFloat(view, "translationX", 0f, endPositionX)
                                    val animationY = ObjectAnimator.ofFloat(view, "translationY", 0f, endPositionY)

                                    val animationYY = ObjectAnimator.ofFloat(view, "scaleX", 1f, 2f, 1f, 0.5f)
                                    val animationZZ = ObjectAnimator.ofFloat(view, "scaleY", 1f, 2f, 1f, 0.5f)

                                    val animatorSet = AnimatorSet()
                                    animatorSet.play(animationX)
                                        .with(animationY)
                                        .with(animationYY)
                                        .with(animationZZ)

                                    animatorSet.duration = 2300

                                    animatorSet.addListener(GifHideOnEndListener(animator, view))
                                    animatorSet.start()

                                    ToastUtils.normal(message, animator.context.resources.getDrawable(R.drawable.class_room_roster_reward_normal))

                                } else if (t == -1) {
                                    // Lose animations use reduceGifViews keys 2000 to 2029 in the
                                    // same way.
                                    if (animator.reduceGifIndex > 2029) {
                                        animator.reduceGifIndex = 2000
                                    }
                                    val view = animator.reduceGifViews[animator.reduceGifIndex]!!
                                    animator.reduceGifIndex++

                                    animator.playAwardAnimation(view, false)

                                    view.visibility = View.VISIBLE

                                    // The lose animation starts on the tile, in an 80 dp view
                                    // placed by margins, and moves back toward the canvas by the
                                    // negated offsets.
                                    val params = FrameLayout.LayoutParams(ScreenUtil.dip2Px(80), ScreenUtil.dip2Px(80))
                                    params.setMargins(position[0] + (width - animator.iconSize) / 2, position[1] + (width - animator.iconSize)/2, 0, 0)
                                    view.layoutParams = params

                                    val endPositionX = (position[0] - animator.canvasLeft + (width - animator.iconSize) / 2) + 0f
                                    val endPositionY = (position[1] - animator.canvasTop + (animator.boundPosition[3] - animator.iconSize) / 2 + ScreenUtil.dip2Px(10)) + 0f

                                    val animationX = ObjectAnimator.ofFloat(view, "translationX", 0f, -endPositionX)
                                    val animationY = ObjectAnimator.ofFloat(view, "translationY", 0f, -endPositionY)

                                    val animationYY = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f, 2f, 1f)
                                    val animationZZ = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f, 2f, 1f)

                                    val animatorSet = AnimatorSet()
                                    animatorSet.play(animationX)
                                        .with(animationY)
                                        .with(animationYY)
                                        .with(animationZZ)

                                    animatorSet.duration = 2300

                                    animatorSet.addListener(GifHideOnEndListenerAlt(animator, view))
                                    animatorSet.start()

                                    animator.playSound(false)

                                    val showMessage = if (ele.memberUid == userId) {
                                        animator.context.getString(R.string.class_room__lost_award_me)
                                    } else {
                                        animator.context.getString(R.string.class_room_lost_award_he, ele.titleName)
                                    }
                                    ToastUtils.show(showMessage)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun sendQuestionMessageContent(question : QuestionInfo, answer : Boolean, isShowGif : String) {
        sendQuestionPalette(question, answer, isShowGif)
    }

    fun setView(view : View?) {
        contentView = view
    }

    /**
     * 打开图片的回调方法
     */
    override fun openPictureAfter() {
        // Reopens the local camera after 100 ms.
        reopenCamera()
    }

    override fun onRequestPermissionsResult(
        requestCode : Int,
        permissions : Array<String>,
        grantResults : IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Whatever the answer, the settings are rechecked and the room starts, so a denial still
        // enters without camera or mic.
        if (requestCode == 0) {
            checkCameraAndMic()
            initClassRoom()

            // The settings dialog appears only when both results are
            // present and at least one was denied.
            if (grantResults.size >= 2 && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
                val mediaPermissions = listOf(
                    Permission.CAMERA,
                    Permission.RECORD_AUDIO)

                val title = getString(R.string.permission_hint_file_title)
                val message = if (modeChecker.isSdk()) getString(
                    R.string.permission_hint_media_msg_sdk,
                    AppUtils.getAppName(this)
                ) else getString(R.string.permission_hint_media_msg)

                showSettingDialog(mediaPermissions, title, message)
            }

        }
    }

    override fun onResetClassroomNotify() {
        // Removes every student tile from the stage, marks the remaining tiles as on stage, then
        // lays the stage out again.
        if (isDestroyedOrFinishing()) {
            return
        }
        runOnUiThread {
            if (isDestroyedOrFinishing()) {
                return@runOnUiThread
            }
            ToastUtils.show(getString(R.string.double_teacher_reset_class_message))
            videoController?.let { videoController->
                val iterator = videoController.videoViews.entries.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val videoView = entry.value
                    val roomMember = videoController.roomController.getRoomMember(entry.key)
                    //移除学生视频流
                    if (roomMember != null && roomMember.identity == RoomIdentity.STUDENT.value) {
                        videoController.stageContainer.removeView(videoView)
                        iterator.remove()
                    } else {
                        videoView.setOnStage(true)
                    }
                }
                videoController.updateStageLocation()
            }
        }
    }

    /**
     * 设置最大人数变更回调
     */
    override fun onSettingsFlagMaxNumNotify(notify : UpdateRoomMaxNumNotify) {}

    override fun onUpdateCqtDelayAndSignal(delay : Int, signal : Int) {
        // Every 32nd sample recomputes the delay level. mean = sum / 32, and spread = max(sqrt of
        // the summed squared deviations, 2 × mean). The level is how many leading thresholds the
        // spread exceeds, at least 1. A higher level is taken at once; a lower one moves down only
        // one step, so from level 4 a computed 2 becomes 3.
        runOnUiThread {
            val history = contentHolder
            val onThresholdChange: (Int) -> Unit = { threshold ->
                LivePlayer.setDelay(threshold)
                EeoAudioManager.getInstance(applicationContext).setAudioDelay(threshold)
            }
            // 32-sample ring buffer; once it is full, a new delay level is chosen from mean and spread
            history.history[history.index] = delay
            history.index += 1
            if (history.index == 32) {
                history.index = 0
                var sum = 0
                for (i in 0 until 32) {
                    sum += history.history[i]
                }
                val mean = sum / 32
                var variance = 0
                for (i in 0 until 32) {
                    variance += Math.pow((history.history[i] - mean).toDouble(), 2.0).toInt()
                }
                val spread = Math.max(Math.sqrt(variance.toDouble()), (mean * 2).toDouble()).toInt()
                var level = 1
                var i = 0
                while (i < 6 && spread > history.thresholds[i]) {
                    level = i + 1
                    i = level
                }
                // Only a change of level updates the player and audio delays, to
                // thresholds[level].
                val currentLevel = history.windowSize
                if (level != currentLevel) {
                    // falling back is done one step at a time
                    if (level < currentLevel) {
                        level = currentLevel - 1
                    }
                    history.windowSize = level
                    onThresholdChange(history.thresholds[level])
                }
            }
            stateViewController?.let { controller ->
                controller.delayView.text = String.format(Locale.CHINA, "%dms", delay)
                // A filled dot, then three marks: the second is filled unless signal is 3, the
                // third when signal is below 2, and the fourth only at 0. So 0 gives ●●●●, 1 gives
                // ●●●〇, 2 gives ●●〇〇 and 3 gives ●〇〇〇.
                controller.signalView.text = StringBuilder("\u25cf ")
                    .append(if (signal != 3) "\u25cf " else "\u3007 ")
                    .append(if (signal < 2) "\u25cf " else "\u3007 ")
                    .append(if (signal != 0) "\u3007 " else "\u25cf ")
                    .toString()
                controller.delayView.setTextColor(controller.getStateColor(signal))
                controller.signalView.setTextColor(controller.getStateColor(signal))
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Reapplies the sticky immersive flags on each focus change, so the bars hide again after
        // a dialog or the keyboard.
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) // hide nav bar

        decorView.systemUiVisibility = uiOptions
    }

    override fun sendChatMessageContent(oldTextValue : String?) {
        // A null text is sent as an empty keyword with window type 0.
        sendKeyWordBroadcast(0, oldTextValue ?: "")
    }

}
