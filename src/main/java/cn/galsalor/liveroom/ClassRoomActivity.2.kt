package cn.galsalor.liveroom

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.hardware.Camera
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.classroom.share.ErrorMessages
import app.classroom.video.BlackBoardController
import app.classroom.video.QuestionWindowController
import app.classroom.video.SideController
import app.image.SampleHistory
import app.image.SampledBitmap
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.entity.PhoneContact
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.widget.TabPager
import cn.galsalor.liveroom.windows.ClassRoomCloudWindow
import cn.galsalor.liveroom.windows.ClassRoomRosterWindow
import cn.galsalor.liveroom.windows.ClassRoomSaveEdbWindow
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow
import cn.galsalor.liveroom.windows.ClassRoomShareEdbWindow
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.ClassroomState
import cn.galsalor.protocol.liveroom.GlobalMolePalette
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.RoomStateChangedNotify
import cn.galsalor.protocol.school.ModifyClassStatusNotify
import cn.galsalor.storage.database.entity.school.ClassEntity
import com.afollestad.assent.Permission
import com.afollestad.assent.isAllGranted
import com.bilibili.boxing.Boxing
import com.bilibili.boxing.model.entity.impl.ImageMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lib.image.compress.CompressManager
import lib.image.compress.OnCompressChangeListener

