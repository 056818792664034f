/*
 * Returns the snapshot controller's config time tag for a cluster, with the role fixed at 0.
 */
package cn.galsalor.control

/**
 * 尝试从快照取群学生的成员数
 */
class StudentSnapMemberCountQuery(
        val clusterId: Long
) : (SnapshotController) -> Long {

    override fun invoke(controller: SnapshotController): Long {
        return controller.getConfigTimeTag(clusterId, 0)
    }

}
