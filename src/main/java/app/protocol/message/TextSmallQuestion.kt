/*
 * Decodes a text and its language from a ByteBuffer as two length-prefixed strings, in that order,
 * leaving the buffer positioned after both.
 */
package app.protocol.message

import cn.galsalor.common.util.StringUtil
import java.nio.ByteBuffer

data class TextSmallQuestion(
    val text: String,
    val language: String
) {
    companion object {
        val reader = TextSmallQuestionReader()
    }

    class TextSmallQuestionReader {

        fun decode(buffer: ByteBuffer) : TextSmallQuestion {
            // Each length is a 4-byte int in the buffer's byte order, which is big-endian unless
            // the buffer was changed.
            val textSize = buffer.int
            val text = StringUtil.readString(buffer, textSize)
            val languageSize = buffer.int
            val language = StringUtil.readString(buffer, languageSize)
            return TextSmallQuestion(text, language)
        }

    }

}
