/*
 * Resumes a suspended caller with the privacy setting reply exactly as received; the isActive
 * check skips continuations already cancelled or resumed.
 */
package cn.galsalor.control

import cn.galsalor.protocol.message.PrivacySettingResponse
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class GetPrivacySettingCallback(
    private val continuation: CancellableContinuation<PrivacySettingResponse>
) : (PrivacySettingResponse) -> Unit {
    override fun invoke(response: PrivacySettingResponse) {
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
