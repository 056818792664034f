/*
 * Syncs the given member uids within the cluster named by a last-message snapshot. Only the
 * snapshot's cluster id and type are read, and its message source is not used.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity

internal class SyncClusterMemberAction(private val uids: LongArray, private val bean: ClusterLastMsgSnapshotEntity) : (ClusterController) -> Unit {
    override fun invoke(clusterController: ClusterController) {
        clusterController.syncMemberInfo(bean.clusterId, bean.clusterType.toInt(), uids)
    }
}
