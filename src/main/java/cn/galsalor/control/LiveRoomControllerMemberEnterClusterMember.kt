/*
 * Fetches, through a cluster controller, the cluster member record for the entering member's uid
 * under the notification's course id and a fixed 0; the result is nullable.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.EnterRoomNotify
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity

class LiveRoomControllerMemberEnterClusterMember(private val notify: EnterRoomNotify) : (ClusterController) -> ClusterMemberEntity? {
    override fun invoke(controller: ClusterController): ClusterMemberEntity? {
        return controller.getClusterMember(notify.courseId,0,notify.memberInfo.uid)
    }
}
