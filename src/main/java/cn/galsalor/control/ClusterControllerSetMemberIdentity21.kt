/*
 * Resumes a suspended coroutine with the received ConnectionPing. It checks isActive first, so a
 * continuation already resumed or cancelled is never resumed again.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ConnectionPing
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ClusterControllerSetMemberIdentity21(
    private val continuation: CancellableContinuation<ConnectionPing>
) : (ConnectionPing) -> Unit {
    override fun invoke(it: ConnectionPing) {
        if (continuation.isActive) {
            continuation.resume(it)
        }
    }
}
