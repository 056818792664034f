/*
 * Asks the cluster controller to sync the info of the one member named in a snapshot, sent as a
 * single-element uid array.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

internal class SelfClusterMemberSyncAction(private val bean: ClusterMemberSnapsEntity) : (ClusterController) -> Unit{
    override fun invoke(clusterController: ClusterController) {
        clusterController.syncMemberInfo(bean.clusterId, bean.clusterType.toInt(), longArrayOf(bean.memberUid))
    }
}
