/*
 * Builds a task message for a shared resource, sends it through the controller as an attachment
 * message, then waits for its ack or timeout. The resource fields are serialised into a JSON
 * string and nested as content beside the sender nickname, so readers have to parse content twice.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

/**
 * 发送作业消息
 */
class SendTaskMessageAction(
    private val controller: ChatController,
    private val shareId: String,
    private val fileName: String,
    private val shareUid: Long,
    private val resourceId: Int,
    private val resourceType: Int,
    private val clusterId: Long,
    private val clusterType: Short,
    private val receiver: String,
    private val message: IMMessageEntity,
    private val shouldNotify: Boolean,
    private val callback: ((IMMessageEntity) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // The sender name falls back to an empty string when there is no user controller or no
        // user info for the login id, so sending never stops here.
        val senderName = controller.core.mUserController?.getUserInfo(controller.getLoginId())?.nickName ?: ""
        val content = JSONObject()
        content.put("shareId", shareId)
        content.put("fileName", fileName)
        content.put("shareUid", shareUid)
        content.put("resourceId", resourceId)
        content.put("resourceType", resourceType)
        val payload = JSONObject().let {
            it.put("strTalker", senderName)
            it.put("content", content.toString())
            it
        }
        // chunkId 0, contentType 9 and the empty extensions are fixed, and message.id ties the
        // outgoing message to the ack tracking below.
        val msg = ClusterMessage(
            clusterId = clusterId,
            clusterType = clusterType,
            chunkId = 0,
            contentType = 9,
            payload = payload.toString(),
            receivers = receiver,
            extensions = ProtocolUtils.getEmptyByteArray(),
            messageId = message.id
        )
        controller.log("Send Task message")
        controller.sendAttachmentMessage(msg)
        controller.onMessageAckOrTimeout(message.id, shouldNotify, callback)
    }
}
