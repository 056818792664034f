/*
 * Runs the account login lifecycle over the basic Medusa channel and wraps the remote account
 * services. Login, guest login and logout send framed requests through basicFuture. Replies come
 * back through onChannelRead, which routes them by header code to handlers that record loginId,
 * open the per-user ObjectBox store, call basicController.loggedInit and publish a LoginState. Two
 * EyeOfGod follows react to the basic connection: one starts an auto, guest or replayed login once
 * check-in is over, and the other marks the user offline on disconnect. The logging flag,
 * loginSendBody and needRelogin are shared by login, its reply handler and the check-in follow, so
 * a login that fails with certain codes is replayed on the next check-in.
 */
package cn.galsalor.control

import androidx.lifecycle.MutableLiveData
import cn.galsalor.entity.AccountEntity
import cn.galsalor.entity.AchievementEntity
import cn.galsalor.entity.ApiResult
import cn.galsalor.entity.AwardEntity
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.LaunchMode
import cn.galsalor.entity.UploadImageResult
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.medusa.frame.Packet
import cn.galsalor.protocol.auth.OfflineNotify
import cn.galsalor.protocol.auth.GuestLoginReceived
import cn.galsalor.protocol.auth.GuestLoginSend
import cn.galsalor.protocol.auth.LoginInfoReceived
import cn.galsalor.protocol.auth.LoginInfoSend
import cn.galsalor.protocol.auth.LoginReceivedBody
import cn.galsalor.protocol.auth.LoginSendBody
import cn.galsalor.protocol.auth.UpdateAccountReceived
import cn.galsalor.protocol.auth.UpdateAccountSend
import cn.galsalor.protocol.auth.UpdateLoginMobileReceived
import cn.galsalor.protocol.auth.UpdateLoginMobileSend
import cn.galsalor.protocol.basic.Common
import cn.galsalor.protocol.basic.SearchDisturbSend
import cn.galsalor.protocol.basic.SetDisturbSend
import cn.galsalor.protocol.basic.UserDisturbReceived
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.preference.AccountPreference
import cn.galsalor.storage.preference.AppPreference
import cn.galsalor.utils.EyeOfGod
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Registers itself as a controller in init and unregisters in onRelease. As a ReceivedObserver it
 * gets incoming frames through onChannelRead.
 */
class AccountController : BaseController(), ReceivedObserver {

    /** 用户登录Id */
    var loginId = 0L
        private set
    /** 当前登录的游客Id */
    private var guestUid: Long = 0L
    /** 当前登录使用的帐号实体 */
    private var accountEntity: AccountEntity? = null

    //是否需要重新登陆
    private var needRelogin = false
    /**
     * Body of the last login attempt. It is kept after a failure so the check-in follow can resend
     * it, and it is cleared only when a regular login succeeds.
     */
    private var loginSendBody: LoginSendBody? = null

    /**
     * Set when login sends a request and cleared by the matching reply or by the timeout; while it
     * is true, further login calls are ignored. It is volatile so a write from a timeout or reply
     * callback is seen by the next login call on another thread.
     */
    @Volatile
    private var logging = false


    /**
     * isOnlineLogin compares this value by identity with LOGIN_SUCCESS, so it must only ever hold
     * the LoginState companion instances. Every assignment in this class is paired with
     * postLoginState.
     */
    private val loginState = StateHolder<LoginState>()
    /** 基本连接的状态 */
    private val basicStateFollow: EyeOfGod.EyeOfGodFollow = EyeOfGod.default.follow(BasicController.BasicState::class.java, true) { state: BasicController.BasicState ->
        if (state == BasicController.BasicState.CHECK_IN_OVER && ControlFactory.launchMode == LaunchMode.MODE_APP
                && (AccountPreference.isAutoLogin() || loginId > 0)) {
            // Before any login accountEntity is null, so isGuest is false and the saved login id
            // goes to autoLogin.
            if (!isGuest()) {
                autoLogin(AccountPreference.savedLoginId())
            } else {
                // guestLogin sends guestUid, which is nonzero only after an earlier guest login in
                // this instance succeeded.
                guestLogin()
            }
        }else if(state == BasicController.BasicState.CHECK_IN_OVER){//基础服务链接正常
            // Reached only when the first branch's conditions fail, for example outside MODE_APP
            // or with neither auto login nor a saved loginId. needRelogin is set by
            // onLoginReceived for the retryable result codes and is cleared before resending, so
            // one check-in replays the login at most once.
            if(needRelogin && loginSendBody != null){//异常，尝试重新登录
                log("登录异常 重新登录")
                needRelogin = false
                loginSendBody?.let {
                    // Replays the original account, auth type, ticket and option. login still
                    // refuses while logging is true or the state is LOGIN_SUCCESS.
                    login(it.account, it.authType, it.authTicket, it.option)
                }
            }
        }
    }

