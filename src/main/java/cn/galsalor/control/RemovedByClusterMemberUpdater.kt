/*
 * Copies the member status and its time tag from a ClusterMemberDelNotify onto a
 * ClusterMemberSnapsEntity.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMemberDelNotify
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

/**
 * ClusterBody16更新 - 操作成员数据
 */
class RemovedByClusterMemberUpdater(private val body: ClusterMemberDelNotify): (ClusterMemberSnapsEntity) -> Unit {

    /**
     * Applied unconditionally, so the stored memberInfoTimeTag is replaced even when it is newer.
     */
    override fun invoke(entity: ClusterMemberSnapsEntity) {
        entity.memberStatus = body.memberInfo.memberStatus
        entity.memberInfoTimeTag = body.memberInfo.memberInfoTimeTag
    }
}
