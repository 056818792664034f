/*
 * Resumes a suspended member-list request with the first list handed to it; after that resume or a
 * cancellation, later lists are dropped.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ClusterMembersResume(
        val continuation: CancellableContinuation<List<ClusterMemberEntity>>)
    : (List<ClusterMemberEntity>)->Unit{

    override fun invoke(members: List<ClusterMemberEntity>) {
        if (continuation.isActive){
            continuation.resume(members)
        }
    }

}
