/*
 * Decodes a question from a ByteBuffer in a fixed order: a road-number byte, a teach-flag byte, an
 * int count, then that many length-prefixed strings read with StringUtil.
 */
package app.protocol.message

import cn.galsalor.common.util.StringUtil
import java.nio.ByteBuffer

data class GameSmallQuestion(
    val roadNumber: Byte,
    val isTeach: Boolean,
    val list: List<String>
) {
    companion object {
        val reader = GameSmallQuestionReader()
    }

    class GameSmallQuestionReader {

        fun decode(buffer: ByteBuffer) :GameSmallQuestion {
            val roadNumber = buffer.get()
            // Any byte other than 1 is read as false.
            val isTeach = buffer.get().toInt() == 1
            val size = buffer.int
            // 每一项至少包含一个长度字段，容量不超过剩余数据可容纳的项数
            val items = ArrayList<String>(size.coerceIn(0, buffer.remaining() / Int.SIZE_BYTES))
            // A negative count reads nothing, and a count larger than the data holds fails when
            // buffer.int underflows.
            repeat(size) {
                val itemSize = buffer.int
                val item = StringUtil.readString(buffer, itemSize)
                items.add(item)
            }
            return GameSmallQuestion(roadNumber, isTeach, items)
        }

    }

}
