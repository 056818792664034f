/*
 * Given a ClusterController, returns the alias it holds for the room member's uid.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.RoomMemberInfo

internal class LiveRoomControllerRoomMemberAlias(private val info: RoomMemberInfo) :
    (ClusterController) -> String {

    override fun invoke(controller: ClusterController): String {
        return controller.getMemberAlias(info.uid)
    }

}
