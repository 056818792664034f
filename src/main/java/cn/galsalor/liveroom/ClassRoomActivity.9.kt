package cn.galsalor.liveroom

import android.animation.ObjectAnimator
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import app.image.SampleHistory
import app.classroom.state.GrapeCommitData
import app.classroom.state.ResponderGlobalData
import app.classroom.state.SelectorToolGlobalData
import app.classroom.state.SelectorToolStudentAnswer
import app.classroom.state.TeachingAidkitAwardList
import app.classroom.state.TeachingAidkitClock
import app.classroom.state.TeachingAidkitDice
import app.classroom.video.BlackBoardController
import app.classroom.video.CountdownTask
import app.classroom.video.DocumentBoardManager
import app.classroom.video.ExtendPromptView
import app.classroom.video.ScreenShareController
import app.classroom.video.SideController
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.common.util.StringUtil
import cn.galsalor.control.ControlFactory
import cn.galsalor.control.LiveRoomController
import cn.galsalor.event.RoomMemberMultiUpdateEvent
import cn.galsalor.liveroom.base.BaseActivity
import cn.galsalor.liveroom.controllers.ClassToolController
import cn.galsalor.liveroom.controllers.RightMenuController
import cn.galsalor.liveroom.controllers.StateViewController
import cn.galsalor.liveroom.drawingview.interfaces.IDrawingPhotoFinishListener
import cn.galsalor.liveroom.entity.molepalettes.QuestionInfo
import cn.galsalor.liveroom.interfaces.IDrawingData
import cn.galsalor.liveroom.interfaces.IDrawingPenSizeColorListener
import cn.galsalor.liveroom.interfaces.OnMessageDragListener
import cn.galsalor.liveroom.viewmodel.ClassRoomViewModel
import cn.galsalor.liveroom.widget.DragLayer
import cn.galsalor.liveroom.widget.WaterMarkLayer
import cn.galsalor.liveroom.windows.ClassRoomCloudWindow
import cn.galsalor.liveroom.windows.ClassRoomRosterWindow
import cn.galsalor.liveroom.windows.ClassRoomSettingWindow
import cn.galsalor.liveroom.windows.ClassRoomToolMenuWindow
import cn.galsalor.liveroom.windows.QuestionWindow
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.DelayDistinctExecutor
import cn.galsalor.utils.EyeOfGod
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Timer
import java.util.UUID

