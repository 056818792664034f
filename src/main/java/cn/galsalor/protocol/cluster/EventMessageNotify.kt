package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** 50724927: an event of a cluster: after the push header, the event kind (1), its id (8) and its JSON content. */
class EventMessageNotify : ClusterMessagePush() {
    lateinit var data: EventMsgData

    override fun decodeRest(buffer: ByteBuffer) {
        val type = EventMsgType.values().getOrElse(buffer.get().toInt()) { EventMsgType.UNKNOWN }
        data = EventMsgData(buffer.long, type, ProtocolUtils.readString(buffer))
    }
}
