/*
 * Resets a room member's hand-up flag to false; the singleton holds no state.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.room.RoomMemberEntity

object LiveRoomControllerMoleHandReset : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.isHandUp = false
    }
}
