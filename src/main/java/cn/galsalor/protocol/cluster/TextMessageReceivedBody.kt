package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 50724904: a text message of a cluster. After the push header: the payload (JSON with strTalker
 * and content), the short-counted uids it is addressed to (@), and the receivers string.
 */
class TextMessageReceivedBody : ClusterMessagePush() {
    lateinit var data: TextMsgData

    override fun decodeRest(buffer: ByteBuffer) {
        val payload = ProtocolUtils.readString(buffer)
        val refMsgIds = LongArray(buffer.short.toInt()) { buffer.long }
        val receivers = ProtocolUtils.readString(buffer)
        data = (MsgData.parse(MsgType.TEXT, payload, receivers, ByteArray(0)) as TextMsgData).let {
            TextMsgData(it.content, it.format, refMsgIds).apply { talker = it.talker }
        }
    }
}
