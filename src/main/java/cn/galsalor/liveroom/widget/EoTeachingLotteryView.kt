/*
 * Shows a draggable card that draws one online student at random and displays the result in a
 * three-row wheel. When the rocker reports a pull through onClick(), the wheel is spun and the
 * student list is reloaded from the room controller. A random index is then picked, and the wheel
 * is filled with that name and its neighbours on each side, wrapping around the list. The three
 * uids go to the listener. A move-helper view inside the card records the card's top-left in
 * pointF after drags, and all touches are swallowed unless setPermissions(true) was called.
 */
package cn.galsalor.liveroom.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.loopview.LoopView
import cn.galsalor.liveroom.widget.loopview.OnItemSelectedListener
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import com.galsalor.eoviewmovehelper.EoDefaultViewMoveListener
import com.galsalor.eoviewmovehelper.EoSimpleViewMoveListener
import com.galsalor.eoviewmovehelper.EoViewMoveHelperView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 抽签组件
 */
class EoTeachingLotteryView(ctx: Context, width: Int, height: Int) : CardView(ctx),
        TeachingLotteryRockerView.OnTeachingLotteryRockerListener, View.OnClickListener {

    /**
     * Prefix for this view's log lines.
     */
    private val tag = this.javaClass.simpleName
    val loopView: LoopView
    var memberImage: ImageView

    val deleteImage: ImageView
    val rockerView: TeachingLotteryRockerView
    /**
     * Must be passed the same listener instances that init added, which is why the default
     * listener is held in a lazy.
     */
    fun removeMoveListeners() {
        (this.findViewCached(R.id.cm_tool_lottery_move_hv) as EoViewMoveHelperView).removeEoViewMoveListener(defaultMoveListenerLazy.value)
        (this.findViewCached(R.id.cm_tool_lottery_move_hv) as EoViewMoveHelperView).removeEoViewMoveListener(viewMoveListener)
    }

    /**
     * While false, onInterceptTouchEvent takes every touch, so the delete icon, rocker and drag
     * handle get nothing.
     */
    private var permissions = false
    /**
     * The lazy creates one instance, with its temporary view built from ctx, so that add and
     * remove act on the same object.
     */
    val defaultMoveListenerLazy = lazy { EoDefaultViewMoveListener().also { it.initTemporaryView(ctx) } }
    val viewMoveListener = object : EoSimpleViewMoveListener() {
        override fun onViewMoveEnd(viewMoveHelperView: EoViewMoveHelperView, left: Float, top: Float, right: Float, bottom: Float) {
            super.onViewMoveEnd(viewMoveHelperView, left, top, right, bottom)
            listener?.let {
                // pointF is only updated while a listener is set, so without one it keeps its last
                // value.
                pointF.x = left
                pointF.y = top
                it.onSendTeachingLotteryData()
            }
        }

        override fun onViewZChange(viewMoveHelperView: EoViewMoveHelperView) {
            super.onViewZChange(viewMoveHelperView)
            listener?.onSendTeachingLotteryData()
        }
    }

    /**
     * Created on first lookup; maps layout ids to child views.
     */
    private var viewCache: HashMap<Int, View>? = null

    init {
        this.cardElevation = ScreenUtil.dip2Px(3).toFloat()
        this.radius = ScreenUtil.dip2Px(5).toFloat()
        LayoutInflater.from(ctx).inflate(R.layout.cm_tool_teaching_lottery, this)
        deleteImage = findViewById(R.id.cm_tool_teaching_lottery_delete_iv)
        loopView = findViewById(R.id.cm_tool_teaching_lottery_loop_lv)
        memberImage = findViewById(R.id.cm_tool_lottery_member_iv)
        rockerView = findViewById(R.id.cm_tool_lottery_tlr)

        (this.findViewCached(R.id.cm_tool_lottery_move_hv) as EoViewMoveHelperView).addEoViewMoveListener(defaultMoveListenerLazy.value)
        (this.findViewCached(R.id.cm_tool_lottery_move_hv) as EoViewMoveHelperView).addEoViewMoveListener(viewMoveListener)
        (this.findViewCached(R.id.cm_tool_lottery_move_hv) as EoViewMoveHelperView).setTopMargin(0f)
        (this.findViewCached(R.id.cm_tool_lottery_move_hv) as EoViewMoveHelperView).setSupportCrossBorder(false)
        (this.findViewCached(R.id.cm_tool_lottery_move_hv) as EoViewMoveHelperView).setMGestureScale(GestureScaleProvider())
        deleteImage.setOnClickListener(this)
        memberImage.setOnClickListener(this)
        // Fixed size from the constructor; the parent may still replace these params.
        layoutParams = ViewGroup.MarginLayoutParams(width, height)
        loopView.apply {
            setDividerColor(Color.TRANSPARENT)
            setCenterTextColor(Color.parseColor("#202020"))
            setOuterTextColor(Color.parseColor("#666666"))
            // The wheel is only moved by the draw, not by touch
            setOnTouchListener { _, _ -> true }
        }
        // After every settle the wheel is snapped back to selectedIndex, which keeps the drawn
        // name centered.
        loopView.setListener(object : OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                refreshPosition()
                EOLogger.d(tag, "loopView.setListener==========$index")
            }
        })
        rockerView.setOnTeachingLotteryRockerListener(this)
    }

    /**
     * A null lookup result is stored too, but get() returns null for it, so findViewById is run
     * again on the next call.
     */
    fun findViewCached(resId: Int): View? {
        if (null == viewCache) {
            viewCache = HashMap<Int, View>()
        }
        var view = viewCache?.get(resId)
        if (null == view) {
            view = findViewById(resId)
            viewCache?.put(resId, view)
        }
        return view
    }

    var listener: OnEoTeachingLotteryListener? = null
    val pointF = PointF()
    fun setOnEoTeachingLotteryListener(onEoTeachingLotteryListener: OnEoTeachingLotteryListener) {
        this.listener = onEoTeachingLotteryListener
    }

    /**
     * Runs the action only when a listener is set.
     */
    fun notifyListener(action: (OnEoTeachingLotteryListener) -> Unit) {
        listener?.let(action)
    }

    interface OnEoTeachingLotteryListener {
        fun onCloseTeachingLottery()

        fun onSendTeachingLotteryData()

        /**
         * Uids of the names shown above, in the center of, and below the wheel, in that order.
         */
        fun onSendTeachingLotteryData(uid1: Long, uid2: Long, uid3: Long)
    }

    fun setPermissions(h: Boolean) {
        permissions = h
    }

    /*当前居中*/
    var selectedIndex = 0

    /**
     * Replaces the wheel with exactly three names and resets selectedIndex to 1, so
     * refreshPosition centers the middle one. The random index set by onClick() is overwritten
     * here.
     */
    fun setLotteryNames(nameMiddle1: String, nameMiddle2: String, nameMiddle3: String) {
        val showNameList = mutableListOf<String>()
        showNameList.apply {
            add(nameMiddle1)
            add(nameMiddle2)
            add(nameMiddle3)
            loopView.setItems(this)
            selectedIndex = 1
            EOLogger.d(tag, "setTeachingLottery = $nameMiddle2 = $selectedIndex = $this")
        }
    }

    var members = emptyList<RoomMemberEntity>()
    /**
     * getNameAt and getMemberUidAt read from members, so this also changes what they resolve.
     */
    fun setLoopList(showName: List<RoomMemberEntity>) {
        members = showName
        loopView.setItems(members.map {
            it.titleName
        })
    }

    override fun onAnimatorEnd() {
    }

    /**
     * Wraps by one step only. With 5 members, -1 gives 4 and 5 gives 0. members must not be empty.
     */
    fun getNameAt(index: Int): String {
        var i = index
        if (index < 0) {
            i = members.size + index
        }
        if (index > members.size - 1) {
            i = index % members.size
        }
        return members[i].titleName
    }

    fun refreshPosition() {
        EOLogger.i(tag, "setCurrentPosition ==== $selectedIndex = ${loopView.items}")
        loopView.setCurrentPositionInit(selectedIndex)
    }

    /**
     * Uses the same one-step wrap as getNameAt, so uids line up with the names shown.
     */
    fun getMemberUidAt(index: Int): Long {
        var i = index
        if (index < 0) {
            i = members.size + index
        }
        if (index > members.size - 1) {
            i = index % members.size
        }
        return members[i].memberUid
    }

    override fun onClick() {
        // Spins the wheel for show before the result is set.
        loopView.fling(-2000F)
        RoomBasicCompat.withController { classRoomUsersDataController ->
            members = classRoomUsersDataController.roomMembers.filter { it.identity == RoomIdentity.STUDENT.value && it.isOnline }
        }
        // With no online students nothing is drawn and the listener is not called.
        if (members.isEmpty()) return
        // Gives an index from 0 to size-1; with 5 members, 0 to 4.
        selectedIndex = (Math.random() * members.size).toInt()
        val first = getMemberUidAt(selectedIndex - 1)
        val middle = getMemberUidAt(selectedIndex)
        val after = getMemberUidAt(selectedIndex + 1)
        // With 5 members and index 0, the wheel shows the names at 4, 0 and 1.
        setLotteryNames(getNameAt(selectedIndex - 1), getNameAt(selectedIndex), getNameAt(selectedIndex + 1))
        listener?.onSendTeachingLotteryData(first, middle, after)
    }

    /**
     * Only the delete icon acts; every click is then passed to the analytics tracker.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cm_tool_teaching_lottery_delete_iv -> {
                listener?.onCloseTeachingLottery()
            }
            R.id.cm_tool_lottery_member_iv -> {
                // The member icon has no action of its own
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The listener is cleared first, so no callbacks reach it after detach.
     */
    override fun onDetachedFromWindow() {
        listener = null
        this.removeAllViews()
        super.onDetachedFromWindow()
    }

    /**
     * Returning true steals touches from all children; with permissions set, touches pass through
     * to them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (permissions) {
            return false
        }
        return true
    }
}
