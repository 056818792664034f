/*
 * Rebuilds a stored task message and sends it again when invoked. The task element's share fields
 * go into an inner JSON object, which is nested as a string under the outer object's content key,
 * beside the sender name. The result is wrapped in a cluster message with the stored entity's
 * cluster and id and passed to the chat controller. Ack-or-timeout handling is then registered for
 * that id.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMTaskElem
import org.json.JSONObject

/**
 * Implements () -> Unit, so a resend can be built now, passed around and run later as a plain
 * function, with every input captured at construction.
 */
private class ResendTaskMessageAction(private val chatController: ChatController,
                                      private val taskElem: IMTaskElem,
                                      private val messageEntity: IMMessageEntity,
                                      private val callback: ((IMMessageEntity) -> Unit)?) : () -> Unit {
    override fun invoke() {
        val content = JSONObject()
        content.put("shareId", taskElem.shareId)
        content.put("fileName", taskElem.fileName)
        content.put("shareUid", taskElem.shareUid)
        content.put("resourceId", taskElem.resourceId)
        content.put("resourceType", taskElem.resourceType)
        val jsonObject = JSONObject()
        jsonObject.put("strTalker", messageEntity.senderName)
        // Content holds the inner object serialized to a string, not as a nested object, so the
        // payload is JSON inside JSON.
        jsonObject.put("content", content.toString())
        val clusterMessage =
            ClusterMessage(
                messageEntity.clusterId, messageEntity.clusterType, 0L, 9,
                jsonObject.toString(), taskElem.pushContent, ProtocolUtils.getEmptyByteArray(), messageEntity.id)
        chatController.sendAttachmentMessage(clusterMessage)
        // Passes false for the flag that send actions take as forceSend, and reuses the entity id
        // placed in the outgoing message.
        chatController.onMessageAckOrTimeout(messageEntity.id, false, callback)
    }
}
