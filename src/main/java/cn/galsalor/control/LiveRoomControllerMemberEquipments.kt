/*
 * Replaces a room member entity's equipments with the ones carried by a member equipment message
 * when the function is invoked.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.MemberEquipment
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

class LiveRoomControllerMemberEquipments(private val equipment: MemberEquipment) : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.equipments = equipment.equipments
    }
}
