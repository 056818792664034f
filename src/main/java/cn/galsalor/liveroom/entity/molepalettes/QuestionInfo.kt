package cn.galsalor.liveroom.entity.molepalettes

import java.nio.ByteBuffer

/**
 * A question of the class Q&A as the room shares it under "questionInfo<id>": who asked it and
 * what, who liked it, its state and the window it shows in. sourceId (who sent the palette) is
 * local. The record is big-endian: the id and the content as an int byte length then UTF-8, the
 * asker, the like count and the likers' ids, then status, width, height, x, y and z index.
 */
class QuestionInfo {
    var questionId: String = ""
    var askerId: Long = 0
    var content: String = ""
    var likedMemberNumber: Int = 0
    var likedMember: MutableList<Long> = mutableListOf()
    var status: Int = 0
    var width: Int = 0
    var height: Int = 0
    var x: Int = 0
    var y: Int = 0
    var zIndex: Int = 0
    var sourceId: Long = 0

    /** The size of the record in bytes. */
    val length: Int
        get() = 4 + questionId.toByteArray(Charsets.UTF_8).size + 8 + 4 + content.toByteArray(Charsets.UTF_8).size +
            4 + 8 * likedMember.size + 6 * 4

    fun encode(): ByteArray {
        val id = questionId.toByteArray(Charsets.UTF_8)
        val text = content.toByteArray(Charsets.UTF_8)
        val buffer = ByteBuffer.allocate(length)
        buffer.putInt(id.size).put(id)
        buffer.putLong(askerId)
        buffer.putInt(text.size).put(text)
        buffer.putInt(likedMember.size)
        likedMember.forEach { buffer.putLong(it) }
        buffer.putInt(status).putInt(width).putInt(height).putInt(x).putInt(y).putInt(zIndex)
        return buffer.array()
    }

    /** Reads a record encode() wrote; a shorter one throws BufferUnderflowException. */
    fun decode(data: ByteArray) {
        val buffer = ByteBuffer.wrap(data)
        questionId = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
        askerId = buffer.long
        content = String(ByteArray(buffer.int).also { buffer.get(it) }, Charsets.UTF_8)
        likedMemberNumber = buffer.int
        likedMember = MutableList(likedMemberNumber) { buffer.long }
        status = buffer.int
        width = buffer.int
        height = buffer.int
        x = buffer.int
        y = buffer.int
        zIndex = buffer.int
    }

    override fun toString(): String =
        "QuestionInfo(questionId=$questionId, askerId=$askerId, content=$content, likes=$likedMemberNumber, status=$status)"
}
