package cn.galsalor.control

import android.content.Context
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.config.MedusaConfig
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.StateObserver
import cn.galsalor.protocol.basic.AppUpgradeReceived
import cn.galsalor.protocol.basic.AppUpgradeSend
import cn.galsalor.protocol.basic.CdnShot
import cn.galsalor.protocol.basic.CheckInReceivedBody
import cn.galsalor.protocol.basic.CheckInSend
import cn.galsalor.protocol.basic.ClientType
import cn.galsalor.protocol.basic.LoadBalanceSend
import cn.galsalor.protocol.basic.MaintenanceInfoReceivedBody
import cn.galsalor.protocol.basic.NewLoadBalanceReceivedBody
import cn.galsalor.utils.EyeOfGod
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The basic connection: asks a load-balance host (MedusaConfig) for a basic server, connects to
 * it, checks in (version gates, server time, CDN) and then runs the queued [basicFuture] blocks.
 * Its states go to EyeOfGod: [BasicState] for the check-in, [ConnectState] for the channel.
 */
class BasicController(val context: Context, private val config: MedusaConfig) : BaseController(), StateObserver {

    enum class BasicState {
        LOAD_BALANCE_FAILED, CONNECT_FAILED, CDN_CHECK_OVER, CHECK_IN_OVER, CATCH_HTTP_PROXY,
        UNSUPPORTED_CLIENT_VERSION, UPSUPPORTED_CLIENT_TYPE, FORCED_UPGRADE
    }

    enum class ConnectState {
        BASIC_CONNECTED, BASIC_DISCONNECT
    }

    /** The device's network, as the screens follow it. */
    enum class NetworkState {
        NET_WORK_ENABLE, NET_WORK_DISABLE
    }

    /** Server time minus local time, in milliseconds. */
    var serverTimeInterval = 0L
    var cdnShot: CdnShot? = null
        private set

    val currentNetworkTime: Long
        get() = System.currentTimeMillis() + serverTimeInterval

    /** The host the classroom's monitor pictures are put to; unset, CosUtils uses its own. */
    var monitorImgUpload: String? = null

    private val client = Medusa.newInstance(Medusa.ConnectType.TCP)
    private val deviceId = UUID.randomUUID().toString()
    private val futures = ConcurrentLinkedQueue<Medusa.Connection.(Medusa.Connection) -> Unit>()

    @Volatile
    private var connection: Medusa.Connection? = null

    @Volatile
    private var checkedIn = false

    @Volatile
    private var connecting = false

    fun isCheckIn() = checkedIn

    /** Connects unless connected or connecting. */
    fun connect() {
        if (connecting || (checkedIn && connection?.isActive == true)) return
        connecting = true
        launch {
            try {
                open()
            } finally {
                connecting = false
            }
        }
    }

    private suspend fun open() {
        val server = loadBalance()
        if (server == null) {
            EyeOfGod.default.post(BasicState.LOAD_BALANCE_FAILED)
            return
        }
        val basic = client.connect(server.host, server.port, Medusa.ChannelTag.BASIC)
        if (!basic.isActive) {
            EyeOfGod.default.post(BasicState.CONNECT_FAILED)
            return
        }
        connection = basic
        EyeOfGod.default.post(ConnectState.BASIC_CONNECTED)
        val reply = request(basic, 0x01010002, CheckInSend(config.clientVersion, CLIENT_TYPE, deviceId)) as? CheckInReceivedBody
        if (reply == null) {
            connection = null
            basic.close()
            EyeOfGod.default.post(BasicState.CONNECT_FAILED)
            return
        }
        serverTimeInterval = reply.serverTime * 1000L - System.currentTimeMillis()
        NetworkTime.getInstance().updateTime(serverTimeInterval)
        val state = when (reply.resultCode) {
            successCode() -> BasicState.CHECK_IN_OVER
            CheckInReceivedBody.UNSUPPORTED_CLIENT_VERSION -> BasicState.UNSUPPORTED_CLIENT_VERSION
            CheckInReceivedBody.UNSUPPORTED_CLIENT_TYPE -> BasicState.UPSUPPORTED_CLIENT_TYPE
            CheckInReceivedBody.FORCED_UPGRADE -> BasicState.FORCED_UPGRADE
            else -> BasicState.CATCH_HTTP_PROXY
        }
        if (state == BasicState.CHECK_IN_OVER) {
            cdnShot = reply.cdn
            checkedIn = true
            runFutures()
        }
        EyeOfGod.default.post(state)
    }

