package cn.galsalor.liveroom

import android.media.AudioManager
import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.classroom.video.QuestionWindowController
import app.classroom.video.VideoController
import app.image.ViewImageUtils
import app.protocol.group.GroupPhotoReceived
import app.protocol.group.GroupPhotoSend
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.AudioMngHelper
import cn.galsalor.common.util.NetworkUtil
import cn.galsalor.common.util.StringUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.ClassToolController
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import cn.galsalor.liveroom.event.ClassRoomEvent
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.windows.ClassRoomRosterWindow
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.EnterRoomNotify
import cn.galsalor.protocol.liveroom.ExitRoomNotify
import cn.galsalor.protocol.liveroom.GlobalMolePaletteReceived
import cn.galsalor.protocol.liveroom.RetransmitData
import cn.galsalor.utils.DelayDistinctExecutor
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener,
    ClassRoomQuestionFragment.RoomSendQuestionListener, QuestionWindow.QuestionWindowListener,
    LiveRoomController.OnLiveRoomStateListener,
    LiveRoomController.OnMoleReceiver, LiveRoomController.OnLaserPenReceiver, OnMessageDragListener {

    private lateinit var classInRoom: FrameLayout

    private lateinit var audioMngHelper: AudioMngHelper

    private val questionInfoList: MutableList<QuestionInfo> = ArrayList()

    private val liveRoomController: LiveRoomController = ControlFactory.newLiveRoomInstance()

    private var rightLayout: RelativeLayout? = null
    private var drawingAreaLayout: RelativeLayout? = null
    private var smallDrawLayout: FrameLayout? = null

    private var classCancelled = false

    private var rosterWindow: ClassRoomRosterWindow? = null
    private var questionController: QuestionWindowController? = null

    private var classToolController: ClassToolController? = null

    private var videoController: VideoController? = null
    private var userId: Long = 0
    private var menuFrameLayout: RelativeLayout? = null
    private var cloudLayer: FrameLayout? = null

    private var scheduledExecutor: ScheduledExecutorService? = null

    override fun onLaserPenRetransmit(uid: Long, retransmitData: RetransmitData) {}

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClassRoomEvent?) {
        event ?: return
        when (event) {
            ClassRoomEvent.ClassBegin -> {
                // A timer is created only when none exists or the old one was shut down, so a
                // repeated ClassBegin does not start a second upload loop.
                if (null == scheduledExecutor || scheduledExecutor?.isShutdown == true) {
                    scheduledExecutor = Executors.newSingleThreadScheduledExecutor()
                    // The first upload runs 150 seconds after ClassBegin and then every 150
                    // seconds, on the executor thread; ticks while offline are skipped.
                    scheduledExecutor?.scheduleAtFixedRate({
                        if (NetworkUtil.isNetworkAvailable()) uploadSnapShot(
                            type = 1,
                            trackId = 0
                        )
                    }, 150, 150, TimeUnit.SECONDS)
                }
            }
            ClassRoomEvent.ClassEnd -> {
                // Clearing the reference lets the next ClassBegin create a fresh executor.
                scheduledExecutor?.shutdownNow()
                scheduledExecutor = null
            }
            else -> {

            }
        }
    }

    /**
     * The whole batch is handled on the UI thread, so questionInfoList is only touched there.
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
                        // Every received question is appended and none is ever removed or checked
                        // for duplicates here.
                        questionInfoList.add(element = tempQuestion)
                        EventBus.getDefault().post(tempQuestion)
                    } else {
                        // data 为空时，从 color 的第三段取出答题 id
                        val answerIds = palette.color.split(".")
                        // Any other segment count is ignored, so nothing is cleared.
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
                            // A negative length, or one longer than the bytes left, is dropped;
                            // with 10 bytes, 6 remain after the int, so lengths 0..6 are read.
                            if (length in 0..newFeatureByte.remaining()) {
                                val prompt = StringUtil.readString(newFeatureByte, length)
                                showNewFeaturePrompt(tips = prompt)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onGroupChangeNotify(operation: Int) {
        when (operation) {
            // Only operation 1 refreshes the roster; other values are ignored.
            1 -> rosterWindow?.refreshRosterData()
            else -> {

            }
        }

    }

    override fun onGroupPhotoNotify(data: ByteArray) {
        GlobalScope.launch {
            // 请求包依次为 short、short、int、long
            val buffer = ByteBuffer.wrap(data)
            // Arguments are read in order and need 16 bytes (2 + 2 + 4 + 8); a shorter array
            // throws BufferUnderflowException inside the coroutine.
            val onReceived = GroupPhotoReceived(buffer.short, buffer.short, buffer.int, buffer.long)
            // The snapshot is taken only after the timeout carried in the request has elapsed.
            delay(timeMillis = onReceived.timeout.toLong())
            // The view is rendered on the main thread, while the delay and packing run on a
            // background dispatcher.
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
        DelayDistinctExecutor.submit(
            id = sourceUid.toInt(),
            delayMillis = 50,
            runnable = teacherMediaRunnable(
                mediaType = onStage,
                userId = sourceUid
            )
        )
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // The key changes the voice-call stream, then the type is put back to music; the
                // dialog shows the voice-call result as the previous value and the music volume as
                // the current one.
                audioMngHelper.audioType = AudioManager.STREAM_VOICE_CALL
                val voice = audioMngHelper.subVoice100()
                audioMngHelper.audioType = AudioManager.STREAM_MUSIC
                showAudioVoiceDialog(preVoice = voice, currectVoice = audioMngHelper.get100CurrentVolume())
                // Returning true consumes the key so the system does not change the volume itself.
                true
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                audioMngHelper.audioType = AudioManager.STREAM_VOICE_CALL
                val voice = audioMngHelper.addVoice100()
                audioMngHelper.audioType = AudioManager.STREAM_MUSIC
                showAudioVoiceDialog(preVoice = voice, currectVoice = audioMngHelper.get100CurrentVolume())
                true
            }
            KeyEvent.KEYCODE_VOLUME_MUTE -> {
                audioMngHelper.audioType = AudioManager.STREAM_VOICE_CALL
                // Mute changes nothing; it only reads the voice-call volume for the dialog.
                val voice = audioMngHelper.get100CurrentVolume()
                audioMngHelper.audioType = AudioManager.STREAM_MUSIC
                showAudioVoiceDialog(preVoice = voice, currectVoice = audioMngHelper.get100CurrentVolume())
                true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onMemberEnterNotify(notify: EnterRoomNotify) = runOnUiThread {
        logger.info(msg = "on MemberEnter Notify : ${notify.memberInfo}")
        // Notifications for another room, or after the activity is finishing, are ignored.
        if (!isDestroyedOrFinishing && isSameRoom(sid = notify.sid, courseId = notify.courseId, cid = notify.cid)) {
            videoController?.onMemberEnter(enterMember = liveRoomController.getRoomMember(uid = notify.memberInfo.uid), animated = true)
            classToolController?.updateLeaderboard(awardMembers = liveRoomController.awardRoomMembers)
        }
    }

    override fun onMemberExitNotify(notify: ExitRoomNotify) = runOnUiThread {
        if (!isDestroyedOrFinishing && isSameRoom(sid = notify.exitRoomInfo.sid, courseId = notify.exitRoomInfo.courseId, cid = notify.exitRoomInfo.cid)) {
            classToolController?.updateLeaderboard(awardMembers = liveRoomController.awardRoomMembers)
            videoController?.apply {
                val exitUid: Long = notify.exitRoomInfo.uid
                EOLogger.i("VideoController", "user %d quit classroom", exitUid)
                removeStageView(userId = exitUid)
            }
            // Reason 4 never exits the room even for this user; reason 7 also marks the class
            // cancelled and shows a toast first.
            if (notify.exitRoomInfo.uid == userId && notify.exitRoomInfo.reason != 4) {
                logger.info(msg = "#quitClassRoom#收到退出教室通知")
                if (7 == notify.exitRoomInfo.reason) {
                    classCancelled = true
                    ToastUtils.show(getString(R.string.class_cancel))
                }
                exitRoom(requestCode = 110)
            }
        }
    }

    class EmptyHolder
}
