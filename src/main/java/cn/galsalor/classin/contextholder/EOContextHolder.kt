package cn.galsalor.classin.contextholder

import android.app.Application
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The SDK's application, its debug flag and the CDN hosts the check-in handed out (set through
 * [Ext]).
 */
object EOContextHolder {
    private lateinit var application: Application
    private var debug = false

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun app(): Application = application

    @JvmStatic
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    @JvmStatic
    fun isDebug() = debug

    @JvmStatic
    fun getStaticHost(): String = Ext.staticHost

    @JvmStatic
    fun getDynamicHost(): String = Ext.dynamicHost

    /** This device's first IPv4 address other than loopback, else 127.0.0.1. */
    @JvmStatic
    fun getClientIp(): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress ?: "127.0.0.1"
    } catch (e: Exception) {
        "127.0.0.1"
    }

    /** The CDN hosts and names. */
    object Ext {
        var staticHost = ""
            private set
        var staticName = ""
            private set
        var dynamicHost = ""
            private set
        var dynamicName = ""
            private set
        var cloudName = ""
            private set

        @JvmStatic
        fun setStaticHost(host: String) {
            staticHost = host
        }

        @JvmStatic
        fun setStaticName(name: String) {
            staticName = name
        }

        @JvmStatic
        fun setDynamicHost(host: String) {
            dynamicHost = host
        }

        @JvmStatic
        fun setDynamicName(name: String) {
            dynamicName = name
        }

        @JvmStatic
        fun setCloudName(name: String) {
            cloudName = name
        }
    }
}
