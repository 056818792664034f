/*
 * Returns the snapshot controller's config time tag for the given cluster and role.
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
        return controller.getConfigTimeTag(clusterId, role)
    }

}
