/*
 * Wraps a default-school result callback: on success it first hands SetUserDefaultSchoolRefresh1
 * to contactsController, then it forwards the result to the caller's callback.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult

internal class SetUserDefaultSchoolResult(schoolId: Long, userId: Long, private val callback: (CallbackResult<String>) -> Unit): (CallbackResult<String>) -> Unit {

    override fun invoke(result: CallbackResult<String>) {
        if (result.isSuccess) {
            contactsController(SetUserDefaultSchoolRefresh1)
        }
        // The callback is invoked on failure as well, and on success only after the refresh action
        // has been handed over.
        callback(result)
    }
}