    /** 连接的状态 */
    private val connectStateFollow: EyeOfGod.EyeOfGodFollow = EyeOfGod.default.follow(BasicController.ConnectState::class.java, true) { state: BasicController.ConnectState ->
        //基本连接断开
        if (state == BasicController.ConnectState.BASIC_DISCONNECT) {
            // Only the state changes here. loginId and the stored login info are kept, so the
            // check-in follow can log in again after reconnecting.
            loginState.value = LoginState.LOGIN_OFFLINE
            postLoginState(LoginState.LOGIN_OFFLINE)
        }
    }

    init {
        // Paired with BaseController.unregister in onRelease.
        BaseController.register(this)
    }

    /** 设置用户免打扰消息 */
    private fun sendSetDisturb(uid: Long, mutedCategories: Long, callback: (ar: UserDisturbReceived?) -> Unit) {
        // The callback runs once. A reply is handled only while the timeout job tj is still active
        // and cancels it first, so a reply arriving after the timeout is dropped. The offline path
        // cancels tj before reporting null.
        log("=>设置用户免打扰消息")
        val tj = timeout {
            logWarn("<=设置用户免打扰消息超时")
            callback(null)
        }

        if (isLoginOnline()) {
            basicFuture {
                // Only a UserDisturbReceived body counts as the reply; any other body leaves the
                // timeout running.
                send(0x03070015, loginId, request = SetDisturbSend(uid, mutedCategories)) { body ->
                    if (body is UserDisturbReceived && tj.isActive) {
                        tj.cancel()
                        log("<=设置用户免打扰消息 $body")
                        callback(body)
                    }
                }
            }
        } else {
            logWarn("<=设置用户免打扰消息 ->用户离线")
            if (tj.isActive) {
                tj.cancel()
                callback(null)
            }
        }
    }

    /** 查询消息免打扰配置 */
    private fun sendSearchDisturb(uid:Long, callback: (ar: UserDisturbReceived?) -> Unit) {
        // Same timeout and single-callback pattern as sendSetDisturb, but with a SearchDisturbSend
        // body and its own command code.
        log("=>查询用户免打扰消息 $uid")
        val tj = timeout {
            logWarn("<=查询用户免打扰消息超时")
            callback(null)
        }

        if (isLoginOnline()) {
            basicFuture {
                send(0x03070016, loginId, request = SearchDisturbSend(uid)) { body ->
                    if (body is UserDisturbReceived && tj.isActive) {
                        tj.cancel()
                        log("<=查询用户免打扰消息 $body")
                        callback(body)
                    }
                }
            }
        } else {
            logWarn("<=查询用户免打扰消息 -> 用户离线")
            if (tj.isActive) {
                tj.cancel()
                callback(null)
            }
        }
    }

    /**
     * Repeats the regular login success steps, but saves nothing to AccountPreference and skips
     * the self-check upload and award download. The uid goes into guestUid so a later guestLogin
     * asks for the same guest.
     */
    private fun onGuestLoginReceived(received: GuestLoginReceived) {
        log("游客登录-> 0x0${Integer.toHexString(received.resultCode)}")
        if (received.resultCode == successCode()) {
            this.loginId = received.uid
            guestUid = received.uid
            AppPreference.store.saveLoginId(medusa.context, loginId)
            accountEntity?.loginUid = received.uid
            accountEntity?.lastLoginTime = (System.currentTimeMillis() / 1000L).toInt()

            // Server time arrives in seconds and becomes a millisecond offset. For example,
            // serverTime 1000 with a local clock at 999500 ms gives 1000000 - 999500 = 500 ms.
            medusa.serverTimeInterval = received.serverTime * 1000L - System.currentTimeMillis()
            // loginId must already be set when the store is opened and loggedInit runs. The state
            // is online before loggedInit, whose controllers send their login requests only when
            // online; LOGIN_SUCCESS is announced after both, so the store belongs to the new uid
            // before success is announced.
            ObjectBox.openStore(appContext, loginId)

            loginState.value = LoginState.LOGIN_SUCCESS
            basicController.loggedInit()

            postLoginState(LoginState.LOGIN_SUCCESS)

            basicFuture {
                send(0x01040007, loginId)
            }
        } else {
            // On failure, loginId and guestUid keep their old values; the state carries the
            // reply's result code and uid.
            loginState.value = LoginState.failedWidthCode(received.resultCode, received.uid)
            postLoginState(LoginState.failedWidthCode(received.resultCode, received.uid))
        }
    }

