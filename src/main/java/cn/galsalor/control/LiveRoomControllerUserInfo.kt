package cn.galsalor.control

import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

internal class LiveRoomControllerUserInfo(private val info: RoomBasicInfo) :
    (UserController) -> List<UserGeneralEntity> {

    override fun invoke(controller: UserController): List<UserGeneralEntity> {
        // The stored profiles of the room's members; members with no stored profile are left out.
        return info.members.mapNotNull { controller.getUserGeneralInfo(it.uid) }
    }

}
