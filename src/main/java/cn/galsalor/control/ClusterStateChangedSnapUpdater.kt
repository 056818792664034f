package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterBody11
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity

/**
 * ClusterBody11 - 班级状态变更通知 更新数据
 */
class ClusterStateChangedSnapUpdater(private val body: ClusterBody11): (ClusterSnapEntity) -> Unit {

    /**
     * Overwrites status and time tag with no time-tag comparison, so an older body still wins.
     */
    override fun invoke(entity: ClusterSnapEntity) {
        val info = body.clusterInfo
        entity.clusterStatus = info.clusterStatus
        entity.clusterInfoTimeTag = info.clusterInfoTimeTag
    }
}
