/*
 * Hands a cluster result to a waiting coroutine; the isActive check skips continuations already
 * cancelled or resumed, so a second result never resumes twice.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterResultReceived
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class UpdateGlobalMemberSettingsResume(private val continuation: CancellableContinuation<ClusterResultReceived>): (ClusterResultReceived) -> Unit {
    override fun invoke(r: ClusterResultReceived) {
        if (continuation.isActive) continuation.resume(r)
    }
}
