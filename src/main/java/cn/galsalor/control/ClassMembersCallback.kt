/*
 * Resumes a suspended coroutine with the class member list passed to the callback. It does nothing
 * if the continuation is no longer active.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.ClassMemberEntity

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation

class ClassMembersCallback internal constructor (private val continuation: CancellableContinuation<List<ClassMemberEntity>>)
    : (List<ClassMemberEntity>) -> Unit {

    override fun invoke(classmates: List<ClassMemberEntity>) {
        if (continuation.isActive) {
            continuation.resume(classmates)
        }
    }
}
