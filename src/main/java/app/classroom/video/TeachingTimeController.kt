/*
 * Shows and syncs a shared countdown timer view in the room. Room updates arrive in
 * onTeachingTimeUpdate, which creates the view lazily, adds it to the container once, positions
 * it, and sets its countdown by status. The view's button callbacks return through the listener
 * methods, which send new timer state through SendTeachingTimeDataLambda and RoomBasicCompat.
 * ratioX, ratioY, permissions and roomIdentity must be set before the view is first obtained,
 * because it reads them only when it is created.
 */
package app.classroom.video

import android.view.ViewGroup
import app.classroom.state.TeachingTimeUpData
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.DateTimeUtil
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.controllers.SendTeachingTimeDataLambda
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.EoTeachingTimeView
import cn.galsalor.protocol.liveroom.RoomIdentity
import com.galsalor.eoviewmovehelper.EoViewMoveUtlis
import kotlin.math.roundToInt

class TeachingTimeController: ViewHost(), EoTeachingTimeView.OnTeachingTimeListener {
    var ratioX = 0F
    var ratioY = 0F
    internal val tag = TeachingTimeController::class.java.simpleName

    /**
     * Holds the last update received; onSendMoveLocation writes the new position into it and sends
     * it again.
     */
    var teachingTimeData = TeachingTimeUpData()
    var paused = false
    var started = false
    var permissions = false
    var screenWidth = 0
    var screenHeight = 0
    var roomIdentity: RoomIdentity? = null

    var teachingTimeView: EoTeachingTimeView? = null
        private set
    /**
     * True while the view sits in the container. It is cleared by removeTeachingTimeView, so the
     * next active update adds the view again.
     */
    private var viewAdded = false
    /**
     * Highest zOrder applied so far. Starting at -1 lets any first update with z of 0 or more
     * raise the view.
     */
    private var currentZ = -1

    fun onTeachingTimeUpdate(teachingTimeUpData: TeachingTimeUpData) {
        EOLogger.i(tag, teachingTimeUpData.toString())
        teachingTimeData = teachingTimeUpData
        // Status 0 never adds the view. Any other status adds it on first sight and moves it on
        // every update.
        if (teachingTimeUpData.status != 0) {
            if (!viewAdded) {
                container.addView(this.obtainTeachingTimeView())
                viewAdded = true
                updateViewPosition(teachingTimeUpData.posX, teachingTimeUpData.posY)
            } else {
                updateViewPosition(teachingTimeUpData.posX, teachingTimeUpData.posY)
            }
        }

        when(teachingTimeUpData.status) {
            0 -> {
                obtainTeachingTimeView()?.setCountDownTime(0L)
            }
            1 -> {
                // Elapsed seconds are network time in seconds minus the start time and the total
                // paused time. For example, now 1000, start 900 and paused 30 gives 70. A negative
                // result is clamped to 0.
                val l =
                    (NetworkTime.getInstance().currentNetworkTime / 1000L) - teachingTimeUpData.startTime - teachingTimeUpData.pauseTotalTime
                EOLogger.d(tag, "$l  current = ${DateTimeUtil.second2time(l.toInt())} = ${DateTimeUtil.second2time(teachingTimeUpData.currentTime)}")
                val realTime = if (l >= 0) {
                    l
                }else {
                    0L
                }
                obtainTeachingTimeView()?.setCountDownTime(realTime)
                obtainTeachingTimeView()?.let {
                    it.startCountdown(realTime)
                }
            }
            // Status 2 stops the ticking and shows the currentTime sent with the update.
            2 -> {
                EOLogger.d(tag, "teachingTimeUpData.status = ${teachingTimeUpData.currentTime.toLong()}")
                obtainTeachingTimeView()?.cancelCountdown()
                obtainTeachingTimeView()?.setCountDownTime(teachingTimeUpData.currentTime.toLong())
            }
            // Status 3 does the same as status 2.
            3 -> {
                obtainTeachingTimeView()?.cancelCountdown()
                obtainTeachingTimeView()?.setCountDownTime(teachingTimeUpData.currentTime.toLong())
            }
        }
        obtainTeachingTimeView()?.status = teachingTimeUpData.status

        val z = teachingTimeUpData.zOrder
        // Z only rises. An update with a lower or equal zOrder leaves the view's elevation
        // unchanged.
        if (currentZ < z) {
            currentZ = z
            obtainTeachingTimeView()?.setZ(currentZ.toFloat())
            container.requestLayout()
        }
    }

