package cn.galsalor.control

import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.storage.database.entity.user.UserGeneralEntity

internal class LiveRoomControllerUserInfo(private val info: RoomBasicInfo) :
    (UserController) -> List<UserGeneralEntity> {

    override fun invoke(controller: UserController): List<UserGeneralEntity> {
        // Sends every room member uid in one array. An empty member list yields an empty array.
        return controller.getUserGeneralInfo(info.members.map { it.uid }.toLongArray())
    }

}
