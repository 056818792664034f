/*
 * Wraps a cluster entity and chat controller as a function that finds the current login's member
 * snapshot in that cluster through a SnapshotController.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

internal class MemberSnapsLookup(
    private val clusterEntity: ClusterEntity,
    private val chatController: ChatController
): (SnapshotController) -> ClusterMemberSnapsEntity? {
    override fun invoke(controller: SnapshotController): ClusterMemberSnapsEntity? {
        // currentLoginId is read on each call rather than at construction, so a later login change
        // changes which member is looked up.
        return controller.findClusterMember(
            clusterEntity.clusterId,
            clusterEntity.clusterType,
            chatController.currentLoginId
        )
    }
}
