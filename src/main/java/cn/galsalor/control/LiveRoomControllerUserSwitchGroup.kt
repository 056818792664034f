/*
 * Copies a group notification item's state onto a room member entity when the member switches
 * group, covering enter time, flags, group, identity, visibility, online state, role and stage
 * time.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.GroupNotifyItem
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

class LiveRoomControllerUserSwitchGroup(private val item:  GroupNotifyItem) : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.allowEnterTime = item.allowEnterTime
        entity.flags = item.flags
        entity.groupId = item.groupId
        entity.identity = item.identity
        entity.invisible = item.invisible
        entity.online = item.onLine
        entity.role = item.role
        entity.stageTime = item.stageTime

        // Hand-up is not taken from the item but always cleared, so a raised hand is dropped on
        // every group switch.
        entity.isHandUp = false

    }
}
