/*
 * Reacts only to a ClassUserListResponse, and on a success code cancels the waiting job and passes
 * the response code to the callback.
 */
package cn.galsalor.control

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.school.ClassUserListResponse
import kotlinx.coroutines.Job

class ClassUserListHandler(
    private val job: Job,
    private val callback: ((Any) -> Unit)
) : (Response2) -> Unit {
    override fun invoke(it: Response2) {
        if (it !is ClassUserListResponse) return
        // Cancelling clears isActive, so only the first successful response reaches the callback.
        if (it.rspCode == it.SUCCESS_CODE && job.isActive) {
            job.cancel()
            callback.invoke(it.rspCode)
        }
    }
}
