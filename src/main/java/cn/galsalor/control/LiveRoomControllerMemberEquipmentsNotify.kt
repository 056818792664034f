/*
 * Overwrites a room member entity's equipments with the value from a member equipment message each
 * time this function object is invoked.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.MemberEquipment
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

/**
 * 装备识别
 */
class LiveRoomControllerMemberEquipmentsNotify(private val equipment: MemberEquipment) : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.equipments = equipment.equipments
    }
}
