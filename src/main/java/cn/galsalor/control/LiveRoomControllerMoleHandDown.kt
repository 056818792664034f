/*
 * A stateless singleton function that clears the hand-up flag on a room member.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.room.RoomMemberEntity

object LiveRoomControllerMoleHandDown : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.isHandUp = false
    }
}
