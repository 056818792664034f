/*
 * Sends a meeting invitation message with a member list. The nickname and meeting details form a
 * nested JSON content string. The member uids are packed into a binary buffer, which travels as
 * the ClusterMessage byte payload. The message is then sent, and onMessageAckOrTimeout tracks it
 * by the local message id.
 */
package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.protocol.cluster.ClusterMessage
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * 发送快会消息
 */
internal class SendKuaiMeetingMessageTask(private val controller: ChatController,
                                          private val sessionId: Long, private val courseId: Long, private val classId: Long,
                                          private val teacherUid: Long, private val teacherName: String, private val className: String,
                                          private val startTime: Long, private val meetingLength: Int, private val memberIds: List<*>,
                                          private val senderUid: Long,
                                          private val clusterType: Short, private val receiverId: String,
                                          private val message: IMMessageEntity, private val notify: Boolean,
                                          private val callback: ((CallbackResult<Any?>) -> Unit)?) : Function0<Unit> {
    override fun invoke() {
        // The nickname is empty when mUserController is null or it has no info for the login id.
        val strTalker = controller.controlFactory().mUserController?.getUserInfo(getLoginId(controller))?.nickName ?: ""
        val inner = JSONObject().apply {
            // The keys here are capitalized (SID, CID, TeacherUID), unlike the lower-case keys in
            // the course card payload.
            put("SID", sessionId)
            put("CourseId", courseId)
            put("CID", classId)
            put("TeacherUID", teacherUid)
            put("TeacherName", teacherName)
            put("ClassName", className)
            put("StartTime", startTime)
            put("MeetingTimeLength", meetingLength)
        }
        // The meeting object is stringified and nested under "content", giving JSON inside a JSON
        // string.
        val content = JSONObject().apply {
            put("strTalker", strTalker)
            put("content", inner.toString())
        }.toString()
        // 成员数量 (int) 后跟各成员 UID (long)
        val vJoinMemberUids = ByteBuffer.allocate(4 + memberIds.size * 8).apply {
            // The buffer holds a 4-byte count followed by 8 bytes per uid, in ByteBuffer's default
            // big-endian order. For example, 3 members need 4 + 3*8 = 28 bytes. The allocation is
            // exact, so array() returns no unused bytes.
            putInt(memberIds.size)
            for (uid in memberIds)
                // Every element must be a non-null Number, or the cast throws before anything is
                // sent. Integer values are widened to long.
                putLong((uid as Number).toLong())
        }.array()

        // 消息类型 12: 快会
        val clusterMessageBody = ClusterMessage(senderUid, clusterType, 0,
            12, content, receiverId, vJoinMemberUids, message.id)

        controller.logInfo("Send kuai meeting message")
        sendAttachmentMessage(controller, clusterMessageBody)
        // The wait uses message.id, the same id given to the ClusterMessage.
        onMessageAckOrTimeout(controller, message.id, notify, callback)
    }
}
