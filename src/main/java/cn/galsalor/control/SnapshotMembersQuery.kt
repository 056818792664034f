/*
 * Query function that, given a snapshot controller, returns the snapshot member entities it finds
 * for the stored cluster id and role.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

/**
 * 尝试从快照取群成员对象
 */
class SnapshotMembersQuery(
        val clusterId: Long,
        val role: Short
) : (SnapshotController) -> List<ClusterMemberSnapsEntity> {

    override fun invoke(controller: SnapshotController): List<ClusterMemberSnapsEntity> {
        return controller.findClusterMembers(clusterId, role)
    }

}
