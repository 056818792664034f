package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 50724906 (shield or show) and 50724917 (mark sensitive or not): after the push header, the
 * message it is about (8), the operation (1: shield, 0: show) and the reason.
 */
class ShieldMessageReceivedBody : ClusterMessagePush() {
    var targetMsgId = 0L
    var operation: Byte = 0
    var option = ""

    override fun decodeRest(buffer: ByteBuffer) {
        targetMsgId = buffer.long
        operation = buffer.get()
        option = ProtocolUtils.readString(buffer)
    }
}
