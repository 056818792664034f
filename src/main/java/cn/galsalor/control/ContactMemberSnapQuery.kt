/*
 * Given a snapshot controller, looks up a single member snapshot for the stored cluster id and
 * role, returning the controller's nullable result unchanged.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

/**
 * 尝试从快照取联系人的快照详情
 */
class ContactMemberSnapQuery(
        val clusterId: Long,
        val role: Short
) : (SnapshotController) -> ClusterMemberSnapsEntity? {

    override fun invoke(controller: SnapshotController): ClusterMemberSnapsEntity? {
        return controller.findMemberSnap(clusterId, role)
    }

}
