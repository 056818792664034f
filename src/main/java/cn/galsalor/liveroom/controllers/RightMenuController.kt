/*
 * Builds and runs the right-hand toolbar of a live room. initView inflates the layout, wires its
 * controls and picks which ones show, based on identity, room type, screen size and build. Clicks,
 * touches and tool-menu callbacks go to a RightMenuListener, which must be assigned before
 * initView because initView dereferences it with !!. Hand raising has two sides: a student's
 * touches on the hand button show a tip and restart a one-second timeout, while lecturers,
 * assistants, auditors or roomType 1 receive palettes in updateHandStatus that track raised hands
 * per user and blink the button while any remain. drawingType holds the current drawing mode, and
 * the tool menu window and the pen, color and delete icons are kept in step with it.
 */
package cn.galsalor.liveroom.controllers

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.classroom.room.video.HandTimeoutTask
import app.classroom.video.ViewHost
import a.a.a.popup.HandTipPopup
import cn.galsalor.classin.logger.EOLogger
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.common.util.TaskHelper
import cn.galsalor.control.ControlFactory
import cn.galsalor.entity.LaunchMode
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.liveroom.widget.DrawPenColorView
import cn.galsalor.liveroom.widget.DrawTextColorView
import cn.galsalor.liveroom.windows.ClassRoomToolMenuWindow
import cn.galsalor.liveroom.windows.ClassRoomToolMenuWindow.ClassRoomToolMenuDrawingType
import cn.galsalor.protocol.liveroom.Palette
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class RightMenuController(//当前用户的身份
        var identity: RoomIdentity, //房间类型
        var roomType: Int
) : ViewHost(), ClassRoomToolMenuWindow.ClassRoomToolMenuListener {
    /**
     * One listener shared by every clickable view; onViewClick tells the views apart by id.
     */
    var clickListener: View.OnClickListener = View.OnClickListener { v -> this@RightMenuController.onViewClick(v) }
    lateinit var settingCheckBox: CheckBox
    lateinit var chatCheckBox: CheckBox
    lateinit var rosterCheckBox: CheckBox
    lateinit var handButton: Button
    lateinit var penIcon: ImageView
    lateinit var unreadText: TextView
    lateinit var deleteIcon: ImageView
    lateinit var penColorView: DrawPenColorView
    lateinit var textColorView: DrawTextColorView

    lateinit var toolMenuWindow:
            ClassRoomToolMenuWindow
    /**
     * Null until initView runs; lecturers and assistants get the mode at index drawPenColorId,
     * everyone else gets PEN.
     */
    var drawingType: ClassRoomToolMenuDrawingType? = null

    /**
     * Set to 3 when a student lifts or cancels a touch on the hand button.
     */
    var handState: Int = 0

    lateinit var shareAppIcon: ImageView
    lateinit var shareAppText: TextView

    lateinit var addMemberCheckBox: CheckBox
    lateinit var meetingShareView: RelativeLayout

    //连续举手
    var handTimeoutTask: TaskHelper? = null
    var handTipWindow: HandTipPopup? = null

    lateinit var scaleLayout: View
    lateinit var scalingText: TextView
    lateinit var scaleEndText: TextView


    lateinit var roomInfo: RoomBasicCompat
    /**
     * Raised hands keyed by boundUid. An entry is present while that user's latest palette data
     * starts with byte 1, and the map's size is the first number in the "raised / online" tip.
     */
    var handPalettes: ConcurrentMap<Long, Palette> = ConcurrentHashMap()
    /**
     * Blink timer, built on the first raised hand and then reused; each onTick flips the hand
     * button background by blinkCounter's parity.
     */
    var handNoticeTask: TaskHelper? = null
    /**
     * Even counts show the notice drawable and odd counts the plain one. The counter is never
     * reset, so a restarted blink may begin on either image.
     */
    var blinkCounter = 0

    lateinit var sessionChatLayout: LinearLayout
    lateinit var roomChatLayout: RelativeLayout

    var listener: RightMenuListener? = null
    var tag: String = RightMenuController::class.java.simpleName

    /**
     * True only for lecturers and assistants, set in initView.
     */
    var drawingEnabled: Boolean = false
    /**
     * Makes the roster button visible for identities that would otherwise not see it (see
     * updateRosterVisibility).
     */
    var canManageRoster: Boolean = false
    /**
     * Read only by updateHandVisibility; call refreshHandButton after changing it.
     */
    var handEnabled: Boolean = false

    /**
     * Preconditions: listener must be non-null, because initTabPager and onCurrentOperate are
     * called with !!. For lecturers and assistants, drawPenColorId is used as an index into
     * ClassRoomToolMenuDrawingType.values(), so a value outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    public fun initView(context: Context, container: ViewGroup, roomInfo: RoomBasicCompat, teacher: Boolean, drawPenColorId: Int) {
        this.context = context
        this.container = container
        this.roomInfo = roomInfo

        // attachToRoot is true, so the toolbar is added to container here; the cast requires the
        // layout's root to be a RelativeLayout.
        val layout = LayoutInflater.from(context).inflate(R.layout.cm_right_menu_layout, container, true) as RelativeLayout

        settingCheckBox = layout.findViewById(R.id.setting_iv)
        settingCheckBox.setOnClickListener(clickListener)
        chatCheckBox = layout.findViewById(R.id.chat_iv)
        chatCheckBox.setOnClickListener(clickListener)

        roomChatLayout = layout.findViewById(R.id.room_chat_rl)

        meetingShareView = layout.findViewById(R.id.meeting_share_view)
        addMemberCheckBox = layout.findViewById(R.id.meeting_add_member)
        addMemberCheckBox.setOnClickListener(clickListener)
        unreadText = layout.findViewById(R.id.class_room_unread_tv)

        rosterCheckBox = layout.findViewById(R.id.roster_iv)
        rosterCheckBox.setOnClickListener(clickListener)
        handButton = layout.findViewById(R.id.hand_iv)

        textColorView = layout.findViewById(R.id.class_in_room_drawing_text_color)
        textColorView.setOnClickListener(clickListener)

        penIcon = layout.findViewById(R.id.class_in_room_drawing_pen)
        penIcon.setOnClickListener(clickListener)
        penColorView = layout.findViewById(R.id.class_in_room_drawing_pen_color)
        penColorView.setOnClickListener(clickListener)
        deleteIcon = layout.findViewById(R.id.class_in_room_drawing_delete)
        deleteIcon.setOnClickListener(clickListener)

        scaleLayout = layout.findViewById(R.id.cl_scale)
        scaleEndText = layout.findViewById(R.id.tv_scale_end)
        scalingText = layout.findViewById(R.id.tv_scale_ing)
        scaleLayout.setOnClickListener(clickListener)

        // The WeChat and message icons are kept as locals because only their clicks matter after
        // setup.
        val share2WechatIcon = layout.findViewById<View>(R.id.share_wechat_icon)
        val share2MessageIcon = layout.findViewById<View>(R.id.share_message_icon)
        shareAppIcon =
                layout.findViewById(R.id.share_classin_icon)
        val share2MessageLL = layout.findViewById<LinearLayout>(R.id.share_sms_ll)
        shareAppText =
                layout.findViewById(R.id.share_classin_tv)
        share2WechatIcon.setOnClickListener(clickListener)
        share2MessageIcon.setOnClickListener(clickListener)
        shareAppIcon.setOnClickListener(clickListener)

        // Meeting builds swap the in-app share icon and label.
        if (AppUtils.isMeeting()) {
            shareAppIcon.setImageResource(R.drawable.cm_meeting_share_logo)
            shareAppText.setText(R.string.app_matein)
        }

        toolMenuWindow = ClassRoomToolMenuWindow(this.context)

        this.toolMenuWindow.listener = this

        // Masks screenLayout down to its size class. Large and xlarge screens hide the SMS share
        // row with INVISIBLE, so it keeps its space; smaller screens show it.
        val tabLayoutSortSize = this.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

        if (tabLayoutSortSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            layout.findViewById<View>(R.id.share_sms_ll).setVisibility(View.INVISIBLE)
        } else {
            layout.findViewById<View>(R.id.share_sms_ll).setVisibility(View.VISIBLE)
        }
        sessionChatLayout = layout.findViewById(R.id.session_chat_layout)
        listener!!.initTabPager(sessionChatLayout)

        // Restores the saved drawing mode. The listener is told the mode, onDrawingTypeChange sets
        // the icons, and then the tool menu's selection is synced to it.
        if (identity == RoomIdentity.LECTURER || identity == RoomIdentity.ASSISTANT) {

            this.drawingType = ClassRoomToolMenuDrawingType.values()[drawPenColorId]
            listener!!.onCurrentOperate(drawingType!!)
            onDrawingTypeChange(drawingType!!)
            this.drawingEnabled = true
            this.toolMenuWindow.selectDrawingType(this.drawingType!!)
        } else {
            this.drawingEnabled = false
            this.penIcon.setVisibility(View.GONE)
            this.penColorView.setVisibility(View.GONE)
            this.drawingType = ClassRoomToolMenuDrawingType.PEN
        }


        // Every branch returns true, so the touch is always consumed and the button gets no click
        // handling. Only a student in roomType 0 acts on touches; touches from anyone else are
        // swallowed.
        handButton.setOnTouchListener { v, event ->
            if (listener == null) {
                return@setOnTouchListener true
            }
            //举手老师不能举手
            if (identity == RoomIdentity.STUDENT && roomType == 0) {
                // The 1000 ms timeout task is created on the first student touch. cancelHand
                // checks it for null for this reason.
                val handTask = handTimeoutTask ?: HandTimeoutTask(this, 1000).also { handTimeoutTask = it }
                when (event.action) {
                    // A press while the tip is still showing is ignored, so onHand(true) is not
                    // sent twice. Otherwise the button is highlighted, the pending timeout is
                    // stopped, the tip is shown and the listener is told.
                    MotionEvent.ACTION_DOWN -> {
                        if (handTipWindow?.isShowing == true) {
                            return@setOnTouchListener true
                        }

                        handButton.setBackgroundResource(R.drawable.class_room_hand_notice)

                        handTask.cancel()

                        // 显示举手Tip
                        showHandTip(true)

                        listener?.onHand(handButton, true)
                        return@setOnTouchListener true
                    }

                    // Releasing or cancelling the touch restarts the 1000 ms timeout. It is
                    // cancelled first so that it always runs for the full time from this release.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                        handState = 3
                        // 启动1秒定时器
                        handTask.cancel()
                        handTask.start()

                    }

                }
            }
            return@setOnTouchListener true
        }

        // Only lecturers, assistants or non-guest teachers reach this gate. The add-member button
        // shows only when classInfo.type is 3, the build is a meeting build, the launch mode is
        // MODE_APP, and the user is a teacher or lecturer. For anyone else outside the gate, the
        // layout's own visibility stays.
        if (identity == RoomIdentity.LECTURER || identity == RoomIdentity.ASSISTANT || (teacher && !AccountUtils.isGuest())) {
            var isShowAddMember = false
            //会议+正常
            if (this.roomInfo.classInfo.type == 3 && AppUtils.isMeeting() && ControlFactory.launchMode == LaunchMode.MODE_APP) {
                if (teacher || (identity == RoomIdentity.LECTURER)) {
                    isShowAddMember = true
                }
            }
            addMemberCheckBox.setVisibility(if (isShowAddMember) View.VISIBLE else View.GONE)
        }

    }

    /**
     * Returns the toolbar to pen mode: the menu is closed, the pen radio button is checked, and
     * the delete icon and pen color view are hidden. Unlike onDrawingTypeChange(PEN), this leaves
     * the color view hidden. listener must be non-null.
     */
    fun resetPenDrawing() {
        this.penIcon.setImageResource(R.drawable.class_room_drawing_pen)
        if (this.toolMenuWindow.isShowing) {
            this.toolMenuWindow
                    .dismiss()
        }
        this.toolMenuWindow.radioGroup.check(R.id.cm_tool_menu_pen_rb)
        this.deleteIcon.setVisibility(View.GONE)
        this.penColorView.setVisibility(View.GONE)
        this.drawingType = ClassRoomToolMenuDrawingType.PEN
        this.listener!!.onCurrentOperate(ClassRoomToolMenuDrawingType.PEN)

    }

    /**
     * 显示、隐藏举手Tip
     *
     * @param isShow 是否显示举手Tip
     */
    fun showHandTip(isShow: Boolean) {
        // The popup is created lazily. Hiding it drops the reference, so the next show builds a
        // new one.
        if (handTipWindow == null) {
            handTipWindow = HandTipPopup(context)
        }

        if (isShow) {
            handTipWindow!!.setTipText(context.resources.getString(R.string.class_room_hands_up))
            // Anchored to the hand button and shifted left by 50 dp converted to pixels.
            handTipWindow!!.showAt(handButton, 0, 4, -ScreenUtil.dip2Px(50), 0)
        } else {
            // When hiding with no popup present, the block above first builds one, which is then
            // dismissed and discarded here.
            handTipWindow!!.textView?.setText("")
            handTipWindow!!.dismiss()
            handTipWindow = null
        }
    }

    /**
     * Ignored unless the user is a lecturer, assistant or auditor, or roomType is 1. Example:
     * palettes with data [1] for uid 7 and uid 9 add two entries, and a later palette for uid 9
     * with data [0] or empty data removes it. With 2 hands up and 5 matching online members, the
     * tip reads "2 / 5 ".
     */
    public fun updateHandStatus(palette: Palette) {
        if (identity == RoomIdentity.LECTURER ||
                identity == RoomIdentity.ASSISTANT ||
                identity == RoomIdentity.AUDITOR ||
                roomType == 1) {
            EOLogger.i("Mole Hand ${palette.color}UID${palette.boundUid}Size ${palette.data.size}")
            if (palette.data.size > 0 && palette.data[0] == 1.toByte()) {
                handPalettes[palette.boundUid] = palette
            } else {
                handPalettes.remove(palette.boundUid)
            }
            if (handPalettes.size > 0) {
                // The denominator counts online members with identity 1 and role 0.
                var roomMember = roomInfo.liveRoomController.roomMembers
                        .filter { x -> x.identity == 1 && x.role == 0 }
                        .filter { x -> x.isOnline }
                val content =
                        java.lang.String.format(Locale.getDefault(),
                                "%d / %d ",
                                handPalettes.size, roomMember.size)

                if (handTipWindow == null) {
                    handTipWindow = HandTipPopup(context)
                }
                handTipWindow!!.setTipText(content)
                handTipWindow!!.showAt(handButton, 0, 4, -ScreenUtil.dip2Px(50), 0)
                handButton.setBackgroundResource(R.drawable.class_room_hand_notice)

                // The first update creates the timer. Later updates cancel it before the shared
                // start below, so each update restarts the blink cycle.
                if (handNoticeTask == null) {
                    handNoticeTask = object : TaskHelper(500) {
                        override fun onTick() {
                            blinkCounter++
                            if (blinkCounter % 2 == 0) {
                                handButton.setBackgroundResource(R.drawable.class_room_hand_notice)
                            } else {
                                handButton.setBackgroundResource(R.drawable.class_room_hand)
                            }
                        }
                    }
                } else {
                    handNoticeTask?.cancel()
                }
                handNoticeTask?.start()

            } else {
                // No hands remain, so the tip text is cleared, the popup is dismissed and dropped,
                // the blink stops and the plain background comes back.
                handTipWindow?.let {
                    it.textView?.setText("")
                    it.dismiss()
                }
                handTipWindow = null
                handNoticeTask?.cancel()
                handButton.setBackgroundResource(R.drawable.class_room_hand)
            }
        }
    }

    /**
     * 更新举手可见性
     */
    private fun updateHandVisibility() {
        handButton.setVisibility(if (handEnabled) View.VISIBLE else View.GONE)
    }

    /**
     * 更新名单可见性
     */
    private fun updateRosterVisibility() {
        // Visible for assistants, lecturers, roomType 1 or when canManageRoster is set; hidden
        // otherwise.
        val visibility = if (identity == RoomIdentity.ASSISTANT
                || identity == RoomIdentity.LECTURER
                || roomType == 1 || canManageRoster)
            View.VISIBLE
        else
            View.GONE

        rosterCheckBox.setVisibility(visibility)
    }

    /**
     * Does nothing until handTimeoutTask exists, that is, until a student has touched the hand
     * button. Otherwise it stops the timeout, hides the tip, sends onHand(false) and resets the
     * background; listener must be non-null.
     */
    fun cancelHand() {
        if (handTimeoutTask != null) {
            this.handTimeoutTask?.cancel()
            showHandTip(false)
            this.listener!!.onHand(handButton, false)
            handButton.setBackgroundResource(R.drawable.class_room_hand)
        }
    }

    /**
     * Events reach the listener only when one is set, but the analytics tracking call at the end
     * runs for every click.
     */
    fun onViewClick(clickView: View) {
        val listener = this.listener
        if (listener != null) {
            when (clickView.id) {
                // The add-member button toggles the share panel open and closed.
                R.id.meeting_add_member -> if (meetingShareView.visibility == View.GONE) {
                    meetingShareView.visibility = View.VISIBLE
                } else {
                    meetingShareView.visibility = View.GONE
                }

                // Both color views call onColor, passing true only in pen mode.
                R.id.class_in_room_drawing_text_color, R.id.class_in_room_drawing_pen_color ->
                    listener.onColor(drawingType === ClassRoomToolMenuDrawingType.PEN)
                // Each share target passes its own channel key, then closes the panel and unchecks
                // the add-member button.
                R.id.share_message_icon -> {
                    this.listener?.onAddMeetingMember("sms")
                    meetingShareView.visibility = View.GONE
                    addMemberCheckBox.isChecked = false
                }
                R.id.share_wechat_icon -> {
                    this.listener?.onAddMeetingMember("wxsession")
                    meetingShareView.visibility = View.GONE
                    addMemberCheckBox.isChecked = false
                }
                R.id.share_classin_icon -> {
                    this.listener?.onAddMeetingMember("classin")
                    meetingShareView.visibility = View.GONE
                    addMemberCheckBox.isChecked = false
                }
                // The pen icon toggles the tool menu. Before the menu opens, the listener is asked
                // to hide its color window; the menu is placed 60 dp left of and 60 dp below the
                // icon, converted to pixels.
                R.id.class_in_room_drawing_pen -> {
                    if (toolMenuWindow.isShowing) {
                        toolMenuWindow.dismiss()
                    } else {
                        this.listener?.onHideColorWindow()
                        this.toolMenuWindow.showAt(
                                clickView, 1, 4,
                                -ScreenUtil.dip2Px(60),
                                ScreenUtil.dip2Px(60))
                    }
                }
                R.id.class_in_room_drawing_delete -> {
                    listener.onDelete()
                }
                R.id.setting_iv -> {
                    listener.onSetting(settingCheckBox)
                }
                R.id.cl_scale -> {
                    listener.onScaleReset()
                }
                R.id.chat_iv -> {
                    listener.onSession(chatCheckBox)
                }
                R.id.roster_iv -> {
                    listener.onRoster(rosterCheckBox)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
    }

    /**
     * View.post runs the update on the UI thread after any pending layout work.
     */
    public fun refreshHandButton() {

        handButton.post { this.updateHandVisibility() }
    }

    public fun refreshRosterButton() {
        // Like refreshHandButton, this runs on the UI thread; set identity, roomType or
        // canManageRoster first.
        rosterCheckBox!!.post { this.updateRosterVisibility() }
    }

    /**
     * Tool menu callbacks are passed straight to the listener and do nothing while it is null.
     */
    override fun onOpenCamera() {
        this.listener?.onCamera()
    }

    override fun onOpenCloudDisk() {
        this.listener?.onCloud()
    }

    override fun onOpenScreenShared() {
        this.listener?.onScreenShared()
    }

    /**
     * Each of the four known modes sets the pen icon image and shows at most one of the pen color,
     * text color or delete views. Those four modes need a non-null listener for onIsPen. Any mode
     * is then stored and reported through onCurrentOperate.
     */
    override fun onDrawingTypeChange(drawingType: ClassRoomToolMenuDrawingType) {

        if (drawingType == ClassRoomToolMenuDrawingType.PEN) {
            this.penIcon.setImageResource(R.drawable.class_room_drawing_pen)
            this.penColorView.setVisibility(View.VISIBLE)
            this.deleteIcon.setVisibility(View.GONE)
            this.textColorView.setVisibility(View.GONE)
            this.listener!!.onIsPen(true)
        } else if (drawingType == ClassRoomToolMenuDrawingType.TEXT) {
            this.penIcon.setImageResource(R.drawable.class_room_drawing_text)
            this.penColorView.setVisibility(View.GONE)
            this.deleteIcon.setVisibility(View.GONE)
            this.textColorView.setVisibility(View.VISIBLE)
            this.listener!!.onIsPen(false)
        } else if (drawingType == ClassRoomToolMenuDrawingType.SELECT) {
            this.penIcon.setImageResource(R.drawable.class_room_drawing_choice)
            this.penColorView.setVisibility(View.GONE)
            this.deleteIcon.setVisibility(View.VISIBLE)
            this.textColorView.setVisibility(View.GONE)
            this.listener!!.onIsPen(false)
        } else if (drawingType == ClassRoomToolMenuDrawingType.CLICK) {
            this.penIcon.setImageResource(R.drawable.class_room_drawing_document_operate)
            this.penColorView.setVisibility(View.GONE)
            this.deleteIcon.setVisibility(View.GONE)
            this.textColorView.setVisibility(View.GONE)
            this.listener!!.onIsPen(false)
        }

        this.drawingType = drawingType
        this.listener?.onCurrentOperate(drawingType)
    }

    /**
     * Passed to the listener; does nothing when none is set.
     */
    override fun onSaveDrawingView() {
        listener?.let {
            it.onOpenSaveEdbWindow()
        }
    }

    /**
     * Callbacks the host supplies. onHand gets true when a student presses the hand button and
     * false from cancelHand.
     */
    interface RightMenuListener {
        fun onCurrentOperate(drawingType: ClassRoomToolMenuDrawingType)

        fun onIsPen(isPen: Boolean)

        fun onClickMenu()

        fun onHideColorWindow()

        fun onDelete()

        fun onColor(pen: Boolean)

        fun onHand(v: View, isSD: Boolean)

        fun onScreenShared()

        fun onScaleReset()

        fun onOpenSaveEdbWindow()

        fun onSetting(view: CheckBox)

        fun onSession(view: CheckBox)

        fun onRoster(view: CheckBox)

        fun onAddMeetingMember(type: String)

        fun initTabPager(sessionChatLayout: LinearLayout)

        fun onCamera()

        fun onCloud()
    }

}
