/*
 * Decodes the load-balance reply into a result code and, on success, the basic servers to connect
 * to.
 */
package cn.galsalor.protocol.basic

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** Reply to 0x01010001: result code, then the short-counted basic servers (host, port). */
class NewLoadBalanceReceivedBody : Response2() {
    var resultCode = 0
    var servers: List<ServerAddress> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            // Ports are masked to unsigned: 50000 arrives as the short -15536 and becomes 50000
            // again.
            servers = List(buffer.short.toInt()) { ServerAddress(ProtocolUtils.readString(buffer), buffer.short.toInt() and 0xFFFF) }
        }
    }

    data class ServerAddress(val host: String, val port: Int)
}
