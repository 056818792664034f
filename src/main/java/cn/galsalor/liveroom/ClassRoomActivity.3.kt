package cn.galsalor.liveroom

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.image.KeyboardLayoutListener
import app.image.SampleHistory
import app.liveroom.observer.ActivityProgressObserver
import app.liveroom.observer.ActivityToastObserver
import app.live.ui.AspectFitListener
import app.classroom.video.VideoController
import cn.galsalor.basic.BaseViewModel
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.common.util.AudioMngHelper
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.ClassToolController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.controllers.StateViewController
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.utils.KeyboardStatusDetector
import cn.galsalor.liveroom.widget.DragLayer
import cn.galsalor.liveroom.widget.GestureViewController
import cn.galsalor.liveroom.widget.WaterMarkLayer
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.utils.AppUtils
import com.afollestad.assent.Permission
import com.afollestad.assent.isAllGranted
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import org.greenrobot.eventbus.EventBus

class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener, ClassRoomQuestionFragment.RoomSendQuestionListener, QuestionWindow.QuestionWindowListener, LiveRoomController.OnLiveRoomStateListener,
        LiveRoomController.OnMoleReceiver, LiveRoomController.OnLaserPenReceiver, OnMessageDragListener
{
    private var handledOptOut=false //是否已处理退出
    lateinit var stateAreaLayout: RelativeLayout //状态栏
    private lateinit var videoAreaLayout: FrameLayout //视频区域
    private lateinit var drawingAreaLayout: RelativeLayout //涂鸦区域
    private lateinit var drawBackgroundLayout: FrameLayout //涂鸦背景
    private lateinit var dragLayer: DragLayer
    private lateinit var waterMarkLayer: WaterMarkLayer
    private lateinit var toolsAreaLayout: FrameLayout //工具区域
    lateinit var documentLayout: FrameLayout
    lateinit var questionLayout: FrameLayout //问答区域

    private lateinit var smallDrawLayout: FrameLayout
    private lateinit var classInRoom: FrameLayout
    private lateinit var contentView: View
    private lateinit var classRoomBasic: FrameLayout
    private lateinit var rightLayout: RelativeLayout
    private lateinit var cloudLayer: FrameLayout

    private val liveRoomController = ControlFactory.newLiveRoomInstance()
    private lateinit var contentHolder: SampleHistory
    private lateinit var laserPenLayout: FrameLayout
    private lateinit var menuFrameLayout: RelativeLayout //菜单

    private var videoController: VideoController? = null
    private lateinit var audioHelper: AudioMngHelper

    private var stateViewController: StateViewController? = null // 状态栏控制器
    private var roomRole: Int = 0
    private var classToolController: ClassToolController? = null
    private var rightMenuController: RightMenuController? = null
    private var gestureController: GestureViewController? = null
    private lateinit var forbiddenBox:FrameLayout
    private lateinit var classInScreenShared:FrameLayout

    private val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {}
    private val systemEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature throws once content has been added.
        WebView.setWebContentsDebuggingEnabled(EOContextHolder.isDebug());
        //全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // An "opt-out-room" intent only sends the exit broadcast with -2 and finishes. It returns
        // before setContentView, so none of the lateinit views are assigned on this path, and the
        // scale reset at the end of onCreate is skipped.
        if (intent.action != null && intent.action.toString() == "opt-out-room") {
            // 处理手动退出房间
            handledOptOut= false
            sendExitBroadcast(-2)
            finish()
            return
        }
        audioHelper = AudioMngHelper(this)
        setContentView(R.layout.activity_class_room)
        contentView = window.decorView

        stateAreaLayout = findViewById(R.id.class_in_room_state_area_rl)
        videoAreaLayout = findViewById(R.id.class_in_room_video_area_ll)
        drawingAreaLayout = findViewById(R.id.class_in_room_drawing_area_rl)
        dragLayer = findViewById(R.id.drag_layer)
        waterMarkLayer = findViewById(R.id.watermark_layer)
        toolsAreaLayout = findViewById(R.id.class_in_room_tools_area_fl)
        classInRoom = findViewById(R.id.class_in_room)
        classRoomBasic = findViewById(R.id.class_room_basic)
        menuFrameLayout = findViewById(R.id.menu_layout)
        laserPenLayout = findViewById(R.id.class_in_room_laser_pen_fl)
        rightLayout = findViewById(R.id.class_room_root)
        cloudLayer = findViewById(R.id.fl_edt)
        drawBackgroundLayout = findViewById(R.id.fl_drawbackground)
        forbiddenBox = findViewById(R.id.class_in_forbidden_box)
        classInScreenShared = findViewById(R.id.class_in_screen_shared)

        questionLayout = findViewById(R.id.class_in_room_question_fl)
        documentLayout = findViewById(R.id.class_in_room_document_rl)
        smallDrawLayout = findViewById(R.id.class_in_room_small_draw_fl)
        val keyboardStatusDetector = KeyboardStatusDetector()
        val observer: ViewTreeObserver = contentView.viewTreeObserver
        observer.addOnGlobalLayoutListener(KeyboardLayoutListener(keyboardStatusDetector, contentView))
        keyboardStatusDetector.visibilityListener = object : KeyboardStatusDetector.KeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                // 键盘收起后重新隐藏导航栏并保持屏幕常亮
                if (!visible) {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }

        // All three permissions are needed to check the camera and mic first. Otherwise the dialog
        // decides.
        if (isAllGranted(Permission.RECORD_AUDIO) && isAllGranted(Permission.CAMERA) && isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
            checkCameraAndMic()
            initClassRoom()
        } else {
            MaterialDialog(this).show {
                val appName = AppUtils.getAppName(this@ClassRoomActivity)
                title(text = if (isSdk()) getString(R.string.room_check_permissions_title_sdk, appName) else getString(R.string.room_check_permissions_title))
                message(R.string.room_check_permissions_content)

                positiveButton(R.string.open_notify_allow) {
                    requestCameraAndAudioPermissions()
                }
                // Refusing still enters the room, only without the device check, after refreshing
                // the title.
                negativeButton(R.string.open_notify_prohibit) {
                    refreshTitle()
                    initClassRoom()
                }
                // lifecycleOwner ties the dialog to this activity so it is dismissed when the
                // activity is destroyed. Touching outside cannot cancel it, so the user has to
                // pick one of the two buttons.
                lifecycleOwner(this@ClassRoomActivity)
                cancelOnTouchOutside(false)
            }
        }
        val viewModel: BaseViewModel = getClassRoomViewModel()
        viewModel.toast.observe(this, ActivityToastObserver(this))
        viewModel.progress.observe(this, ActivityProgressObserver(this))
        getClassRoomViewModel().loginState.observe(this, Observer { this.handleLoginState(it) })
        getClassRoomViewModel().connectState.observe(this, Observer { this.handleConnectState(it)})
        getClassRoomViewModel().networkState.observe(this, Observer { this.handleNetworkState(it)})
        // Member count gets the full list, while the state bar shows only the online ones.
        getClassRoomViewModel().roomMembers.observe(this, Observer {
            classToolController?.updateMemberCount(it)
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
        getClassRoomViewModel().groupMembers.observe(this, Observer {
            val layout = videoController
            layout?.apply {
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
                        // A view stays only if its uid is in the group list and is both on stage
                        // and online.
                        if (uid == p.memberUid && p.isOnStage && p.isOnline) {
                            exists = true
                            break
                        }
                    }
                    if (!exists) {
                        // With cross-group staging allowed, the pending uid keeps its view even
                        // though it is not in the group list. The scan stops at that point, so
                        // keys after it are not checked in this pass.
                        if(allowAnyGroup && uid==pendingUid) {
                            break
                        }
                        removeStageView(uid)
                        uids.remove()
                    }
                }
                // 添加本小组尚未上台显示的成员
                for (p in groupMembers) {
                    // Members with no view get one only if they are online and on stage. Of these
                    // new entries, only the logged-in user also gets updateMember. Members that
                    // already have a view are always updated.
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
                    updateMember(p)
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
        liveRoomController.init()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_HEADSET_PLUG)
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
        // The receiver listens for system dialog close, screen off, headset plug and Bluetooth
        // connection changes.
        registerReceiver(systemEventReceiver, filter)
        //添加拨号监听
        (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        // EventBus.register throws if this class declares no @Subscribe method.
        EventBus.getDefault().register(this)

        // 非大屏设备才启用画板手势缩放
        if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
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
                            // The percentage is rounded to a whole number, e.g. a scale of 1.254
                            // shows "125%".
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
                scaleHelper.onScaleListener = listener
                // The same listener goes to the scale helper and the controller, so both report
                // scale changes through one path.
                scaleListener = listener
            }
        }
        // The scale lives in the companion object and outlives each activity instance, so every
        // fresh room starts at 1.0 instead of the previous room's zoom.
        scale = 1.0f
    }

    companion object {
        /**
         * This is shared by all instances in the process, not kept per activity.
         */
        var scale : Float = 1.0f // 画板当前缩放比例
    }
}
