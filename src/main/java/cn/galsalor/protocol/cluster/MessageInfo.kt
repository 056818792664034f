package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** One message of a cluster: its id, sender, kind, content and time (seconds). */
class MessageInfo(val msgId: Long, val senderUid: Long, val type: MsgType, val msgData: MsgData?, val timestamp: Int) {
    companion object {
        /**
         * The content type codes of the wire, in the order the senders number them (0 text, 1 image,
         * 2 temp room, 3 card, 4 voice, 5 video, 6 file, 7 event, 8 emotion, 9 task, 10 free meeting,
         * 11 banned, 12 meeting, 13 class card, 14 test questions, 15 test paper, then the notices).
         */
        private val CODES = arrayOf(MsgType.TEXT, MsgType.IMAGE, MsgType.TEMP_ROOM, MsgType.CARD, MsgType.VOICE,
                MsgType.VIDEO, MsgType.FILE, MsgType.EVENT, MsgType.EMOTION, MsgType.TASK, MsgType.FREE_MEETING,
                MsgType.BANNED, MsgType.MEETING, MsgType.CLASS_CARD, MsgType.TEST_QUESTIONS, MsgType.TEST_PAGER,
                MsgType.REVOKE, MsgType.REVOKED, MsgType.CHANGE, MsgType.SHIELD, MsgType.SHIELDED,
                MsgType.SHIELD_SENSITIVE, MsgType.SHIELDED_SENSITIVE)

        @JvmStatic
        fun typeOf(code: Int): MsgType = CODES.getOrElse(code) { MsgType.UNKNOWN }

        @JvmStatic
        fun codeOf(type: MsgType): Int = CODES.indexOf(type)

        /**
         * Reads the content as the senders write it: the content type code (1), the payload and the
         * receivers string, and the int-counted extension bytes.
         */
        @JvmStatic
        fun readContent(buffer: ByteBuffer): Pair<MsgType, MsgData?> {
            val type = typeOf(buffer.get().toInt())
            val payload = ProtocolUtils.readString(buffer)
            val receivers = ProtocolUtils.readString(buffer)
            val extensions = ByteArray(buffer.int).also { buffer.get(it) }
            return type to MsgData.parse(type, payload, receivers, extensions)
        }

        /** A message of a list: its id, sender and time, then its content as [readContent] reads it. */
        @JvmStatic
        fun fromBuffer(buffer: ByteBuffer): MessageInfo {
            val msgId = buffer.long
            val senderUid = buffer.long
            val timestamp = buffer.int
            val (type, data) = readContent(buffer)
            return MessageInfo(msgId, senderUid, type, data, timestamp)
        }
    }
}
