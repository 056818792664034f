package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 50724935: the read cursor of a cluster was set: result code (4), then on success the cluster id
 * (8) and type (2), the id of the last read message (8) and the message flags (4).
 */
class UpdateAlreadyReadCursorReceivedBody : Response2() {
    var resultCode = 0
    var clusterId = 0L
    var clusterType: Short = 0
    var userConfig: ReadCursor? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            clusterId = buffer.long
            clusterType = buffer.short
            userConfig = ReadCursor(buffer.long, buffer.int)
        }
    }

    class ReadCursor(val readCursorMsgId: Long, val msgFlags: Int)
}
