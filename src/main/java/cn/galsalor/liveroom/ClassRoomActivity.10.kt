package cn.galsalor.liveroom

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.blackboard.small.BlackBoardContent
import app.classroom.video.BlackBoardController
import app.classroom.video.DocumentBoardManager
import app.classroom.video.RoomController
import app.classroom.video.SideController
import app.classroom.video.VideoController
import app.image.SampleHistory
import app.classroom.core.model.FeedbackInfo
import a.a.a.popup.PenColorPopup
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.AudioMngHelper
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.StateViewController
import cn.galsalor.liveroom.document.DocumentCoderView
import cn.galsalor.liveroom.entity.CollectDataCompat.CollectType
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import cn.galsalor.liveroom.interfaces.IDrawingPenSizeColorListener
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.viewmodel.ClassRoomViewModel
import cn.galsalor.liveroom.widget.DragLayer
import cn.galsalor.liveroom.widget.WaterMarkLayer
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.AntMoveReceivedBody
import cn.galsalor.protocol.liveroom.CollectDataNotify
import cn.galsalor.protocol.liveroom.GlobalMolePalette
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.UpdateAutoSettingFlagNotify
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.utils.AccountUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.bilibili.boxing.model.config.BoxingConfig
import java.nio.charset.Charset
import org.json.JSONObject

