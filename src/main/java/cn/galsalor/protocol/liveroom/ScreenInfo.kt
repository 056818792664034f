package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * The size of a shared screen and of the blocks (tiles) it is cut into, in the sharer's pixels.
 * Wire: screen width, screen height, block width, block height (4 bytes each).
 */
class ScreenInfo(val screenWidth: Int, val screenHeight: Int, val blockWidth: Int, val blockHeight: Int) {

    fun write(buffer: ByteBuffer): ByteBuffer =
            buffer.putInt(screenWidth).putInt(screenHeight).putInt(blockWidth).putInt(blockHeight)

    companion object {
        const val LENGTH = 16

        @JvmStatic
        fun read(buffer: ByteBuffer) = ScreenInfo(buffer.int, buffer.int, buffer.int, buffer.int)
    }
}
