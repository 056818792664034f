/*
 * Given a ClusterController, fetches the cluster entity for the room's courseId.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.RoomBasicInfo
import cn.galsalor.storage.database.entity.cluster.ClusterEntity

internal class LiveRoomControllerClusterInfo(private val info: RoomBasicInfo) :
    (ClusterController) -> ClusterEntity? {

    override fun invoke(controller: ClusterController): ClusterEntity? {
        // The second argument is fixed at 0, and a null result is returned unchanged.
        return controller.getClusterEntity(info.courseId, 0)
    }

}
