/*
 * Wraps a cluster entity as a function that, given a SnapshotController, fetches that cluster's
 * last-message snapshot by cluster id and type; null means none came back.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity

internal class LastMsgLookup(
    private val clusterEntity: ClusterEntity
): (SnapshotController) -> ClusterLastMsgSnapshotEntity? {
    override fun invoke(controller: SnapshotController): ClusterLastMsgSnapshotEntity? {
        return controller.getLastMsgSnapshot(
            clusterEntity.clusterId,
            clusterEntity.clusterType
        )
    }
}
