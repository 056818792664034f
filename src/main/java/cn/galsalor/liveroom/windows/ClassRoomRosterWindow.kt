/*
 * Shows the classroom roster as an anchored popup window and turns taps on it into commands on the
 * live room controller. The constructor inflates the layout and wires a RecyclerView to a
 * RosterAdapter. It routes each row's child-view clicks through a permission guard to a controller
 * call, and shows the toolbar bars that match the caller's identity. refreshRosterData reads the
 * controller on the calling thread, starting on an IO coroutine from init, and posts each view
 * update as a separate Main coroutine. The identity and role fields start from the constructor and
 * are overwritten by each refresh; the click handlers and canManage read them later.
 * selectedMember carries the tapped row to the kick-out dialog.
 */
package cn.galsalor.liveroom.windows

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.classroom.share.SkinHolder
import app.live.ui.AnchoredPopupWindow
import app.live.ui.ListDividerDecoration

import cn.galsalor.common.util.DateTimeUtil
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.common.wrapper.EOPref
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.adapter.RosterAdapter
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.loader.ClassInMedialLoader
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.storage.database.entity.school.ClassEntity

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @description: 花名册浮层
 */
class ClassRoomRosterWindow(private val context: Context,width:Int, height:Int,lessonId:Long, schoolId:Long, courseId:Long,
                            private var identity: Int, private var role:Int, internal val loginId:Long, private val classEntity:ClassEntity?):
    AnchoredPopupWindow(){
    /**
     * Gives the 30 ms haptic pulse that each accepted action fires before it sends its command.
     */
    val vibrator: Vibrator = context.getSystemService(android.content.Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Taken at the end of init from the first entry of the class's userSettings; it falls back to
     * 0 when that list is null or empty.
     */
    internal var maxSetNum = 0

    /**
     * Set on every row child click, before the branch on the view id; the kick-out dialog's
     * confirm button reads it, and it keeps its value after the dialog closes.
     */
    private var selectedMember: RoomMemberEntity? = null

    /**
     * Built on first access, which happens through removeSeekBar or an explicit show, so the
     * dialog's views exist only after that point.
     */
    private val removeDialog by lazy {
        MaterialDialog(context).customView(R.layout.custom_dialog_remove_classroom, noVerticalPadding = true).apply {
            view.setBackgroundResource(R.color.color_2e3037)
            findViewById<ImageView>(R.id.iv_close_window).setOnClickListener {
                dismiss()
            }
            findViewById<Button>(R.id.remove_member_confirm_btn).setOnClickListener {
                // Kicks out the stored member for the slider's minute count times 60, so a
                // progress of 5 sends 300; with no selected member nothing is sent, but the dialog
                // still closes.
                RoomBasicCompat.withController { lrc ->
                    selectedMember?.run {
                        lrc.kickOutUser(memberUid, 1,removeSeekBar.progress*60) { }
                    }

                }
                dismiss()
            }
        }
    }

    /**
     * Reading this lazy property also forces removeDialog to be built; its listener keeps the hint
     * text in step with the slider.
     */
    private val removeSeekBar: SeekBar by lazy {
        removeDialog.findViewById<SeekBar>(R.id.sb_dialog_remove_time).apply {
            setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // A progress of 0 shows the one-time hint; any positive value is formatted
                    // into the minutes hint.
                    if (progress>0) {
                        getRemoveHintView().text=this@ClassRoomRosterWindow.context.getString(R.string.class_room_remove_room,progress)
                    }else{
                        getRemoveHintView().text=this@ClassRoomRosterWindow.context.getString(R.string.class_room_remove_room_one_time)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        }
    }

    private val removeHintTextView:TextView by lazy {
        removeDialog.findViewById<TextView>(R.id.tv_dialog_remove_hint)
    }

    /**
     * Shared accessor for the lazily looked-up hint view, used by the slider listener and the
     * kick-out branch.
     */
    private fun getRemoveHintView():TextView{
        return removeHintTextView
    }

    private val tvTeacher: TextView
    private val tvHelpTeacher: TextView
    private val tvStudent: TextView
    private val tvHand: TextView
    private val rosterList: RecyclerView
    private val llMain: LinearLayout
    private val llHelp: LinearLayout
    val rosterAdapter: RosterAdapter
    private var allRefreshView: ImageView
    private var mainMuteView: ImageView
    private var mainDownView:ImageView
    internal var helpDownView:ImageView
    internal var helpMuteView: ImageView
    private var helpCameraView: ImageView
    /**
     * Must be assigned before the all_refresh button is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recoverPosListener: OnRecoverPosListener
     init {
        // Inflated with no parent; the inner root_layout later gets the constructor's width and
        // height, while the window itself wraps its content.
        val anchor = LayoutInflater.from(context).inflate(R.layout.class_room_roster_window_layout, null)
        contentView = anchor
        // The window takes no focus and does not react to touches outside it; a transparent
        // ColorDrawable is set as its background.
        isFocusable = false
        isOutsideTouchable=false
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawable(ColorDrawable(0))
        val rootView = contentView.findViewById<LinearLayout>(R.id.root_layout)
        val layoutParams = rootView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        rootView.layoutParams = layoutParams
        tvTeacher = contentView.findViewById<TextView>(R.id.tv_teacher)
        tvHelpTeacher = contentView.findViewById<TextView>(R.id.tv_help_teacher)
        tvStudent = contentView.findViewById<TextView>(R.id.tv_student)
        tvHand = contentView.findViewById<TextView>(R.id.tv_hand)
        rosterList = contentView.findViewById<RecyclerView>(R.id.roster_lv)
        llMain = contentView.findViewById<LinearLayout>(R.id.ll_main_operator)
        llHelp = contentView.findViewById<LinearLayout>(R.id.ll_help_view)
        val tvRemoveHint = contentView.findViewById<TextView>(R.id.tv_remove_hint)
        rosterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rosterList.addItemDecoration(ListDividerDecoration(context, 1))
        //关闭列表增加or删除的动画
        rosterList.itemAnimator = null
        rosterAdapter = RosterAdapter(identity,role)
        // Each branch checks its permission first, then vibrates and, for most actions, disables
        // the tapped view so that a repeated tap cannot resend the command.
        rosterAdapter.setOnItemChildClickListener { adapter, view, position ->
            val currentItem:RoomMemberEntity = adapter.getItem(position) as RoomMemberEntity
            selectedMember = currentItem
            when(view.id){
                //踢人
                R.id.roster_remove_iv -> {
                    // Kick-out skips canManage; it needs only an online member who is not one of
                    // the adapter's managers.
                    if (!currentItem.isOnline || rosterAdapter.isManagerOf(currentItem)) return@setOnItemChildClickListener
                    if (currentItem.role==1){//班级管理者不能被踢出
                          return@setOnItemChildClickListener
                    }
                    vibrator.vibrate(30)
                    // With no class entity the dialog never opens, because the remaining time
                    // cannot be computed.
                    classEntity?.run {
                        //课程剩余时间
                        val duration = prelectTimeLength - (NetworkTime.getInstance().intCurrentNetworkTime - startTime.toInt())
                        val maxMinTime = DateTimeUtil.timeLengthChange(duration, 1)
                        removeSeekBar.max=maxMinTime
                        //默认5分钟
                        if (maxMinTime>5) {
                            removeSeekBar.progress=5
                            getRemoveHintView().text=context.getString(R.string.class_room_remove_room,5)
                        }else{
                            removeSeekBar.progress=0
                            getRemoveHintView().text=context.getString(R.string.class_room_remove_room_one_time)
                        }
                        removeDialog.show()
                    }
                }

                //下台
                R.id.roster_stage_iv -> {
                    // canManage decides who may act; members the adapter reports as managers are
                    // always left alone.
                    if (!canManage(currentItem)||rosterAdapter.isManagerOf(currentItem)) return@setOnItemChildClickListener
                    vibrator.vibrate(30)
                    view.isEnabled = false
                    RoomBasicCompat.withInstance {
                        it.liveRoomController.kickOutFromStage(currentItem.memberUid,true)
                    }
                }
                //禁言
                R.id.roster_chat_banned -> {
                    if (!canManage(currentItem)||rosterAdapter.isManagerOf(currentItem)) return@setOnItemChildClickListener
                    vibrator.vibrate(30)
                    view.isEnabled = false
                    RoomBasicCompat.withInstance {
                        // Uses the same controller call as the mic branch, but with 1 as the first
                        // argument where that branch passes 0.
                        it.liveRoomController.muteUserForBoardChance(1 , currentItem.memberUid)
                    }
                }
                //静音
                R.id.roster_mic_iv -> {
                    if (!canManage(currentItem)||rosterAdapter.isManagerOf(currentItem)) return@setOnItemChildClickListener
                        // The mic command is sent only for members who are on stage; taps on other
                        // rows do nothing.
                        if (currentItem.isOnStage) {
                            vibrator.vibrate(30)
                            view.isEnabled = false
                            RoomBasicCompat.withInstance {
                                it.liveRoomController.muteUserForBoardChance(0, currentItem.memberUid)
                            }
                        }

                }
                //抢答器授权
                R.id.roster_authorized_iv -> {
                    if (!canManage(currentItem)||rosterAdapter.isManagerOf(currentItem)) return@setOnItemChildClickListener
                    if (currentItem.isOnStage) {
                        vibrator.vibrate(30)
                        view.isEnabled = false
                        RoomBasicCompat.withInstance {
                            it.liveRoomController.responderPresent(currentItem.memberUid)
                        }
                    }

                }
                //奖杯按钮
                R.id.roster_award -> {
                    // Only the lecturer and assistant identities can award; a class manager's role
                    // of 1 does not grant this, unlike in canManage.
                    if (identity!=RoomIdentity.LECTURER.value&&identity!=RoomIdentity.ASSISTANT.value) return@setOnItemChildClickListener
                    if (!rosterAdapter.isManagerOf(currentItem)) {
                        if (currentItem.isOnStage) {
                            vibrator.vibrate(30)
                            view.isEnabled = false
                            RoomBasicCompat.withInstance {
                                it.liveRoomController.awardStudent(currentItem.memberUid, 1, 1)
                            }
                        }

                    }
                }
            }
        }
        rosterList.adapter = rosterAdapter
        // Student and auditor identities get no operation bars. The assistant sees both bars, and
        // the lecturer sees only the main bar. Any other identity keeps the layout's default
        // visibility.
        if (identity==RoomIdentity.STUDENT.value||identity==RoomIdentity.AUDITOR.value) {
            llMain.visibility=View.GONE
            llHelp.visibility=View.GONE
            tvRemoveHint.visibility=View.GONE
        }else if (identity==RoomIdentity.ASSISTANT.value){
            tvRemoveHint.visibility=View.VISIBLE
            llMain.visibility=View.VISIBLE
            llHelp.visibility=View.VISIBLE
            setAdapterFlag(SkinHolder.isMoveStudentOut2())
        }else if (identity==RoomIdentity.LECTURER.value){
            tvRemoveHint.visibility=View.VISIBLE
            llMain.visibility=View.VISIBLE
            llHelp.visibility=View.GONE
            setAdapterFlag(SkinHolder.isMoveStudentOut2())
        }

        // These lookups run whatever the visibility of the bars, so all six views exist for the
        // listeners below.
        allRefreshView = llMain.findViewById(R.id.all_refresh)
        mainMuteView = llMain.findViewById(R.id.main_mute_view)
        mainDownView=llMain.findViewById(R.id.main_down_view)
        helpDownView=llHelp.findViewById(R.id.help_down_view)
        helpMuteView = llHelp.findViewById(R.id.help_mute_view)
        helpCameraView=llHelp.findViewById(R.id.help_camera_view)
        //全部刷新
        allRefreshView.setOnClickListener{
            // Hands the reset back to the host through the listener.
            recoverPosListener.onOperateRecoverPos()
        }
        //全体禁麦
        mainMuteView.setOnClickListener {
            //教师身份与管理员可进行全员禁麦
            if (RoomIdentity.Companion.valueOf(identity)==RoomIdentity.ASSISTANT||RoomIdentity.Companion.valueOf(identity)==RoomIdentity.LECTURER||role==1) {
                vibrator.vibrate(30)
                RoomBasicCompat.withInstance {
                    // Passes true when at least one member in awardRoomMembers is unmuted, and
                    // false when all are muted or the list is empty.
                    it.liveRoomController.operationAllStudentsMic(it.liveRoomController.awardRoomMembers.any { m -> !m.isMute })
                }
            }
        }
        //全员下台
        mainDownView.setOnClickListener {
            //教师和助教与管理员可以全员下台
            if (RoomIdentity.Companion.valueOf(identity)==RoomIdentity.ASSISTANT||RoomIdentity.Companion.valueOf(identity)==RoomIdentity.LECTURER||role==1) {
                vibrator.vibrate(30)
                RoomBasicCompat.withInstance {
                    it.liveRoomController.kickAllOnStage()
                }
            }
        }

        //授权助教全员下台
        helpDownView.setOnClickListener {
            vibrator.vibrate(30)
            // The assistant-only toggle disables the button, then ends the running down-all when
            // isAssistantRunning is set, or starts it otherwise.
            if (identity==RoomIdentity.ASSISTANT.value) {
                helpDownView.isEnabled = false
                RoomBasicCompat.withInstance {
                    if (it.roomBasicInfo.isAssistantRunning) {
                        it.liveRoomController.assistantDownAll()
                    } else {
                        it.liveRoomController.startAssistantDownAll()
                    }
                }
            }

        }

        //助教禁言全体
        helpMuteView.setOnClickListener { }

        // Any language setting containing "en" shrinks the hand-raise label to 10sp.
        if (EOPref.getKeySetLanguage().contains("en")){
            tvHand.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f)
        }
        //拉取名单
        GlobalScope.launch(Dispatchers.IO) {
            refreshRosterData()
        }

        RoomBasicCompat.withInstance {
            maxSetNum = if (it.classInfo.userSettings.isNullOrEmpty()){
                0
            }else{
                it.classInfo.userSettings!![0].maxSetNum
            }
        }
    }

    /**
     * Lecturers and assistants may manage anyone; a class manager with role 1 may manage everyone
     * except themselves, so role 1 and a memberUid equal to loginId gives false.
     */
    private fun canManage(entity: RoomMemberEntity) =
        (identity == RoomIdentity.LECTURER.value)
                || (identity == RoomIdentity.ASSISTANT.value)
                || (role == 1 && entity.memberUid!= loginId)

    /**
     * Sets the adapter's management flag and rebinds every row so the change shows at once.
     */
    private fun setAdapterFlag(flag: Boolean) {
        rosterAdapter.apply {
            canManageRoster = flag
            notifyDataSetChanged()
        }
    }

    /**
     * Reads all controller state on the caller's thread and hands each view update to its own Main
     * coroutine, because the initial call comes from an IO thread.
     */
    fun refreshRosterData()  {
        RoomBasicCompat.withInstance {
            val loginMember= it.liveRoomController.getRoomMember(loginId)
            if(loginMember!=null){
                // Overwrites the constructor's identity and role, so later permission checks use
                // the controller's current record for the logged-in user.
                identity= loginMember.identity
                role=loginMember.role
                GlobalScope.launch(Dispatchers.Main) {
                    updateGroupManager(loginMember)
                }
            }

            GlobalScope.launch (Dispatchers.Main){
                // The main mute icon shows the room-wide mute state.
                ClassInMedialLoader.getInstance().displayIcon(mainMuteView,if (it.roomBasicInfo.isMute) R.drawable.class_room_roster_mute_ed else R.drawable.class_room_roster_mute)
            }
            val teacher = it.liveRoomController.getTeacher()
            GlobalScope.launch(Dispatchers.Main) {
                updateTeacher(teacher)
            }
            val assistant = it.liveRoomController.getAssistant()
            GlobalScope.launch(Dispatchers.Main) {
                updateAssistant(assistant)
            }
            val list=ArrayList<RoomMemberEntity>()
            it.liveRoomController.roomMembers.forEach(){
                // Only members whose identity is STUDENT go into the list; teacher and assistant
                // are shown separately in the header.
                if(it.identity==RoomIdentity.STUDENT.value.toInt()){
                    list.add(it)
                }
            }
            //学生列表排序
            val newList = list.sortedByDescending { it.isOnline }.sortedByDescending { it.isOnStage }.toMutableList()
            GlobalScope.launch(Dispatchers.Main) {
                updateAdapter(newList)
            }
            GlobalScope.launch(Dispatchers.Main) {
                updateTitleBar(newList)
            }
        }
    }

    /**
     * This only ever shows the main bar; it never hides the bar when the role changes away from 1.
     */
    private fun updateGroupManager(member: RoomMemberEntity) {
        //班级管理者显示全员操作栏
        if (member.role == 1) {
            llMain.visibility = View.VISIBLE
        }
    }

    private fun updateTeacher(teacher: RoomMemberEntity?) {
        // A null member or an offline one clears the selected state.
        tvTeacher.isSelected = teacher?.isOnline == true
    }

    private fun updateAssistant(assistant: RoomMemberEntity?) {
        tvHelpTeacher.isSelected = assistant?.isOnline == true
    }

    private fun updateAdapter(list: MutableList<RoomMemberEntity>) {
        rosterAdapter.setList(list)
    }

    private fun updateTitleBar(list: List<RoomMemberEntity>) {
        // The header shows the student count, which excludes the teacher and the assistant.
        tvStudent.text = list.size.toString()
    }


    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Implemented by the host and called when all_refresh is tapped.
     */
    interface OnRecoverPosListener{
        //恢复位置
        fun onOperateRecoverPos()
    }
}
