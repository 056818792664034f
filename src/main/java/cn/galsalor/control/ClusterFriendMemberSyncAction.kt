/*
 * Asks the cluster controller to sync the info of the single member named in one snapshot, passed
 * as a one-element uid array.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

internal class ClusterFriendMemberSyncAction(private val bean: ClusterMemberSnapsEntity) : (ClusterController) -> Unit{
    override fun invoke(clusterController: ClusterController) {
        clusterController.syncMemberInfo(bean.clusterId, bean.clusterType.toInt(), longArrayOf(bean.memberUid))
    }
}
