/*
 * Resumes a suspended coroutine with the OnlineCountInfo it receives.
 */
package cn.galsalor.control

import cn.galsalor.entity.OnlineCountInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class OnlineCountResumer(
    private val continuation: CancellableContinuation<OnlineCountInfo>
) : (OnlineCountInfo) -> Unit {
    override fun invoke(it: OnlineCountInfo) {
        // Skips a continuation that was already resumed or cancelled, because resuming it again
        // would throw.
        if (continuation.isActive) continuation.resume(it)
    }
}
