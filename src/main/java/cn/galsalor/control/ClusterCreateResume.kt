/*
 * Adapts a suspended coroutine to a reply callback, so the first reply resumes it.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterOperationReceived
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ClusterCreateResume(
        val continuation: CancellableContinuation<ClusterOperationReceived>) : (ClusterOperationReceived)->Unit{

    override fun invoke(reply: ClusterOperationReceived) {
        // Once resumed or cancelled the continuation is no longer active, so later replies are
        // dropped instead of resuming twice.
        if (continuation.isActive){
            continuation.resume(reply)
        }
    }

}
