/*
 * Applies the default member settings carried by a MemberLiteSetting to a room member entity,
 * overwriting its flags, stage time and allowed enter time.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.MemberLiteSetting
import cn.galsalor.storage.database.entity.room.RoomMemberEntity

internal class LiveRoomControllerDefaultMemberSettings(val setting: MemberLiteSetting) :
    (RoomMemberEntity) -> Unit {

    override fun invoke(member: RoomMemberEntity) {
        member.flags = setting.memberSettings.flags
        member.stageTime = setting.memberSettings.stageTime
        member.allowEnterTime = setting.memberSettings.allowEnterTime
    }

}
