package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity

/**
 * Syncs the given uids within the snapshot's cluster, passing clusterType as Int.
 */
internal class SyncClusterMemberAction(private val uids: LongArray, private val bean: ClusterLastMsgSnapshotEntity) : (ClusterController) -> Unit {
    override fun invoke(p1: ClusterController) {
        p1.syncMemberInfo(bean.clusterId, bean.clusterType.toInt(), uids)
    }
}
