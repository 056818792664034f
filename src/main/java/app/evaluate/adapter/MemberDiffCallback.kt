/*
 * Tells DiffUtil how to compare room members. Two entries are the same member when school, course,
 * class and member uid all match. Their row counts as unchanged only when the entities are equal
 * and every listed state field also matches.
 */
package app.evaluate.adapter

import androidx.recyclerview.widget.DiffUtil

import cn.galsalor.storage.database.entity.room.RoomMemberEntity

class MemberDiffCallback : DiffUtil.ItemCallback<RoomMemberEntity>() {

    /**
     * If any of the four ids differ, DiffUtil treats the pair as one removal and one insertion,
     * not as an update to the same row.
     */
    override fun areItemsTheSame(oldItem: RoomMemberEntity, newItem: RoomMemberEntity): Boolean {
        return oldItem.schoolId == newItem.schoolId &&
                oldItem.courseId == newItem.courseId &&
                oldItem.classId == newItem.classId &&
                oldItem.memberUid == newItem.memberUid
    }

    override fun areContentsTheSame(oldItem: RoomMemberEntity, newItem: RoomMemberEntity): Boolean {
        // Equality is checked first, then each listed field, so a change in any of these fields
        // counts as changed content even where equals would not catch it.
        return  oldItem == newItem&&
                oldItem.isEnableCamera == newItem.isEnableCamera &&
                oldItem.isEnableMicrophone == newItem.isEnableMicrophone &&
                oldItem.isMute == newItem.isMute&&
                oldItem.isAuthBoard == newItem.isAuthBoard &&
                oldItem.isOnline == newItem.isOnline &&
                oldItem.isOnStage == newItem.isOnStage &&
                oldItem.isHandUp == newItem.isHandUp &&
                oldItem.isBanned == newItem.isBanned &&
                oldItem.isKickOut == newItem.isKickOut &&
                oldItem.flags == newItem.flags &&
                oldItem.equipments == newItem.equipments
    }
}
