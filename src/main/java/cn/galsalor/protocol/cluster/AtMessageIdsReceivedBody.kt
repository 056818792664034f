package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 50724936: the ids of messages that name this user (@): cluster id (8), type (2) and the short-counted message ids. */
class AtMessageIdsReceivedBody : Response2() {
    var clusterId = 0L
    var clusterType: Short = 0
    var msgIds: List<Long> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        msgIds = List(buffer.short.toInt()) { buffer.long }
    }
}
