/*
 * Resumes a suspended coroutine with the received TopologyUpdate. The isActive check keeps a
 * continuation that is already resumed or cancelled from being resumed a second time.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.TopologyUpdate
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ClusterControllerTransferCluster21(
    private val continuation: CancellableContinuation<TopologyUpdate>
) : (TopologyUpdate) -> Unit {
    override fun invoke(it: TopologyUpdate) {
        if (continuation.isActive) {
            continuation.resume(it)
        }
    }
}
