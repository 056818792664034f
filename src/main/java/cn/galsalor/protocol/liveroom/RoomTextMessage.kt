package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/**
 * A chat text in a room. Wire: sid, courseId, cid (8 each), group (1), time in seconds (4), sender
 * name, text, chat id (8), then the short-counted extra bytes.
 */
class RoomTextMessage(val sid: Long, val courseId: Long, val cid: Long, val groupId: Byte, val timestamp: Int,
                      val senderName: String, val message: String, val chatId: Long, val extra: ByteArray) {
    fun length(): Int = 29 + stringLength(senderName) + stringLength(message) + 8 + 2 + extra.size

    fun write(buffer: ByteBuffer): ByteBuffer = buffer.putLong(sid).putLong(courseId).putLong(cid).put(groupId)
            .putInt(timestamp).putString(senderName).putString(message).putLong(chatId)
            .putShort(extra.size.toShort()).put(extra)

    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = RoomTextMessage(buffer.long, buffer.long, buffer.long, buffer.get(), buffer.int,
                ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer), buffer.long,
                ByteArray(buffer.short.toInt()).also { buffer.get(it) })
    }
}