    /**
     * Takes one of three paths: success, a retryable code that reconnects and replays later, or a
     * plain failure that is published.
     */
    private fun onLoginReceived(received: LoginReceivedBody) {
        // Cleared first so that only the retryable branch below leaves it set.
        needRelogin = false

        log("Received Login 0x0${Integer.toHexString(received.resultCode)}")
        //登录成功
        if (received.resultCode == received.SUCCESS_CODE) {
            loginSendBody = null

            log("===> Login Success ${received.data}")
            loginId = received.data.uid
            //保存最新的登录id
            AppPreference.store.saveLoginId(medusa.context, loginId)

            accountEntity?.loginUid = received.data.uid
            accountEntity?.lastLoginTime = (System.currentTimeMillis() / 1000L).toInt()
            accountEntity?.let {
                // Accounts with authType 0 are never persisted, which matches the same check in
                // login.
                if (it.authType != 0.toByte()) {
                    AccountPreference.saveAccount(it)
                    AccountPreference.saveLastLoginId(loginId)
                }
            }

            //登录成功后，会返回服务器的时间，保存服务器与本地的时间差
            medusa.serverTimeInterval = received.data.serverTime * 1000L - System.currentTimeMillis()
            // The same order as the guest path: id first, then store, the online state and
            // loggedInit, then the success announced.
            ObjectBox.openStore(appContext, loginId)

            loginState.value = LoginState.LOGIN_SUCCESS
            basicController.loggedInit()

            postLoginState(LoginState.LOGIN_SUCCESS)

            basicFuture {
                send(0x01040007, loginId)
            }

            // Both follow-up tasks run only after regular logins, never after guest logins.
            uploadAutoCheck()

            downloadAward()
        }
        else if (received.resultCode in intArrayOf(0x01040004, 0x01040005, 0x01040006, 1)) {
            needRelogin = true
            medusa.reconnectOnLoginExcept(received.resultCode)
        } else {
            // Only these four codes erase the stored account and login info, so autoLogin will not
            // find that account again. Other failure codes keep it.
            if (received.resultCode in listOf(0x02010001, 0x02010002, 0x02010003, 0x02010004)) {
                accountEntity?.let {
                    AccountPreference.removeAccount(it.account)
                    AccountPreference.clearLoginInfo()
                }
            }
            // Each failedWidthCode call writes the same code and uid into the shared LOGIN_FAILED
            // instance.
            loginState.value = LoginState.failedWidthCode(received.resultCode, received.data.uid)
            postLoginState(LoginState.failedWidthCode(received.resultCode, received.data.uid))
        }
    }

    /**
     * 登陆成功后下载奖杯
     */
    private fun downloadAward() {
        // Starts one IO coroutine that first fetches the award list with argument 1 and then the
        // award details. Both callbacks switch to the ui scope before calling awardController, and
        // the list is forwarded only when it is non-empty.
        log("下载奖杯")
        val callback0 = { ar:ApiResult<MutableLiveData<ArrayList<AwardEntity>>?> ->
            if (ar.isSuccess) {
                ui.launch { ControlFactory.awardController.awardDetail(loginId) }
            }
        }
        val callback1 = { ar:ApiResult<MutableLiveData<ArrayList<AchievementEntity>>?> ->
            if (ar.isSuccess) {
                val awardEntityList = ar.data?.value
                if (awardEntityList?.isNotEmpty() == true) {
                    ui.launch { ControlFactory.awardController.upDownAwardlist(awardEntityList) }
                }
            }
        }

        launch(Dispatchers.IO) {
            getMyAwardList(1, callback1)
            getAwardDetailList(callback0)
        }
    }

