/*
 * Sets a room member's hand-up flag to the true or false value given at construction.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.room.RoomMemberEntity

class LiveRoomControllerSendOnHandUp(private val handUp: Boolean) : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.isHandUp = handUp
    }
}
