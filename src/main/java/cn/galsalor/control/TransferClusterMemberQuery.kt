/*
 * Finds the cluster member snapshot for the course of the given lesson and the school controller's
 * current user.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

class TransferClusterMemberQuery(
    private val entity: LessonSnapshotEntity,
    private val schoolController: SchoolController
) : (SnapshotController) -> ClusterMemberSnapsEntity? {
    override fun invoke(controller: SnapshotController): ClusterMemberSnapsEntity? {
        // currentUid is read each time the query runs, not at construction, and the middle
        // argument is always 0.
        return controller.findClusterMember(entity.courseId, 0, schoolController.currentUid)
    }
}
