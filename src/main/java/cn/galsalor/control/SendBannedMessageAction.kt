/*
 * Sends a mute or unmute notice into a cluster when invoked. The talker name is the current
 * login's nickname. A content object holding type, operator, mute flag, target and duration is
 * nested as a string in the outer JSON. The result is wrapped with the given cluster and the
 * entity id, logged, sent, and given ack-or-timeout handling.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

private class SendBannedMessageAction(private val chatController: ChatController,
                                      private val type: Int,
                                      private val operatorUid: Long,
                                      private val isMute: Boolean,
                                      private val targetUid: Long,
                                      private val duration: Long,
                                      private val clusterId: Long,
                                      private val clusterType: Short,
                                      private val pushContent: String,
                                      private val messageEntity: IMMessageEntity,
                                      private val forceSend: Boolean,
                                      private val callback: ((IMMessageEntity) -> Unit)?) : () -> Unit {
    override fun invoke() {
        val userController = chatController.instance.mUserController
        // Falls back to an empty nickname when there is no user controller or no info for the
        // login id, so the send is never blocked by a missing profile.
        val name = userController?.getUserInfo(chatController.loginId)?.nickName ?: ""
        val messageContentJson = JSONObject()
        // These keys are capitalized, unlike the lower-case keys used by the other payloads, so
        // the receiving side must read them exactly as written.
        messageContentJson.put("Type", type)
        messageContentJson.put("OperatorUID", operatorUid)
        messageContentJson.put("IsMute", isMute)
        messageContentJson.put("TargetUID", targetUid)
        messageContentJson.put("Duration", duration)
        val jsonObject = JSONObject()
        jsonObject.put("strTalker", name)
        jsonObject.put("content", messageContentJson.toString())
        val messageString = jsonObject.toString()
        val clusterMessage =
            ClusterMessage(
                clusterId, clusterType, 0L, 11, messageString, pushContent,
                ProtocolUtils.getEmptyByteArray(), messageEntity.id)
        chatController.logInfo("Send banned message")
        chatController.sendAttachmentMessage(clusterMessage)
        // The caller's forceSend is passed on here, where the resend actions always pass false.
        chatController.onMessageAckOrTimeout(messageEntity.id, forceSend, callback)
    }
}
