package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * A sharer's signal about one of its screens; control option 0 tells the viewers to drop what they
 * hold of it and ask for its description again. Wire: screen id (4), option (1).
 */
class MultiScreenControlSignal(val screenId: Int, val controlOption: Byte) {

    fun write(buffer: ByteBuffer): ByteBuffer = buffer.putInt(screenId).put(controlOption)

    companion object {
        const val LENGTH = 5

        @JvmStatic
        fun read(buffer: ByteBuffer) = MultiScreenControlSignal(buffer.int, buffer.get())
    }
}
