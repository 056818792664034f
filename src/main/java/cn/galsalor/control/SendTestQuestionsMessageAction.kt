/*
 * Sends a test-questions message describing a shared resource through the controller's attachment
 * path, then hands acknowledgement handling to onMessageAckOrTimeout, keyed by message.id. Only
 * contentType 14 and the log text differ from the task action.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

/**
 * 发送试题消息
 */
class SendTestQuestionsMessageAction(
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
        // getUserInfo is called with the current login id, and a missing controller or record
        // yields an empty nickname rather than an exception.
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
        val msg = ClusterMessage(
            clusterId = clusterId,
            clusterType = clusterType,
            chunkId = 0,
            contentType = 14,
            payload = payload.toString(),
            receivers = receiver,
            extensions = ProtocolUtils.getEmptyByteArray(),
            messageId = message.id
        )
        controller.log("Send Test Questions message")
        controller.sendAttachmentMessage(msg)
        // callback is passed straight through, so it receives whatever entity the controller
        // produces on ack or timeout, with no local database update as in the revoke and shield
        // actions.
        controller.onMessageAckOrTimeout(message.id, shouldNotify, callback)
    }
}
