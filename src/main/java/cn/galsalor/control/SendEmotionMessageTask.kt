/*
 * Sends an emotion message. The sender's nickname and the emotion's id, package id, time tag,
 * image sources, Chinese and English names and version are packed into one JSON string. That
 * string is wrapped in a ClusterMessage that carries the local message id and an empty byte
 * payload. The message is then sent, and onMessageAckOrTimeout tracks the same id.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

/**
 * 发送表情消息
 */
internal class SendEmotionMessageTask(private val controller: ChatController,
                                      private val emotionId: Long, private val packageId: Long, private val timeTag: Int, private val sourceSrc: String, private val thumbSrc: String,
                                      private val nameZh: String, private val nameEn: String, private val version: String,
                                      private val senderUid: Long,
                                      private val clusterType: Short, private val receiverId: String,
                                      private val message: IMMessageEntity, private val notify: Boolean,
                                      private val callback: ((CallbackResult<Any?>) -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        // The nickname is empty when mUserController is null or it has no info for the login id.
        val strTalker = controller.controlFactory().mUserController?.getUserInfo(getLoginId(controller))?.nickName ?: ""
        // The emotion fields are stringified below and stored under "content", so the wire content
        // is JSON nested inside a JSON string.
        val inner = JSONObject().apply {
            put("id", emotionId)
            put("pkgId", packageId)
            put("timeTag", timeTag)
            put("source_src", sourceSrc)
            put("thumb_src", thumbSrc)
            put("name_zh", nameZh)
            put("name_en", nameEn)
            put("version", version)
        }
        val content = JSONObject().apply {
            put("strTalker", strTalker)
            put("content", inner.toString())
        }.toString()

        // 消息类型 8: 表情
        val clusterMessageBody = ClusterMessage(senderUid, clusterType, 0,
            8, content, receiverId, ProtocolUtils.getEmptyByteArray(), message.id)

        controller.logInfo("Send emotion message")
        // message.id is passed both into the ClusterMessage and to onMessageAckOrTimeout, which
        // ties the outgoing packet to the wait for its result.
        sendAttachmentMessage(controller, clusterMessageBody)
        onMessageAckOrTimeout(controller, message.id, notify, callback)
    }
}
