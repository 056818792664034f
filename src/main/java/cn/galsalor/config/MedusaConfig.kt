package cn.galsalor.config

/**
 * Where and as what the SDK connects: client version, load-balance hosts and ports, the web base
 * address, the user agent, the deployment and the debug flag.
 *
 * The load-balance address is a setting: the system properties `classin.medusa.host` and
 * `classin.medusa.port` replace the built-in hosts and ports (runs and tests point them at
 * 127.0.0.1).
 */
class MedusaConfig(
        val clientVersion: String,
        hosts: Array<String>,
        ports: ShortArray,
        val webHost: String,
        val userAgent: String,
        val deployType: DeployType,
        private val debug: Boolean
) {
    val hosts: Array<String> = System.getProperty(HOST_SETTING)?.let { arrayOf(it) } ?: hosts

    /** Ports as unsigned 16-bit numbers. */
    val ports: IntArray = System.getProperty(PORT_SETTING)?.let { intArrayOf(it.toInt()) }
            ?: IntArray(ports.size) { ports[it].toInt() and 0xFFFF }

    fun isDebug() = debug

    companion object {
        const val HOST_SETTING = "classin.medusa.host"
        const val PORT_SETTING = "classin.medusa.port"
    }
}
