package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/** A member as a room notify carries it: uid, identity, status and role. */
data class RoomMemberInfo(val uid: Long, val identity: RoomIdentity, val status: Int, val role: Int) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer) =
                RoomMemberInfo(buffer.long, RoomIdentity.valueOf(buffer.get()), buffer.get().toInt(), buffer.get().toInt())
    }
}
