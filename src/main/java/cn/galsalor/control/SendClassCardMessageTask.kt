/*
 * Sends a course card chat message. The logged-in user's nickname and a JSON payload of session
 * id, course id and class name are packed into a ClusterMessage. That message goes to
 * sendAttachmentMessage, and then onMessageAckOrTimeout is armed with the same local message id,
 * so notify and callback settle for this entity. All steps run synchronously inside invoke.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

/**
 * 发送课程卡片消息
 */
internal class SendClassCardMessageTask(private val controller: ChatController,
                                        private val sessionId: Long, private val courseId: Long, private val className: String,
                                        private val senderUid: Long,
                                        private val clusterType: Short, private val receiverId: String,
                                        private val message: IMMessageEntity, private val notify: Boolean,
                                        private val callback: ((CallbackResult<Any?>) -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        // Falls back to an empty nickname when the logged-in user's info is not available.
        val strTalker = userController {
            it.getUserInfo(getLoginId(controller))?.nickName ?: ""
        }
        // The card fields are stringified and nested as the value of "content", so the payload is
        // JSON inside JSON, e.g.
        // {"strTalker":"nick","content":"{\"sid\":1,\"courseId\":2,\"name\":\"x\"}"}.
        val inner = JSONObject().apply {
            put("sid", sessionId)
            put("courseId", courseId)
            put("name", className)
        }
        val content = JSONObject().apply {
            put("strTalker", strTalker)
            put("content", inner.toString())
        }.toString()

        // 消息类型 13: 课程卡片
        val clusterMessageBody = ClusterMessage(senderUid, clusterType, 0,
            13, content, receiverId, ProtocolUtils.getEmptyByteArray(), message.id)

        controller.logInfo("send class card message")
        // Sending happens before the ack or timeout wait is set up.
        sendAttachmentMessage(controller, clusterMessageBody)
        onMessageAckOrTimeout(controller, message.id, notify, callback)
    }
}
