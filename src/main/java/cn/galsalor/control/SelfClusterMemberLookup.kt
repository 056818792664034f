/*
 * Looks up the stored member record for the member uid in a snapshot, within the snapshot's
 * cluster. The cluster type is widened to Int, and a null result is passed straight through.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

internal class SelfClusterMemberLookup(private val bean: ClusterMemberSnapsEntity) : (ClusterController) -> ClusterMemberEntity?{
    override fun invoke(clusterController: ClusterController): ClusterMemberEntity? {
        return clusterController.getClusterMember(bean.clusterId, bean.clusterType.toInt(), bean.memberUid)
    }
}
