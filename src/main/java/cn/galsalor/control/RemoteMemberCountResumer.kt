/*
 * Resumes a suspended coroutine with the number of members in the list it receives.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取到群成员列表后以其数量恢复协程
 * @param continuation 协程延续
 */
class RemoteMemberCountResumer(
        private val continuation: CancellableContinuation<Int>
) : (List<ClusterMemberEntity>) -> Unit {

    override fun invoke(list: List<ClusterMemberEntity>) {
        // Skips resuming once cancelled or already resumed, since a second resume throws.
        if (continuation.isActive) {
            continuation.resume(list.size)
        }
    }

}
