/*
 * Sets a room member's award count to the times value of an Awards message, replacing the old
 * count rather than adding to it.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.Awards
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

internal class LiveRoomControllerOnChannelRead5Awards(val awards: Awards) :
    (RoomMemberEntity) -> Unit {

    override fun invoke(member: RoomMemberEntity) {
        member.awardNum = awards.times
    }

}
