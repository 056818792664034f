/*
 * Holds a cluster id and member type as a lookup run against a SnapshotController, returning that
 * cluster's member snapshots or null.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

internal class ClusterMembersSnapLookup(
        val clusterId: Long,
        val memberType: Short) : (SnapshotController)->List<ClusterMemberSnapsEntity>?{

    override fun invoke(controller: SnapshotController): List<ClusterMemberSnapsEntity>? {
        return controller.findClusterMembers(clusterId, memberType)
    }

}
