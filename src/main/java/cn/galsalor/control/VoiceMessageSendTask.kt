/*
 * Sends a recorded voice clip to a cluster. It reads the file for fileId from the voice path and
 * wraps it, together with the sender's nickname and the clip length, in a ClusterMessage. It then
 * hands message.id to the ack-or-timeout handling. Unlike the video send, the file bytes travel as
 * the payload.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.utils.FileUtils
import org.json.JSONObject

internal class VoiceMessageSendTask: () -> Unit {
    lateinit var controller : ChatController

    var duration = 0
    lateinit var fileId: String

    var clusterId = 0L
    var clusterType: Short = 0

    lateinit var senderId: String

    lateinit var message: IMMessageEntity

    var needRead: Boolean = false

    var onSent: ((Any?) -> Unit)? = null

    override fun invoke() {
        // 我的昵称
        val mUserController = controller.getApp().mUserController
        val nickName = mUserController?.getUserInfo(controller.currentLoginId)?.nickName ?: ""
        // 构建消息内容
        val content = JSONObject()
        content.put("length", duration)
        content.put("audioID", fileId)

        val msgContent = JSONObject()
        msgContent.put("strTalker", nickName)
        msgContent.put("content", content.toString())

        // The same fileId names both the audioID in the JSON and the local voice file whose bytes
        // become the payload.
        val fileUrl: String = FileUtils.getVoicePath(fileId)
        val payload = FileUtils.getByteArrayForFile(fileUrl)
        val clusterMessage = ClusterMessage(
            clusterId,
            clusterType,
            0,
            4,
            msgContent.toString(),
            senderId,
            payload,
            message.id
        )

        controller.log("Send voice message")
        controller.sendAttachmentMessage(clusterMessage)

        // Keyed by the same message.id given to ClusterMessage, so the ack or timeout is matched
        // to this send; onSent is passed on unchanged.
        controller.onMessageAckOrTimeout(message.id, needRead, onSent)
    }
}
