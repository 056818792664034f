/*
 * Writes a group change into a room member's current fields, overwriting group, role, visibility,
 * flags and both time fields.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.SimpleGroupMemberItem
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

internal class LiveRoomControllerGroupChangeApplied(
    private val item: SimpleGroupMemberItem
) : (RoomMemberEntity) -> Unit {

    /**
     * The planned fields are left as they were.
     */
    override fun invoke(member: RoomMemberEntity) {
        member.groupId = item.groupId
        member.role = item.role
        member.invisible = item.invisible
        member.flags = item.flags
        member.allowEnterTime = item.allowEnterTime
        member.stageTime = item.stageTime
    }

}
