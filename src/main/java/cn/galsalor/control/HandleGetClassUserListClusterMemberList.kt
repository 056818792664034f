/*
 * Fetches cluster members for the course of a class user list response through the legacy lookup,
 * passing its course id and a fixed second argument of 0.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassUserListResponse
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity

internal class HandleGetClassUserListClusterMemberList constructor(
    private val response: ClassUserListResponse
) : (ClusterController) -> List<ClusterMemberEntity> {
    override fun invoke(controller: ClusterController): List<ClusterMemberEntity> {
        return controller.getClusterMembersLegacy(
            response.getCourseId(),
            0
        )
    }
}