class ClassRoomActivity : BaseActivity(), ClassRoomChatFragment.RoomChatListener,
        ClassRoomQuestionFragment.RoomSendQuestionListener, QuestionWindow.QuestionWindowListener,
        LiveRoomController.OnLiveRoomStateListener, LiveRoomController.OnMoleReceiver,
        LiveRoomController.OnLaserPenReceiver, OnMessageDragListener {
    private var userId = 0L
    private var roomIdentity = RoomIdentity.AUDITOR

    private val liveRoomController: LiveRoomController = ControlFactory.newLiveRoomInstance()


    private var chatController: DocumentBoardManager? = null
    private var rosterWindow: ClassRoomRosterWindow? = null




    private var totalUnreadCount = 0
    private val classRoomSettingListener: ClassRoomSettingWindow.SettingListener = ClassRoomSettingListener(this)
    private val rightMenuListener: RightMenuController.RightMenuListener = ClassRoomRightMenuListener(this)
    private var rightMenuController: RightMenuController? = null
    private val finalScreenSize = IntArray(5)
    var questionInfoList: MutableList<QuestionInfo> = ArrayList() // 答题器数据列表
    private var pendingText: String = ""

    private var cloudOperatorListener: ClassRoomCloudWindow.ClassRoomCloudOperatorListener = ClassRoomCloudListener(this)

    private var classToolListener: ClassToolController.ClassToolListener = object : ClassToolController.ClassToolListener {
        override fun onClockOperate(clock: TeachingAidkitClock) {
            logger.info("计时器变化：$clock")
            // Layout is 1 version byte, 3 zero bytes, three ints, a zero int, a long, an int and a
            // zero int: 1+3+4+4+4+4+8+4+4 = 32 bytes. Changing any field size means changing this
            // allocation, or the puts overflow or leave trailing zeros.
            val byteBuffer = ByteBuffer.allocate(32)
            byteBuffer.put(clock.version)
            byteBuffer.put(ByteArray(3))
            // ByteBuffer starts big-endian. The switch to little-endian comes after the single
            // bytes, so it affects only the multi-byte fields that follow.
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
            // 1 version byte, 1 target byte, 2 zero bytes, then three little-endian ints:
            // 1+1+2+4+4+4 = 16 bytes.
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

        override fun onLeadOperate(awardLists: TeachingAidkitAwardList) {
            logger.info("兼备排行榜：$awardLists")
            // 1 version byte, 3 zero bytes, three ints and a double: 1+3+4+4+4+8 = 24 bytes, with
            // everything after the padding little-endian.
            val byteBuffer = ByteBuffer.allocate(24)
            byteBuffer.put(awardLists.version)
            byteBuffer.put(ByteArray(3))
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
            byteBuffer.putInt(awardLists.extraB)
            byteBuffer.putInt(awardLists.extraC)
            byteBuffer.putInt(awardLists.extraD)
            byteBuffer.putDouble(awardLists.value)
            sendBytes(byteBuffer.array(), "TeachingAidkitAwardList")
        }

        override fun onCloseDiceOrClock(operate: String) {
            logger.info("关闭答题、抢答器：$operate")
            val palettes: MutableList<Palette> = ArrayList()
            // Closing sends only the name with an empty payload and zero flags.
            palettes.add(Palette(operate, 0, 0, ByteArray(0)))
            liveRoomController.sendPalette(palettes, 0)
        }

        override fun onGlobleDataOperate(dataInfo: SelectorToolGlobalData) {
            logger.info("答题器变化：$dataInfo")
            // No byte order is set here, so every int is written big-endian. The sum of the puts
            // below must equal serializedSize(), or put throws BufferOverflowException.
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
            // Member records are written only for the old protocol. The flag passed to
            // sendBytesWithFlag (1 for new, 0 for old) tells the receiver which layout to expect.
            if (!dataInfo.isNewProtocol) {
                byteBuffer.putInt(dataInfo.memberNum)
                var i = 0
                val size = dataInfo.members.size
                while (i < size) {
                    val student = dataInfo.members[i]
                    // Each member record is an 8-byte id, a 4-byte name length, the name bytes and
                    // 1 identity byte. A 6-byte name gives 8+4+6+1 = 19 bytes.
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

        override fun onGlobleResponderOperate(responderGlobalData: ResponderGlobalData) {
            logger.info("抢答器变化：$responderGlobalData")
            // Big-endian like the selector data. memberNum is written even when members is null,
            // and in that case no member records follow it.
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
            // The tail depends on state. State 1 adds two ints and a long (16 bytes). State 4 adds
            // a long and, only when that long is above zero, an int, the text bytes and another
            // int. Other states add nothing, so serializedSize() has to follow the same branches.
            when (responderGlobalData.state) {
                1 -> {
                    byteBuffer.putInt(responderGlobalData.extraA)
                    byteBuffer.putInt(responderGlobalData.extraB)
                    byteBuffer.putLong(responderGlobalData.extraC)
                }
                4 -> {
                    byteBuffer.putLong(responderGlobalData.extraLong)
                    val value = responderGlobalData.extraLong
                    if (value > 0) {
                        byteBuffer.putInt(responderGlobalData.extraInt)
                        byteBuffer.put(StringUtil.getStringToBytes(responderGlobalData.extraText))
                        byteBuffer.putInt(responderGlobalData.extraFlag)
                    }
                }
            }
            sendBytes(byteBuffer.array(), "standaloneResponderToolglobalData")
        }

        override fun onCommitAnswer(answerInfo: SelectorToolStudentAnswer) {
            logger.info("提交答案：$answerInfo")
            // The local userId replaces whatever id the answer carried before it is serialized. It
            // is also used in the palette name, so each user's answer travels under its own key.
            answerInfo.userId = userId
            val byteBuffer = ByteBuffer.allocate(answerInfo.serializedSize())
            byteBuffer.putLong(answerInfo.userId)
            byteBuffer.putInt(answerInfo.selectAnswerNum)
            byteBuffer.put(answerInfo.selectAnswer)
            byteBuffer.put(answerInfo.commited)
            byteBuffer.putInt(answerInfo.recvQTime)
            byteBuffer.putInt(answerInfo.lastComTime)
            // New-protocol answers carry the user name as a 4-byte length followed by the bytes.
            // The flag below marks which form was sent.
            if (answerInfo.isNewProtocol) {
                byteBuffer.putInt(StringUtil.getStringToByteLength(answerInfo.userName))
                byteBuffer.put(StringUtil.getStringToBytes(answerInfo.userName))
            }
            sendBytesWithFlag(byteBuffer.array(), "standaloneSelectorTool" + answerInfo.userId, (if (answerInfo.isNewProtocol) 1 else 0).toShort())
        }

        override fun onCommitGrape(data: GrapeCommitData) {
            logger.info("抢答：$data")
            // Two big-endian longs, user id then commit value, so 16 bytes exactly.
            val byteBuffer = ByteBuffer.allocate(16)
            byteBuffer.putLong(data.userId)
            byteBuffer.putLong(data.commitValue)
            val array = byteBuffer.array()
            val palettes: MutableList<Palette> = ArrayList()
            // Unlike sendBytes, this palette carries the user id and a fixed flag of 1 instead of
            // 0 and paletteFlag.
            palettes.add(Palette("standaloneResponderTool" + data.userId, data.userId, 1, array))
            liveRoomController.sendPalette(palettes, 0)
        }

        // 以当前画板标志位发送单条 Palette
        private fun sendBytes(array: ByteArray, str: String) {
            val palettes: MutableList<Palette> = ArrayList()
            // paletteFlag starts at 0, so this sends flag 0 until something assigns it.
            palettes.add(Palette(str, 0, paletteFlag, array))
            liveRoomController.sendPalette(palettes, 0)
        }

        private fun sendBytesWithFlag(array: ByteArray, str: String, s: Short) {
            val palettes: MutableList<Palette> = ArrayList()
            palettes.add(Palette(str, 0, s, array))
            liveRoomController.sendPalette(palettes, 0)
        }
    }

    private val phoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            // Only the ringing state reacts here. The isDestroyed check keeps a late callback from
            // exiting a room that is already torn down.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                if (!isDestroyed()) {
                    logger.info("#quitClassRoom#来电话了")
                    exitRoom(102)
                }
            }
        }
    }
    private var muteCount = 0
    private val systemEventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val receiverAction = intent.action
            logger.info("onReceive#action = $receiverAction")
            // While desktop screen sharing is recording, every broadcast is ignored, including
            // headset and Bluetooth changes, so no exit and no device report happen.
            if (deskScreenSharedController?.sharedView?.getRecoderStatus() == true) {
                // 桌面共享录屏中，不处理
                logger.info("deskScreenSharedController screen recoding")
                return
            }
            // HOME键、最近任务键、锁屏键
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == receiverAction && AppUtils.isClassIn()) {
                val systemReason = intent.getStringExtra("reason")
                // Only these three reasons lead to an exit. Any other reason for closing system
                // dialogs is ignored.
                if ("homekey" != systemReason && "recentapps" != systemReason && "lock" != systemReason) return
                // classCancelled is set before exitRoom, so the home-key, recents, lock and
                // screen-off paths together call exitRoom at most once.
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
                    // Intermediate Bluetooth states such as connecting or disconnecting are
                    // dropped, so isBluetoothConnected changes only on a settled state.
                    if (state != BluetoothProfile.STATE_CONNECTED && state != BluetoothProfile.STATE_DISCONNECTED) return
                    isBluetoothConnected = BluetoothProfile.STATE_CONNECTED == state
                } else if (AudioManager.ACTION_HEADSET_PLUG == intent.action) {
                    isHeadsetConnected = intent.getIntExtra("state", 0) == 1
                } else {
                    // Actions other than Bluetooth and headset return here, so
                    // reportDeviceAutoCheck runs only after one of those two flags was updated.
                    return
                }
                // 蓝牙、耳机连接变化
                reportDeviceAutoCheck(2, null)
            }
        }
    }


    private var blackBoardController: BlackBoardController? = null
    private var coursewareController: SideController? = null
    private var deskScreenSharedController: ScreenShareController? = null
    private val drawingPhotoFinishListener: IDrawingPhotoFinishListener = object : IDrawingPhotoFinishListener {
        override fun onDrawingPhotoFinish(transIDS: UUID) {
            rightMenuController?.run {
                val smallBlackRes = ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType.SELECT
                // Switches the tool back to SELECT after a photo is placed. It skips the switch
                // when drawing is disabled or SELECT is already chosen.
                if (!drawingEnabled || drawingType == smallBlackRes) return
                drawingType = smallBlackRes
                toolMenuWindow.selectDrawingType(drawingType)
            }
        }
    }

    private val penSizeColorListener: IDrawingPenSizeColorListener =
            object : IDrawingPenSizeColorListener {
                override fun onPenColorChange(color: Int) {
                    chatController?.run {
                        penColor = color
                        documentMap.values.forEach {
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
                        // The board's own pen state changes only while its drawing view is active.
                        // Then only the layout for the active brush (text or pen) is refreshed.
                        if (drawingView != null && drawingView.isActive) {
                            it.self.penColor = color
                            if (drawingView.isTextBrushActive)
                                it.refreshAltLayout()
                            if (drawingView.isPenBrushActive)
                                it.refreshCurrentLayout()
                        }
                    }
                    coursewareController?.smallBlackBoard?.setPenColor(color)
                    // Any pen or text change closes the small blackboard window if it is open.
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
                        if (drawingView != null && drawingView.isActive) {
                            it.self.penSize = size
                            if (drawingView.isPenBrushActive) it.refreshCurrentLayout()
                        }
                    }
                    chatController?.run {
                        drawPenSize = size
                        documentMap.values.forEach {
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
                        if (drawingView != null && drawingView.isActive) {
                            it.self.textSize = textSize
                            if (drawingView.isTextBrushActive) it.refreshAltLayout()
                        }
                    }
                    chatController?.run {
                        this.textSize = textSize
                        documentMap.values.forEach {
                            if (it is IDrawingData) it.setDrawTextSize(textSize)
                        }
                    }
                    if (smallBlackBoardWindow.isShowing) {
                        smallBlackBoardWindow.dismiss()
                    }
                }
            }


    class EmptyHolder


    var extendPrompt: ExtendPromptView? = null
    private val contentHolder = SampleHistory()
    private val viewModel: ClassRoomViewModel by viewModels()

    private val eyeOfGodFollow: EyeOfGod.EyeOfGodFollow =
            EyeOfGod.default.follow(RoomMemberMultiUpdateEvent::class.java, true) {
                // The roster refresh is submitted with a 200 ms delay under hashCode() as its key,
                // not run directly inside the event callback.
                DelayDistinctExecutor.submit(hashCode(), 200L) {
                    rosterWindow?.refreshRosterData()
                }
            }

    private val classRoomExtendListener: StateViewController.ClassRoomExtendListener =
            object : StateViewController.ClassRoomExtendListener {
                override fun hideExtendPrompt() {
                    extendPrompt?.hidePrompt()
                }

                override fun showExtendPrompt(time: Long) {
                    val prompt = extendPrompt
                    // The isShowing guard keeps promptView from being added to parentLayout a
                    // second time while it is already displayed.
                    if (prompt != null && prompt.isAvailable && !prompt.isShowing) {
                        EOLogger.d(ExtendPromptView.TAG, "showExtendPrompt")
                        // Any previous countdown is cancelled first, so only one timer updates the
                        // prompt.
                        prompt.timer?.cancel()
                        // 每秒刷新一次剩余时间
                        val timer = Timer()
                        prompt.timer = timer
                        // Runs at once, then every 1000 ms.
                        timer.schedule(CountdownTask(prompt, time), 0L, 1000L)
                        prompt.isShowing = true
                        val layoutParams = prompt.promptView.layoutParams as FrameLayout.LayoutParams?
                                ?: FrameLayout.LayoutParams(-2, -2)
                        // 1 is Gravity.CENTER_HORIZONTAL.
                        layoutParams.gravity = 1
                        val screenSize = prompt.screenSize
                        layoutParams.topMargin = screenSize[2] + screenSize[3]
                        prompt.promptView.layoutParams = layoutParams
                        prompt.parentLayout.addView(prompt.promptView)
                        // Slides the prompt 25 dp down over 200 ms.
                        ObjectAnimator.ofFloat(prompt.promptView, "translationY", 0.0f, ScreenUtil.dip2Px(25))
                                .setDuration(200L).start()
                    }
                }

                override fun extendClassRoomTime(time: Long) {
                    extendClassTime(time)
                }
            }

    private var isBluetoothConnected // 是否有蓝牙连接
            = false
    private var isHeadsetConnected // 是否有耳机连接
            = false
    /**
     * Set only by the system-event receiver, and never reset in this code.
     */
    private var classCancelled = false // 退出标志位，避免多次触发
    private var drawingAreaLayout: RelativeLayout? = null
    private var boardContainer: FrameLayout? = null
    private var menuFrameLayout: RelativeLayout? = null
    private var toolsAreaLayout: FrameLayout? = null
    private var documentLayout: FrameLayout? = null
    private var dragLayer: DragLayer? = null
    private var waterMarkLayer: WaterMarkLayer? = null
    private var videoLayout: FrameLayout? = null
    private var overlayLayout: FrameLayout? = null


    private var smallDrawLayout: FrameLayout? = null

    private var cloudLayer: FrameLayout? = null
    private var classInScreenShared: FrameLayout? = null
    private var paletteFlag: Short = 0
    private var scaledBaseSize = 0

    var menuWidth = 0
}
