/*
 * Resends a stored text message, but only if the login is online. It sends a text cluster message
 * carrying the entity's at-targets inside the controller's basicFuture block. Ack-or-timeout
 * handling is registered whether the send happened or not.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.TextClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMTextElem
import org.json.JSONObject

private class ResendTextMessageAction(private val chatController: ChatController,
                                      private val messageEntity: IMMessageEntity,
                                      private val textElem: IMTextElem,
                                      private val callback: ((IMMessageEntity) -> Unit)?) : () -> Unit {

    override fun invoke() {
        val jsonObject = JSONObject()
        jsonObject.put("strTalker", messageEntity.senderName)
        jsonObject.put("content", textElem.content)
        // When offline, nothing is sent and only a debug line is logged.
        if (chatController.isLoginOnline()) {
            val clusterMessage =
                TextClusterMessage(
                    messageEntity.clusterId, messageEntity.clusterType, 0L, jsonObject.toString(),
                    messageEntity.atTargets.toLongArray(), textElem.pushContent, messageEntity.id)
            // The block runs with a receiver supplied by basicFuture, which provides send. The
            // login id is read from the chat controller when the block is built.
            chatController.basicFuture {
                send(50724904, chatController.loginId, request = clusterMessage)
            }
        } else {
            chatController.logDebug("Resend text message -> 用户离线，无法发送")
        }
        // Sits outside the if, so an offline attempt still gets ack-or-timeout handling for its
        // id.
        chatController.onMessageAckOrTimeout(messageEntity.id, false, callback)
    }
}
