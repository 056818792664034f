/*
 * Copies the cluster status and its time tag from a ClusterStatusChangedNotify onto a
 * ClusterSnapEntity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterStatusChangedNotify
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity

/**
 * ClusterStatusChangedNotify - 班级状态变更通知 更新数据
 */
class ClusterStateChangedSnapUpdater(private val body: ClusterStatusChangedNotify): (ClusterSnapEntity) -> Unit {

    /**
     * This is an unconditional overwrite, and the stored clusterInfoTimeTag is not compared with
     * the incoming one.
     */
    override fun invoke(entity: ClusterSnapEntity) {
        val info = body.clusterInfo
        entity.clusterStatus = info.clusterStatus
        entity.clusterInfoTimeTag = info.clusterInfoTimeTag
    }
}
