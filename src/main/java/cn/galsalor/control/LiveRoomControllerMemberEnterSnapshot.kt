/*
 * Finds, through a snapshot controller, the cluster snapshot for the notification's course id with
 * a fixed second argument of 0, returning a nullable snapshot.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.EnterRoomNotify
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity

class LiveRoomControllerMemberEnterSnapshot(private val notify: EnterRoomNotify) : (SnapshotController) -> ClusterSnapEntity? {
    override fun invoke(controller: SnapshotController): ClusterSnapEntity? {
        return controller.findCluster(notify.courseId, 0)
    }
}
