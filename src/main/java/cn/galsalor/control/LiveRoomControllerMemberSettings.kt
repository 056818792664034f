/*
 * Applies a room member settings notification to a member entity by overwriting flags, allowed
 * enter time and stage time from its member settings, leaving other fields untouched.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.UpdateRoomMemberSettingsNotify
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

class LiveRoomControllerMemberSettings(private val notify: UpdateRoomMemberSettingsNotify) : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.flags = notify.memberSettings.flags
        entity.allowEnterTime = notify.memberSettings.allowEnterTime
        entity.stageTime = notify.memberSettings.stageTime
    }
}
