/*
 * Maps a cluster member entity to its memberUid; being an object, one shared instance serves all
 * callers.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity

/**
 * 从群成员列表中选取群成员的UID.
 */
object ClusterMemberUidSelector : (ClusterMemberEntity) -> Long {

    override fun invoke(entity: ClusterMemberEntity): Long {
        return entity.memberUid
    }

}
