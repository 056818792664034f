/*
 * Syncs the member info of whoever sent a cluster's last displayable message, using the cluster
 * id, type and source uid stored in the snapshot.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity

internal class SyncLastMsgSourceAction(private val bean: ClusterLastMsgSnapshotEntity) : (ClusterController) -> Unit {
    override fun invoke(clusterController: ClusterController) {
        clusterController.syncMemberInfo(bean.clusterId, bean.clusterType.toInt(), longArrayOf(bean.lastDisplayableMsgSourceUID))
    }
}