    override fun onSendMoveLocation() {

        this.obtainTeachingTimeView()?.let {
            // positions are sent in a 1280x720 reference space
            teachingTimeData.posX = (it.pointF.x / (screenWidth / 1280F)).roundToInt()
            teachingTimeData.posY = (it.pointF.y / (screenHeight / 720F)).roundToInt()

            sendTeachingTimeData()
        }
    }

    fun sendTeachingTimeData(mode: Int = -1, isClose: Boolean = false, isStart: Boolean = false, needReset: Boolean = true) {
        if (isClose) {
            // Closing is refused with a toast while the timer is started and not paused.
            if (!paused && started) {
                ToastUtils.show(context.getString(R.string.document_close_warn))
                return
            }

        }
        // The actual send is done by the lambda, which gets this controller together with the mode
        // and flags; a mode of -1 means none was chosen.
        SendTeachingTimeDataLambda(this, mode, isStart = isStart, needReset = needReset, isClose = isClose).also {
            RoomBasicCompat.withController(it)
        }
        return
    }

    fun removeTeachingTimeView() {
        obtainTeachingTimeView()?.cancelCountdown()
        // Clearing viewAdded and currentZ here lets a later active update add a fresh view at any
        // zOrder.
        container.removeView(obtainTeachingTimeView())
        viewAdded = false
        currentZ = -1
        teachingTimeView = null
    }

    private fun updateViewPosition(x: Int, y: Int) {
        obtainTeachingTimeView()?.let {
            val param: ViewGroup.MarginLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            // Update coordinates are scaled by ratioX and ratioY into pixels, with a 2dp offset
            // added to top. pointF keeps the result so onSendMoveLocation can convert it back.
            val left = x * ratioX
            val top = y * ratioY + ScreenUtil.dip2Px(2)
            EOLogger.d(
                tag,
                "updateParams = ${param.width}  height = ${param.height}  left = ${left}  top = $top"
            )
            EoViewMoveUtlis.moveViewAnimator(
                it,
                left,
                top,
                left + param.width,
                top + param.height
            )
            it.pointF.x = left
            it.pointF.y = top
        }
    }

    fun obtainTeachingTimeView(): EoTeachingTimeView? {
        if (null == teachingTimeView) {
            // The view is 215x155 scaled by the ratios; for example, ratio 1.5 gives 322x232
            // pixels.
            val width = (215 * ratioX).toInt()
            val height = (155 * ratioY).toInt()
            teachingTimeView = EoTeachingTimeView(context, width, height).apply {
                permissions = this@TeachingTimeController.permissions
                // Only the assistant and lecturer identities get management of the timer.
                management = roomIdentity == RoomIdentity.ASSISTANT || roomIdentity == RoomIdentity.LECTURER
                setOnTeachingTimeListener(this@TeachingTimeController)
            }
        }
        return teachingTimeView
    }

    override fun onTeachingTimeStart() {
        sendTeachingTimeData(1)
    }

    override fun onTeachingTimeStop() {
        sendTeachingTimeData(2)
    }

    /**
     * Reset sends the same mode 2 as stop.
     */
    override fun onTeachingTimeReset() {
        sendTeachingTimeData(mode = 2)
    }

    override fun onCloseTeachingTimeView(needReset: Boolean) {
        sendTeachingTimeData(isClose = true, needReset = needReset)
    }

    override fun onTeachingTimeFinished() {
        sendTeachingTimeData(mode = 3)
    }

    override fun onTeachingTimeContinue() {
        // Continue is start's mode 1 with isStart set.
        sendTeachingTimeData(1, isStart = true)
    }
}
