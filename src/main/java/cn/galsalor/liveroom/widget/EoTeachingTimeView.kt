/*
 * A draggable card that shows a teaching-time clock driven by a one-second Rx interval, with
 * start, pause/continue, reset and delete controls. A click first changes the integer status and
 * calls updateViewState to show or hide the controls. It then starts or stops the clock and
 * informs the OnTeachingTimeListener, and every click branch does nothing unless a listener is
 * set. updateViewState reads status only while permissions is true, treating it as -1 otherwise,
 * and keeps operating in step so that the operation area toggles between pause and continue. The
 * move-helper listeners store the card's top-left corner in pointF after a drag and ask the
 * listener to send the location.
 */
package cn.galsalor.liveroom.widget

import app.live.ui.CountDownTimeConsumer
import android.content.Context
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.ClassRoomActivity
import cn.galsalor.liveroom.R
import com.galsalor.eoviewmovehelper.EoDefaultViewMoveListener
import com.galsalor.eoviewmovehelper.EoSimpleViewMoveListener
import com.galsalor.eoviewmovehelper.EoViewMoveHelperView
import com.galsalor.eoviewmovehelper.IGestureScale
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class EoTeachingTimeView(ctx: Context, width: Int, height: Int) : CardView(ctx), View.OnClickListener,
    CountDownClock.CountdownCallBack {

    /**
     * When false, updateViewState hides the controls whatever the status is, and
     * onInterceptTouchEvent keeps every touch away from the child views.
     */
    private var permissions = false
    private var listener: OnTeachingTimeListener? = null
    /**
     * True only while status 1 is shown; it decides whether a tap on the operation area pauses or
     * continues.
     */
    private var operating = false
    @JvmField var management = false
    /**
     * Uses the codes listed on updateViewState; it is -1 until setStatus or a click changes it.
     */
    @JvmField var status = -1

    /**
     * 缩放监听
     */
    class TeachingTimeGestureScale : IGestureScale {

        /**
         * Read on each call rather than cached, so it returns whatever ClassRoomActivity.scale
         * holds at that moment.
         */
        override fun getGestureScale(): Float {
            return ClassRoomActivity.scale
        }
    }

    /**
     * 滑动
     */
    @JvmField val pointF: PointF = PointF()
    /**
     * Lazy, so the same instance that init registers is the one removeMoveListeners later removes.
     */
    private val defaultMoveListener = lazy {
        EoDefaultViewMoveListener().also {
            it.initTemporaryView(ctx)
        }
    }

    /**
     * 自定义view滑动监听
     */
    private val moveListener: EoSimpleViewMoveListener = object : EoSimpleViewMoveListener() {
        // pointF is updated only inside notifyListener, so a drag that ends with no listener set
        // leaves the stored position unchanged.
        override fun onViewMoveEnd(viewMoveHelperView: EoViewMoveHelperView, left: Float, top: Float, right: Float, bottom: Float) {
            super.onViewMoveEnd(viewMoveHelperView, left, top, right, bottom)
            notifyListener {
                pointF.x = left
                pointF.y = top
                it.onSendMoveLocation()
            }
        }

        // A z-order change reports the location again without touching pointF.
        override fun onViewZChange(viewMoveHelperView: EoViewMoveHelperView) {
            super.onViewZChange(viewMoveHelperView)
            notifyListener {
                it.onSendMoveLocation()
            }
        }
    }

    init {
        cardElevation = ScreenUtil.dip2Px(3).toFloat()
        radius = ScreenUtil.dip2Px(5).toFloat()
        LayoutInflater.from(ctx).inflate(R.layout.cm_tool_teaching_time, this)
        layoutParams = MarginLayoutParams(width, height)
        findViewById<RelativeLayout>(R.id.cm_tool_time_operation_rl).setOnClickListener(this)
        findViewById<Button>(R.id.cm_tool_time_start_bt).setOnClickListener(this)
        findViewById<Button>(R.id.cm_tool_time_reset).setOnClickListener(this)
        findViewById<ImageView>(R.id.cm_tool_teaching_time_delete_iv).setOnClickListener(this)
        findViewById<CountDownClock>(R.id.countdownClockThird).setCountdownListener(this)
        // Both listeners go on the same helper view, and border crossing is turned off.
        findViewById<EoViewMoveHelperView>(R.id.cm_tool_time_move_hv).addEoViewMoveListener(getEoDefaultViewMoveListener())
        findViewById<EoViewMoveHelperView>(R.id.cm_tool_time_move_hv).addEoViewMoveListener(moveListener)
        findViewById<EoViewMoveHelperView>(R.id.cm_tool_time_move_hv).setSupportCrossBorder(false)
        findViewById<EoViewMoveHelperView>(R.id.cm_tool_time_move_hv).setMGestureScale(TeachingTimeGestureScale())
    }

    /**
     * Any running interval is disposed first, so two tickers never drive the clock at once. The
     * interval fires immediately and then every second on the main thread. The start button passes
     * 0, and continue passes the clock's current time.
     */
    fun startCountdown(baseSeconds: Long) {
        val countDownClock = findViewById<CountDownClock>(R.id.countdownClockThird)
        countDownClock.disposable?.dispose()
        countDownClock.disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CountDownTimeConsumer(countDownClock, baseSeconds))
    }

    /**
     * Stops the ticking but leaves the clock's current time in place, which the continue branch of
     * onClick reads back.
     */
    fun cancelCountdown() {
        val countDownClock = findViewById<CountDownClock>(R.id.countdownClockThird)
        countDownClock.disposable?.dispose()
    }

    override fun countdownAboutToFinish() {
        //ignore
    }

    /**
     * The finish callback fires only when permitted and the status was 1 (running). Status becomes
     * 3 either way, even with no listener set.
     */
    override fun countdownFinished() {
        notifyListener {
            if (permissions && status == 1) {
                it.onTeachingTimeFinished()
            }
        }
        status = 3
        updateViewState()
    }

    fun getCurrentTime(): Long {
        return findViewById<CountDownClock>(R.id.countdownClockThird).getCurrentTime()
    }

    fun getPointF(): PointF {
        return pointF
    }

    interface OnTeachingTimeListener {
        fun onTeachingTimeStart()
        fun onTeachingTimeStop()
        fun onTeachingTimeContinue()
        fun onTeachingTimeFinished()
        fun onTeachingTimeReset()
        fun onCloseTeachingTimeView(isCloseNative: Boolean)
        fun onSendMoveLocation()
    }

    /**
     * The tracking call at the end runs for every click, including clicks made when no listener is
     * set.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cm_tool_time_start_bt -> {
                notifyListener {
                    status = 1
                    updateViewState()
                    startCountdown(0)
                    it.onTeachingTimeStart()
                }
            }
            // operating, set by updateViewState, picks the branch: running means pause (status 2),
            // otherwise continue (status 1).
            R.id.cm_tool_time_operation_rl -> {
                if (operating) {
                    notifyListener {
                        status = 2
                        updateViewState()
                        cancelCountdown()
                        it.onTeachingTimeStop()
                    }
                } else {
                    notifyListener {
                        status = 1
                        updateViewState()
                        // Resumes from the clock's stored time instead of 0, so a pause does not
                        // restart the count.
                        startCountdown(findViewById<CountDownClock>(R.id.countdownClockThird).getCurrentTime())
                        it.onTeachingTimeContinue()
                    }
                }
            }
            // Reset returns the state to 0 and clears the clock's tasks. Under management it also
            // closes the view with false.
            R.id.cm_tool_time_reset -> {
                notifyListener {
                    status = 0
                    updateViewState()
                    findViewById<CountDownClock>(R.id.countdownClockThird).cleanTasks()
                    if (management) {
                        setTeachingTimeOperationVisibility(true)
                        it.onCloseTeachingTimeView(false)
                    }
                }
            }
            // Delete leaves the status and clock untouched and closes the view with true.
            R.id.cm_tool_teaching_time_delete_iv -> {
                notifyListener {
                    it.onCloseTeachingTimeView(true)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 倒计时设置
     */
    fun setCountDownTime(currentTime: Long) {
        // Takes seconds and passes milliseconds to the clock, for example 90 becomes 90000.
        findViewById<CountDownClock>(R.id.countdownClockThird).setCountDownTime(currentTime * 1000)
    }

    fun setManagement(f: Boolean) {
        this.management = f
    }

    /**
     * Clears the clock's tasks before the children are removed, and drops the listener so later
     * callbacks do nothing.
     */
    override fun onDetachedFromWindow() {
        findViewById<CountDownClock>(R.id.countdownClockThird).cleanTasks()
        removeAllViews()
        listener = null
        super.onDetachedFromWindow()
    }

    private fun getEoDefaultViewMoveListener(): EoDefaultViewMoveListener {
        return defaultMoveListener.value
    }

    private fun setResetButtonVisibility(isShow: Boolean) {
        val resetButton = findViewById<Button>(R.id.cm_tool_time_reset)
        resetButton.visibility = if (isShow) VISIBLE else GONE
    }

    private fun setStartButtonVisibility(isShow: Boolean) {
        val startButton = findViewById<Button>(R.id.cm_tool_time_start_bt)
        startButton.visibility = if (isShow) VISIBLE else GONE
    }

    private fun setTeachingTimeOperationVisibility(isShow: Boolean) {
        val operation = findViewById<LinearLayout>(R.id.cm_tool_time_operation_ll)
        operation.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * Removal matches the instances that init added, because defaultMoveListener is lazy and
     * moveListener is a single field.
     */
    fun removeMoveListeners() {
        findViewById<EoViewMoveHelperView>(R.id.cm_tool_time_move_hv).removeEoViewMoveListener(getEoDefaultViewMoveListener())
        findViewById<EoViewMoveHelperView>(R.id.cm_tool_time_move_hv).removeEoViewMoveListener(moveListener)
    }

    /**
     * 监听回调
     */
    fun setOnTeachingTimeListener(onTeachingTimeListener: OnTeachingTimeListener) {
        this.listener = onTeachingTimeListener
    }

    /**
     * Runs the function only while a listener is set; callers put their state changes inside it,
     * so those changes are skipped as well.
     */
    fun notifyListener(function: (listener: OnTeachingTimeListener) -> Unit) {
        listener?.let {
            function.invoke(it)
        }
    }

    /**
     * 设置权限
     */
    fun setPermissions(isPermissions: Boolean) {
        this.permissions = isPermissions
        updateViewState()
    }

    /**
     * 设置布局状态
     */
    fun setStatus(status: Int) {
        this.status = status
        updateViewState()
    }

    /**
     * 更新布局视图状态
     * -1 无任何状态
     * 0 默认状态
     * 1 计时中
     * 2 暂停状态
     * 3 结束态
     */
    fun updateViewState() {
        // Example: with permissions false and status 1, viewStatus is -1, so the else branch hides
        // the operation area and the reset button and sets operating to false.
        val viewStatus = if (permissions) {
            status
        } else {
            -1
        }
        when (viewStatus) {
            0 -> {
                setTeachingTimeOperationVisibility(isShow = true)
                setStartButtonVisibility(isShow = true)
                operating = false
            }
            1 -> {
                setTeachingTimeOperationVisibility(isShow = false)
                operating = true
            }
            // Returns early, so the final hide of the reset button is skipped. Without management,
            // the reset button keeps whatever visibility it had before.
            3 -> {
                setTeachingTimeOperationVisibility(isShow = false)
                operating = false
                if (management) {
                    setResetButtonVisibility(isShow = true)
                }
                return
            }
            else -> {
                setTeachingTimeOperationVisibility(isShow = false)
                operating = false
            }
        }
        setResetButtonVisibility(isShow = false)
    }

    /**
     * Returning true while permissions is false takes every touch before the buttons and move
     * helper can see it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return !permissions
    }
}