class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener,
    ClassRoomQuestionFragment.RoomSendQuestionListener, QuestionWindow.QuestionWindowListener,
    LiveRoomController.OnLiveRoomStateListener, LiveRoomController.OnMoleReceiver,
    LiveRoomController.OnLaserPenReceiver,
    OnMessageDragListener {

    private lateinit var roomIdentity: RoomIdentity
    private var schoolId: Long = 0
    private var courseId: Long = 0
    private var classId: Long = 0
    private var userId: Long = 0
    var classEntity: ClassEntity? = null
    var chatController: DocumentBoardManager? = null
    var videoController: VideoController? = null
    var coursewareController: SideController? = null
    var blackBoardController: BlackBoardController? = null
    var blackBoardController2: RoomController? = null
    var stateViewController: StateViewController? = null

    lateinit var classInRoomDocumentRl: FrameLayout
    lateinit var menuFrameLayout: RelativeLayout
    lateinit var classInRoomDragRl: DragLayer
    var classInScreenShared: FrameLayout? = null
    var rightLayout: RelativeLayout? = null
    lateinit var classInRoomVideoAreaLl: FrameLayout
    var forbiddenBox: FrameLayout? = null
    private var authBoardGranted: Boolean = false
    var smallDrawLayout: FrameLayout? = null
    var boardContainer: FrameLayout? = null
    var laserPenLayout: FrameLayout? = null
    var classInRoomLayout: FrameLayout? = null
    lateinit var waterMarkLayer: WaterMarkLayer

    val liveRoomController = ControlFactory.newLiveRoomInstance()
    val classRoomViewModel: ClassRoomViewModel by viewModels()
    private val contentHolder: SampleHistory
    private var questionWindow: QuestionWindow? = null
    private var isDragging: Boolean = false
    private var exitDialog: MaterialDialog? = null
    lateinit var audioMngHelper: AudioMngHelper

    override fun onBackPressed() {
        // The dialog is kept in exitDialog. Only the positive button leaves the room.
        exitDialog = MaterialDialog(this).apply {
            message(res = R.string.Is_it_sure_to_quit_the_classroom)
            positiveButton(res = R.string.confirm) {
                requestExit(101.toByte())
            }
            negativeButton(res = R.string.cancel)
            show()
        }
    }

    private fun openPhotoPicker(requestCode: Int) {
        super.openGallery(
            BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.head_camera_icon)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
            requestCode
        )
    }

    private fun reopenCamera() {
        if (videoController != null) {
            // The controller is read again when the delayed block runs, so clearing it within the
            // 100 ms skips the reopen. The camera is reopened only if it was open before.
            classInRoomVideoAreaLl.postDelayed({
                videoController?.run {
                    logger.info("reopen camera")
                    if (isCameraOpen) {
                        videoViews[selfUid]?.liveRecorder?.openCamera(cameraFacing)
                    }
                }
            }, 100)
        }
    }

    override fun clickAgreeButton(questionInfo: QuestionInfo) {
        // The same encoded question is sent twice. The first goes as a room palette keyed
        // "questionInfo<id>", the second as a global palette keyed "questionInfo.0.<id>".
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
        // Nothing happens when no question window has been created.
        questionWindow?.run {
            supportFragmentManager.beginTransaction()
                .remove(this)
                .commit()
        }
    }

    override fun onCollectDataNotify(notify: CollectDataNotify) {
        if (isDestroyedOrFinishing()) {
            return
        }
        // Notifications are dropped unless the school, course and class ids all match this room.
        if (isCurrentRoom(notify.data.sid, notify.data.courseId, notify.data.cid).not()) {
            return
        }
        runOnUiThread {
            // This is checked a second time because the activity can finish between posting the
            // block and running it on the UI thread.
            if (isDestroyedOrFinishing()) {
                return@runOnUiThread
            }
            try {
                val collectData = notify.data
                val collectType = CollectType.fromTag(collectData.tag)
                logger.info("客户端上报数据  ${collectType.name} ${notify.data.tag}")
                if (collectType == CollectType.SNAPSHOT) {
                    val snapShotTime = if (collectType == CollectType.SNAPSHOT)
                        // The payload is a decimal millisecond count in UTF-8, reduced to whole
                        // seconds. For example, "1500" gives 1. Text that is not a number throws
                        // and is logged by the outer catch.
                        String(collectData.data, Charset.forName("UTF-8")).toLong() / 1000 else 0L
                    uploadSnapShot(2, snapShotTime.toInt())
                } else if (collectType == CollectType.FEEDBACK) {
                    val feedBackFromData =
                        if (collectType == CollectType.FEEDBACK) String(collectData.data, Charset.forName("UTF-8")) else ""
                    // If the payload is empty or is not valid JSON, the result is null and no
                    // window opens. optInt returns 0 for missing keys, so a payload without
                    // "alert" never opens one.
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
                        arguments.putByte("identity", roomIdentity.value)
                        arguments.putInt("questionid", feedbackInfoFromData.questionId)
                        arguments.putLong("classid", classId)
                        arguments.putLong("schoolid", schoolId)
                        arguments.putLong("userid", userId)
                        val window = QuestionWindow()
                        window.arguments = arguments
                        questionWindow = window
                        (questionWindow as? Fragment)?.let {
                            // Using replace on R.id.fragment means a newer feedback window takes
                            // the place of any window already shown there.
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
        runOnUiThread {
            val cave: String = body.cave
            if (cave.startsWith("cstandalonepbbt")) {
                blackBoardController2?.run {
                    // The owner's uid follows the last 't' of the cave name.
                    val uid: Long = cave.substring(cave.lastIndexOf('t') + 1).toLong()
                    val actions: List<String> = body.actions

                    smallBlackBoardLayout().apply {
                        val blackBoardContent =
                            content[uid] ?: BlackBoardContent().also { content.put(uid, it) }
                        val allPrimary = blackBoardContent.allPrimary
                        if (allPrimary == null) {
                            blackBoardContent.allPrimary = actions
                        } else {
                            allPrimary.addAll(actions)
                        }

                        // Before the page is loaded, actions are only collected in allPrimary.
                        // Once it is loaded, each action triggers one evaluateJavascript call. The
                        // script does not take the item; the page fetches the data itself through
                        // antMoveData().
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
        return this.schoolId == schoolId && this.courseId == courseId && this.classId == classId
    }

    override fun onDrag(e: MotionEvent, data: String) {
        // Dragging is only allowed when board authorization is granted or the courseware panel is
        // showing. Otherwise any drag layer left visible is hidden.
        if (authBoardGranted || coursewareController?.isShowing() == true) {
            isDragging = true
            classInRoomDragRl.visibility = VISIBLE
            classInRoomDragRl.setData(data)
            classInRoomDragRl.setBlackBoardController(blackBoardController)
            classInRoomDragRl.setSmallBlackBoardController(coursewareController)
        } else {
            isDragging = false
            classInRoomDragRl.visibility = GONE
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (isDragging) {
            // While dragging, every event goes only to the drag layer and skips normal dispatch.
            // The drag ends after the layer has received ACTION_UP. A null event never equals
            // ACTION_UP, so it is still forwarded.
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

    var penColorPopup: PenColorPopup? = null
    private val penSizeColorListener: IDrawingPenSizeColorListener

    /**
     * The popup is built once with its 167 x 158 dp size converted to pixels, and is then reused
     * from penColorPopup.
     */
    private val smallBlackBoardWindow: PenColorPopup
        get() {
            if (penColorPopup == null) {
                penColorPopup = PenColorPopup(
                    this,
                    ScreenUtil.dip2Px(167),
                    ScreenUtil.dip2Px(158)
                ).also { it.setListener(penSizeColorListener) }
            }
            return penColorPopup!!
        }

    private fun updateRoomTitle() {
        // In the main room the title is the class name, and it is left unchanged while classEntity
        // is null. In a group room the title is built from the group id.
        if (liveRoomController.isMainRoom) {
            classEntity?.run {
                stateViewController?.setRoomTitle(className)
            }
        } else {
            stateViewController?.setRoomTitle(
                getString(
                    R.string.room_group_title_name,
                    liveRoomController.groupId
                )
            )
        }
    }

    private fun sendExitBroadcast(exitCode: Int) {
        Intent().apply {
            action = "classin-sdk-action-exit-room"
            putExtra("extra-exit-reason", exitCode)
        }.let {
            // LocalBroadcastManager delivers only to receivers registered inside this process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(it)
        }
    }

    override fun sendQuestionPalette(
        question: QuestionInfo,
        questionItem: Boolean,
        oldTextValue: String,
    ) {
        // A non-item question is published as palettes. An item question is only reported through
        // the keyword broadcast, with window type 1 and the previous text.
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
        val intent = Intent("classin-sdk-action-key-word")
        intent.putExtra("userId", AccountUtils.getCurrentLoginId())
        // The receiver reads the class id under the key "lessonId".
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
}
