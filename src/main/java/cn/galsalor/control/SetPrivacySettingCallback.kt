/*
 * Resumes a suspended caller with the raw result reply, null included, but only while the
 * continuation is still active.
 */
package cn.galsalor.control

import cn.galsalor.protocol.message.ResultResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetPrivacySettingCallback(private val continuation: CancellableContinuation<ResultResponse?>) :
    (ResultResponse?) -> Unit {
    override fun invoke(response: ResultResponse?) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
