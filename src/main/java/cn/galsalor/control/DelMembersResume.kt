/*
 * Resumes a suspended delete-members request with the first ClusterResultReceived reply; once it
 * is resumed or cancelled, later replies are ignored.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterResultReceived
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DelMembersResume(val continuation: CancellableContinuation<ClusterResultReceived>) : (ClusterResultReceived)->Unit{

    override fun invoke(reply: ClusterResultReceived) {
        if (continuation.isActive){
            continuation.resume(reply)
        }
    }

}
