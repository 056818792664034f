package cn.galsalor.protocol.liveroom

import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.putString
import cn.galsalor.protocol.stringLength
import java.nio.ByteBuffer

/**
 * A picture or emotion in the room chat. Wire: sid, courseId, cid (8 each), group (1), time (4),
 * kind (1), file name, the int-counted file bytes, chat id (8), the short-counted extra bytes.
 */
class RoomEmotionMessage(val sid: Long, val courseId: Long, val cid: Long, val groupId: Byte, val timestamp: Int,
                         val type: Byte, val fileName: String, val data: ByteArray, val chatId: Long,
                         val extra: ByteArray) {
    fun length(): Int = 30 + stringLength(fileName) + 4 + data.size + 8 + 2 + extra.size

    fun write(buffer: ByteBuffer): ByteBuffer = buffer.putLong(sid).putLong(courseId).putLong(cid).put(groupId)
            .putInt(timestamp).put(type).putString(fileName).putInt(data.size).put(data).putLong(chatId)
            .putShort(extra.size.toShort()).put(extra)

    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = RoomEmotionMessage(buffer.long, buffer.long, buffer.long, buffer.get(),
                buffer.int, buffer.get(), ProtocolUtils.readString(buffer),
                ByteArray(buffer.int).also { buffer.get(it) }, buffer.long,
                ByteArray(buffer.short.toInt()).also { buffer.get(it) })
    }
}
