/*
 * Resumes a suspended coroutine with the meeting list it receives. Calls that arrive after the
 * continuation is cancelled or already resumed are ignored.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.ClassEntity

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class EffectiveMeetingsCallback internal constructor(private val continuation: CancellableContinuation<List<ClassEntity>>)
    : (List<ClassEntity>) -> Unit {

    override fun invoke(meetings: List<ClassEntity>) {
        if (continuation.isActive) {
            continuation.resume(meetings)
        }
    }
}
