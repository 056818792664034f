/*
 * Handler that resumes a suspended caller with the cancel-ban response once that response is
 * delivered to it.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.CancelBannedResponse
import kotlinx.coroutines.CancellableContinuation

// 解除禁言
internal class CancelBannedResponseHandler: (CancelBannedResponse) -> Unit {
    /**
     * Must be assigned before invoke runs, because reading an unset lateinit property throws.
     */
    lateinit var continuation: CancellableContinuation<CancelBannedResponse>
    override fun invoke(response: CancelBannedResponse) {
        // Skips resuming once the continuation is cancelled or already resumed, since resuming an
        // already resumed one would throw.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(response))
        }
    }
}
