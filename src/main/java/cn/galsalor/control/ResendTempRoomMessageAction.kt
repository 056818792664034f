/*
 * Resends a stored temp-room message when invoked. The element's content and the sender name form
 * the JSON payload, which is wrapped with the entity's cluster and id, sent through the chat
 * controller, and then given ack-or-timeout handling under the same id.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMTempRoomElem
import org.json.JSONObject

private class ResendTempRoomMessageAction(private val chatController: ChatController,
                                          private val messageEntity: IMMessageEntity,
                                          private val tempRoomElem: IMTempRoomElem,
                                          private val callback: ((IMMessageEntity) -> Unit)?) : () -> Unit {
    override fun invoke() {
        val jsonObject = JSONObject()
        jsonObject.put("strTalker", messageEntity.senderName)
        // Unlike the task and test resends, the element's stored content is used as-is, with no
        // inner object rebuilt here.
        jsonObject.put("content", tempRoomElem.content)
        val clusterMessage =
            ClusterMessage(
                messageEntity.clusterId, messageEntity.clusterType, 0L, 2,
                jsonObject.toString(), tempRoomElem.pushContent, ProtocolUtils.getEmptyByteArray(), messageEntity.id)
        chatController.sendAttachmentMessage(clusterMessage)
        chatController.onMessageAckOrTimeout(messageEntity.id, false, callback)
    }
}
