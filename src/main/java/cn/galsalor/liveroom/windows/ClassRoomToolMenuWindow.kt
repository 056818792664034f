/*
 * A popup tool menu for a classroom whiteboard. It inflates a layout holding four image buttons
 * and a radio group of drawing modes, and sends each tap to one optional
 * ClassRoomToolMenuListener. The constructor runs initViews before bindClickListeners, because the
 * lateinit views must be assigned before listeners are attached to them. Each showAt works out the
 * save button's visibility again from the current member's identity and role, the room's group id
 * and meeting mode. It then sizes the icon padding by how many of the four buttons are still
 * visible.
 */
package cn.galsalor.liveroom.windows

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import app.live.ui.AnchoredPopupWindow
import app.classroom.video.VideoController
import app.classroom.video.ViewRegistry
import cn.galsalor.common.util.ScreenUtil
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ClassRoomToolMenuWindow(context: Context) : AnchoredPopupWindow(context), View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * 保存
     */
    lateinit var saveIv:ImageView
    /**
     * 摄像头
     */
    lateinit var cameraIv:ImageView
    /**
     * 共享屏幕
     */
    lateinit var sharedIv: ImageView
    /**
     * 云盘
     */
    lateinit var cloudDiskIv:ImageView
    /**
     * 单选按钮
     */
    lateinit var radioGroup:RadioGroup
    /**
     * 画笔
     */
    lateinit var penRb:RadioButton
    /**
     * 文本
     */
    lateinit var textRb:RadioButton
    /**
     * 选择
     */
    lateinit var selectRb:RadioButton
    /**
     * 点击
     */
    lateinit var clickRb:RadioButton
    /**
     * 监听
     */
    var listener:ClassRoomToolMenuListener?=null
    /**
     * Pixel paddings converted from 15, 10 and 5 dp with the display metrics. showAt picks one of
     * them according to how many buttons are visible.
     */
    private val paddingLarge = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15f,context.resources.displayMetrics).toInt()
    private val paddingMedium = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10f,context.resources.displayMetrics).toInt()
    private val paddingSmall = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5f,context.resources.displayMetrics).toInt()


    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.cm_tool_menu_window,null)
        width = ScreenUtil.dip2Px(200)
        height = ScreenUtil.dip2Px(130)
        // With focus and outside touch both off, a tap outside the popup does not close it. The
        // only dismiss in this class is the one inside notifyListener.
        isFocusable = false
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 初始化view
        initViews()
        // Must follow initViews, or the lateinit fields throw on access. Because of this order,
        // the default pen check in initViews happens before any change listener exists, so it
        // neither dismisses the window nor notifies anyone.
        bindClickListeners()
    }

    fun bindClickListeners() {
        saveIv.setOnClickListener(this)
        cameraIv.setOnClickListener(this)
        sharedIv.setOnClickListener(this)
        cloudDiskIv.setOnClickListener(this)
        radioGroup.setOnCheckedChangeListener(this)
    }

    override fun showAt(anchor: View, x: Int, y: Int, dirs: Int, flags: Int) {
        super.showAt(anchor, x, y, dirs, flags)
        // The visibility and padding work runs inside this callback, after the popup has already
        // been shown.
        RoomBasicCompat.acceptInstance {
            val roomId = it.liveRoomController.groupId
            val roomMember = it.liveRoomController.getRoomMember(AccountUtils.getCurrentLoginId())
            // 分组中（groupId不为0）role为1的学生、助教和老师显示保存按钮
            if (roomId!=0){
                var flag = false
                if (roomMember!=null) {
                    // The student test maps identity through RoomIdentity.valueOf, while the other
                    // two compare the raw value. For example, a student with role 1 sets flag, but
                    // a student with role 2 does not.
                    if ((RoomIdentity.valueOf(roomMember.identity.toByte()) == RoomIdentity.STUDENT && roomMember.role == 1) || (roomMember.identity==RoomIdentity.ASSISTANT.value)||(roomMember.identity==RoomIdentity.LECTURER.value)) {
                        flag = true
                    }
                }
                if (flag){
                    saveIv.visibility = View.VISIBLE
                }else{
                    // The GONE assignment after this call overrides whatever updateSaveVisibility
                    // set. So in a group, a member without flag always ends up with the save icon
                    // hidden, whatever the meeting mode.
                    updateSaveVisibility(roomMember)
                    saveIv.visibility = View.GONE
                }
            }else{
                // With groupId 0 the save icon shows for an assistant or a lecturer, or for anyone
                // in meeting mode. A null member sees it only in meeting mode.
                updateSaveVisibility(roomMember)
            }
            val views = arrayOf(saveIv,cameraIv,sharedIv,cloudDiskIv)
            val filterViews = views.filter { it.visibility== View.VISIBLE }
            // 去除不显示后再根据数量动态调整padding
            val padding = when (filterViews.size) {
                1->paddingLarge
                2->paddingLarge
                3->paddingMedium
                4->paddingSmall
                else->0
            }
            // Padding is applied to hidden icons as well; a GONE view takes no space, so this only
            // matters once it becomes visible again.
            views.forEach { view->
                view.setPadding(padding,padding,padding,padding)
            }
        }
    }


    companion object{
        /**
         * This is an extension on the window declared in the companion, so saveIv here refers to
         * the receiver's field.
         */
        fun ClassRoomToolMenuWindow.updateSaveVisibility(roomMember: RoomMemberEntity?) {
            // 助教、老师或会议模式下显示保存按钮
            saveIv.visibility = if ((roomMember!=null && ((roomMember.identity == RoomIdentity.ASSISTANT.value) || (roomMember.identity == RoomIdentity.LECTURER.value))) || AppUtils.isMeeting()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 选中不同的的绘制模式
     * @param classRoomToolMenuDrawingType ClassRoomToolMenuDrawingType
     */
    fun selectDrawingType(classRoomToolMenuDrawingType: ClassRoomToolMenuDrawingType) {
        // RadioGroup.check fires onCheckedChanged, so a call made in code also dismisses the popup
        // and notifies the listener, as long as one is set. Checking the button that is already
        // checked fires nothing.
        when(classRoomToolMenuDrawingType){
            ClassRoomToolMenuDrawingType.PEN->{
                radioGroup.check(penRb.id)
            }
            ClassRoomToolMenuDrawingType.TEXT->{
                radioGroup.check(textRb.id)
            }
            ClassRoomToolMenuDrawingType.SELECT->{
                radioGroup.check(selectRb.id)
            }
            ClassRoomToolMenuDrawingType.CLICK->{
                radioGroup.check(clickRb.id)
            }
        }
    }

    /**
     * 监听接口
     */
    interface ClassRoomToolMenuListener{
        /**
         * 修改绘制模式
         * @param type ClassRoomToolMenuDrawingType 画笔模式
         */
        fun onDrawingTypeChange(type: ClassRoomToolMenuDrawingType)

        /**
         * 打开摄像头
         */
        fun onOpenCamera()

        /**
         * 打开共享屏幕
         */
        fun onOpenScreenShared()

        /**
         * 打开云盘
         */
        fun onOpenCloudDisk()

        /**
         * 保存白板等操作
         */
        fun onSaveDrawingView()
    }

    /**
     * 绘制类型
     */
    enum class ClassRoomToolMenuDrawingType {
        /**
         * 画笔
         */
        PEN,
        /**
         * 文本
         */
        TEXT,
        /**
         * 选择
         */
        SELECT,
        /**
         * 点
         */
        CLICK
    }


    /**
     * 初始化view
     */
    fun initViews() {
        saveIv = contentView.findViewById(R.id.cm_tool_menu_save_iv)
        sharedIv = contentView.findViewById(R.id.cm_tool_menu_shared_iv)
        cameraIv = contentView.findViewById(R.id.cm_tool_menu_camera_iv)
        cloudDiskIv = contentView.findViewById(R.id.cm_tool_menu_cloud_disk_iv)
        radioGroup = contentView.findViewById(R.id.cm_tool_menu_rg)
        penRb = contentView.findViewById(R.id.cm_tool_menu_pen_rb)
        textRb = contentView.findViewById(R.id.cm_tool_menu_text_rb)
        selectRb = contentView.findViewById(R.id.cm_tool_menu_select_rb)
        clickRb = contentView.findViewById(R.id.cm_tool_menu_click_rb)
        // Pen is the default mode. This runs before the change listener is bound, so it triggers
        // no callback.
        radioGroup.check(R.id.cm_tool_menu_pen_rb)
        // 游客隐藏云盘
        if (AccountUtils.isGuest()){
            cloudDiskIv.visibility = View.GONE
        }
    }

    /**
     * 有监听时关闭弹窗并通知监听
     * @param action ClassRoomToolMenuListener.() -> Unit
     */
    fun notifyListener(action: ClassRoomToolMenuListener.() -> Unit){
        // The property is copied to a local so it can be smart-cast. The window is dismissed
        // before the action runs, and with no listener set a tap neither closes the popup nor
        // reports anything.
        val listener = listener
        if (listener!=null){
            dismiss()
            listener.action()
        }
    }

    /**
     * radiogroup选中状态值改变时
     * @param group RadioGroup? 组
     * @param checkedId Int 选中id
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Ids not matched here do nothing, but the analytics call below still runs for every
        // change.
        when (checkedId) {
            // 画笔
            R.id.cm_tool_menu_pen_rb -> {
                notifyListener {
                    onDrawingTypeChange(ClassRoomToolMenuDrawingType.PEN)
                }
            }
            // 文本
            R.id.cm_tool_menu_text_rb -> {
                notifyListener {
                    onDrawingTypeChange(ClassRoomToolMenuDrawingType.TEXT)
                }
            }
            // 选择
            R.id.cm_tool_menu_select_rb -> {
                notifyListener {
                    onDrawingTypeChange(ClassRoomToolMenuDrawingType.SELECT)
                }
            }
            // 点击
            R.id.cm_tool_menu_click_rb -> {
                notifyListener {
                    onDrawingTypeChange(ClassRoomToolMenuDrawingType.CLICK)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }

    /**
     * 点击事件
     * @param v View? view
     */
    override fun onClick(v: View?) {
        // A null view matches no branch, and it is still passed on to trackViewOnClick.
        when (v?.id) {
            // 保存
            R.id.cm_tool_menu_save_iv -> {
                notifyListener {
                    onSaveDrawingView()
                }
            }
            // 摄像头
            R.id.cm_tool_menu_camera_iv -> {
                notifyListener {
                    onOpenCamera()
                }

            }
            // 云盘
            R.id.cm_tool_menu_cloud_disk_iv -> {
                notifyListener {
                    onOpenCloudDisk()
                }

            }
            // 共享屏幕，正在共享时不再打开
            R.id.cm_tool_menu_shared_iv -> {
                // The sharing check sits inside the lambda, so the popup is dismissed even when
                // sharing is already under way and the callback is skipped. If no VideoController
                // is registered, the null result is not true, so the screen share is opened.
                notifyListener {
                    if (ViewRegistry.InstanceHolder.instance.findInstance(VideoController::class.java)?.isSharing != true){
                        onOpenScreenShared()
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
