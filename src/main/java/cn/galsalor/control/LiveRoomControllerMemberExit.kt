/*
 * Marks a room member offline by setting online to 0, and takes the identity reported in the exit
 * notification's exit room info.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.ExitRoomNotify
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

class LiveRoomControllerMemberExit(private val notify: ExitRoomNotify) : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.online = 0
        entity.identity = notify.exitRoomInfo.identity
    }
}
