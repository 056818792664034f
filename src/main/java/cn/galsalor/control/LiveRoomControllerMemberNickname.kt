/*
 * Copies the nickname and mobile from a lite member info onto a room member entity, overwriting
 * whatever values the entity held before.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.MemberLiteInfo
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

class LiveRoomControllerMemberNickname(private val info: MemberLiteInfo) : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.nickname = info.nickname
        entity.mobile = info.mobile
    }
}
