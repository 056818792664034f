/*
 * Sends a temporary-room message. The raw content string and the sender nickname form a JSON
 * payload carried by a ClusterMessage that is sent as an attachment message. Afterwards the
 * controller's ack-or-timeout hook reports the result to callback under message.id.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

/**
 * 发送临时房间消息
 */
class SendTempRoomMessageAction(
    private val controller: ChatController,
    private val content: String,
    private val clusterId: Long,
    private val clusterType: Short,
    private val receiver: String,
    private val message: IMMessageEntity,
    private val shouldNotify: Boolean,
    private val callback: ((IMMessageEntity) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // Without a user controller or matching user info the payload still goes out, with an
        // empty strTalker.
        val senderName = controller.core.mUserController?.getUserInfo(controller.getLoginId())?.nickName ?: ""
        val payload = JSONObject().let {
            it.put("strTalker", senderName)
            it.put("content", content)
            it
        }
        val msg = ClusterMessage(
            clusterId = clusterId,
            clusterType = clusterType,
            chunkId = 0,
            contentType = 2,
            payload = payload.toString(),
            receivers = receiver,
            extensions = ProtocolUtils.getEmptyByteArray(),
            messageId = message.id
        )
        controller.log("Send temp room message")
        controller.sendAttachmentMessage(msg)
        // The ack wait is registered after the send, whatever the send did.
        controller.onMessageAckOrTimeout(message.id, shouldNotify, callback)

    }

}