    private suspend fun getMyAwardList(type: Int,
                                       callback: (ApiResult<MutableLiveData<ArrayList<AchievementEntity>>?>) -> Unit) {
        val result = RemoteRepositoryManager.client.myAwardList(loginId, type)
        callback(ApiResult(result.isSuccess, result.data?.let { MutableLiveData(it) }))
    }

    private suspend fun getAwardDetailList(callback: (ApiResult<MutableLiveData<ArrayList<AwardEntity>>?>) -> Unit) {
        val result = RemoteRepositoryManager.client.awardDetailList(loginId)
        callback(ApiResult(result.isSuccess, result.data?.let { MutableLiveData(it) }))
    }

    /** Closes the logged-out user's store. */
    private suspend fun logoutTask() {
        ObjectBox.releaseBoxStore()
    }

    /** Forgets a stored account. */
    private fun delAccountTask(account: String) {
        AccountPreference.removeAccount(account)
    }

    /** 被其他端踢下线的处理  */
    private fun onKickedOut(notify: OfflineNotify?) {
        // Unlike logout, this sends no request and runs neither logoutTask nor
        // EyeOfGod.default.clear. Only the id, the stored login info and the state are reset.
        this@AccountController.loginId = 0L
        AccountPreference.clearLoginInfo()
        LoginState.LOGIN_KICK_OUT.obj = notify
        loginState.value = LoginState.LOGIN_KICK_OUT
        postLoginState(LoginState.LOGIN_KICK_OUT)
    }

    /**
     * Runs only for a logged-in user. When autoCheckTime is 0 (never stored) a report with 3 is
     * sent first, and the report with 6 is sent on every call. Both results are ignored.
     */
    private fun uploadAutoCheck() {
        log("上传自检信息")
        if (loginId > 0) {
            val lastTime = AccountPreference.autoCheckTime()
            RemoteRepositoryManager.client.apply {
                if (lastTime == 0L) {
                    //首次上传自检信息
                    reportAutoCheck(loginId, 3) { }
                }
                reportAutoCheck(loginId, 6) { }
            }
        }
    }

    /**
     * The request, the clearing and the LOGIN_OUT notice happen only while loginId > 0, but
     * EyeOfGod.default is cleared in every case. With notify = false the state is left unchanged
     * and nothing is posted.
     */
    fun logout(notify: Boolean = true) {
        log("Login out for $loginId")
        if (loginId > 0) {
            basicFuture {
                //退出登录
                send(0x01040005, loginId)
            }
            AccountPreference.clearLoginInfo()
            loginId = 0L

            // logoutTask runs in a coroutine, so it may finish after logout returns.
            launch { logoutTask() }

            if (notify) {
                loginState.value = LoginState.LOGIN_OUT
                postLoginState(LoginState.LOGIN_OUT)
            }
        }
        EyeOfGod.default.clear()
    }

    fun accountList(): List<AccountEntity> {
        return AccountPreference.listAccounts()
    }


    //远程调用...

    fun addSuggest(uid: Long, account: String, content: String = "", json: String = "",
                   systemModel: String = "", systemVersion: String = "",
                   callback: (cr: CallbackResult<String>) -> Unit) {
        // The remote calls from here on come in pairs with the same arguments: one hands the
        // result to a callback and the suspend one returns it. Both only forward to
        // RemoteRepositoryManager.
        RemoteRepositoryManager.client.addSuggest(uid, account, content, json, systemModel, systemVersion, callback)
    }

    suspend fun addSuggest(uid: Long, account: String, content: String = "", json: String = "",
                           systemModel: String = "", systemVersion: String = ""): CallbackResult<String> {
        return RemoteRepositoryManager.client.addSuggest(uid, account, content, json, systemModel, systemVersion)
    }


    /** 利用自动登录进行登录 */
    fun autoLogin(loginId: Long) {
        // accountEntity is replaced even when no stored account matches; in that case nothing is
        // sent. login looks the account up again by name.
        log("Auto Login : $loginId")
        val account = AccountPreference.getAccount(loginId)
        accountEntity = account
        if (account != null) {
            login(account.account, account.authType, account.authTicket, Common.RepetitionOption.GIVE_UP_LOGIN)
        }
    }


    fun checkAuthVerifyCode(uid: Long, telephone: String, code: String, callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.checkAuthVerifyCode(uid, telephone, code, callback)
    }

