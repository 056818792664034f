/*
 * Copies the alias from a member alias message onto a room member entity when the function is
 * invoked.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.MemberAliasInfo
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

/**
 * 成员别名
 */
class LiveRoomControllerMemberAliasUpdate(private val info: MemberAliasInfo) : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.alias = info.alias
    }
}
