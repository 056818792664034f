/*
 * Wraps a cluster entity as a function that, given a SnapshotController, looks up that cluster's
 * config snapshot by cluster id and type, or null.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity

internal class ClusterConfigLookup(
    private val clusterEntity: ClusterEntity
): (SnapshotController) -> ClusterConfigSnapshotEntity? {
    override fun invoke(controller: SnapshotController): ClusterConfigSnapshotEntity? {
        return controller.findClusterConfig(
            clusterEntity.clusterId,
            clusterEntity.clusterType
        )
    }
}
