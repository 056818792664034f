/*
 * Renders each RoomMemberEntity as a roster row, choosing an icon for each control from the
 * member's state: microphone, board authorization, camera, stage, client type, chat ban, removal,
 * raised hand and awards. Offline members get the class_room_roaster_noline drawable in every icon
 * slot. isManagerOf picks the greyed "not" variants, and its answer depends on isGrouping and
 * groupId. These are read from the RoomBasicCompat controller when the adapter is created and
 * again before each setDiffNewData, so rebinds use the current grouping. isManagerOf never looks
 * at its item, so one bind pass gives the same answer for every row.
 */
package cn.galsalor.liveroom.adapter

import android.widget.ImageView
import app.evaluate.adapter.MemberDiffCallback
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.entity.RoomBasicCompat
import cn.galsalor.loader.ClassInMedialLoader
import cn.galsalor.protocol.basic.ClientType
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 教室内的名单Adapter
 *
 * @property identity 当前用户身份
 * @property role 当前用户角色
 */
class RosterAdapter(val identity: Int, var role: Int) : BaseQuickAdapter<RoomMemberEntity, BaseViewHolder>(
    R.layout.class_room_roster_item_layout, mutableListOf<RoomMemberEntity>()) {

    //管理分组权限
    var canManageRoster:Boolean = false
    //当前角色是否在分组中
    var isGrouping:Boolean = false
    //当前学生的组ID
    var groupId:Int = 0

    init {
        // Taps on these six views go to the adapter's child click listener. The camera, hand-up
        // and award-count icons are not registered, so they do not report taps this way.
        addChildClickViewIds(R.id.roster_remove_iv, R.id.roster_chat_banned, R.id.roster_mic_iv, R.id.roster_authorized_iv, R.id.roster_award, R.id.roster_stage_iv)
        // A diff callback must be set before setDiffNewData can compare the old and new member
        // lists.
        setDiffCallback(MemberDiffCallback())
        // Sets the initial grouping state so that the first convert calls can already evaluate
        // isManagerOf.
        checkIsMainRoom()
    }

    /**
     * 绑定名单成员条目
     *
     * @param holder helper
     * @param item item
     */
    override fun convert(holder: BaseViewHolder, item: RoomMemberEntity) {
        holder.setText(R.id.tv_nickname, item.titleName)
        // Microphone icon. The manager branch and the off-stage branch use the same mapping. Only
        // on-stage members can get the "ing" or "ban" icons. Example: online, not managed, on
        // stage, microphone enabled and muted gives voice_ban; the same member unmuted gives
        // voice_ing.
        ClassInMedialLoader.getInstance().displayIcon(holder.getView(R.id.roster_mic_iv),
            when {
                item.isOnline -> {
                    when {
                        isManagerOf(item) -> if (!item.isEnableMicrophone) {
                            R.drawable.class_room_roster_voice
                        } else {
                            R.drawable.class_room_roster_voice_normal
                        }
                        item.isOnStage -> if (item.isEnableMicrophone) {
                            if (item.isMute) {
                                R.drawable.class_room_roster_voice_ban
                            } else {
                                R.drawable.class_room_roster_voice_ing
                            }
                        } else {
                            R.drawable.class_room_roster_voice
                        }
                        else -> if (!item.isEnableMicrophone) {
                            R.drawable.class_room_roster_voice
                        } else {
                            R.drawable.class_room_roster_voice_normal
                        }
                    }
                }
                else -> R.drawable.class_room_roaster_noline
            }
        )

        ClassInMedialLoader.getInstance().displayIcon(holder.getView(R.id.roster_authorized_iv),
            when {
                item.isOnline -> {
                    when {
                        // A managed member, or any member who is off stage, always shows the
                        // neutral authorization icon. The board-authorized state only shows for
                        // members who are on stage.
                        isManagerOf(item) || !item.isOnStage -> R.drawable.class_room_impower_normal_icon
                        item.isAuthBoard -> R.drawable.class_room_impower_ing_icon
                        else -> R.drawable.class_room_impower_no_icon
                    }
                }
                else -> R.drawable.class_room_roaster_noline
            }
        )

        // Camera icon. As with the microphone, the manager and off-stage branches share a mapping,
        // and only on-stage members with the camera enabled show video_ing.
        ClassInMedialLoader.getInstance().displayIcon(holder.getView(R.id.roster_camera_iv),
            when {
                item.isOnline -> {
                    when {
                        isManagerOf(item) -> {
                            if (!item.isEnableCamera) {
                                R.drawable.class_room_roster_video_disable
                            } else {
                                R.drawable.class_room_roster_video
                            }
                        }
                        item.isOnStage -> {
                            if (item.isEnableCamera) {
                                R.drawable.class_room_roster_video_ing
                            } else {
                                R.drawable.class_room_roster_video_disable
                            }
                        }
                        else -> {
                            if (!item.isEnableCamera) {
                                R.drawable.class_room_roster_video_disable
                            } else {
                                R.drawable.class_room_roster_video
                            }
                        }
                    }
                }
                else -> R.drawable.class_room_roaster_noline
            }
        )

        ClassInMedialLoader.getInstance().displayIcon(holder.getView(R.id.roster_stage_iv),
            when {
                item.isOnline -> {
                    when {
                        // The manager check comes first, so while grouping is active in the main
                        // room the "not" icon hides the member's stage state.
                        isManagerOf(item) -> R.drawable.class_room_roster_up_not
                        item.isOnStage -> R.drawable.class_room_roster_up
                        else -> R.drawable.class_room_roster_up_down
                    }
                }
                else -> R.drawable.class_room_roaster_noline
            }
        )

        ClassInMedialLoader.getInstance().displayIcon(holder.getView(R.id.roster_clientType_iv),
            if (item.isOnline) {
                // Client-type icon. Both Android TV and Android pad use the pad icon, and any type
                // not listed falls back to the offline drawable.
                when (ClientType.valueOf(item.clientType)) {
                    ClientType.IOS_PAD -> R.drawable.cm_roster_ipad
                    // 6：Mac 客户端
                    ClientType.PC_CLIENT -> if (item.clientOSFlag.toInt() == 6) {
                        R.drawable.cm_roster_mac
                    } else {
                        R.drawable.cm_roster_win
                    }
                    ClientType.IOS_MOBILE -> R.drawable.cm_roster_ios
                    ClientType.ANDROID_TV, ClientType.ANDROID_PAD -> R.drawable.cm_roster_pad
                    ClientType.ANDROID_MOBILE -> R.drawable.cm_roster_android
                    else -> R.drawable.class_room_roaster_noline
                }
            } else {
                R.drawable.class_room_roaster_noline
            }
        )


        ClassInMedialLoader.getInstance().displayIcon(holder.getView(R.id.roster_chat_banned),
            when {
                item.isOnline -> {
                    when {
                        isManagerOf(item) -> R.drawable.class_room_roster_chat_not
                        item.isBanned -> R.drawable.class_room_roster_chat_banned
                        else -> R.drawable.class_room_roster_chat
                    }
                }
                else -> R.drawable.class_room_roaster_noline
            }
        )

        ClassInMedialLoader.getInstance().displayIcon(holder.getView(R.id.roster_remove_iv),
            when {
                item.isOnline -> {
                    when {
                        // Members with role 1 always show the disabled remove icon, even when no
                        // grouping is active.
                        isManagerOf(item) || item.role == 1 -> R.drawable.class_room_out_icon_not
                        else -> R.drawable.class_room_out_icon
                    }
                }
                else -> R.drawable.class_room_roaster_noline
            }
        )

        val handUpIv = holder.getView<ImageView>(R.id.roster_hand_up_iv)
        ClassInMedialLoader.getInstance().displayIcon(handUpIv,
            when {
                item.isOnline -> {
                    when {
                        isManagerOf(item) || !item.isHandUp -> R.drawable.class_room_hand_normal_icon
                        else -> R.drawable.class_room_hand_ing
                    }
                }
                else -> R.drawable.class_room_roaster_noline
            }
        )

        // The award count shows as "X" plus the number, for example "X3" when awardNum is 3. The
        // reward icon is greyed when the count is 0.
        if (item.isOnline){
            ClassInMedialLoader.getInstance().displayIcon(holder.getView(R.id.roster_award_dc),
            when {
                isManagerOf(item) || item.awardNum == 0 -> R.drawable.class_room_roster_reward_not
                else -> R.drawable.class_room_roster_reward_normal
            })

            holder.setText(R.id.roaster_tv_number, "X${item.awardNum}")
        }else {
            // Offline rows clear the count text so that a recycled view does not keep the number
            // from the previous member.
            holder.setText(R.id.roaster_tv_number, "")
            ClassInMedialLoader.getInstance().displayIcon(holder.getView(R.id.roster_award_dc),R.drawable.class_room_roaster_noline)
        }


        // The remove button shows only when the viewer is an assistant or lecturer and
        // canManageRoster is true. canManageRoster starts false and is read only during bind, so
        // changing it affects only rows bound afterwards.
        if ((identity == RoomIdentity.ASSISTANT.value || identity == RoomIdentity.LECTURER.value) && canManageRoster){
            holder.setGone(R.id.roster_remove_iv,false)
        }else{
            holder.setGone(R.id.roster_remove_iv,true)
        }

    }

    /**
     *  更新分组状态后设置新的名单数据
     */
    override fun setDiffNewData(list: MutableList<RoomMemberEntity>?, commitCallback: Runnable?) {
        // Grouping state is refreshed before the list goes to the base class, so rows rebound from
        // this diff use the current values of isGrouping and groupId.
        with(RoomBasicCompat.Companion){
            withController { basic ->
                this@RosterAdapter.isGrouping = basic.isGroupingStatus
                this@RosterAdapter.groupId = basic.groupId
            }
        }
        super.setDiffNewData(list, commitCallback)
    }

    /**
     * Performs the same read as setDiffNewData, so callers can refresh the grouping fields without
     * supplying a new list. Rows already shown keep their icons until they are rebound.
     */
    fun checkIsMainRoom(){
        with(RoomBasicCompat.Companion){
            withController { basic ->
                this@RosterAdapter.isGrouping = basic.isGroupingStatus
                this@RosterAdapter.groupId = basic.groupId
            }
        }
    }


    /**
     *  是否是管理
     */
    fun isManagerOf(item: RoomMemberEntity): Boolean {
        // 开启分组，且身份为老师或助教或 role 为 1，且 groupId 为 0
        return (isGrouping  && (identity == RoomIdentity.ASSISTANT.value || identity == RoomIdentity.LECTURER.value || role == 1))&& groupId == 0
    }
}
