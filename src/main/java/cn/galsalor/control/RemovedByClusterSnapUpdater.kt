/*
 * Applies the cluster info carried by a ClusterMemberDelNotify to a ClusterSnapEntity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMemberDelNotify
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity

/**
 * ClusterBody16更新 - 操作班级数据
 */
class RemovedByClusterSnapUpdater(private val body: ClusterMemberDelNotify): (ClusterSnapEntity) -> Unit {
    /**
     * The status and time tag are overwritten without comparing them to the stored values.
     */
    override fun invoke(entity: ClusterSnapEntity) {
        entity.clusterInfoTimeTag = body.clusterInfo.clusterInfoTimeTag
        entity.clusterStatus = body.clusterInfo.clusterStatus
    }


}
