package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 50724928 (messages before an id) and 50724929 (after): result code (4), then on success the
 * cluster id (8) and type (2), the number of parts of the answer (1) and this part's index (1),
 * and the short-counted messages ([MessageInfo.fromBuffer]).
 */
class IMMessageListReceivedBody : Response2() {
    var resultCode = 0
    var clusterId = 0L
    var clusterType: Short = 0
    var num: Byte = 0
    var index: Byte = 0
    var messages: List<MessageInfo> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            num = buffer.get()
            index = buffer.get()
            messages = List(buffer.short.toInt()) { MessageInfo.fromBuffer(buffer) }
        }
    }
}
