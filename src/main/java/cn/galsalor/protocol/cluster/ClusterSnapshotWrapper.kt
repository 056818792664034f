package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import com.google.gson.Gson
import java.nio.ByteBuffer

/**
 * The last displayable message of a cluster in a cluster snapshot: its id, sender, type, time and
 * content. On the wire the content is the JSON of the message type's body class.
 */
class ClusterSnapshotWrapper(
    var msgId: Long = 0L,
    var sourceUid: Long = 0L,
    var msgType: MsgType = MsgType.UNKNOWN,
    var timestamp: Long = 0L,
    var content: Any? = null
) {
    val messageId: Long
        get() = msgId

    companion object {
        /** The body class of each message type's content; types not named carry none. */
        private fun contentClass(type: MsgType): Class<*>? = when (type) {
            MsgType.TEXT -> TextMsgBody::class.java
            MsgType.IMAGE -> AttachmentContent::class.java
            MsgType.TEMP_ROOM -> TempRoomMsgBody::class.java
            MsgType.CARD -> CardMsgBody::class.java
            MsgType.VOICE -> AttachmentFile::class.java
            MsgType.VIDEO -> VideoMsgBody::class.java
            MsgType.FILE -> FileMsgBody::class.java
            MsgType.EVENT -> EventMsgBody::class.java
            MsgType.EMOTION -> EmotionMsgBody::class.java
            MsgType.REVOKE -> RevokeMsgBody::class.java
            MsgType.CHANGE -> ChangeMsgBody::class.java
            MsgType.TASK -> TaskMsgBody::class.java
            MsgType.FREE_MEETING -> FreeMeetingMsgBody::class.java
            MsgType.CLASS_CARD -> ClassCardMsgBody::class.java
            MsgType.BANNED -> BannedMsgBody::class.java
            MsgType.TEST_QUESTIONS -> TestQuestionsMsgBody::class.java
            MsgType.TEST_PAGER -> TestPagerMsgBody::class.java
            MsgType.MEETING -> MeetingMsgBody::class.java
            MsgType.SHIELD, MsgType.SHIELD_SENSITIVE -> ShieldMsgBody::class.java
            MsgType.SHIELDED, MsgType.SHIELDED_SENSITIVE -> ClusterSnapshotMessage::class.java
            MsgType.UNKNOWN, MsgType.REVOKED -> null
        }

        /** msg id, sender uid, type (its ordinal, a byte), time, then the content's JSON. */
        @JvmStatic
        fun fromBuffer(buffer: ByteBuffer): ClusterSnapshotWrapper {
            val msgId = buffer.long
            val sourceUid = buffer.long
            val type = MsgType.values().getOrElse(buffer.get().toInt()) { MsgType.UNKNOWN }
            val timestamp = buffer.long
            val json = ProtocolUtils.readString(buffer)
            val content = contentClass(type)?.let { if (json.isEmpty()) null else Gson().fromJson(json, it) }
            return ClusterSnapshotWrapper(msgId, sourceUid, type, timestamp, content)
        }
    }
}
