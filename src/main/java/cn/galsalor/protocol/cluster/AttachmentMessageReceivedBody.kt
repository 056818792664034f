package cn.galsalor.protocol.cluster

import java.nio.ByteBuffer

/** 50724905: an attachment (any kind but text) message of a cluster: after the push header, the content ([MessageInfo.readContent]). */
class AttachmentMessageReceivedBody : ClusterMessagePush() {
    lateinit var data: AttachmentData

    override fun decodeRest(buffer: ByteBuffer) {
        val (type, msgData) = MessageInfo.readContent(buffer)
        data = AttachmentData(type, msgData)
    }

    class AttachmentData(val type: MsgType, val msgData: MsgData?)
}
