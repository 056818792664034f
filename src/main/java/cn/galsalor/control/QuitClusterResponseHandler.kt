/*
 * Resumes the coroutine waiting on a quit-cluster reply, and continuation has to be set before the
 * first invoke.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterOperationReceived
import kotlinx.coroutines.CancellableContinuation

/** 退出群 */
internal class QuitClusterResponseHandler :
    (ClusterOperationReceived) -> Unit {
    lateinit var continuation: CancellableContinuation<ClusterOperationReceived>
    override fun invoke(response: ClusterOperationReceived) {
        // Ignores replies once the continuation is no longer active, because resuming twice would
        // throw.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(response))
        }
    }
}
