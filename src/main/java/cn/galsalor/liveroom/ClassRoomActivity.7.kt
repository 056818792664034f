package cn.galsalor.liveroom

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.classroom.video.AwardAnimationView
import app.classroom.video.BlackBoardController
import app.classroom.video.DocumentBoardManager
import app.classroom.video.QuestionWindowController
import app.classroom.video.RoomController
import app.classroom.video.ScreenShareController
import app.classroom.video.SideController
import app.classroom.video.TeachingTimeController
import app.classroom.video.VideoController
import app.protocol.message.GameSmallQuestion
import app.protocol.message.TextSmallQuestion
import app.classroom.live.protocol.palette.EdbInfo
import app.classroom.live.protocol.palette.EdbOwner
import app.classroom.live.protocol.palette.PbbdQuestion
import app.classroom.state.ScreenShareData
import app.classroom.state.ShareWidgetGlobalData
import app.classroom.state.SmallBlackboard
import app.classroom.live.protocol.palette.TeachingAidkitAwardList
import app.classroom.state.TeachingAidkitClock
import app.classroom.state.TeachingAidkitDice
import app.classroom.state.TeachingLottery
import app.classroom.state.TeachingTimeUpData
import app.classroom.state.WebCamGlobalData
import app.classroom.live.protocol.palette.WeiQiSmallBlackBoard
import app.classroom.live.widget.VideoView
import cn.galsalor.common.util.StringUtil
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.ClassToolController
import cn.galsalor.liveroom.controllers.GameOfGoController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.controllers.ScreenShareControllerCopy
import cn.galsalor.liveroom.controllers.SkinController
import cn.galsalor.liveroom.controllers.TeachingLotteryController
import cn.galsalor.liveroom.controllers.UdpLaserPenController
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import cn.galsalor.liveroom.entity.molepalettes.WidgetStudentAnswer
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.protocol.liveroom.WebCamData
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.greenrobot.eventbus.EventBus

