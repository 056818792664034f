package cn.galsalor.liveroom

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.app.NotificationManagerCompat
import app.classroom.share.ConnectionLostHandler
import app.classroom.share.EnterRoomTask
import app.classroom.share.NetworkLostHandler
import app.classroom.share.RoomResetTask
import app.classroom.share.util.DelaySetting
import app.image.ViewImageUtils
import app.classroom.video.BlackBoardController
import app.classroom.video.DocumentBoardManager
import app.classroom.video.SideController
import app.classroom.video.VideoController
import cn.galsalor.common.util.JsonHelper
import cn.galsalor.control.AccountController
import cn.galsalor.control.BasicController
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.control.basicController
import cn.galsalor.control.schoolController
import cn.galsalor.livemedia.widget.LivePlayer
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.GameOfGoController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.entity.ClassExtendTime
import cn.galsalor.liveroom.entity.RoomNewFeaturePromptInfo
import cn.galsalor.liveroom.interfaces.IDrawingData
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.widget.TabPager
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.FootPath
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.RoomVerifyInfo
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import com.galsalor.audiotoolkit.EeoAudioManager
import io.reactivex.functions.Consumer

class ClassRoomActivity : BaseActivity(),
    ClassRoomChatFragment.RoomChatListener, ClassRoomQuestionFragment.RoomSendQuestionListener
    , QuestionWindow.QuestionWindowListener, LiveRoomController.OnLiveRoomStateListener
    , LiveRoomController.OnMoleReceiver, LiveRoomController.OnLaserPenReceiver, OnMessageDragListener {

    // Maintains the chat unread badge. While the chat view is checked, a positive count replaces
    // the total and clears baseUnreadCount. Otherwise the total is baseUnreadCount plus the new
    // count. A zero total hides the badge and returns early.
    override fun sendStudentQuestionCount(count: Int, unReadCount: Int) {
        if (null != tabPager) {
            // The tab title carries the total question count, e.g. count 5 appends "(5)".
            tabPager!!.setQuestionTitle(getString(R.string.class_room_question) + "(" + count + ")")
        }
        val controller = rightMenuController ?: return
        if (controller.chatView.isChecked) {
            if (unReadCount > 0) {
                baseUnreadCount = 0
                lastUnreadCount = unReadCount
                totalUnreadCount = unReadCount
            } else {
                // A nonzero baseUnreadCount leaves the counters and badge untouched.
                if (baseUnreadCount == 0) {
                    totalUnreadCount = 0
                    lastUnreadCount = 0
                    controller.messageUnreadCount.visibility = View.GONE
                }
                return
            }
        } else {
            lastUnreadCount = unReadCount
            totalUnreadCount = baseUnreadCount + unReadCount
            if (totalUnreadCount == 0) {
                controller.messageUnreadCount.visibility = View.GONE
                return
            }
        }
        if (null != rightMenuController && null != rightMenuController!!.messageUnreadCount) {
            rightMenuController!!.messageUnreadCount!!.visibility = View.VISIBLE
        }
        if (null == rightMenuController || null == rightMenuController!!.messageUnreadCount) {
            return
        }
        // The text is capped for display. For example, 7 shows "7" and 120 shows "99+".
        rightMenuController!!.messageUnreadCount!!.text =
            if (totalUnreadCount > 99) "99+" else totalUnreadCount.toString() + ""
    }

    /**
     * 大黑板绘制控制器
     */
    var blackBoardController: BlackBoardController? = null

    /**
     * 右侧竖排按钮控制器
     */
    var rightMenuController: RightMenuController? = null

    /**
     * 视频绘制控制器
     */
    var videoController: VideoController? = null

    /**
     * 右侧边栏控制器
     */
    var sideController: SideController? = null


    var gameOfGoController: GameOfGoController? = null

    var playState : Int = 0

    /**
     * 未读消息标记
     */
    var baseUnreadCount = 0
    var lastUnreadCount = 0
    var totalUnreadCount = 0

    var settingWindow: ClassRoomSettingWindow? = null
    var tabPager: TabPager? = null
    var clusterId: Long = 0
    var classId: Long = 0
    var courseId: Long = 0
    var schoolId: Long = 0
    var alias: String? = null
    var userId: Long = 0
    var classEntity: ClassEntity? = null
    lateinit var classInRoom: FrameLayout
    lateinit var contentLayout: FrameLayout
    var chatController: DocumentBoardManager? = null
    lateinit var rootLayout: RelativeLayout
    lateinit var ivEdt: FrameLayout
    val liveRoomController: LiveRoomController = ControlFactory.newLiveRoomInstance()
    val contentHolder: DelaySetting
    var roomIdentity: RoomIdentity? = null

    class EmptyHolder

    companion object {

        fun handleConnectState(activity: ClassRoomActivity, state: BasicController.ConnectState?) {
            if (state == BasicController.ConnectState.BASIC_DISCONNECT) {
                // Only BASIC_DISCONNECT is acted on. The handler is posted with runOnUiThread so
                // it runs on the main thread.
                activity.runOnUiThread(ConnectionLostHandler(activity))
            }
        }

        fun handleLoginState(activity: ClassRoomActivity, state: AccountController.LoginState?) {
            activity.logger.info("loginStateChanged # " + state)
            if (state == AccountController.LoginState.LOGIN_KICK_OUT) {
                // Only LOGIN_KICK_OUT resets the room, and the reset runs on the UI thread.
                activity.runOnUiThread(RoomResetTask(activity))
            }
        }

        fun handleNetworkState(activity: ClassRoomActivity, state: BasicController.NetworkState) {
            if (state == BasicController.NetworkState.NET_WORK_DISABLE) {
                // Only NET_WORK_DISABLE triggers the handler, and other network states are
                // ignored.
                activity.runOnUiThread(NetworkLostHandler(activity))
            }
        }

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
            // Camera and mic toggles both report with the same code 5.
            activity.reportDeviceAutoCheck(
                5,
                null
            )
        }

        fun handleMicOpen(activity: ClassRoomActivity, open: Boolean) {
            activity.logger.info("onMicOpen [ $open] ")
            if (null != activity.settingWindow) {
                activity.settingWindow!!.setMicOpen(open)
            }
            if (null != activity.videoController) {
                // The current camera state is kept and only the mic flag changes.
                activity.videoController!!.setEquipments(activity.videoController!!.cameraEnabled, open)
            }
            activity.reportDeviceAutoCheck(
                5,
                null
            )
        }

        fun extendClassTime(activity: ClassRoomActivity, extendTime: Long) {
            // No request is made until both the school controller and the class entity exist.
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
            val extendCfg = JsonHelper.objectToJson(json)
            ControlFactory.getSchoolController(
                extendClassTimeCallback(
                    activity,
                    extendCfg
                )
            )
        }

        fun uploadSnapShot(activity: ClassRoomActivity, snapSource: Int, snapType: Int) {
            // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so snapshots are uploaded only while
            // landscape is requested.
            if (activity.requestedOrientation != 0) {
                activity.logger.info("目前屏幕不是横屏,取消上传图片 方向 : ${activity.requestedOrientation}")
                return
            }
            // Capturing the view of a destroyed activity is skipped.
            if (!activity.isDestroyed) {
                val bitmap =
                    ViewImageUtils.viewToJpeg(activity.classInRoom, 1024, 720)
                // A null bitmap skips the upload silently.
                if (null != bitmap) {
                    activity.liveRoomController.uploadMonitorPic(
                        bitmap,
                        snapSource,
                        snapType,
                        activity.roomIdentity == RoomIdentity.LECTURER,
                        monitorSnapShotCallback()
                    )
                }
            }
        }

        fun showNewFeaturePrompt(activity: ClassRoomActivity, data: String) {
            val response = JsonHelper.jsonToObject(data, RoomNewFeaturePromptInfo::class.java)

            if (null == response) {
                return
            }

            // A missing Android item ends the prompt handling with no log.
            val item = response.getAndroidNewFeaturePromptItem()

            if (null == item) {
                return
            }
            activity.logger.info(newFeaturePromptLog(item))
            val currentAppVersion = AppUtils.getVersionName(activity)
            // 如果当前版本 "小于" 服务器记录的版本号才显示功能提示窗口
            if (currentAppVersion.compareTo(item.getVersionNum()) < 0) {
                activity.logger.info(newFeaturePromptShow(item, activity))
                basicController(newFeaturePromptAction(item, activity))
            } else {
                activity.logger.info(newFeaturePromptSkip(item, activity))
            }
        }
    }

    fun initClassRoom() {
        // Missing extras fall back to 0, and alias to null.
        clusterId = intent.getLongExtra("clusterId", 0)
        classId = intent.getLongExtra("cid", 0)
        courseId = intent.getLongExtra("courseId", 0)
        schoolId = intent.getLongExtra("sid", 0)
        alias = intent.getStringExtra("alias")

        userId = AccountUtils.getCurrentLoginId()
        // windowSize must be a valid index into thresholds. The same delay goes to the video
        // player and the audio manager so both use one value.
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
                this@ClassRoomActivity.classId
            ) { clazz: ClassEntity? ->
                if (null != clazz) {
                    this@ClassRoomActivity.classEntity = clazz
                    logger.info("verify lesson 开始")
                    liveRoomController.verifyLiveRoom(
                        this@ClassRoomActivity.courseId, this@ClassRoomActivity.schoolId,
                        this@ClassRoomActivity.classId,
                        verifyLiveRoomCallback(this@ClassRoomActivity,
                            object : Consumer<RoomVerifyInfo> {
                                override fun accept(info: RoomVerifyInfo) {
                                    // Room listeners are registered only after verification
                                    // succeeds. Entering the room is then posted to the UI thread.
                                    this@ClassRoomActivity.liveRoomController
                                        .setOnLiveRoomStateListener(this@ClassRoomActivity)
                                    this@ClassRoomActivity.liveRoomController
                                        .setOnMoleReceiver(this@ClassRoomActivity)
                                    this@ClassRoomActivity.liveRoomController
                                        .setOnLaserPenReceiver(this@ClassRoomActivity)
                                    this@ClassRoomActivity.runOnUiThread(
                                        EnterRoomTask(
                                            this
                                        )
                                    )
                                }
                            })
                    )

                    // This tag is set as soon as the verify request is issued, before its callback
                    // runs.
                    ivEdt.tag = "0"

                } else {
                    // If the class info comes back null, the exit reason -1 is sent and the
                    // activity closes.
                    sendExitReason(this@ClassRoomActivity,
                        -1
                    )
                    finish()
                }
            }
        }
    }

    // Throws if footPaths is null. crumb 1 clears a board, crumb 0 draws onto it, and any other
    // crumb value is skipped.
    fun handleMoleFootPaths(footPaths: MutableList<FootPath>?) {
        for (i in 0 until footPaths!!.size) {
            val footPath = footPaths[i]
            logger.debug(moleFootPathLog(footPath))
            if (footPath.crumb == 1) {
                if (footPath.path == "bb") {
                    logger.info("大黑版清空 " + footPath.path)
                    blackBoardController?.drawingView?.clearDrawing()
                } else if (footPath.path.startsWith("WhiteBoard-")) {
                    logger.info("课件白板 清空 " + footPath.path)
                    // Takes the text after the first "-". For example,
                    // "WhiteBoard-HomeworkImage-7" becomes "HomeworkImage-7".
                    val subPath = footPath.path.substring(footPath.path.indexOf("-") + 1)
                    chatController?.apply {
                        var mkey = subPath
                        //作业批改书写
                        if (mkey.startsWith("HomeworkImageEditor") || mkey.startsWith("HomeworkImage")) {
                            // Homework keys are cut at their first "-", so "HomeworkImage-7"
                            // becomes "HomeworkImage".
                            mkey = if (mkey.contains("-")) {
                                mkey.subSequence(0, mkey.indexOf("-")).toString()
                            } else {
                                mkey
                            }
                        }
                        if (mkey.startsWith("Image")) {
                            mkey = if (mkey.contains("-")) {
                                // trailing empty parts are dropped, as String.split does
                                val ids = mkey.split("-").dropLastWhile { it.isEmpty() }
                                // Only a key with exactly two parts is reduced to its id.
                                // "Image-12" becomes "12", while "Image-1-2" stays whole.
                                if (ids.size == 2) {
                                    ids[1]
                                } else {
                                    mkey
                                }
                            } else {
                                mkey
                            }
                        }
                        // Keys not in documentMap, or documents without IDrawingData, are left
                        // uncleared.
                        val doc = documentMap[mkey]
                        if (doc is IDrawingData) {
                            doc.clearAll()
                        }
                    }
                }
            } else if (footPath.crumb == 0) {
                if (footPath.path == "bb") {
                    blackBoardController?.drawingView?.enqueueFootPrints(footPath.footPrints)
                } else if (footPath.path.startsWith("WhiteBoard-")) {
                    if (footPath.path.startsWith("WhiteBoard-TabBlackboard")) {
                        //右侧边栏数据
                        sideController?.apply {
                            // The page id is the text after the last "d", e.g.
                            // "WhiteBoard-TabBlackboard42" gives 42. Non-numeric text throws
                            // NumberFormatException.
                            val point = footPath.path.substring(
                                footPath.path.lastIndexOf("d") + 1,
                                footPath.path.length
                            ).toLong()
                            // The stored strokes are updated for every page. Only the page on
                            // screen also gets them queued for drawing.
                            updateFootPrints(point, footPath.footPrints)

                            // In mode 2, only the current page draws. In mode 1, the match is
                            // against pageId or the participator's user id, depending on
                            // usePrimary.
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
                        val pid = footPath.path.substring(footPath.path.indexOf("-") + 1)
                        chatController?.run {
                            handleFootPrints(pid, footPath.footPrints)
                        }
                    }
                } else if (footPath.path.startsWith("WebApp") || (footPath.path.startsWith("courseware"))) {
                    val web = footPath.footPrints
                    // The id is the text after the last "e", e.g. "courseware17" gives "17".
                    val webId = footPath.path.substring(footPath.path.lastIndexOf("e") + 1)
                    chatController?.run {
                        applyWebAppFootPrints(web, webId)
                    }
                } else if (footPath.path.startsWith("fstandalonepbbs")) {
                    // The id is the text after the last "s", e.g. "fstandalonepbbs5" gives "5".
                    val fgId = footPath.path.substring(footPath.path.lastIndexOf("s") + 1)
                    gameOfGoController?.dispatchFootPath(fgId, footPath)
                }
            }
        }
    }

    // Unlike the mole variant, crumb is not checked here, so every path is treated as drawing
    // data. Throws if footPaths is null.
    fun handleFootPaths(footPaths: MutableList<FootPath>?) {
        for (i in 0 until footPaths!!.size) {
            val footPath = footPaths[i]
            logger.debug(footPathLog(footPath))
            if (footPath.path == "bb") {
                blackBoardController?.drawingView?.enqueueFootPrints(footPath.footPrints)
            } else if (footPath.path.startsWith("WhiteBoard-")) {
                if (footPath.path.startsWith("WhiteBoard-TabBlackboard")) {
                    //右侧边栏数据
                    sideController?.apply {
                        // The same last-"d" parsing applies, and non-numeric text throws
                        // NumberFormatException.
                        val pointNumber = footPath.path.substring(
                            footPath.path.lastIndexOf("d") + 1,
                            footPath.path.length
                        )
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
                    // This log runs even when sideController is null.
                    logger.debug(tabBlackboardLog(footPath))
                } else {
                    logger.debug(whiteBoardLog(footPath))
                    // For example, "WhiteBoard-abc" routes "abc" to the document board.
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

}
