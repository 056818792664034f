package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * A member's settings in a room: the [MemberSettingsType] bits, when the member went on stage and
 * from when a kicked-out member may enter again (seconds). Wire: flags (8), stage time (4), allow
 * enter time (4).
 */
class MemberSettings(var flags: Long = 0L, var stageTime: Int = 0, var allowEnterTime: Int = 0) {
    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = MemberSettings(buffer.long, buffer.int, buffer.int)
    }
}
