/*
 * Resumes a suspended caller with the result code of a mobile lookup reply.
 */
package cn.galsalor.control

import cn.galsalor.protocol.message.ResultResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class FindMeByMobileCallback(private val continuation: CancellableContinuation<Int>) :
    (ResultResponse?) -> Unit {
    override fun invoke(response: ResultResponse?) {
        // Skips continuations that are cancelled or already resumed, since resuming twice would
        // throw.
        if (continuation.isActive) {
            // A null reply resumes with -1.
            continuation.resume(response?.resultCode ?: -1)
        }
    }
}
