package cn.galsalor.protocol.basic

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * Reply to 0x01010002: result code (0, or a version gate: CHECK_IN_UNSUPPORTED_VERSION ...),
 * the server time in seconds and the CDN hosts.
 */
class CheckInReceivedBody : Response2() {
    var resultCode = 0
    var serverTime = 0
    var cdn: CdnShot? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        serverTime = buffer.int
        if (resultCode == SUCCESS_CODE) {
            val static = CdnShot.Host(ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer))
            val dynamic = CdnShot.Host(ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer))
            cdn = CdnShot(CdnShot.Node(static, dynamic, ProtocolUtils.readString(buffer)))
        }
    }

    companion object {
        const val UNSUPPORTED_CLIENT_VERSION = 0x01010011
        const val UNSUPPORTED_CLIENT_TYPE = 0x01010012
        const val FORCED_UPGRADE = 0x01010013
        const val HTTP_PROXY = 0x01010014
    }
}

/** The CDN the server hands out: static and dynamic hosts (address and name) and the cloud name. */
data class CdnShot(val node: Node) {
    data class Host(val address: String, val name: String)
    data class Node(val static: Host, val dynamic: Host, val cloudName: String)
}
