package cn.galsalor.protocol.cluster

import java.nio.ByteBuffer

/** 50724930: a message was revoked: after the push header, the revoked message's id (8). */
class CancelMessageReceivedBody : ClusterMessagePush() {
    var targetMsgId = 0L

    override fun decodeRest(buffer: ByteBuffer) {
        targetMsgId = buffer.long
    }
}
