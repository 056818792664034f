/*
 * Resends a stored voice message when invoked. Length and voice id go into an inner JSON string.
 * The voice file, found from the voice id, is read into bytes and sent as the binary payload, and
 * ack-or-timeout handling is then registered for the entity id.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMVoiceElem
import cn.galsalor.utils.FileUtils
import org.json.JSONObject

private class ResendVoiceMessageAction(private val chatController: ChatController,
                                       private val voiceElem: IMVoiceElem,
                                       private val messageEntity: IMMessageEntity,
                                       private val callback: ((IMMessageEntity) -> Unit)?) : () -> Unit {
    override fun invoke() {
        val content = JSONObject()
        content.put("length", voiceElem.length)
        content.put("audioID", voiceElem.voiceId)
        val jsonObject = JSONObject()
        jsonObject.put("strTalker", messageEntity.senderName)
        jsonObject.put("content", content.toString())
        // The file is read fresh at resend time, so the file at the path built from the voice id
        // is what is sent.
        val voicePath = FileUtils.getVoicePath(voiceElem.voiceId)
        val voiceBytes = FileUtils.getByteArrayForFile(voicePath)
        val clusterMessage =
            ClusterMessage(messageEntity.clusterId, messageEntity.clusterType, 0L, 4,
                jsonObject.toString(), voiceElem.pushContent, voiceBytes, messageEntity.id)
        chatController.sendAttachmentMessage(clusterMessage)
        chatController.onMessageAckOrTimeout(messageEntity.id, false, callback)
    }
}
