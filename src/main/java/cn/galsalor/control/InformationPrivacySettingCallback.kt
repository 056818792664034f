/*
 * Resumes a suspended caller with a reply's result code, or -1 when the reply is null, provided
 * the continuation is still active.
 */
package cn.galsalor.control

import cn.galsalor.protocol.message.ResultResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class InformationPrivacySettingCallback(
    private val continuation: CancellableContinuation<Int>
) : (ResultResponse?) -> Unit {
    override fun invoke(response: ResultResponse?) {
        if (continuation.isActive) {
            continuation.resume(response?.resultCode ?: -1)
        }
    }
}
