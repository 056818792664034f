/*
 * Resumes a suspended coroutine with the received ClusterAliasNotify. The isActive check keeps a
 * continuation that is already resumed or cancelled from being resumed twice.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterAliasNotify
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class UpdateClusterAliasResume(
    private val continuation: CancellableContinuation<ClusterAliasNotify>
) : (ClusterAliasNotify) -> Unit {
    override fun invoke(it: ClusterAliasNotify) {
        if (continuation.isActive) {
            continuation.resume(it)
        }
    }
}