    /** The first basic server a load-balance host gives, trying each host and port in turn. */
    private suspend fun loadBalance(): NewLoadBalanceReceivedBody.ServerAddress? {
        for (host in config.hosts) {
            for (port in config.ports) {
                val lb = client.connect(host, port, Medusa.ChannelTag.LOAD_BALANCE)
                if (!lb.isActive) continue
                val reply = request(lb, 0x01010001, LoadBalanceSend(config.clientVersion, CLIENT_TYPE)) as? NewLoadBalanceReceivedBody
                lb.close()
                if (reply != null) EyeOfGod.default.post(reply)
                reply?.servers?.firstOrNull()?.let { return it }
            }
        }
        return null
    }

    private suspend fun request(connection: Medusa.Connection, command: Int, body: cn.galsalor.medusa.frame.MedusaRequest?) =
            withTimeoutOrNull(REPLY_TIMEOUT) {
                suspendCancellableCoroutine<cn.galsalor.medusa.frame.Response2> { continuation ->
                    connection.send(command, 0, false, body) { if (continuation.isActive) continuation.resume(it) }
                }
            }

    /**
     * Asks which upgrade this client may take ([APP_UPGRADE]); [callback] gets the answer once it
     * comes (none when the server offers no answer).
     */
    fun reqeustUpgrade(callback: (AppUpgradeReceived?) -> Unit) = runOnBasic { connection ->
        connection.send(APP_UPGRADE, 0, false, AppUpgradeSend(CLIENT_TYPE, config.clientVersion)) { callback(it as? AppUpgradeReceived) }
    }

    /**
     * Asks the load-balance hosts for the notice of the service's maintenance ([MAINTENANCE_INFO]),
     * which is why they give no server (result 0x01030004); [callback] gets the first answer, or
     * null when no host answers.
     */
    fun requestMaintenanceInfo(callback: (MaintenanceInfoReceivedBody?) -> Unit) {
        launch {
            var reply: MaintenanceInfoReceivedBody? = null
            for (host in config.hosts) for (port in config.ports) {
                if (reply != null) break
                val lb = client.connect(host, port, Medusa.ChannelTag.LOAD_BALANCE)
                if (!lb.isActive) continue
                reply = request(lb, MAINTENANCE_INFO, null) as? MaintenanceInfoReceivedBody
                lb.close()
            }
            callback(reply)
        }
    }

    /** Runs [block] on the basic connection now if checked in, else once the check-in is over. */
    fun runOnBasic(block: Medusa.Connection.(Medusa.Connection) -> Unit) {
        futures.add(block)
        if (checkedIn) runFutures()
    }

    private fun runFutures() {
        val current = connection ?: return
        while (true) {
            val block = futures.poll() ?: break
            current.block(current)
        }
    }

    /** Tells the registered controllers that a user logged in. */
    fun loggedInit() {
        BaseController.controllers.forEach { it.onLogin() }
    }

    /** A login refused for a retryable reason: drop the connection and check in again. */
    fun reconnectOnLoginExcept(code: Int) {
        logWarn("login refused with 0x0${Integer.toHexString(code)}, reconnecting")
        checkedIn = false
        connection?.close()
        connection = null
        connect()
    }

    override fun onChannelActive(channelTag: Medusa.ChannelTag) {}

    override fun onChannelInactive(channelTag: Medusa.ChannelTag) {
        if (channelTag == Medusa.ChannelTag.BASIC) {
            checkedIn = false
            connection = null
            EyeOfGod.default.post(ConnectState.BASIC_DISCONNECT)
        }
    }

    companion object {
        private val CLIENT_TYPE = ClientType.ANDROID_MOBILE.ordinal.toByte()
        const val APP_UPGRADE = 0x01010003
        const val MAINTENANCE_INFO = 0x01010004
    }
}
