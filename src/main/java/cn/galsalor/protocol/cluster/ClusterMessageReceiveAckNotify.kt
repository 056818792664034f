package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 50724925: the server took a sent message: result code (4), the local id the message was sent
 * with (8, [AttachmentMessageRequest.messageId]), the message id the server gave it (8) and its
 * time in seconds (4).
 */
class ClusterMessageReceiveAckNotify : Response2() {
    var code = 0
    var sequence = 0L
    var msgId = 0L
    var timestamp = 0

    override fun decode(buffer: ByteBuffer) {
        code = buffer.int
        sequence = buffer.long
        msgId = buffer.long
        timestamp = buffer.int
    }
}
