/*
 * Receives a shared screen sent as tiles (blocks), rebuilds it from packets and shows it in a grid
 * view placed in shareContainLayout. setShareOwner registers this object for multi-share callbacks
 * and starts a 300 ms timer. While no block list exists, the timer asks for the screen
 * description; onMultiShareDescTrans answers by building one ShareBlock per block, each holding
 * empty packet slots. Later ticks request the packets that are still missing, and
 * onMultiShareDataTrans fills them in. Each block that becomes complete is decoded into an image
 * and queued for the view. Callback work is launched on the main dispatcher, and the timer runs on
 * its own thread, so the shared collections are concurrent ones.
 */
package cn.galsalor.liveroom.controllers

import android.os.Handler
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.image.ViewImageUtils
import app.protocol.message.BlockCacheItem
import app.protocol.message.BlockPacket
import app.protocol.message.ShareBlock
import app.live.ui.ImageGridView
import app.classroom.video.ViewHost
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.control.LiveRoomController
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.widget.ScreenShareView
import cn.galsalor.protocol.liveroom.MultiScreenBlockData
import cn.galsalor.protocol.liveroom.MultiScreenControlData
import cn.galsalor.protocol.liveroom.MultiScreenControlSignal
import cn.galsalor.protocol.liveroom.MultiScreenDescControl
import cn.galsalor.protocol.liveroom.MultiScreenDescData
import cn.galsalor.protocol.liveroom.MultiScreenTransData
import cn.galsalor.protocol.liveroom.ScreenInfo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the view's mode listener and as the room controller's multi-share receiver.
 * liveRoomController, shareContainLayout and classRoomParameter must be assigned before
 * setShareOwner is called.
 */
