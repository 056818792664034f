/*
 * Resumes a suspended coroutine with the received ClusterResultReceived. The isActive check keeps a
 * continuation that is already resumed or cancelled from being resumed a second time.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterResultReceived
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class TransferClusterResume(
    private val continuation: CancellableContinuation<ClusterResultReceived>
) : (ClusterResultReceived) -> Unit {
    override fun invoke(it: ClusterResultReceived) {
        if (continuation.isActive) {
            continuation.resume(it)
        }
    }
}
