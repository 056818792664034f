/*
 * Wraps a caller's result callback. On a successful result it first hands
 * EditSchoolAuthenticationRefresh to contactsController, and then it always forwards the result
 * unchanged.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult

import java.util.HashMap

class EditSchoolAuthenticationCallback internal constructor(sid: Long, request: HashMap<String, String>, private val callback: (CallbackResult<String>) -> Unit)
    : (CallbackResult<String>) -> Unit {

    override fun invoke(data: CallbackResult<String>) {
        if (data.isSuccess) {
            contactsController(EditSchoolAuthenticationRefresh)
        }
        callback(data)
    }
}
