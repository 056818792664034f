/*
 * Completes a suspended call that sets a user's default school.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetUserDefaultSchoolCallback(
    private val continuation: CancellableContinuation<CallbackResult<String>>,
    code: Long,
    userId: Long
) : (CallbackResult<String>) -> Unit {

    override fun invoke(result: CallbackResult<String>) {
        // On success the contacts refresh action goes to contactsController before the caller
        // resumes; a failed result resumes without refreshing.
        if (result.isSuccess) contactsController(
            SetUserDefaultSchoolRefresh3
        )
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
