package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * A member in the group it was switched to: uid (8), group, role, identity, invisible, online
 * (1 each), settings bits (8), stage time (4), allow enter time (4).
 */
class GroupNotifyItem(val uid: Long, val groupId: Int, val role: Int, val identity: Int, val invisible: Int,
                      val onLine: Int, val flags: Long, val stageTime: Int, val allowEnterTime: Int) {
    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = GroupNotifyItem(buffer.long, buffer.get().toInt(), buffer.get().toInt(),
                buffer.get().toInt(), buffer.get().toInt(), buffer.get().toInt(), buffer.long, buffer.int, buffer.int)
    }
}
