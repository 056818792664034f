/*
 * Sends a meeting message. Unlike SendKuaiMeetingMessageTask, it carries no teacher uid, class
 * name or member list. The nickname and meeting fields form a nested JSON content string, and the
 * byte payload is left empty. The message is sent, and onMessageAckOrTimeout then tracks it by the
 * local message id.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import org.json.JSONObject

/**
 * 发送会议消息
 */
internal class SendMeetingMessageTask(private val controller: ChatController,
                                      private val sessionId: Long, private val courseId: Long, private val classId: Long, private val teacherName: String,
                                      private val startTime: Long, private val meetingLength: Int,
                                      private val senderUid: Long,
                                      private val clusterType: Short, private val receiverId: String,
                                      private val message: IMMessageEntity, private val notify: Boolean,
                                      private val callback: ((CallbackResult<Any?>) -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        // The nickname is empty when mUserController is null or it has no info for the login id.
        val strTalker = controller.controlFactory().mUserController?.getUserInfo(getLoginId(controller))?.nickName ?: ""
        // The keys match those of the SendKuaiMeetingMessageTask payload, minus TeacherUID and
        // ClassName.
        val inner = JSONObject().apply {
            put("SID", sessionId)
            put("CourseId", courseId)
            put("CID", classId)
            put("TeacherName", teacherName)
            put("StartTime", startTime)
            put("MeetingTimeLength", meetingLength)
        }
        // The meeting object is stringified and stored under "content", so the content is JSON
        // nested in a JSON string.
        val content = JSONObject().apply {
            put("strTalker", strTalker)
            put("content", inner.toString())
        }.toString()

        // 消息类型 10: 会议
        val clusterMessageBody = ClusterMessage(senderUid, clusterType, 0,
            10, content, receiverId, ProtocolUtils.getEmptyByteArray(), message.id)

        controller.logInfo("Send meeting message")
        sendAttachmentMessage(controller, clusterMessageBody)
        // notify and callback are handed over unchanged, and this task reports nothing itself.
        onMessageAckOrTimeout(controller, message.id, notify, callback)
    }
}
