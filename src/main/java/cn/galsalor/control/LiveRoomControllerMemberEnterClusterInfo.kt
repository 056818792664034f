/*
 * Looks up, through a cluster controller, the cluster entity for the entering member's course id
 * with a fixed second argument of 0, returning a nullable entity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.EnterRoomNotify
import cn.galsalor.storage.database.entity.cluster.ClusterEntity

class LiveRoomControllerMemberEnterClusterInfo(private val notify: EnterRoomNotify) : (ClusterController) -> ClusterEntity? {
    override fun invoke(controller: ClusterController): ClusterEntity? {
        return controller.getClusterEntity(notify.courseId,0)
    }
}