    suspend fun checkAuthVerifyCode(uid: Long, telephone: String, code: String): CallbackResult<String> {
        return RemoteRepositoryManager.auth.checkAuthVerifyCode(uid, telephone, code)
    }


    fun checkPhoneRegistered(telephone: String, callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.checkPhoneRegistered(telephone, callback)
    }

    suspend fun checkPhoneRegistered(telephone: String): CallbackResult<String> {
        return RemoteRepositoryManager.auth.checkPhoneRegistered(telephone)
    }


    fun checkPhoneValid(telephone: String, callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.checkPhoneValid(telephone, callback)
    }

    suspend fun checkPhoneValid(telephone: String): CallbackResult<String> {
        return RemoteRepositoryManager.auth.checkPhoneValid(telephone)
    }


    fun checkVerifyCode(telephone: String, code: String, callback: (ar: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.checkVerifyCode(telephone, code, callback)
    }

    suspend fun checkVerifyCode(telephone: String, code: String): CallbackResult<String> {
        return RemoteRepositoryManager.auth.checkVerifyCode(telephone, code)
    }


    fun delAccount(account: String) {
        // The deletion runs as a coroutine on the main dispatcher, so it may complete after this
        // returns.
        launch(Dispatchers.Main) { delAccountTask(account) }
    }

    fun deleteAccount(uid: Long, callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.deleteAccount(uid, callback)
    }

    suspend fun deleteAccount(uid: Long): CallbackResult<String> {
        return RemoteRepositoryManager.auth.deleteAccount(uid)
    }

    /**
     * 0 means nobody is logged in; logout and onKickedOut both reset it to 0.
     */
    fun getCurrentLoginId() = loginId

    /** 获取用户登录信息 */
    fun getLoginInfo(callback: (ar: LoginInfoReceived?) -> Unit) {
        // Unlike the disturb requests, this gates on isOnlineLogin, so it sends only while the
        // state is LOGIN_SUCCESS. The offline path cancels the timeout unconditionally before
        // returning null.
        val tJob = timeout {
            log("<= 用户登录信息 超时")
            callback(null)
        }
        log("=> 获取用户登录信息")
        if (isOnlineLogin()) {
            basicFuture {
                send(0x0201000B, loginId, request = LoginInfoSend(loginId)) {
                    if (it is LoginInfoReceived && tJob.isActive) {
                        tJob.cancel()
                        log("<= 用户登录信息 ${it.resultCode}")
                        callback(it)
                    }
                }
            }
        } else {
            tJob.cancel()
            logWarn("获取用户登录信息-> 用户离线，无法发送")
            callback(null)
        }
    }

    /**
     * Returns the live holder rather than its current value.
     */
    fun getMLoginState() = loginState

    /**
     * Checks neither logging nor the current state and posts no LOGIN_START. The outcome arrives
     * only through onGuestLoginReceived.
     */
    fun guestLogin() {
        accountEntity = AccountEntity.Guest()
        accountEntity?.loginUid = guestUid
        log("Guest Login : $guestUid")
        basicFuture {
            send(0x01040010, request = GuestLoginSend(guestUid))
        }
    }

    /**
     * False until a login has been attempted, because accountEntity starts as null.
     */
    fun isGuest(): Boolean {
        return accountEntity?.isGuest ?: false
    }

    /**
     * Identity comparison against the LOGIN_SUCCESS instance.
     */
    fun isOnlineLogin() = loginState.value == LoginState.LOGIN_SUCCESS

    /**
     * The result of the login is handled by onChannelRead through onLoginReceived. The callback
     * passed below only closes the logging window.
     */
    fun login(account: String, authType: Byte, authTicket: String, option: Byte) {
        // Calls made while a request is pending or after success are ignored without any notice.
        if (!logging && !isOnlineLogin()) {
            log("Login with accountType:${Common.AccountType.TYPE_MOBILE} , account:$account, authType:$authType, option:$option")
            // The lookup is by account name, so an entity set earlier by autoLogin is replaced
            // with the stored one or a new one.
            accountEntity = AccountPreference.findAccount(account)

            if (accountEntity == null) {
                // New entries start with loginUid 0 and lastLoginTime 0; both are filled in on
                // success.
                accountEntity = AccountEntity(
                        account,
                        Common.AccountType.TYPE_MOBILE,
                        authTicket,
                        authType,
                        0L,
                        0
                )
            } else {
                accountEntity?.account = account
                accountEntity?.accountType = Common.AccountType.TYPE_MOBILE
                accountEntity?.authTicket = authTicket
                accountEntity?.authType = authType
            }

            if (accountEntity != null && authType != 0.toByte()) {
                AccountPreference.saveAccount(accountEntity!!)
            }

            loginState.value = LoginState.LOGIN_START
            postLoginState(LoginState.LOGIN_START)
            logging = true

            val sendBody = LoginSendBody(account, authTicket, Common.AccountType.TYPE_MOBILE, authType, option)
            loginSendBody = sendBody
            val frame = Packet.build(
                    0x01040004,
                    sendBody.length()
            )
            // If no reply arrives in time, logging is cleared so a new login can be tried, while
            // the state stays LOGIN_START.
            val tJob = timeout { logging = false }
            basicFuture {
                sendWithCallback(frame, sendBody) { body ->
                    if (body is LoginReceivedBody && tJob.isActive) {
                        tJob.cancel()
                        logging = false
                    }
                }
            }
        }
    }

    fun modifyPassword(uid: Long, oldPwd: String, newPwd: String, callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.modifyPassword(uid, oldPwd, newPwd, callback)
    }

    suspend fun modifyPassword(uid: Long, oldPwd: String, newPwd: String): CallbackResult<String> {
        return RemoteRepositoryManager.auth.modifyPassword(uid, oldPwd, newPwd)
    }


    /**
     * Dispatches by header code. Each cast assumes the body type that belongs to its code, and all
     * other codes are ignored.
     */
    override fun onChannelRead(tag: Medusa.ChannelTag, frame: Frame) {
        when (frame.header.command) {
            0x01040004   -> onLoginReceived(frame.body as LoginReceivedBody)

            //用户在其他地方登录
            0x01040006     -> onKickedOut(frame.body as? OfflineNotify)

            //游客登录
            0x01040010   -> onGuestLoginReceived(frame.body as GuestLoginReceived)

        }
    }

    /**
     * Loading the saved id lets the check-in follow's loginId > 0 test start a login at launch.
     */
    override fun onInit() {
        loginId = AccountPreference.savedLoginId()
        AccountPreference.store.init()
    }


    /**
     * Stops both follows and removes this observer, undoing init.
     */
    override fun onRelease() {
        super.onRelease()
        basicStateFollow.cancel()
        connectStateFollow.cancel()
        BaseController.unregister(this)
    }

    fun register(telephone: String, code: String, password: String, callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.register(telephone, code, password, callback)
    }

    suspend fun register(telephone: String, code: String, password: String): CallbackResult<String> {
        return RemoteRepositoryManager.auth.register(telephone, code, password)
    }


    fun resetPassword(telephone: String, code: String, password: String, confirmPassword: String, callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.resetPassword(telephone, code, password, confirmPassword, callback)
    }

    suspend fun resetPassword(telephone: String, code: String, password: String, confirmPassword: String): CallbackResult<String> {
        return RemoteRepositoryManager.auth.resetPassword(telephone, code, password, confirmPassword)
    }

    /** 查询粒度到用户Id的免打扰消息的配置 */
    suspend fun searchDisturbConfig(userId:Long):UserDisturbReceived? = suspendCancellableCoroutine { cont ->
        sendSearchDisturb(userId) { cont.resume(it) }
    }


    fun sendVerifyCode(telephone: String, callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.sendVerifyCode(telephone, callback)
    }

    suspend fun sendVerifyCode(telephone: String): CallbackResult<String> {
        return RemoteRepositoryManager.auth.sendVerifyCode(telephone)
    }


    fun sendVoiceVerifyCode(telephone: String, callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.sendVoiceVerifyCode(telephone, callback)
    }

    suspend fun sendVoiceVerifyCode(telephone: String): CallbackResult<String> {
        return RemoteRepositoryManager.auth.sendVoiceVerifyCode(telephone)
    }


    /** 设置用户免打扰消息的 */
    suspend fun setDisturbConfig(uid: Long, mutedCategories: Long):UserDisturbReceived? = suspendCancellableCoroutine { cont ->
        sendSetDisturb(uid, mutedCategories) { cont.resume(it) }
    }

/** 修改用户的账号 or 登录验证信息 （修改登录密码）*/
    fun updateAccount(authType: Byte, account: String, authTicket: String,
                                  callback: (rep: UpdateAccountReceived?) -> Unit) {
        // Same timeout and single-callback pattern as sendSetDisturb. The online test here is
        // isLoginOnline, not isOnlineLogin.
        log("=> 修改登录账号")
        val tjob = timeout {
            log("<= 修改登录账户 超时")
            callback(null)

        }
        if (isLoginOnline()) {
            basicFuture {
                send(0x02010009, loginId,
                        request = UpdateAccountSend(loginId, authType, account, authTicket)) {
                    if (it is UpdateAccountReceived && tjob.isActive) {
                        log("<= 修改登录账户 ${it.resultCode}")
                        tjob.cancel()
                        callback(it)

                    }
                }
            }
        } else {
            logWarn("修改登录账号-> 用户离线，无法发送")
            tjob.cancel()
            callback(null)
        }
    }

    /**修改登录手机号*/
    fun updateLoginMobile(authType: Byte, account: String, authTicket: String,
                                      callback: (rep: UpdateLoginMobileReceived?) -> Unit) {
        // Mirrors updateAccount with an UpdateLoginMobileSend body and its own command code.
        log("=> 修改登录手机号")
        val tjob = timeout {
            log("<= 修改登录手机号 超时")
            callback(null)
        }

        if (isLoginOnline()) {
            basicFuture {
                send(0x0201000A, loginId,
                        request = UpdateLoginMobileSend(loginId, authType, account, authTicket)) {
                    if (it is UpdateLoginMobileReceived && tjob.isActive) {
                        log("<= 修改登录手机号 ${it.resultCode}")
                        tjob.cancel()
                        callback(it)

                    }
                }
            }
        } else {
            logWarn("修改登录手机号 -> 用户离线，无法发送")
            tjob.cancel()
            callback(null)
        }
    }

    fun updateUserBasicInfo(uid: Long, nickName: String, gender: Int, birthday: String, location: String, sign: String, flag: Int,
                            callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.auth.updateUserBasicInfo(uid, nickName, gender, birthday, location, sign, flag, callback)
    }

    suspend fun updateUserBasicInfo(uid: Long, nickName: String, gender: Int, birthday: String, location: String, sign: String, flag: Int): CallbackResult<String> {
        return RemoteRepositoryManager.auth.updateUserBasicInfo(uid, nickName, gender, birthday, location, sign, flag)
    }


    fun uploadClientLog(uid: Long, account: String, logType: Int, logUrl: String, callback: (cr: CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.client.uploadClientLog(uid, account, logType, logUrl, callback)
    }

    suspend fun uploadClientLog(uid: Long, account: String, logType: Int, logUrl: String): CallbackResult<String> {
        return RemoteRepositoryManager.client.uploadClientLog(uid, account, logType, logUrl)
    }


    fun uploadSuggestImage(uid: Long, imgUrl: String, callback: (cr: CallbackResult<UploadImageResult>) -> Unit) {
        RemoteRepositoryManager.client.uploadSuggestImage(uid, imgUrl, callback)
    }

    suspend fun uploadSuggestImage(uid: Long, imgUrl: String): CallbackResult<UploadImageResult> {
        return RemoteRepositoryManager.client.uploadSuggestImage(uid, imgUrl)
    }



    /**
     * States are compared by identity: the class defines no equals, and the private constructor
     * allows only the companion instances. code and uid matter only for LOGIN_FAILED.
     */
    class LoginState private constructor(var code: Int = 0, var uid: Long = 0L){
        /** What came with the state: the server's offline notify of a kick-out. */
        var obj: Any? = null

        companion object {
            val LOGIN_OFFLINE = LoginState()
            val LOGIN_START = LoginState()
            val LOGIN_SUCCESS = LoginState()
            val LOGIN_FAILED = LoginState()
            val LOGIN_OUT = LoginState()
            val LOGIN_KICK_OUT = LoginState()

            /**
             * Mutates and returns the single LOGIN_FAILED instance, so a later failure overwrites
             * what earlier holders see. For example, failedWidthCode(0x02010001, 5) followed by
             * failedWidthCode(7) leaves LOGIN_FAILED with code 7 and uid 0.
             */
            fun failedWidthCode(code: Int, uid: Long = 0L): LoginState {
                return LOGIN_FAILED.apply {
                    this.code = code
                    this.uid = uid
                }
            }
        }
    }


}
