/*
 * Resends a stored test-pager message when invoked. Share fields become an inner JSON string under
 * content, next to the sender name. The payload is wrapped with the entity's cluster and id, sent
 * through the chat controller, and then given ack-or-timeout handling keyed by that id.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMTestPagerElem
import org.json.JSONObject

private class ResendTestPagerMessageAction(private val chatController: ChatController,
                                           private val testPagerElem: IMTestPagerElem,
                                           private val messageEntity: IMMessageEntity,
                                           private val callback: ((IMMessageEntity) -> Unit)?) : () -> Unit {
    override fun invoke() {
        val content = JSONObject()
        // Same five fields and same shape as the task and test-question resends, so a change to
        // that shape must be made in all three.
        content.put("shareId", testPagerElem.shareId)
        content.put("fileName", testPagerElem.fileName)
        content.put("shareUid", testPagerElem.shareUid)
        content.put("resourceId", testPagerElem.resourceId)
        content.put("resourceType", testPagerElem.resourceType)
        val jsonObject = JSONObject()
        jsonObject.put("strTalker", messageEntity.senderName)
        jsonObject.put("content", content.toString())
        val clusterMessage =
            ClusterMessage(
                messageEntity.clusterId, messageEntity.clusterType, 0L, 15,
                jsonObject.toString(), testPagerElem.pushContent, ProtocolUtils.getEmptyByteArray(), messageEntity.id)
        chatController.sendAttachmentMessage(clusterMessage)
        // The id given here matches the last ClusterMessage argument, which ties the
        // ack-or-timeout handling to the message that was just sent.
        chatController.onMessageAckOrTimeout(messageEntity.id, false, callback)
    }
}
