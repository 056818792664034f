/*
 * Returns the number of a cluster's active members in the snapshot, with the role (cluster type) fixed at 0.
 */
package cn.galsalor.control

/**
 * 尝试从快照取群学生的成员数
 */
class StudentSnapMemberCountQuery(
        val clusterId: Long
) : (SnapshotController) -> Long {

    override fun invoke(controller: SnapshotController): Long {
        return controller.findClusterMembers(clusterId, 0).size.toLong()
    }

}
