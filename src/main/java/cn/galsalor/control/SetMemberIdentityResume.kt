/*
 * Resumes a suspended coroutine with the received ClusterResultReceived. It checks isActive first, so a
 * continuation already resumed or cancelled is never resumed again.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterResultReceived
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetMemberIdentityResume(
    private val continuation: CancellableContinuation<ClusterResultReceived>
) : (ClusterResultReceived) -> Unit {
    override fun invoke(it: ClusterResultReceived) {
        if (continuation.isActive) {
            continuation.resume(it)
        }
    }
}
