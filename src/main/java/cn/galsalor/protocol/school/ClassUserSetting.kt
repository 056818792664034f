package cn.galsalor.protocol.school

import java.nio.ByteBuffer

/** Per-class user settings: a bit set (0x02 turns the quality settings on) and the most seats on screen. */
data class ClassUserSetting(val userSetting: Long, val maxSetNum: Int) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer) = ClassUserSetting(buffer.long, buffer.int)
    }
}
