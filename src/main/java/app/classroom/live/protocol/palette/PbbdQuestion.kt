package app.classroom.live.protocol.palette

import cn.galsalor.common.util.StringUtil
import java.nio.ByteBuffer

/**
 * The small blackboard's question, the room palette "standalonepbbdquestion" after its leading
 * int: the question's text, an int length and its UTF-8 bytes.
 */
class PbbdQuestion {
    var content = ""

    fun decode(buffer: ByteBuffer) {
        content = StringUtil.readString(buffer, buffer.int)
    }

    override fun toString() = "PbbdQuestion(content=$content)"
}
