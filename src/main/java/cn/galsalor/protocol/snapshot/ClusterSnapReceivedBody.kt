package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 50725887: one batch of the cluster snapshot: result code, the batch's index and the number of
 * batches, the time the snapshot starts from (the time asked for) and the time to ask from next,
 * the time tag of the last messages, then on success the clusters changed and the extra ones.
 */
class ClusterSnapReceivedBody : Response2() {
    var resultCode = 0
    var index = 0
    var total: Short = 0
    var lastSnapTime = 0L
    var nextSnapTime = 0L
    var lastMsgTimeTag = 0L
    var items: List<MessageTarget> = emptyList()
    var extraItems: List<MessageTarget> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        index = buffer.int
        total = buffer.short
        lastSnapTime = buffer.long
        nextSnapTime = buffer.long
        lastMsgTimeTag = buffer.long
        if (resultCode == SUCCESS_CODE) {
            items = MessageTarget.listFromBuffer(buffer)
            extraItems = MessageTarget.listFromBuffer(buffer)
        }
    }
}
