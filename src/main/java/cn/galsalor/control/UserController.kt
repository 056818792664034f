package cn.galsalor.control

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.message.AvatarSyncNotify
import cn.galsalor.protocol.message.FriendVerifyConfigRequest
import cn.galsalor.protocol.message.GeneralInfoResponse
import cn.galsalor.protocol.message.MultiUserPrivacyRequest
import cn.galsalor.protocol.message.PwdStrengthConfigRequest
import cn.galsalor.protocol.user.UserInfoReceived
import cn.galsalor.protocol.user.UserInfoSend
import cn.galsalor.storage.database.dao.UserDao
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.utils.EyeOfGod
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * User profiles: read from the store (UserDao), fetched from the server (0x03010001) when missing
 * or asked for, and stored.
 */
class UserController : BaseController() {
    private val userDao = UserDao { EyeOfGod.default.post(it) }

    init {
        BaseController.register(this)
    }

    /** The stored profile of [uid]. */
    fun getUserInfo(uid: Long): UserGeneralEntity? = userDao.getUserInfo(uid)

    fun getUserGeneralInfo(uid: Long): UserGeneralEntity? = userDao.getUserInfo(uid)

    /** The stored profiles of [uids] (those not stored are missing from the list). */
    fun getUserGeneralInfo(vararg uids: Long): List<UserGeneralEntity> = userDao.getUserInfo(uids)

    fun userInfoOf(uid: Long): UserGeneralEntity? = userDao.getUserInfo(uid)

    /** The profile of [uid]: the stored one, or fetched and stored when missing or [force]d. */
    suspend fun userInfo(uid: Long, force: Boolean = false): UserGeneralEntity? {
        if (!force) getUserInfo(uid)?.let { return it }
        return fetch(longArrayOf(uid)).firstOrNull { it.uid == uid } ?: getUserInfo(uid)
    }

    /** Fetches and stores the profiles of [uids]. */
    fun fetchUsers(uids: List<Long>) {
        if (uids.isNotEmpty()) syncUserInfo(uids.toLongArray())
    }

    fun syncUserInfo(uids: LongArray) {
        if (!isLoginOnline() || uids.isEmpty()) return
        basicFuture {
            send(0x03010001, ControlFactory.mAccountController.loginId, false, UserInfoSend(uids)) { store(it) }
        }
    }

    // The general info and the privacy and account settings, each sent by its piece
    /** The uid the user's requests go out under. */
    val serviceId: Long
        get() = ControlFactory.mAccountController.loginId

    /** Asks for the general info of [userId]; a successful reply is written to the stored profile, then handed on. */
    fun requestGeneralInfo(userId: Long, callback: ((GeneralInfoResponse?) -> Unit)? = null) = basicFuture {
        RequestGeneralInfoAction(this@UserController, userId) { response ->
            if (response != null && response.resultCode == successCode()) userDao.updateUser(userId, GeneralInfoUpdateAction(response))
            callback?.invoke(response)
        }(it)
    }

    /** Writes a changed avatar to the stored profile of the user it names. */
    fun onAvatarSync(notify: AvatarSyncNotify) = userDao.updateUser(notify.uid, AvatarSyncUpdateAction(notify))

    fun requestMultiUserPrivacy(uids: LongArray) =
            basicFuture { RequestMultiUserPrivacyAction(this@UserController, MultiUserPrivacyRequest(uids))(it) }

    fun updateFriendVerifyConfig(config: Byte) =
            basicFuture { UpdateFriendVerifyConfigAction(this@UserController, FriendVerifyConfigRequest(config))(it) }

    fun updatePwdStrengthConfig(strength: Byte) =
            basicFuture { UpdatePwdStrengthConfigAction(this@UserController, PwdStrengthConfigRequest(strength))(it) }

    private suspend fun fetch(uids: LongArray): List<UserGeneralEntity> {
        if (!isLoginOnline()) return emptyList()
        val reply = withTimeoutOrNull(REPLY_TIMEOUT) {
            suspendCancellableCoroutine<Response2> { continuation ->
                basicFuture {
                    send(0x03010001, ControlFactory.mAccountController.loginId, false, UserInfoSend(uids)) {
                        if (continuation.isActive) continuation.resume(it)
                    }
                }
            }
        }
        return store(reply)
    }

    private fun store(reply: Response2?): List<UserGeneralEntity> {
        if (reply !is UserInfoReceived || reply.resultCode != successCode()) return emptyList()
        val entities = reply.users.map {
            UserGeneralEntity(uid = it.uid, timeTag = it.timeTag, loginMobile = it.loginMobile, nickName = it.nickName,
                    gender = it.gender, birthday = it.birthday, location = it.location, sign = it.sign,
                    large = it.large, middle = it.middle, small = it.small)
        }
        if (entities.isNotEmpty()) userDao.insertUserInfo(entities)
        return entities
    }
}
