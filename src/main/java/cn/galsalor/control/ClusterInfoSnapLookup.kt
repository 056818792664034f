/*
 * Holds a cluster id and member type as a lookup run against a SnapshotController, returning its
 * snapshot entity or null.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity

internal class ClusterInfoSnapLookup(val clusterId: Long, val memberType: Short) : (SnapshotController)->ClusterSnapEntity?{

    override fun invoke(controller: SnapshotController): ClusterSnapEntity? {
        return controller.findCluster(clusterId, memberType)
    }

}
