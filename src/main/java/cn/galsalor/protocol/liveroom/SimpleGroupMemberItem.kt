package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * A member's place in the group plan: uid (8), group, role, invisible (1 each), settings bits (8),
 * stage time (4), allow enter time (4).
 */
class SimpleGroupMemberItem(val uid: Long, val groupId: Int, val role: Int, val invisible: Int, val flags: Long,
                            val stageTime: Int, val allowEnterTime: Int) {
    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = SimpleGroupMemberItem(buffer.long, buffer.get().toInt(), buffer.get().toInt(),
                buffer.get().toInt(), buffer.long, buffer.int, buffer.int)
    }
}
