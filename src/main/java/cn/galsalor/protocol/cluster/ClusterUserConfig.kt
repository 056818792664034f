package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * The signed-in user's own settings of a cluster: the time tag of the settings, the read cursor,
 * the message flags (bit 4: do not disturb), the message settings, the alias and extended info.
 */
class ClusterUserConfig(
    var timeTag: Long = 0L,
    var readCursorMsgId: Long = 0L,
    var msgFlags: Int = 0,
    var msgSettings: Int = 0,
    var alias: String = "",
    var externInfo: String = ""
) {
    override fun toString() = "ClusterUserConfig(tag $timeTag, cursor $readCursorMsgId, flags $msgFlags)"

    companion object {
        @JvmStatic
        fun fromBuffer(buffer: ByteBuffer) = ClusterUserConfig(
            buffer.long, buffer.long, buffer.int, buffer.int,
            ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer)
        )
    }
}
