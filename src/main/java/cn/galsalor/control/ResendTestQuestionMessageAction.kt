/*
 * Resends a stored test-question message when invoked. The share fields of the element are
 * serialized into an inner JSON string, placed under content beside the sender name, then wrapped
 * with the entity's cluster and id. The wrapped message is sent through the chat controller, and
 * ack-or-timeout handling is registered for that id.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMTestQuestionsElem
import org.json.JSONObject

private class ResendTestQuestionMessageAction(private val chatController: ChatController,
                                              private val testQuestionsElem: IMTestQuestionsElem,
                                              private val messageEntity: IMMessageEntity,
                                              private val callback: ((IMMessageEntity) -> Unit)?) : () -> Unit {
    override fun invoke() {
        val content = JSONObject()
        content.put("shareId", testQuestionsElem.shareId)
        content.put("fileName", testQuestionsElem.fileName)
        content.put("shareUid", testQuestionsElem.shareUid)
        content.put("resourceId", testQuestionsElem.resourceId)
        content.put("resourceType", testQuestionsElem.resourceType)
        val jsonObject = JSONObject()
        jsonObject.put("strTalker", messageEntity.senderName)
        // Content is a string holding JSON, not a nested object.
        jsonObject.put("content", content.toString())
        val clusterMessage =
            ClusterMessage(
                messageEntity.clusterId, messageEntity.clusterType, 0L, 14,
                jsonObject.toString(), testQuestionsElem.pushContent, ProtocolUtils.getEmptyByteArray(), messageEntity.id)
        chatController.sendAttachmentMessage(clusterMessage)
        // The false argument is never changed by this action.
        chatController.onMessageAckOrTimeout(messageEntity.id, false, callback)
    }
}
