/*
 * Builds and sends a video message for a file that is already shared, then hands the message id to
 * the chat controller's ack-or-timeout handling. The caller sets the fields and then invokes the
 * task. A video carries an empty payload, so the share metadata travels only in the JSON text.
 */
package cn.galsalor.control

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

/**
 * controller, shareId, fileName, senderId and message are lateinit, so invoking before all are set
 * throws UninitializedPropertyAccessException.
 */
internal class VideoMessageSendTask : () -> Unit {
    lateinit var controller: ChatController

    lateinit var shareId: String
    lateinit var fileName: String
    var fileSize: Long = 0
    var shareUid: Long = 0

    var clusterId = 0L
    var clusterType: Short = 0

    lateinit var senderId: String

    lateinit var message: IMMessageEntity

    var needRead: Boolean = false

    var onSent: ((Any?) -> Unit)? = null

    override fun invoke() {
        // 我的昵称
        val mUserController = controller.getApp().mUserController
        // Falls back to an empty nickname when there is no user controller or no info for the
        // current login.
        val nickName = mUserController?.getUserInfo(controller.currentLoginId)?.nickName ?: ""
        // 构建消息内容
        val content = JSONObject()
        content.put("shareId", shareId)
        content.put("fileName", fileName)
        content.put("fileSize", fileSize)
        content.put("shareUid", shareUid)

        val msgContent = JSONObject()
        msgContent.put("strTalker", nickName)
        // The inner object is stored as a string, so the content is JSON text nested in JSON, e.g.
        // {"strTalker":"nick","content":"{\"shareId\":\"s1\",...}"}.
        msgContent.put("content", content.toString())

        val clusterMessage = ClusterMessage(
            clusterId,
            clusterType,
            0,
            5,
            msgContent.toString(),
            senderId,
            ProtocolUtils.getEmptyByteArray(),
            message.id
        )

        controller.log("Send video message")
        controller.sendAttachmentMessage(clusterMessage)

        // Keyed by the same message.id given to ClusterMessage, so the ack or timeout is matched
        // to this send; onSent is passed on unchanged.
        controller.onMessageAckOrTimeout(message.id, needRead, onSent)
    }
}
