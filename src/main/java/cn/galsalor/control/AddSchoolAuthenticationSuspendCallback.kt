/*
 * Adapts a result callback to a suspended coroutine. On success it hands
 * AddSchoolAuthenticationSuspendRefresh to contactsController, and then it resumes the waiting
 * continuation with the same result.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult

import java.util.HashMap

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class AddSchoolAuthenticationSuspendCallback internal constructor(
    private val continuation: CancellableContinuation<CallbackResult<String>>, sid: Long, request: HashMap<String, String> )
    : (CallbackResult<String>) -> Unit {

    override fun invoke(data: CallbackResult<String>) {
        if (data.isSuccess) {
            contactsController(AddSchoolAuthenticationSuspendRefresh)
        }

        // The isActive check stops a resume after cancellation or a second resume. The refresh
        // above still runs in either case.
        if (continuation.isActive) {
            continuation.resume(data)
        }
    }
}
