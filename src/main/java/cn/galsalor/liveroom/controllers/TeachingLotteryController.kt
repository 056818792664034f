/*
 * Shows the shared teaching-lottery widget and keeps it in step with the rest of the room.
 * Incoming state goes through applyLottery, which adds or moves the view, fills in member names
 * and replays or skips the draw animation. Local changes from the view's listener callbacks go
 * through sendLotteryState. That method converts the view position to a 1280×720 design space and
 * sends a fixed 48-byte palette, or an empty one to close the widget. moveLottery and
 * sendLotteryState use inverse mappings, so a position survives a round trip: on a 2560-wide
 * screen, posX 640 becomes x 1280 and maps back to 640.
 */
package cn.galsalor.liveroom.controllers

import app.classroom.state.TeachingLottery
import app.classroom.video.ViewHost

import android.view.ViewGroup

import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.EoTeachingLotteryView
import cn.galsalor.liveroom.widget.EoTeachingLotteryView.OnEoTeachingLotteryListener
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

import com.galsalor.eoviewmovehelper.EoViewMoveUtlis

import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.math.roundToInt

class TeachingLotteryController : ViewHost(), OnEoTeachingLotteryListener {
    /**
     * Read only when getLotteryView creates the view, so it must be set before the first call.
     */
    var hasPermission = false
    /** Whether the user runs the lottery (a lecturer or an assistant). */
    var isManager = false
    val logTag: String = TeachingLotteryController::class.java.simpleName
    var screenWidth = 0
    var screenHeight = 0
    @JvmField var lotteryView: EoTeachingLotteryView? = null
    var viewAdded = false
    var documentShowing = false
    var closeWarningEnabled = false
    /**
     * Scale factors for the view's 245×135 base size; a value of 0 gives a zero-sized view.
     */
    var scaleX = 0f
    var scaleY = 0f
    /**
     * Highest z order applied so far; -1 means no view is shown, so any incoming order is
     * accepted.
     */
    var zOrder = -1
    var roomMembers: List<RoomMemberEntity> = ArrayList()
    var lottery = TeachingLottery()
    fun applyLottery(teachingLottery: TeachingLottery) {
        lottery = teachingLottery
        // The view is added to the container only once; later updates only move it.
        if (!viewAdded) {
            viewAdded = true
            moveLottery(teachingLottery.posX, teachingLottery.posY)
            container.addView(getLotteryView())
        } else {
            moveLottery(teachingLottery.posX, teachingLottery.posY)
        }

        RoomBasicCompat.withController { liveRoomController ->
            roomMembers = liveRoomController.roomMembers
        }

        // Milliseconds since the draw started, measured in network time so all clients agree.
        val total = NetworkTime.getInstance().currentNetworkTime - teachingLottery.startTime
        getLotteryView()?.setLoopList(roomMembers)
        getLotteryView()?.setLotteryNames(
            getMemberName(teachingLottery.lotteryUid1),
            getMemberName(teachingLottery.lotteryUid2),
            getMemberName(teachingLottery.lotteryUid3)
        )
        // Within the 2-second draw window, only the remaining animation time is played; later
        // joiners jump straight to the result.
        if (total <= 2000) {
            getLotteryView()?.let {
                it.rockerView.animatorDuration = 2000 - total
                it.loopView.startFling(-2000f)
            }
        } else {
            getLotteryView()?.refreshPosition()
        }
        val order = teachingLottery.zOrder
        // The z order only ever rises, so an older message cannot push the widget behind newer
        // content.
        if (zOrder < order) {
            zOrder = order
            getLotteryView()?.apply { z = zOrder.toFloat() }
            container.requestLayout()
        }
    }

    override fun onSendTeachingLotteryData() {
        sendLotteryState(false)
    }

    /**
     * Records the three drawn members and stamps the start time that receivers use for animation
     * timing.
     */
    override fun onSendTeachingLotteryData(lotteryUid1: Long, lotteryUid2: Long, lotteryUid3: Long) {
        lottery.lotteryUid1 = lotteryUid1
        lottery.lotteryUid2 = lotteryUid2
        lottery.lotteryUid3 = lotteryUid3
        lottery.startTime = NetworkTime.getInstance().currentNetworkTime
        sendLotteryState(false)
    }

