package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 50528267: a contact request, as the server answers its sender (naming the user asked) and tells
 * the user asked (naming the sender, the frame's source): result code (4), then on success the
 * other user (8), the words (string), the time in seconds (4) and how often it was sent (4).
 */
class ContactRequestReceived : Response2() {
    var resultCode = 0
    var uid = 0L
    var message = ""
    var timestamp = 0
    var count = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (ProtocolUtils.isSuccess(resultCode)) {
            uid = buffer.long
            message = ProtocolUtils.readString(buffer)
            timestamp = buffer.int
            count = buffer.int
        }
    }
}

/**
 * 50528268: the answer to a contact request, as the server tells the one who answered (naming the
 * asker) and the asker (naming the one who answered, the frame's source): result code (4), then on
 * success the other user (8), accepted (1), and the two users' single chat: id (8) and type (2).
 */
class ContactAckReceived : Response2() {
    var resultCode = 0
    var uid = 0L
    var accepted = false
    var clusterId = 0L
    var clusterType: Short = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (ProtocolUtils.isSuccess(resultCode)) {
            uid = buffer.long
            accepted = buffer.get().toInt() == 1
            clusterId = buffer.long
            clusterType = buffer.short
        }
    }
}
