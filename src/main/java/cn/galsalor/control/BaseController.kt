package cn.galsalor.control

import android.content.Context
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.medusa.AtomObserver
import cn.galsalor.medusa.Medusa
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.EyeOfGod
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base of the SDK's controllers: a coroutine scope of its own, a main-thread scope [ui], the basic
 * connection ([medusa], [basicFuture]), reply timeouts and logging. Registered controllers get the
 * frames of every channel (as observers) and the login and release hooks.
 */
abstract class BaseController : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.Default

    protected val ui = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val logger = LoggerFactory.getLogger(javaClass)

    protected val appContext: Context
        get() = AppUtils.getAppContext()

    /** The basic connection and its server facts (time offset, CDN). */
    protected val medusa: BasicController
        get() = ControlFactory.mBasicController

    protected fun controllers() = ControlFactory

    /** Runs [block] on the basic connection once it is checked in. */
    fun basicFuture(block: Medusa.Connection.(Medusa.Connection) -> Unit) = medusa.runOnBasic(block)

    /** Runs [block] on the main thread after [millis] unless the returned job is cancelled first. */
    protected fun timeout(millis: Long = REPLY_TIMEOUT, block: () -> Unit): Job = ui.launch {
        delay(millis)
        block()
    }

    protected fun successCode() = 0

    fun isLoginOnline() = ControlFactory.mAccountController.isOnlineLogin()

    /** Posts a store change or other event to the SDK's observers (the DAOs take it as their sink). */
    fun fire(event: Any) {
        EyeOfGod.default.post(event)
    }

    protected fun postLoginState(state: AccountController.LoginState) {
        EyeOfGod.default.post(state)
    }

    /** Called when the controller is set up and again when a new user logs in. */
    open fun onInit() {}

    /** Called after a login succeeded. */
    open fun onLogin() {}

    /** Called when the controller is released. */
    open fun onRelease() {}

    fun log(message: String) = logger.info(message)
    fun logInfo(message: String) = logger.info(message)
    fun logDebug(message: String) = logger.debug(message)
    fun logWarn(message: String) = logger.warn(message)
    fun logWarning(message: String) = logger.warn(message)
    fun logError(message: String) = logger.error(message)

    companion object {
        const val REPLY_TIMEOUT = 10_000L

        internal val controllers = CopyOnWriteArrayList<BaseController>()

        /** Adds the controller to the login hooks and, if it observes channels, to the observers. */
        @JvmStatic
        fun register(controller: BaseController) {
            controllers.addIfAbsent(controller)
            if (controller is AtomObserver) Medusa.observable.registerObserver(controller)
        }

        @JvmStatic
        fun unregister(controller: BaseController) {
            controllers.remove(controller)
            if (controller is AtomObserver) Medusa.observable.unregisterObserver(controller)
        }
    }
}
