package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterBody03
import kotlinx.coroutines.CancellableContinuation

/** 退出群 */
internal class QuitClusterResponseHandler :
    (ClusterBody03) -> Unit {
    lateinit var continuation: CancellableContinuation<ClusterBody03>
    override fun invoke(response: ClusterBody03) {
        // continuation must be assigned before invoke; a cancelled or already resumed continuation
        // is skipped.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(response))
        }
    }
}
