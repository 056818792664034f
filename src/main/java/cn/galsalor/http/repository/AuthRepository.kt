/*
 * Wraps each AuthApi endpoint twice under one name: once with a callback and once as a suspend
 * function. Both forms pass a freshly built Retrofit Call to BaseRepository.enqueueCall. Kotlin
 * tells the two apart by the extra function parameter, so callers choose either style with the
 * same arguments. Arguments go straight through unchanged; no checks are made here on the
 * telephone, code or password.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.http.api.AuthApi

/** Account services: verify codes, registration, passwords, the user's basic info. */
class AuthRepository internal constructor(private val api: AuthApi) : BaseRepository() {
    /**
     * A new Call is built on every invocation because a Retrofit Call can be run only once;
     * sharing one between invocations would fail on the second request.
     */
    fun checkAuthVerifyCode(uid: Long, telephone: String, code: String, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.checkAuthVerifyCode(uid, telephone, code), function)

    /**
     * The suspend form returns the CallbackResult instead of handing it to a function, so it has
     * to be called from a coroutine.
     */
    suspend fun checkAuthVerifyCode(uid: Long, telephone: String, code: String) =
            enqueueCall(api.checkAuthVerifyCode(uid, telephone, code))

    fun checkPhoneRegistered(telephone: String, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.checkPhoneRegistered(telephone), function)

    suspend fun checkPhoneRegistered(telephone: String) = enqueueCall(api.checkPhoneRegistered(telephone))

    fun checkPhoneValid(telephone: String, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.checkPhoneValid(telephone), function)

    suspend fun checkPhoneValid(telephone: String) = enqueueCall(api.checkPhoneValid(telephone))

    fun checkVerifyCode(telephone: String, code: String, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.checkVerifyCode(telephone, code), function)

    suspend fun checkVerifyCode(telephone: String, code: String) = enqueueCall(api.checkVerifyCode(telephone, code))

    fun deleteAccount(uid: Long, function: (CallbackResult<String>) -> Unit) = enqueueCall(api.deleteAccount(uid), function)

    suspend fun deleteAccount(uid: Long) = enqueueCall(api.deleteAccount(uid))

    /**
     * The wire names oldPassword and newPassword are set in AuthApi; the parameters here keep the
     * short names.
     */
    fun modifyPassword(uid: Long, oldPwd: String, newPwd: String, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.modifyPassword(uid, oldPwd, newPwd), function)

    suspend fun modifyPassword(uid: Long, oldPwd: String, newPwd: String) = enqueueCall(api.modifyPassword(uid, oldPwd, newPwd))

    fun register(telephone: String, code: String, password: String, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.register(telephone, code, password), function)

    suspend fun register(telephone: String, code: String, password: String) = enqueueCall(api.register(telephone, code, password))

    /**
     * password and confirmPassword are not compared for equality before sending.
     */
    fun resetPassword(telephone: String, code: String, password: String, confirmPassword: String,
                      function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.resetPassword(telephone, code, password, confirmPassword), function)

    suspend fun resetPassword(telephone: String, code: String, password: String, confirmPassword: String) =
            enqueueCall(api.resetPassword(telephone, code, password, confirmPassword))

    fun sendVerifyCode(telephone: String, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.sendVerifyCode(telephone), function)

    suspend fun sendVerifyCode(telephone: String) = enqueueCall(api.sendVerifyCode(telephone))

    fun sendVoiceVerifyCode(telephone: String, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.sendVoiceVerifyCode(telephone), function)

    suspend fun sendVoiceVerifyCode(telephone: String) = enqueueCall(api.sendVoiceVerifyCode(telephone))

    /**
     * gender, flag and the text fields go through unchanged. An empty string is sent as an empty
     * field, not left out.
     */
    fun updateUserBasicInfo(uid: Long, nickName: String, gender: Int, birthday: String, location: String, sign: String,
                            flag: Int, function: (CallbackResult<String>) -> Unit) =
            enqueueCall(api.updateUserBasicInfo(uid, nickName, gender, birthday, location, sign, flag), function)

    suspend fun updateUserBasicInfo(uid: Long, nickName: String, gender: Int, birthday: String, location: String,
                                    sign: String, flag: Int) =
            enqueueCall(api.updateUserBasicInfo(uid, nickName, gender, birthday, location, sign, flag))
}
