package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * A viewer's ask to the sharer [ownerId] about its screen [screenId]: the callers send option 0 and
 * request type 1 (send the screen's description). Wire: owner uid (8), option (1), screen id (4),
 * request type (1).
 */
class MultiScreenDescControl(val ownerId: Long, val controlOption: Byte, val screenId: Int, val requestType: Byte) {

    fun write(buffer: ByteBuffer): ByteBuffer = buffer.putLong(ownerId).put(controlOption).putInt(screenId).put(requestType)

    companion object {
        const val LENGTH = 14

        @JvmStatic
        fun read(buffer: ByteBuffer) = MultiScreenDescControl(buffer.long, buffer.get(), buffer.int, buffer.get())
    }
}