class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener,
        ClassRoomQuestionFragment.RoomSendQuestionListener, QuestionWindow.QuestionWindowListener, LiveRoomController.OnLiveRoomStateListener, LiveRoomController.OnMoleReceiver, LiveRoomController.OnLaserPenReceiver, OnMessageDragListener {

    // 课堂用户
    var userId: Long = 0
    // 教室信息
    val liveRoomController = ControlFactory.newLiveRoomInstance()
    var roomBasicCompat: RoomBasicCompat? = null
    var questionInfoList: MutableList<QuestionInfo> = mutableListOf()
    // 控制器
    var rightMenuController: RightMenuController? = null
    var gameOfGoController: GameOfGoController? = null
    var classToolController: ClassToolController? = null
    var paletteFlag: Short = 0
    var laserPenVisible: Boolean = false
    var screenShareController: ScreenShareControllerCopy? = null
    var deskScreenSharedController: ScreenShareController? = null
    var skinController: SkinController? = null
    var questionController: QuestionWindowController? = null
    
    // 课堂抓奖
    var teachingLotteryController: TeachingLotteryController? = null
    // 激光笔
    var laserPenController: UdpLaserPenController? = null

    // 共享屏幕
    lateinit var forbiddenBox: FrameLayout
    // video
    var videoController: VideoController? = null;
    var awardAnimator: AwardAnimationView? = null
    // blackboard
    var blackBoardController: BlackBoardController? = null
    // 小黑板
    var blackBoardController2: RoomController? = null
    var coursewareController: SideController? = null
    var chatController: DocumentBoardManager? = null

    var menuFrameLayout: RelativeLayout? = null
    var rightLayout: RelativeLayout? = null
    var drawingAreaLayout: RelativeLayout? = null
    var boardContainer: FrameLayout? = null
    var smallDrawLayout: FrameLayout? = null
    var toolsAreaLayout: FrameLayout? = null
    var laserPenLayout: FrameLayout? = null
    var contentLayout: FrameLayout? = null

    // 教学时间
    var teachingTimeController: TeachingTimeController? = null

    /**
     * Each palette is routed by the prefix of its color, and the first matching branch wins. The
     * specific "standalonepbbt…" and "standalonepbbs…" keys are tested before the bare
     * "standalonepbbt" and "standalonepbbs" branches, so moving those generic branches up would
     * swallow them. Matching is case-sensitive, so "laserPenState" never falls into "laserpen".
     */
    fun handlePalettes(fromId: Long, items: List<Palette>) {
        for (pp in items) {
            logger.debug { "molePalettes->$pp" }
            val color = pp.color
            if (color.startsWith("webcamPosition")) {
                if (pp.color == "webcamPositionGlobal") {
                    val webcamGlobalData = WebCamGlobalData()
                    val d = pp.data
                    if (d != null && d.size >= 4) {
                        // This uses the default big-endian order. A payload shorter than 4 bytes
                        // leaves mode at the WebCamGlobalData default, and that default is still
                        // pushed to videoController.
                        webcamGlobalData.mode = ByteBuffer.wrap(d).int
                    }

                    logger.info("molePalettes->videoController $webcamGlobalData")
                    videoController ?: continue
                    videoController?.webcamMode = webcamGlobalData.mode

                } else {
                    // A key like "webcamPosition_1234" gives tag "webcamPosition" and uid 1234.
                    // Keys with any other number of underscores are ignored, and a non-numeric uid
                    // makes toLong throw, which ends the whole loop.
                    val list = "_".toRegex().split(color)
                    if (list.size == 2) {
                        val webCamData = WebCamData()
                        webCamData.tag = list[0]
                        webCamData.setUid(list[1].toLong())
                        // An empty payload is skipped, so it never clears the existing webcam
                        // state.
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
                rightMenuController?.updateHandStatus(pp)
                videoController ?: continue
                val videoViews: Map<Long, VideoView> = videoController!!.videoViews
                if (videoViews.containsKey(pp.boundUid)) {
                    val videoView: VideoView? = videoViews[pp.boundUid]
                    // The hand is shown as up only when the first byte is exactly 1. An empty
                    // payload or any other value puts it down.
                    videoView?.setHandUp(pp.data.isNotEmpty() && pp.data[0].toInt() == 1)
                }

            } else if (color.startsWith("TeachingAidkitClock")) { // 获取倒计时器状态
                if (pp.data.isNotEmpty()) {
                    // The clock record is 32 bytes: 1 version, 3 padding, 4 extraB, 4 extraC, 4
                    // skipped, 8 targetTime, 4 extraD and 4 skipped. A shorter non-empty payload
                    // is dropped and leaves the panel as it was, while an empty one closes it.
                    if (pp.data.size < 32) continue
                    val teachingAidkitClock = TeachingAidkitClock()
                    val byteBuffer = ByteBuffer.wrap(pp.data)
                    teachingAidkitClock.version = byteBuffer.get()
                    //skip
                    byteBuffer.get(ByteArray(3))
                    // Only the 4-byte header is read before this point, and single bytes do not
                    // depend on byte order. Every multi-byte field after it is little-endian,
                    // unlike the big-endian reads in the webcam and screenShare branches.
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
                    // The dice record is 16 bytes: 1 version, 1 targetNumber, 2 padding, then
                    // posX, posY and zOrder as 4-byte little-endian ints.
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
                if (pp.data.isNotEmpty()) {
                    val teachingAidkitAwardList = TeachingAidkitAwardList()
                    // Even an open award list refreshes the leaderboard from the current room
                    // members, not only from the payload.
                    teachingAidkitAwardList.parseFrom(pp.data)
                    classToolController?.showLeaderPanel(teachingAidkitAwardList)
                    classToolController?.updateLeaderboard(liveRoomController.getAwardRoomMembers())
                } else {
                    classToolController?.hideLeaderBoard()
                }
            } else if (color.startsWith("standaloneSelectorTool")) {
                classToolController?.updateSelectorPalette(pp)
            } else if (color.startsWith("laserpen")) {
                awardAnimator?.updatePen(pp)

            } else if (color.startsWith("laserPenState")) {

                if (pp.data.isNotEmpty()) {
                    // Any non-zero first byte shows the pen. An empty payload leaves both the flag
                    // and the view unchanged.
                    laserPenVisible = pp.data.first() != 0.toByte()
                    laserPenController?.setPenVisibility(if (laserPenVisible) View.VISIBLE else View.GONE)
                }

            } else if (color.startsWith("shareWidget")) { // 打开widget

                if (color == "shareWidgetglobalData") {

                    if (pp.data.isNotEmpty()) {
                        val globalData = ShareWidgetGlobalData()
                        globalData.parseFrom(pp.data)
                        chatController?.setFullScreenState(globalData.isFullScreen)
                        chatController?.setMinimizeState(globalData.isMinimize)
                        logger.info("molePalettes-> ShareWidgetGlobalData$globalData")
                    }
                } else {
                    if (pp.data.isNotEmpty()) {
                        val data = WidgetStudentAnswer()
                        data.decode(pp.data)
                        chatController?.addDocumentFromAnswer(data)
                    } else {
                        // The first 't' in "shareWidget" is its final letter, so this yields the
                        // suffix, e.g. "shareWidgetabc" gives "abc".
                        val document = pp.color.substring(pp.color.indexOf("t") + 1)
                        chatController?.closeDocument(document, true)
                    }
                }
            } else if (color.startsWith("standaloneResponderTool")) {// 抢答器
                classToolController?.updateResponder(pp)
            } else if (color.startsWith("standalonepbbdquestion")) { // 小黑板

                if (pp.data.isNotEmpty()) {
                    if (pp.data.size < 4) continue
                    val eeoQuestion = PbbdQuestion()
                    val byteBuffer = ByteBuffer.wrap(pp.data)
                    // The leading int is not used, which is why at least 4 bytes are required
                    // above.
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
                    // The stamp is kept, truncated to a Short, and a stamp of exactly 1 is passed
                    // on as the open flag. The text board and Go board branches follow the same
                    // rule.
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
                    blackBoardController2?.openTextBlackboard(smallBlackboard, pp.stamp.toInt() == 1)

                    logger.info("molePalettes->open TextSmallBlackBoard$smallBlackboard")
                } else {
                    blackBoardController2?.closeTextBlackboard()
                    logger.info("molePalettes->close TextSmallBlackBoard")
                }

            } else if (color.startsWith("ss")) {
                // An empty "ss" payload is ignored rather than treated as the end of a share.
                if (pp.data.isEmpty()) continue;
                val net = ScreenShareData()
                net.parseFrom(pp.data)
                videoController?.onScreenShare(pp.boundUid, net)
                deskScreenSharedController?.itemType()
            } else if (color.startsWith("screenShare")) {
                logger.debug { "molePalettes->screenShare $pp" }
                // An empty payload ends the share: the sharing flag is cleared, the end loop is
                // scheduled, and the placeholder is removed.
                if (pp.data.isEmpty()) { // 共享已关闭

                    videoController?.sharing = false
                    screenShareController?.scheduleEndLoop()
                    forbiddenBox.removeAllViews()
                } else {
                    // This needs 1 flag byte plus an 8-byte big-endian uid, 9 bytes in all.
                    // Shorter payloads are skipped without touching the current share state.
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
                    // When the share target is this user, only the "not supported" tip is shown,
                    // and setShareOwner is never reached.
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

                    val roomMember = roomBasicCompat?.liveRoomController?.getRoomMember(uId)

                    // If the uid is not a known room member, no placeholder view is added, but the
                    // share owner is still set below.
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
                        blackBoardController2?.getTextPanel().setTextSmallQuestion(textSmallQuestion)
                        logger.debug { "molePalettes->text small question $textSmallQuestion" }
                    }
                    continue

                }
                // This takes everything after the last 't', e.g. "standalonepbbt3" gives "3".
                // toLong throws if the suffix is not numeric or itself contains a 't'.
                val subPage = color.substring(color.lastIndexOf("t") + 1)
                val byteBuffer: ByteBuffer = ByteBuffer.wrap(pp.data)
                // A reported length of 0 falls back to reading the whole payload as the string.
                var length: Int = StringUtil.getStringLength(pp.data, 0)
                if (length == 0) length = pp.data.size
                val content = StringUtil.readString(byteBuffer, length)

                // The payload is decoded even when there is no controller to receive it.
                blackBoardController2 ?: continue
                blackBoardController2?.setTextContent(subPage.toLong(), content)
            } else if (color.startsWith("ChangeTheme")) { // 切换皮肤
                skinController?.setBackgroundImage(pp.data)
                logger.info("molePalettes->addNetEdt ${pp.color} ${pp.boundUid}")
                continue
            } else if (color.startsWith("EdbOwner")) { // 响应大黑板切换监听
                val edb = EdbOwner()
                edb.parseFrom(pp.data)
                // Records below version 20 are only logged. They change neither the board owner
                // nor ownerFlag.
                if (edb.version >= 20) {
                    blackBoardController?.setEdbOwner(edb.edbId)
                    // This is true only when this user is the board's owner.
                    blackBoardController?.ownerFlag = userId == edb.ownerUid
                }
                logger.info("molePalettes->EdbOwner==$edb")

            } else if (color.startsWith("questionInfo")) {
                if (pp.data.isNotEmpty()) {
                    logger.debug { "molePalettes->questionInfo $pp" }
                    val questionInfo = QuestionInfo()
                    questionInfo.decode(pp.data)
                    questionController?.showQuestion(questionInfo)
                    logger.info("molePalettes->open Question$questionInfo")
                    // The source id is set after the question is shown but before it is stored and
                    // posted on the bus. Each open appends to questionInfoList, and the close
                    // branch leaves the list unchanged.
                    questionInfo.setSourceId(fromId)
                    questionInfoList.add(questionInfo)
                    EventBus.getDefault().post(questionInfo)
                } else {
                    // The last 'o' of "questionInfo" is its final letter, so "questionInfo42"
                    // closes "42". A suffix that itself contains 'o' would be cut after that later
                    // 'o'.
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
                    val weiQiSmallBlackBoard = WeiQiSmallBlackBoard()
                    weiQiSmallBlackBoard.parseFrom(pp.data)
                    paletteFlag = pp.stamp.toShort()
                    gameOfGoController?.applyBlackboardState(weiQiSmallBlackBoard, pp.stamp.toInt() == 1)
                    logger.info("molePalettes->open WeiQiSmallBlackBoard = $weiQiSmallBlackBoard")
                } else {
                    gameOfGoController?.clearBoard()
                    logger.info("molePalettes->close WeiQiSmallBlackBoard")
                }
            } else if (color.startsWith("standalonepbbs")) {// 围棋文件内容
                // This takes everything after the last 's', e.g. "standalonepbbs2" gives "2".
                // Unlike the text board, the page is passed on as a string.
                val subPage = color.substring(color.lastIndexOf("s") + 1)
                val byteBuffer = ByteBuffer.wrap(pp.data)
                var length: Int = StringUtil.getStringLength(pp.data, 0)
                if (length == 0) length = pp.data.size
                val content = StringUtil.readString(byteBuffer, length)
                gameOfGoController?.loadFileContent(subPage, content)
            } else if (color.startsWith("TeachingAidkitLottery3")) { // 抓奖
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
                if (pp.data.isNotEmpty()) {
                    val teachingTimeUpData = TeachingTimeUpData()
                    teachingTimeUpData.parseFrom(pp.data)
                    teachingTimeController?.onTeachingTimeUpdate(teachingTimeUpData)
                } else {
                    teachingTimeController?.itemType()
                }
            } else if (color.startsWith("EdbInfo")) {
                val edbInfo = EdbInfo()
                edbInfo.parseFrom(pp.data)
                logger.debug { "molePalettes->EdbInfo $edbInfo" }
            }
        }
    }

}