class ScreenShareControllerCopy : ViewHost(), CoroutineScope by CoroutineScope(Dispatchers.Main),
    ScreenShareView.ShareScreenModeListener, LiveRoomController.OnMultiShareReceiver {

    lateinit var liveRoomController: LiveRoomController
    lateinit var shareContainLayout: FrameLayout
    private var displayWidth: Int = 0
    private var displayHeight = 0
    private var blockDisplayWidth = 0
    private var blockDisplayHeight = 0
    private var blocksPerRow = 0
    private var blockRows = 0
    /**
     * Only indices 0, 1 and 4 are read, all in layoutShareView, as width and height divisors and
     * as fit limits.
     */
    lateinit var classRoomParameter: IntArray
    private var screenInfo: ScreenInfo? = null
    private var screenDescData: MultiScreenDescData? = null
    private var shareOwnerId: Long = 0
    private var shareTimer: Disposable? = null
    private val className = ScreenShareControllerCopy::class.java.simpleName
    /**
     * -1 means no description has been accepted yet, so any incoming screenVersion of 0 or more
     * counts as newer.
     */
    private var screenVersion = -1
    /**
     * Never reassigned here, so onMultiShareDataTrans only accepts data for screen 0.
     */
    private var shareScreenId = 0
    private var ownerName = ""

    init {
        Timer()
    }

    /**
     * Images that are finished but not yet pushed to the view; the timer tick drains this map.
     */
    private var pendingLoopValues: ConcurrentHashMap<Short, BlockCacheItem> = ConcurrentHashMap()

    /**
     * Every finished image keyed by block offset, kept so a rebuilt view can be refilled in full.
     */
    var loopValueMap: ConcurrentHashMap<Short, BlockCacheItem> = ConcurrentHashMap()

    private lateinit var screenShareView: ScreenShareView

    /**
     * Written from main-thread coroutines and read from the timer thread; the copy-on-write list
     * lets the timer iterate without locking.
     */
    @Volatile
    var blockDescriptions: CopyOnWriteArrayList<ShareBlock> = CopyOnWriteArrayList()
    private var blockDataMap: ConcurrentHashMap<Short, MultiScreenBlockData> = ConcurrentHashMap()

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * this controller.
     */
    private var handler: Handler = Handler()

    /**
     * Called by the view when the user switches mode. The view may be replaced during layout, so
     * all cached images are pushed again afterwards.
     */
    override fun setCurrentMode(mode: Boolean) {
        //重新布局
        layoutShareView(mode, false)
        //更新同步

        screenShareView.setLoopValueList(loopValueMap)
    }

    /**
     * 设置图片分享者
     */
    fun setShareOwner(shareOwnerId: Long, version: Int) {
        // 更新screenVersion
        EOLogger.d(className, "setShareScreenOwnerId->shareOwnerId = $shareOwnerId  screenVersion = $version")
        // The version given here becomes the bar that incoming descriptions must match or exceed.
        this.shareOwnerId = shareOwnerId
        this.screenVersion = version
        val roomMember = liveRoomController.getRoomMember(shareOwnerId)
        ownerName = roomMember?.titleName.toString()
        // Registering before the first request ensures that no description reply is missed.
        liveRoomController.addMultiShareReceiver(this)
        //set current offer title
        val member = liveRoomController.getRoomMember(shareOwnerId)
        // A missing member gives an empty title instead of the text "null".
        this.ownerName = member?.titleName ?: ""
        //需求协议
        requestShareDescription()
    }



    /**
     * Teardown waits 100 ms on the handler, so callbacks already launched can finish before the
     * receiver is removed.
     */
    fun scheduleEndLoop() {
        handler.postDelayed(EndLoopTask(this), 100)
    }

    private class EndLoopTask(var controller: ScreenShareControllerCopy) : Runnable {
        override fun run() {
            // Resetting to -1 means that a later share starts with no version check.
            controller.screenVersion = -1
            EOLogger.d(controller.className, "endLoopTask->")
            controller.cancelShareTimer()
            controller.liveRoomController.removeMultiShareReceiver(controller)
            controller.shareContainLayout.removeAllViews()
        }
    }

    /**
     * Only screen 0 is handled. A newer version rebuilds everything, an equal version patches
     * single blocks, and an older version is ignored.
     */
    override fun onMultiShareDescTrans(sourceId: Long, data: MultiScreenDescData) {
        if (data.screenId == 0) {
            if (data.screenVersion > screenVersion) {
                // The maps are cleared at once on the calling thread. The rebuild happens later in
                // the coroutine, so the timer may briefly see an empty list and request the
                // description again.
                loopValueMap.clear()
                blockDescriptions.clear()
                blockDataMap.clear()
                // A zero block width would later divide by zero in layoutShareView, so a
                // description like this is not stored.
                if (data.screenInfo.blockWidth > 0 && data.screenInfo.screenWidth > 0) {
                    screenDescData = data
                    screenVersion = data.screenVersion
                    launch {
                        //重新布局
                        layoutShareView(false, true)
                        // Every block starts with totalPacketNumber empty packets. For example, a
                        // block with 4 packets gets slots 0 to 3, all with null data, which the
                        // timer then requests.
                        for (shareBlock in data.blocks) {
                            // Blocks with a negative packet count are skipped and never requested.
                            if (shareBlock.totalPacketNumber < 0) {
                                continue
                            }
                            val items = ArrayList<BlockPacket>()
                            val blockDescription = ShareBlock()
                            blockDescription.blockOffset = shareBlock.blockOffset
                            blockDescription.totalPacketNumber = shareBlock.totalPacketNumber
                            blockDescription.blockVersion = shareBlock.blockVersion
                            for (i in 0 until shareBlock.totalPacketNumber) {
                                val item = BlockPacket().apply {
                                    this.blockOffset = shareBlock.blockOffset
                                    this.blockVersion = shareBlock.blockVersion
                                    this.packetOffset = i.toShort()
                                    this.packetOffsetCount = shareBlock.packetOffsets.size.toByte()
                                    this.totalPacketNumber = shareBlock.totalPacketNumber
                                    this.packetData = null
                                }
                                items.add(item)
                            }
                            blockDescription.packets = items
                            blockDescriptions.add(blockDescription)
                        }
                    }
                } else {
                    //受到0尺寸的时候，重新请求协议
                    EOLogger.d(className, "====width=====获取协议解析后的数据为0异常，这时候要重新请求完整的描述表=====")
                    // With the version back at -1 and the block list empty, the next timer tick
                    // sends the description request again, and any version is accepted.
                    screenVersion = -1
                }
            } else if (data.screenVersion == screenVersion) {
                EOLogger.d(className, "======request===screenVersion版本号没变===block有变化=======")
                launch {
                    if (data.blocks != null) {
                        for (shareBlock in data.blocks) {
                            if (shareBlock.totalPacketNumber < 0) {
                                continue
                            }
                            var found = false
                            for (blockDescription in blockDescriptions) {
                                if (shareBlock.blockOffset == blockDescription.blockOffset) {
                                    // Packet slots are rebuilt only when the block version rose or
                                    // its packet count changed. Otherwise packets already received
                                    // are kept.
                                    if (shareBlock.blockVersion > blockDescription.blockVersion ||
                                        blockDescription.packets.size != shareBlock.totalPacketNumber.toInt()
                                    ) {
                                        //block 有变化，更新缓存
                                        val items = ArrayList<BlockPacket>()
                                        for (i in 0 until shareBlock.totalPacketNumber) {
                                            val item = BlockPacket().apply {
                                                this.blockOffset = shareBlock.blockOffset
                                                this.blockVersion = shareBlock.blockVersion
                                                this.packetOffset = i.toShort()
                                                this.totalPacketNumber = shareBlock.totalPacketNumber
                                                this.packetData = null
                                            }
                                            items.add(item)
                                        }
                                        blockDescription.packets = items
                                    }
                                    blockDescription.blockOffset = shareBlock.blockOffset
                                    blockDescription.totalPacketNumber = shareBlock.totalPacketNumber
                                    // The image is always dropped, so the next matching packet
                                    // rebuilds it once the block reads as complete.
                                    blockDescription.cachedImage = null
                                    blockDescription.blockVersion = shareBlock.blockVersion
                                    found = true
                                    break
                                }
                            }
                            //新出现的block，加入缓存
                            if (!found) {
                                val blockDescription = ShareBlock()
                                blockDescription.blockOffset = shareBlock.blockOffset
                                blockDescription.totalPacketNumber = shareBlock.totalPacketNumber
                                blockDescription.blockVersion = shareBlock.blockVersion
                                val items = ArrayList<BlockPacket>()
                                for (i in 0 until shareBlock.totalPacketNumber) {
                                    val item = BlockPacket().apply {
                                        this.blockOffset = shareBlock.blockOffset
                                        this.blockVersion = shareBlock.blockVersion
                                        this.packetOffset = i.toShort()
                                        this.totalPacketNumber = shareBlock.totalPacketNumber
                                        this.packetData = null
                                    }
                                    items.add(item)
                                }
                                blockDescription.packets = items
                                blockDescriptions.add(blockDescription)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 定时发送数据协议，检测当前回传的数据是否完整
     */
    private fun requestShareDescription() {
        val list = ArrayList<MultiScreenDescControl>()
        // The same single-element request list is reused on every tick.
        val desc = MultiScreenDescControl(shareOwnerId, 0, 0, 1)
        list.add(desc)
        // Any earlier timer is stopped first, so only one polling loop runs.
        cancelShareTimer()
        shareTimer = Observable.interval(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.newThread())
            .subscribe({
                // A tick that throws is logged and skipped; the interval goes on.
                try {
                    // Until a description has produced blocks, each tick asks for the description.
                    // After that, each tick asks only for the packets that are still missing.
                    if (blockDescriptions.size == 0) {
                        EOLogger.d(className, "requestScreenShareDataDescription->sendMultiShareDesControl")
                        liveRoomController.sendMultiShareDesControl(list)
                    } else {
                        EOLogger.d(className, "requestScreenShareDataDescription->loopCheckData")
                        loopCheckDataCompleted()
                    }
                } catch (e: Exception) {
                    EOLogger.d(className, "requestScreenShareDataDescription->$e")
                }
            }, { })
        EOLogger.d(className, "requestScreenShareDataDescription-> $desc  $shareTimer")
    }

    /**
     * 检测回传的数据是否完整，如果不完整就请求一部分数据
     */
    private fun loopCheckDataCompleted() {
        if (pendingLoopValues.size != 0) {
            // The pending map is snapshotted before pushing. remove(key, value) then drops only
            // entries that were not replaced meanwhile, so an image stored during the push stays
            // queued for the next tick.
            val values = ConcurrentHashMap(pendingLoopValues)
            screenShareView.setLoopValueList(values)
            //清除
            for ((key, value) in values) {
                pendingLoopValues.remove(key, value)
            }
        }
        val items = ArrayList<MultiScreenBlockData>()
        for (i in blockDescriptions.indices) {
            val shareBlock = blockDescriptions[i]
            // Blocks for which isComplete() reports false go into the request. Their missing
            // packets get their own index in packetOffsets, and slots for received packets stay 0.
            if (!shareBlock.isComplete()) {
                val blockOffset = shareBlock.blockOffset
                val blockVersion = shareBlock.blockVersion
                val packetCount = shareBlock.totalPacketNumber
                val packetOffsets = ByteArray(packetCount.toInt())
                for (j in 0 until packetCount) {
                    val blockPacket = shareBlock.packets[j]
                    if (blockPacket.packetData == null) {
                        packetOffsets[j] = j.toByte()
                    }
                }
                // Blocks with zero packets are left out of the request.
                if (packetCount != 0) {
                    items.add(MultiScreenBlockData(blockOffset, blockVersion, packetCount, packetOffsets))
                }
            }
        }
        if (items.size > 0) {
            val desc: MultiScreenDescData? = this.screenDescData
            // The cid, group id and version come from the last stored description, so requests
            // carry that description's version.
            val cid: Long = desc!!.cid
            val groupId: Byte = desc.groupId
            val screenId = 0
            val screenVersion: Int = desc.screenVersion
            val controlData = MultiScreenControlData(cid, groupId, screenId, screenVersion, items)
            EOLogger.d(className, "loopCheckData->shareOwnerId = shareOwnerId $shareOwnerId  data -> $controlData")
            liveRoomController.sendMultiShareRequest(shareOwnerId, controlData)
        }
    }

    override fun onMultiShareControlSignal(sourceId: Long, data: MultiScreenControlSignal) {
        // A signal with controlOption 0 for screen 0 drops all state and restarts polling from the
        // description request.
        if (data.controlOption == 0.toByte() && data.screenId == 0) {
            EOLogger.d(className, "onMultiShareControlSignal screenId = ${data.screenId}  controlOption = ${data.controlOption}")
            screenVersion = -1
            loopValueMap.clear()
            blockDescriptions.clear()
            blockDataMap.clear()
            requestShareDescription()
        }
    }

    override fun onMultiShareDataAck(sourceId: Long, data: MultiScreenControlData) {
        EOLogger.d(className, "onMultiShareDataAck->")
    }

    override fun onMultiShareDataTrans(sourceId: Long, data: MultiScreenTransData) {
        launch {
            // Packets from another screen or another screen version are ignored. This check runs
            // inside the coroutine, so it uses the version current at that time.
            if (data.screenId == shareScreenId && data.screenVersion == screenVersion) {
                for (i in blockDescriptions.indices) {
                    val shareBlock = blockDescriptions[i]
                    // A packet whose block version is equal or newer is accepted. Data is matched
                    // by block offset first and then by packet offset.
                    if (shareBlock.blockOffset == data.blockOffset && data.blockVersion >= shareBlock.blockVersion) {
                        val packets = shareBlock.packets
                        //更新包数据，在下次刷新帧同步的时候赋值
                        //获取数据设置
                        for (smDescPacket in packets) {
                            if (smDescPacket.packetOffset == data.packetOffset.toShort()) {
                                smDescPacket.packetData = data.packetData
                            }
                        }
                        // The image is built once per completion, while cachedImage is still null.
                        // Packets are joined in packet order, from slot 0 to totalPacketNumber
                        // minus 1.
                        if (shareBlock.isComplete() && shareBlock.cachedImage == null) {
                            val datas = ArrayList<ByteArray>()
                            for (j in 0 until shareBlock.totalPacketNumber) {
                                val item = shareBlock.packets[j]
                                datas.add(item.packetData)
                            }
                            //合并当前数据
                            val bitmap = ViewImageUtils.concatBytes(datas)
                            shareBlock.cachedImage = bitmap
                            val value = BlockCacheItem()
                            // The apply block runs on the offset value but sets value.image as a
                            // side effect, so both fields are filled.
                            value.blockOffset = shareBlock.blockOffset.apply {
                                value.image = shareBlock.cachedImage
                            }
                            loopValueMap[shareBlock.blockOffset] = value
                            //由定时检测推送到view
                            pendingLoopValues[shareBlock.blockOffset] = value
                        }
                    }
                }
            }
        }
    }

    private fun cancelShareTimer() {
        // The timer is set to null after disposal, so a repeated call does nothing.
        if (shareTimer != null && !shareTimer!!.isDisposed()) {
            EOLogger.d(className, "cancelScreenShareTimer ->")
            shareTimer!!.dispose()
            shareTimer = null
        }
    }

    /**
     * Computes the display geometry from the stored description and then rebuilds the view when
     * needed. With normalMode, the view is rebuilt only if the screen does not fit. Otherwise an
     * oversize screen is scaled down and rebuilt, while a fitting one is rebuilt only when
     * resetLayout is set.
     */
    private fun layoutShareView(normalMode: Boolean, resetLayout: Boolean) {
        val desc = screenDescData!!
        screenVersion = desc.screenVersion
        screenInfo = desc.screenInfo
        // Sizes are scaled by classRoomParameter[0] / 1280 and [1] / 720 with integer arithmetic.
        // For example, a screenWidth of 1920 with [0] = 640 gives 1920 * 640 / 1280 = 960.
        displayWidth = screenInfo!!.screenWidth * classRoomParameter[0] / 1280
        displayHeight = screenInfo!!.screenHeight * classRoomParameter[1] / 720
        blockDisplayWidth = screenInfo!!.blockWidth * classRoomParameter[0] / 1280
        blockDisplayHeight = screenInfo!!.blockHeight * classRoomParameter[1] / 720
        // A partial last column counts as a column. For example, a width of 1000 with blocks 128
        // wide gives 1000 % 128 = 104, so 7 + 1 = 8 columns.
        blocksPerRow = if (screenInfo!!.screenWidth % screenInfo!!.blockWidth == 0) {
            screenInfo!!.screenWidth / screenInfo!!.blockWidth
        } else {
            screenInfo!!.screenWidth / screenInfo!!.blockWidth + 1
        }
        // Integer division, so 60 blocks over 8 columns gives 7 rows.
        blockRows = desc.totalBlockNumber / blocksPerRow
        //判断是正常模式还是放大模式
        if (normalMode) {
            // In normal mode a screen that fits returns here without rebuilding. A screen that is
            // too large is rebuilt unscaled.
            if (displayWidth <= classRoomParameter[0] && displayHeight <= classRoomParameter[4]) {
                return
            }
        } else if (displayWidth > classRoomParameter[0] || displayHeight > classRoomParameter[4]) {
            EOLogger.d(className, "==========正常模式==========")
            // Each ratio is rounded half-up to two decimals and the larger one is used. For
            // example, 1500 / 1000 = 1.5 and 600 / 500 = 1.2 give 1.5, so the sizes become 1000 by
            // 400 and the blocks shrink by the same factor.
            val scaleFactor = BigDecimal((displayWidth.toDouble() / classRoomParameter[0]).toString())
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            val scaleFactor1 = BigDecimal((displayHeight.toDouble() / classRoomParameter[4]).toString())
                .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            EOLogger.d(className, "==========resultWidth=========$scaleFactor")
            EOLogger.d(className, "==========resultHeight=========$scaleFactor1")
            val scaleFactor2 = scaleFactor.coerceAtLeast(scaleFactor1)
            if (scaleFactor2 > 1) {
                blockDisplayWidth = (blockDisplayWidth / scaleFactor2).toInt()
                blockDisplayHeight = (blockDisplayHeight / scaleFactor2).toInt()
                displayWidth = (displayWidth / scaleFactor2).toInt()
                displayHeight = (displayHeight / scaleFactor2).toInt()
            }
        } else if (!resetLayout) {
            // A screen that fits, with no reset requested, keeps the current view.
            return
        }

        //需要重置
        shareContainLayout.removeAllViews()
        // A new view replaces the old one on each rebuild. This is why setCurrentMode pushes
        // loopValueMap again.
        screenShareView = ScreenShareView(context, null)
        val screenShareView: ScreenShareView = screenShareView
        // The grid is set up only on a view that has none yet. Its bounds, cell size and row and
        // column counts come from the values computed above.
        if (screenShareView.gridView == null) {
            screenShareView.modeListener = this
            screenShareView.isNormalMode = normalMode
            val gridView = ImageGridView(screenShareView.hostContext, null)
            screenShareView.gridView = gridView
            gridView.rightBound = displayWidth
            gridView.bottomBound = displayHeight
            gridView.rows = blockRows
            gridView.columns = blocksPerRow
            gridView.cellWidth = blockDisplayWidth
            gridView.cellHeight = blockDisplayHeight
            screenShareView.contentLayout.addView(gridView)
            // The cast assumes that contentLayout is a RelativeLayout. The grid gets the computed
            // display size with no margins.
            val layoutParams = gridView.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = displayWidth
            layoutParams.height = displayHeight
            layoutParams.setMargins(0, 0, 0, 0)
            gridView.layoutParams = layoutParams
        }
        screenShareView.titleView.text =
            screenShareView.hostContext.getString(R.string.selecting_student_screen, ownerName)
        screenShareView.modeIcon.setImageResource(
            if (normalMode) R.drawable.share_normal_screen else R.drawable.one_to_one
        )
        shareContainLayout.addView(screenShareView)
    }

}
