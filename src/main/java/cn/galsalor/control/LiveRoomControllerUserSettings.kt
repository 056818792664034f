/*
 * Passes the flags and the nested operation value from an update member settings message to the
 * entity's own setUserSettings method.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.UpdateMemberSettingsReceived
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

class LiveRoomControllerUserSettings(private val received: UpdateMemberSettingsReceived) : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.setUserSettings(received.flags, received.operation.operation)
    }
}