class ClassRoomActivity : BaseActivity()
    , ClassRoomChatFragment.RoomChatListener
    , ClassRoomQuestionFragment.RoomSendQuestionListener
    , QuestionWindow.QuestionWindowListener
    , LiveRoomController.OnLiveRoomStateListener
    , LiveRoomController.OnMoleReceiver
    , LiveRoomController.OnLaserPenReceiver
    , OnMessageDragListener
{
    /** 右侧显示区域容器 */
    private var videoAreaLayout: FrameLayout? = null
    /** 右侧小画板容器 */
    private var smallDrawLayout: FrameLayout? = null
    /** 黑板区域容器 */
    private var boardContainer: FrameLayout? = null
    /** 课件区域容器 */
    private var cloudLayer: FrameLayout? = null
    /** 右侧区域 当前上课提示容器 */
    private var classInRoomLayout: FrameLayout? = null
    /** 黑板控制器 */
    private var blackBoardController: BlackBoardController? = null
    /** RightMenu 控制器 */
    private var rightMenuController: RightMenuController? = null
    /** 课件控制器 */
    private var coursewareController: SideController? = null
    /** 互动 容器 */
    private var tabPager: TabPager? = null
    /** 互动 Layout */
    private var chatLayout: LinearLayout? = null
    /** 云课件 窗口 */
    private var cloudWindow: ClassRoomCloudWindow? = null
    /** 设置 窗口 */
    private var settingWindow: ClassRoomSettingWindow? = null
    /** 课堂名单 窗口 */
    private var rosterWindow: ClassRoomRosterWindow? = null

    /** 课堂保存附件功能 窗口 */
    private var saveEdbWindow: ClassRoomSaveEdbWindow? = null
    /** 课堂分享给好友的窗口 */
    private var shareEdbWindow: ClassRoomShareEdbWindow? = null

    /** 白板未读消息数 */
    private var baseUnreadCount = 0

    private val liveRoomController = ControlFactory.newLiveRoomInstance()

    private var questionController: QuestionWindowController? = null

    private var classEntity: ClassEntity? = null

    /** 授课身份 */
    private var roomIdentity: RoomIdentity? = null

    /** 标识是否被取消 */
    private var classCancelled = false

    /** 图片采样历史 */
    private lateinit var contentHolder: SampleHistory

    private val sampleScreenSize = IntArray(2)

    class EmptyHolder

    fun checkCameraAndMic(){
        logger.info("检测摄像头 begin")
        // Defaults are built and saved only when no settings exist yet. Camera counts as available
        // if camera id 0 or 1 is reported.
        var localSetting = EOPref.getClassRoomSettings(ClassRoomSettingWindow.Settings::class.java)
        if(null == localSetting){
            localSetting = ClassRoomSettingWindow.Settings()
            localSetting.initialized = true
            localSetting.cameraEnabled = ErrorMessages.hasCamera(0) || ErrorMessages.hasCamera(1)
            localSetting.multiCamera = Camera.getNumberOfCameras() > 1
            localSetting.frontCamera = ErrorMessages.hasCamera(1)
            EOPref.setClassRoomSettings(localSetting)
        }
        // Each flag is ANDed with its runtime permission and saved. A flag cleared here stays
        // cleared in the stored settings, and granting the permission later does not set it again.
        localSetting.cameraEnabled = isAllGranted(Permission.CAMERA) && localSetting.cameraEnabled
        localSetting.micEnabled = isAllGranted(Permission.RECORD_AUDIO) && localSetting.micEnabled
        EOPref.setClassRoomSettings(localSetting)
        logger.info("检测摄像头 end")
    }

    //答复
    override fun clickReplyButton(question: QuestionInfo) {

        // With no question controller, nothing is sent.
        if (null == questionController) return

        // Only a lecturer or an assistant may reply. Anyone else gets a toast, and nothing is sent
        // or stored.
        if (roomIdentity != RoomIdentity.LECTURER && roomIdentity != RoomIdentity.ASSISTANT) {
            ToastUtils.show("你没有权限解答问题")
            return
        }

        // Each open question window shifts the new one by 40 on both axes so they cascade. For
        // example, with 2 windows open the offset is 80, so the window goes to x = 440 + 80 = 520
        // and y = 274 + 80 = 354.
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
            // Placed one above the current top window so the reply shows in front.
            zIndex = (questionController!!.topZIndex + 1)
        }

        // The same encoded question goes out twice: as a room palette keyed "questionInfo<id>",
        // and below as a global palette keyed "questionInfo.0.<id>".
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
            rightMenuController?.chatCheckBox?.isChecked = false
            chatLayout?.visibility = View.GONE
            tabPager?.adapter?.fragments?.get(0) as ClassRoomChatFragment
        }
        // 云课件
        if (cloudWindow != null && cloudWindow!!.isShowing) {
            // The cloud window is dropped after dismissing, so the next open builds a new one.
            cloudWindow?.dismiss()
            cloudWindow = null
        }
        // 设置
        if (settingWindow != null && settingWindow!!.isShowing) {
            rightMenuController?.settingCheckBox?.isChecked = false
            settingWindow?.dismiss()
            // The dismiss callback is cleared before the reference is dropped. The roster window
            // below is only dismissed and kept for reuse.
            settingWindow?.dismissCallback = null
            settingWindow = null
        }

        // 名单
        if (null != rosterWindow && rosterWindow!!.isShowing) {
            rightMenuController?.rosterCheckBox?.isChecked = false
            rosterWindow?.dismiss()
        }
    }

    fun getShareEdbWindow(): ClassRoomShareEdbWindow? {
        // Built lazily, once. Returns null while the blackboard controller or class entity is
        // still null, so callers must handle null.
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
        super.onActivityResult(requestCode, resultCode, data)

        // The save window sees every result that carries data, whatever the request code or result
        // status, before the OK check below.
        if (null != saveEdbWindow && null != data) {
            saveEdbWindow!!.onSelectClusterResult(requestCode, resultCode, data)
        }

        logger.info("onActivityResult" + requestCode.toString())

        if (resultCode == Activity.RESULT_OK) {
            var result = Boxing.getResult(data)
            if (requestCode == 1025) {

                //压缩图片后插入黑板
                val imageMedia = result!![0] as? ImageMedia ?: return
                // The picture is sampled to fit 1280x720 before compression. The output name adds
                // the current millis so picking the same image twice gives distinct files.
                CompressManager.asynCompress(true, 100,
                    externalCacheDir.toString(),
                    imageMedia.id + "_" + System.currentTimeMillis(),
                    SampledBitmap(File(imageMedia.path), 1280, 720).bitmap,
                    object : OnCompressChangeListener {
                        override fun onCompressStart() {

                        }

                        override fun onCompressFinish(compressedPath: String?) {
                            // Compression can finish after the activity is closing. The image is
                            // then dropped.
                            if (isDestroyedOrFinishing()) {
                                return
                            }

                            if (null != blackBoardController) {
                                if (compressedPath != null && compressedPath.run { isNotEmpty() }) {

                                    // The drawing view is touched only on the main thread,
                                    // whatever thread the callback uses.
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

                // This runs as soon as compression starts, not after the image is inserted.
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

                        // Same rules as the blackboard case, but the image goes into the
                        // courseware board.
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
                    // Numbers are joined with ";" and no trailing separator, e.g. three contacts
                    // give "a;b;c". An empty selection shares nothing.
                    val phoneContacts = it.getParcelableArrayList<PhoneContact>("select_phone_contact")!!

                    if (phoneContacts.size > 0) {
                        phoneContacts.forEachIndexed { index, phoneContact ->
                            builder.append(phoneContact.mobile)
                            if (phoneContacts.size > 1 && index < (phoneContacts.size - 1)) {
                                builder.append(";")
                            }
                        }

                        shareToMessage(builder.toString())
                    }
                }
            } else if(requestCode == 10049){
                // 选择目录 回来
                if(null != data && null != data.extras){
                    // A missing "folderId" reads as 0.
                    val rootFolderId = data.extras!!.getLong("folderId")
                    val rootFolderPath = data.extras!!.getString("folderPath")

                    // The chosen folder is applied only to a share window that already exists, so
                    // getShareEdbWindow returns that same instance here.
                    if(null != rootFolderPath && null != shareEdbWindow){
                        getShareEdbWindow()?.apply {
                            this.rootFolderId = rootFolderId
                            this.showPath.text = rootFolderPath
                        }
                    }

                }
            }
        }

    }

    override fun onClassStateNotify(notify: ModifyClassStatusNotify) {

        logger.info("The lesson had deleted ${notify.cid} ${notify.status}")

        if (isDestroyedOrFinishing())
            return

        // Notifications for other rooms are ignored.
        if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid))
            return

        // Status -1 marks the lesson cancelled. The flag is set before exit is posted to the UI
        // thread.
        if (notify.status == (-1).toByte()) {
            classCancelled = true
            runOnUiThread {
                requestExit(107)
                ToastUtils.show(getString(R.string.class_cancel))
            }
        }

    }

    override fun onClassroomStatusNotify(notify: RoomStateChangedNotify) {
        logger.info("#quitClassRoom#搜到教室关闭通知 ${notify.cid}")
        if (isDestroyedOrFinishing()) {
            return
        }

        // Only these two close states end the session. Other state changes are ignored.
        if (notify.state == ClassroomState.END_CLASS_CLOSE || notify.state == ClassroomState.NO_START_CLOSE) {
            if (!isCurrentRoom(notify.sid, notify.courseId, notify.cid)) {
                return
            }

            runOnUiThread {

                // Checked again because the activity may start finishing between posting and
                // running.
                if (isDestroyedOrFinishing()) {
                    return@runOnUiThread
                }

                requestExit(106)

                ToastUtils.show(getString(R.string.class_room_closed))
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Only landscape reopens the camera. Portrait is just logged.
                reopenCamera()
                logger.info("教室横屏->重置摄像头")
            }

            Configuration.ORIENTATION_PORTRAIT -> logger.info("教室竖屏")
        }
    }
}
