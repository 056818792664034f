/*
 * Resumes a suspended single-chat create with the first ClusterOperationReceived reply; once
 * resumed or cancelled, the continuation ignores later replies.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterOperationReceived
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SingleChatCreateResume(
        val continuation: CancellableContinuation<ClusterOperationReceived>) : (ClusterOperationReceived)->Unit{

    override fun invoke(reply: ClusterOperationReceived) {
        if (continuation.isActive){
            continuation.resume(reply)
        }
    }

}
