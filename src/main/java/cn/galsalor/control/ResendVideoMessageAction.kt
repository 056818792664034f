/*
 * Resends a stored video message when invoked. Share id, file name, file size and share uid are
 * serialized into an inner JSON string under content, next to the sender name. The payload is
 * wrapped with the entity's cluster and id, sent through the chat controller, and then given
 * ack-or-timeout handling for that id.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMVideoElem
import org.json.JSONObject

private class ResendVideoMessageAction(private val chatController: ChatController,
                                       private val videoElem: IMVideoElem,
                                       private val messageEntity: IMMessageEntity,
                                       private val callback: ((IMMessageEntity) -> Unit)?) : () -> Unit {
    override fun invoke() {
        val content = JSONObject()
        content.put("shareId", videoElem.shareId)
        content.put("fileName", videoElem.fileName)
        // File size goes into the payload here, while the task and test resends send resource id
        // and type instead.
        content.put("fileSize", videoElem.fileSize)
        content.put("shareUid", videoElem.shareUid)
        val jsonObject = JSONObject()
        jsonObject.put("strTalker", messageEntity.senderName)
        jsonObject.put("content", content.toString())
        val clusterMessage =
            ClusterMessage(
                messageEntity.clusterId, messageEntity.clusterType, 0L, 5,
                jsonObject.toString(), videoElem.pushContent, ProtocolUtils.getEmptyByteArray(), messageEntity.id)
        chatController.sendAttachmentMessage(clusterMessage)
        chatController.onMessageAckOrTimeout(messageEntity.id, false, callback)
    }
}
