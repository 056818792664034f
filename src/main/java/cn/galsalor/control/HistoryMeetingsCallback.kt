/*
 * Resumes a waiting coroutine with the delivered class list, but skips the resume once the
 * continuation is no longer active, such as after cancellation.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.ClassEntity

import kotlinx.coroutines.CancellableContinuation

internal class HistoryMeetingsCallback constructor(
    private val continuation: CancellableContinuation<List<ClassEntity>>
) : (List<ClassEntity>) -> Unit {
    override fun invoke(list: List<ClassEntity>) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(list))
        }
    }
}
