package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * A custom chat message (quotes and the like). Wire: sid, courseId, cid (8 each), group (1), time
 * (4), the short-counted items (each int-counted bytes), chat id (8), the short-counted extra bytes.
 */
class RoomCustomMessage(val sid: Long, val courseId: Long, val cid: Long, val groupId: Byte, val timestamp: Int,
                        val data: List<ByteArray>, val chatId: Long, val extra: ByteArray) {
    fun length(): Int = 29 + 2 + data.sumOf { 4 + it.size } + 8 + 2 + extra.size

    fun write(buffer: ByteBuffer): ByteBuffer = buffer.putLong(sid).putLong(courseId).putLong(cid).put(groupId)
            .putInt(timestamp).putShort(data.size.toShort())
            .apply { data.forEach { putInt(it.size).put(it) } }
            .putLong(chatId).putShort(extra.size.toShort()).put(extra)

    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = RoomCustomMessage(buffer.long, buffer.long, buffer.long, buffer.get(), buffer.int,
                List(buffer.short.toInt()) { ByteArray(buffer.int).also { buffer.get(it) } }, buffer.long,
                ByteArray(buffer.short.toInt()).also { buffer.get(it) })
    }
}
