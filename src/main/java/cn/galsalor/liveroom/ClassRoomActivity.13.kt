package cn.galsalor.liveroom

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.image.SampleHistory
import app.classroom.video.VideoController
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.livemedia.widget.LivePlayer
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.StateViewController
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.UpdateRoomMaxNumNotify
import cn.galsalor.utils.AppUtils
import com.afollestad.assent.Permission
import com.galsalor.audiotoolkit.EeoAudioManager
import java.util.Locale

class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener,
    ClassRoomQuestionFragment.RoomSendQuestionListener,
    QuestionWindow.QuestionWindowListener,
    LiveRoomController.OnLiveRoomStateListener,
    LiveRoomController.OnMoleReceiver,
    OnMessageDragListener,
    LiveRoomController.OnLaserPenReceiver {

    var stateViewController: StateViewController? = null
    var videoController: VideoController? = null
    var contentView: View? = null
    var videoAreaLayout: FrameLayout? = null
    var drawingAreaLayout: RelativeLayout? = null
    var classInRoomLayout: FrameLayout? = null
    var rightLayout: RelativeLayout? = null
    var cloudLayer: FrameLayout? = null
    //禁言弹框提示区域
    var forbiddenBox: FrameLayout? = null
    val liveRoomController = ControlFactory.newLiveRoomInstance()
    val sampleHistory = SampleHistory()

    class EmptyHolder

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
        reopenCamera()
    }


    override fun onRequestPermissionsResult(
        requestCode : Int,
        permissions : Array<String>,
        grantResults : IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 0) {
            // This runs whether or not the permissions were granted.
            checkCameraAndMic()
            initClassRoom()

            // A result of 0 means granted. The settings dialog appears only when both results are
            // present and at least one was denied.
            if (grantResults.size == 2 && (grantResults[0] != 0 || grantResults[1] != 0)) {
                val permissions1 = listOf(
                    Permission.CAMERA,
                    Permission.RECORD_AUDIO)

                val title = getString(R.string.permission_hint_file_title)
                val message = if (isSdk()) getString(
                    R.string.permission_hint_media_msg_sdk,
                    AppUtils.getAppName(this)
                ) else getString(R.string.permission_hint_media_msg)

                showSettingDialog(permissions1, title, message)
            }

        }
    }

    override fun onResetClassroomNotify() {
        if (isDestroyedOrFinishing()) {
            return
        }
        runOnUiThread {
            // Checked again because the posted block can run after the activity has started
            // finishing.
            if (isDestroyedOrFinishing()) {
                return@runOnUiThread
            }
            ToastUtils.show(getString(R.string.double_teacher_reset_class_message))
            videoController?.let { videoController->
                for (entry in videoController.videoViews) {
                    val videoView = entry.value
                    val roomMember = videoController.roomController.getRoomMember(entry.key)
                    //移除学生视频流
                    if (roomMember != null && roomMember.identity == RoomIdentity.STUDENT.value) {
                        videoController.stageContainer.removeView(videoView)
                        videoController.videoViews.remove(entry.key)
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
        runOnUiThread {
            // The history is only read and written inside this UI-thread block, so position and
            // samples change on one thread.
            val history = sampleHistory
            val onThresholdChange: (Int) -> Unit = { threshold ->
                LivePlayer.setDelay(threshold)
                EeoAudioManager.getInstance(applicationContext).setAudioDelay(threshold)
            }
            // 32-sample ring buffer; once it is full, a new delay level is chosen from mean and spread
            history.samples[history.position] = delay
            history.position += 1
            if (history.position == 32) {
                history.position = 0
                var sum = 0
                for (i in 0 until 32) {
                    sum += history.samples[i]
                }
                // Integer division: a sum of 1000 gives a mean of 31.
                val mean = sum / 32
                var variance = 0
                for (i in 0 until 32) {
                    variance += Math.pow((history.samples[i] - mean).toDouble(), 2.0).toInt()
                }
                // The deviation sum is not divided by 32, and the spread is never less than twice
                // the mean. With all 32 samples at 50, the deviation sum is 0, so the spread is
                // 100.
                val spread = Math.max(Math.sqrt(variance.toDouble()), (mean * 2).toDouble()).toInt()
                var level = 1
                var i = 0
                // Level becomes one more than the last threshold index the spread exceeds, capped
                // at 6, and is never below 1, so thresholds needs at least 7 entries because
                // thresholds[level] is read below.
                while (i < 6 && spread > history.thresholds[i]) {
                    level = i + 1
                    i = level
                }
                val currentLevel = history.level
                if (level != currentLevel) {
                    // falling back is done one step at a time
                    if (level < currentLevel) {
                        // Rising jumps straight to the new level, but each full window lowers it
                        // by at most one step.
                        level = currentLevel - 1
                    }
                    history.level = level
                    onThresholdChange(history.thresholds[level])
                }
            }
            stateViewController?.let { controller ->
                controller.delayText.text = String.format(Locale.CHINA, "%dms", delay)
                // Lower signal values fill more dots. 0 gives four filled, 1 gives three, 2 gives
                // two, 3 gives one. The first dot is always filled.
                controller.signalText.text = StringBuilder("\u25cf ")
                    .append(if (signal != 3) "\u25cf " else "\u3007 ")
                    .append(if (signal < 2) "\u25cf " else "\u3007 ")
                    .append(if (signal != 0) "\u3007 " else "\u25cf ")
                    .toString()
                controller.delayText.setTextColor(controller.getSignalColor(signal))
                controller.signalText.setTextColor(controller.getSignalColor(signal))
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) // hide nav bar

        // This is set again on every focus change, so full screen is restored after another window
        // has had focus.
        decorView.systemUiVisibility = uiOptions
    }

    override fun sendChatMessageContent(oldTextValue : String) {
        sendKeyWordBroadcast(0, oldTextValue)
    }

}
