/*
 * Bridges a Response2 callback into a suspended coroutine. It resumes the coroutine only with a
 * SchoolRelationResponse, and only while the coroutine is still active.
 */
package cn.galsalor.control

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.school.SchoolRelationResponse

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class ClassInfosCallback internal constructor (private val continuation: CancellableContinuation<Response2>)
    : (Response2) -> Unit {

    override fun invoke(response: Response2) {
        // Any other Response2 is ignored, so the continuation stays suspended until something else
        // resumes or cancels it.
        if (response is SchoolRelationResponse && continuation.isActive) {
            continuation.resume(response)
        }
    }
}
