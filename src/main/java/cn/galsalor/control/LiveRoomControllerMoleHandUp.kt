/*
 * Singleton function that sets the hand-up flag on a room member to true.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.room.RoomMemberEntity

object LiveRoomControllerMoleHandUp : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.isHandUp = true
    }
}
