/*
 * Sends a test paper as a cluster message. The resource description is written into a JSON object,
 * turned into a string and nested under content next to the sender nickname, then sent as an
 * attachment message. The payload layout matches the task and test-question actions, and only
 * contentType 15 and the log text set it apart. The final entity reaches callback through the
 * controller's ack-or-timeout hook.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

/**
 * 发送试卷消息
 */
class SendTestPagerMessageAction(
    private val controller: ChatController,
    private val shareId: String,
    private val fileName: String,
    private val shareUid: Long,
    private val resourceId: Int,
    private val resourceType: Int,
    private val clusterId: Long,
    private val clusterType: Short,
    private val receiver: String,
    private val message: IMMessageEntity,
    private val shouldNotify: Boolean,
    private val callback: ((IMMessageEntity) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        val senderName = controller.core.mUserController?.getUserInfo(controller.getLoginId())?.nickName ?: ""
        val content = JSONObject()
        content.put("shareId", shareId)
        content.put("fileName", fileName)
        content.put("shareUid", shareUid)
        content.put("resourceId", resourceId)
        content.put("resourceType", resourceType)
        val payload = JSONObject().let {
            it.put("strTalker", senderName)
            // content is stored as a string, not as a nested object, e.g.
            // {"strTalker":"nick","content":"{\"shareId\":\"s1\",...}"}.
            it.put("content", content.toString())
            it
        }
        val msg = ClusterMessage(
            clusterId = clusterId,
            clusterType = clusterType,
            chunkId = 0,
            contentType = 15,
            payload = payload.toString(),
            receivers = receiver,
            extensions = ProtocolUtils.getEmptyByteArray(),
            messageId = message.id
        )
        controller.log("Send Test Pager message")
        controller.sendAttachmentMessage(msg)
        controller.onMessageAckOrTimeout(message.id, shouldNotify, callback)
    }
}
