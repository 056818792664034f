/*
 * Returns the number of the given cluster's active members (role is the cluster type) in the snapshot.
 */
package cn.galsalor.control

/**
 * 尝试从快照取群的成员数
 */
class ClusterMemberCountQuery(
        val clusterId: Long,
        val role: Short
) : (SnapshotController) -> Long {

    override fun invoke(controller: SnapshotController): Long {
        return controller.findClusterMembers(clusterId, role).size.toLong()
    }

}
