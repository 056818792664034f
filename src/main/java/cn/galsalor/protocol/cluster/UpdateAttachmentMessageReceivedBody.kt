package cn.galsalor.protocol.cluster

import java.nio.ByteBuffer

/** 50724932: new content for an earlier message: after the push header, its id (8) and the new content ([MessageInfo.readContent]). */
class UpdateAttachmentMessageReceivedBody : ClusterMessagePush() {
    lateinit var data: AttachmentUpdateMsgData

    override fun decodeRest(buffer: ByteBuffer) {
        val targetMsgId = buffer.long
        val (type, msgData) = MessageInfo.readContent(buffer)
        data = AttachmentUpdateMsgData(targetMsgId, type, msgData)
    }
}
