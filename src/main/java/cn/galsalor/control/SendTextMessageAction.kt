/*
 * Sends a plain text message. A JSON payload of sender nickname and content is wrapped in a
 * TextClusterMessage that carries both the numeric receiver ids and the receiver string. Delivery
 * goes through basicFuture only while the login is online, and the ack-or-timeout wait is
 * registered in both cases.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.TextClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

/**
 * 发送文本消息的动作
 */
class SendTextMessageAction (
private val controller: ChatController,
private val content: String,
private val clusterId: Long,
private val clusterType: Short,
private val receiverIds: LongArray,
private val receiver: String,
private val message: IMMessageEntity,
private val shouldNotify: Boolean,
private val callback: ((IMMessageEntity) -> Unit)?
): () -> Unit {

    override fun invoke() {
        val senderName = controller.core.mUserController?.getUserInfo(controller.getLoginId())?.nickName ?: ""
        val payload = JSONObject().let {
            it.put("strTalker", senderName)
            it.put("content", content)
            it
        }
        val msg = TextClusterMessage(
            clusterId = clusterId,
            clusterType = clusterType,
            chunkId = 0,
            payload = payload.toString(),
            receivers = receiverIds,
            strReceiver = receiver,
            messageId = message.id
        )
        controller.log("Send text message")
        // When offline, only a warning is logged. The ack wait below is still registered, so
        // callback still depends on onMessageAckOrTimeout for the outcome.
        if (controller.isLoginOnline()) {
            controller.basicFuture { d ->
                d.send(
                    50724904,
                    controller.getLoginId(),
                    request = msg
                )             // 发送消息
            }
        } else {
            controller.logWarning("Send text message -> 用户离线，无法发送")
        }

        controller.onMessageAckOrTimeout(message.id, shouldNotify, callback)
    }

}
