package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * What the room verify reply says about the user: whether they were kicked out (1) and from when
 * they may enter again (network seconds; -1 never).
 */
data class RoomVerifyInfo(val isKickedOut: Int, val allowEnterTime: Int) {
    companion object {
        fun fromBuffer(buffer: ByteBuffer) = RoomVerifyInfo(buffer.get().toInt(), buffer.int)
    }
}
