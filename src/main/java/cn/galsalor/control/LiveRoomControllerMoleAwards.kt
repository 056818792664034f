/*
 * Sets a room member's award count to the times value from an awards message.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.Awards
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

class LiveRoomControllerMoleAwards(private val awards: Awards) : (RoomMemberEntity) -> Unit {
    override fun invoke(entity: RoomMemberEntity) {
        entity.awardNum = awards.times
    }
}
