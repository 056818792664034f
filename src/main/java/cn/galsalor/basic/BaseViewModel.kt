/*
 * Base ViewModel that copies events from the EyeOfGod bus into LiveData fields for the UI and
 * calls overridable hooks on login changes and system messages. A screen calls init once with its
 * lifecycle owner. The subscriptions and onInit then run in that owner's lifecycleScope once it
 * reaches CREATED. Values reach LiveData through postValue, so bus callbacks may arrive on any
 * thread.
 */
package cn.galsalor.basic

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.galsalor.control.AccountController
import cn.galsalor.control.BasicController
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.protocol.auth.DeviceLoginStatus
import cn.galsalor.protocol.auth.LoginInfoChanged
import cn.galsalor.protocol.basic.NewLoadBalanceReceivedBody
import cn.galsalor.protocol.basic.SystemCustomMessage
import cn.galsalor.utils.EyeOfGod

@SuppressLint("StaticFieldLeak")
abstract class BaseViewModel constructor(application: Application) :
    AndroidViewModel(application) {

    /**
     * 日志
     */
    private val logger = LoggerFactory.getLogger(this::class.java.simpleName)


    /** Logs [message] at debug level; it is built only when debug logging is on. */
    protected fun logDebug(message: () -> String) = logger.debug(message)

    /**
     * Guards init so the bus subscriptions are registered only once per ViewModel. Later init
     * calls do nothing, even when they pass a different owner.
     */
    private var initialized = false

    val toast = MutableLiveData<String>()
    val progress = MutableLiveData<Boolean>()
    val dialogMsg = MutableLiveData<String>()
    /**
     * Holds the resultCode of the latest NewLoadBalanceReceivedBody event.
     */
    val lbResult = MutableLiveData<Int>()

    val systemCustomMessage = MutableLiveData<SystemCustomMessage>()

    private var lifecycleOwner: LifecycleOwner? = null

    //数据
    val basicState = MutableLiveData<BasicController.BasicState>()

    val networkState = MutableLiveData<BasicController.NetworkState>()
    val connectState = MutableLiveData<BasicController.ConnectState>()
    val loginState = MutableLiveData<AccountController.LoginState>()

    val loginDeviceLoginState = MutableLiveData<DeviceLoginStatus>()

    val loginInfoState = MutableLiveData<LoginInfoChanged>()

    /**
     * 观察事件
     */
    private fun observeEvents(lifecycleOwner: LifecycleOwner) {
        // 登录状态监听
        EyeOfGod.default.follow(
            lifecycleOwner,
            AccountController.LoginState::class.java,
            consumePrevious = true
        ) {
            // LOGIN_SUCCESS goes to onLogin, both LOGIN_OUT and LOGIN_KICK_OUT go to onLogout, and
            // LOGIN_FAILED passes its uid and code to onLoginFailed. Any state not listed gets no
            // specific hook.
            when (it) {
                AccountController.LoginState.LOGIN_SUCCESS -> {
                    onLogin()
                }
                AccountController.LoginState.LOGIN_OUT,
                AccountController.LoginState.LOGIN_KICK_OUT -> {
                    onLogout()
                }
                AccountController.LoginState.LOGIN_FAILED -> {
                    onLoginFailed(it.uid, it.code)
                }
            }

            // Runs for every login state, after the specific hook above and before observers of
            // loginState receive the value.
            onLoginStateChanged(it)

            // postValue works off the main thread. If several states are posted before the main
            // thread handles them, observers see only the last one.
            loginState.postValue(it)
        }

        EyeOfGod.default.follow(
            lifecycleOwner,
            DeviceLoginStatus::class.java,
            consumePrevious = false
        ) {
            loginDeviceLoginState.postValue(it)
        }

        EyeOfGod.default.follow(
            lifecycleOwner,
            LoginInfoChanged::class.java,
            consumePrevious = false
        ) {
            loginInfoState.postValue(it)
        }

        EyeOfGod.default.follow(
            lifecycleOwner,
            BasicController.BasicState::class.java,
            consumePrevious = true
        ) {
            basicState.postValue(it)
        }

        EyeOfGod.default.follow(
            lifecycleOwner,
            BasicController.NetworkState::class.java,
            consumePrevious = true
        ) {
            networkState.postValue(it)
        }

        EyeOfGod.default.follow(
            lifecycleOwner,
            BasicController.ConnectState::class.java,
            consumePrevious = true
        ) {
            connectState.postValue(it)
        }

        EyeOfGod.default.follow(
            lifecycleOwner,
            NewLoadBalanceReceivedBody::class.java,
            consumePrevious = true
        ) {
            lbResult.postValue(it.resultCode)
        }

        EyeOfGod.default.follow(
            lifecycleOwner,
            SystemCustomMessage::class.java,
            consumePrevious = false
        ) {
            // The subclass hook runs before the message is posted, so it sees each message even
            // when posts are merged.
            onSystemCustomMessage(it)
            systemCustomMessage.postValue(it)
        }

    }

    /**
     * 初始化
     */
    open fun onInit(lifecycleOwner: LifecycleOwner) {

    }

    /**
     * 初始化
     */
    fun init(lifecycleOwner: LifecycleOwner) {
        if (!initialized) {
            initialized = true
            this.lifecycleOwner = lifecycleOwner
            // The block waits until the owner is at least CREATED and is suspended while the owner
            // is below that state.
            lifecycleOwner.lifecycleScope.launchWhenCreated {
                // Subscriptions are registered before onInit, so anything a subclass starts in
                // onInit already has the LiveData feeds in place.
                observeEvents(lifecycleOwner);
                onInit(lifecycleOwner)
            }
        }
    }

    open fun onLogin() {

    }

    open fun onLogout() {

    }

    open fun onLoginFailed(uid: Long, code: Int) {

    }

    open fun onLoginStateChanged(state: AccountController.LoginState) {

    }

    open fun onSystemCustomMessage(msg: SystemCustomMessage) {

    }

    open fun getString(resId: Int, vararg formatArgs: Any?): String {
        // Resolves the string through the Application context, so it uses application-level
        // resources and configuration, with formatArgs applied as in String.format.
        return getApplication<Application>().getString(resId, *formatArgs)
    }
}