    fun sendLotteryState(isClose: Boolean) {
        // Closing is refused with a toast when the warning is enabled and no document is showing.
        if (isClose && !documentShowing && closeWarningEnabled) {
            ToastUtils.show(context.getString(R.string.document_close_warn))
            return
        }

        getLotteryView()?.let { lotteryView ->
            lottery.posX = ((lotteryView.pointF.x / (screenWidth / 1280f)).roundToInt())
            // The 2 dp offset that moveLottery adds is taken off again here.
            lottery.posY = ((lotteryView.pointF.y -ScreenUtil.dip2Px(2)) / (screenHeight / 720f)).roundToInt()
            lottery.zOrder = lotteryView.z.toInt()
            val sendData = TeachingLottery().apply {
                version = 3
                targetNumber = 0
                posX = lottery.posX
                posY = lottery.posY
                zOrder = lottery.zOrder
                startTime = lottery.startTime
                lotteryUid1 = lottery.lotteryUid1
                lotteryUid2 = lottery.lotteryUid2
                lotteryUid3 = lottery.lotteryUid3
            }

            RoomBasicCompat.withController { liveRoomController ->
                EOLogger.d(logTag, "teachingLottery = $sendData")
                // Layout: version byte, target byte, 2 padding bytes, then little-endian posX,
                // posY and zOrder ints (12 bytes) and startTime plus three uid longs (32 bytes),
                // 48 in total. The byte order is set after the single bytes, which it does not
                // affect.
                val bytes = if (isClose) ByteArray(0) else ByteBuffer.allocate(48).apply {
                    put(sendData.version)
                    put(sendData.targetNumber)
                    put(ByteArray(2))
                    order(ByteOrder.LITTLE_ENDIAN)
                    putInt(sendData.posX)
                    putInt(sendData.posY)
                    putInt(sendData.zOrder)
                    putLong(sendData.startTime)
                    putLong(sendData.lotteryUid1)
                    putLong(sendData.lotteryUid2)
                    putLong(sendData.lotteryUid3)
                }.array()

                val promises = Palette("TeachingAidkitLottery3", 0L, 0, bytes)
                val palettes: MutableList<Palette> = ArrayList<Palette>().apply { add(promises) }
                // On close, the view is removed before the empty palette is sent.
                if (isClose) {
                    removeLotteryView()
                }
                this.lottery = sendData
                liveRoomController.sendPalette(palettes)
            }
        }
    }

    fun moveLottery(x: Int, y: Int) {
        lottery.posX = x
        lottery.posY = y

        getLotteryView()?.let { lotteryView ->
            val params = lotteryView.layoutParams as ViewGroup.MarginLayoutParams
            // Maps design units to pixels; the y position is shifted down by 2 dp.
            val endX = (x * screenWidth / 1280f)
            val endY = (y * screenHeight / 720f + ScreenUtil.dip2Px(2))
            EoViewMoveUtlis.moveViewAnimator(lotteryView, endX, endY, (endX + params.width), (endY + params.height))
            lotteryView.pointF.x = endX
            lotteryView.pointF.y = endY
        }
    }

    /**
     * Returns an empty string when no room controller exists or the uid is not a member.
     */
    fun getMemberName(uid: Long): String {
        var name: String? = null
        RoomBasicCompat.withInstance { rb ->
            val member = rb.liveRoomController.getRoomMember(uid)
            name = member?.titleName
        }
        return name ?: ""
    }

    /**
     * Resets the state so the next applyLottery adds a newly built view and accepts any z order.
     */
    fun removeLotteryView() {
        container.removeView(getLotteryView())
        zOrder = -1
        viewAdded = false
        lotteryView = null
    }

    /**
     * Builds the view lazily using the current scale factors and permission; later changes to
     * these do not affect a view that already exists.
     */
    fun getLotteryView(): EoTeachingLotteryView? {
        if (lotteryView == null) {
            val lotteryWidth = (245 * scaleX).toInt()
            val lotteryHeight = (135 * scaleY).toInt()
            lotteryView = EoTeachingLotteryView(context, lotteryWidth, lotteryHeight)
            lotteryView?.setPermissions(hasPermission)
            lotteryView?.setOnEoTeachingLotteryListener(this)
        }
        return lotteryView
    }

    override fun onCloseTeachingLottery() {
        sendLotteryState(true)
    }

}
