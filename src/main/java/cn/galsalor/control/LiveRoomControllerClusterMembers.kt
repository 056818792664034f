/*
 * Given a ClusterController, returns the member list of the room's course cluster through the
 * legacy lookup.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity

internal class LiveRoomControllerClusterMembers(private val info: RoomBasicInfo) :
    (ClusterController) -> List<ClusterMemberEntity> {

    override fun invoke(controller: ClusterController): List<ClusterMemberEntity> {
        // The second argument is always 0 here.
        return controller.getClusterMembersLegacy(info.courseId, 0)
    }

}
