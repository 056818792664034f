/*
 * Resumes a suspended coroutine with the list of SchoolTypeInfo it receives.
 */
package cn.galsalor.control

import cn.galsalor.entity.SchoolTypeInfo
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SchoolTypesResumer(
    private val continuation: CancellableContinuation<List<SchoolTypeInfo>>
) : (List<SchoolTypeInfo>) -> Unit {
    override fun invoke(it: List<SchoolTypeInfo>) {
        // Resuming an inactive continuation would throw, so a repeated or late delivery is
        // dropped.
        if (continuation.isActive) continuation.resume(it)
    }
}
