/*
 * Records a group change as planned, setting only the member's planned group, visibility and role
 * while its current fields, flags and times stay untouched.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.SimpleGroupMemberItem
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

internal class LiveRoomControllerGroupChangePlanned(
    private val item: SimpleGroupMemberItem
) : (RoomMemberEntity) -> Unit {

    override fun invoke(member: RoomMemberEntity) {
        member.plannedGroupId = item.groupId
        member.plannedInvisible = item.invisible
        member.plannedRole = item.role
    }

}
