/*
 * Looks up stored snapshot entities for the members listed in a cluster-members response. The
 * search is delegated to the snapshot controller, and its list is returned unchanged.
 */
package cn.galsalor.control

import cn.galsalor.protocol.user.ClusterMembersResponse
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

/** 成员信息查询 */
internal class MemberSnapsQuery(
    private val response: ClusterMembersResponse) :
    (SnapshotController) -> List<ClusterMemberSnapsEntity> {
    override fun invoke(receiver: SnapshotController): List<ClusterMemberSnapsEntity> {
        return receiver.findMembersByCluster(response.members)
    }
}
