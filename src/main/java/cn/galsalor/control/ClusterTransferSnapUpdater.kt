/*
 * Applies the cluster info in a ClusterTransferNotify to a ClusterSnapEntity, setting its status
 * and time tag.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterTransferNotify
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity

/**
 * ClusterTransferNotify - 班级转让 更新数据
 */
class ClusterTransferSnapUpdater(private val notify: ClusterTransferNotify) : (ClusterSnapEntity) -> Unit {
    /**
     * Only the status and time tag change, with no comparison, and every other field of the entity
     * stays as it was.
     */
    override fun invoke(entity: ClusterSnapEntity) {
        entity.clusterStatus = notify.clusterInfo.clusterStatus
        entity.clusterInfoTimeTag = notify.clusterInfo.clusterInfoTimeTag
    }

}
