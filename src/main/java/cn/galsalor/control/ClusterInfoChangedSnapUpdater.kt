/*
 * Copies the cluster status and its time tag from a ClusterInfoChangedNotify onto a
 * ClusterSnapEntity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterInfoChangedNotify
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity

/**
 * ClusterInfoChangedNotify - 班级信息变更通知 更新数据
 */
class ClusterInfoChangedSnapUpdater(private val notify: ClusterInfoChangedNotify): (ClusterSnapEntity) -> Unit {

    /**
     * No time-tag comparison is made, so the notify's values replace the stored ones whatever
     * order they arrive in.
     */
    override fun invoke(entity: ClusterSnapEntity) {
        val info = notify.clusterInfo
        entity.clusterStatus = info.clusterStatus
        entity.clusterInfoTimeTag = info.clusterInfoTimeTag
    }
}
