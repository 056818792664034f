/*
 * Given a snapshot controller, returns the member snapshots it finds for the stored cluster id,
 * role and member uid, passing the list through unchanged.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

/**
 * 尝试从快照取群中简单的成员对象
 */
class SimpleClusterMemberQuery(
        val clusterId: Long,
        val role: Short,
        val memberUid: Long
) : (SnapshotController) -> List<ClusterMemberSnapsEntity> {

    override fun invoke(controller: SnapshotController): List<ClusterMemberSnapsEntity> {
        return controller.findMembersOfCluster(clusterId, role, memberUid)
    }

}
