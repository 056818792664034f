package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * One packet of a block of a shared screen: the screen and its version, the block (offset,
 * version, packet count), the packet's place in the block and its bytes. Wire: screen id (4),
 * version (4), block offset (2), block version (4), packet count (4), packet offset (2),
 * int-counted bytes.
 */
class MultiScreenTransData(val screenId: Int, val screenVersion: Int, val blockOffset: Short, val blockVersion: Int,
                           val totalPacketNumber: Int, val packetOffset: Short, val packetData: ByteArray) {

    fun length() = 4 + 4 + 2 + 4 + 4 + 2 + 4 + packetData.size

    fun write(buffer: ByteBuffer): ByteBuffer = buffer.putInt(screenId).putInt(screenVersion).putShort(blockOffset)
            .putInt(blockVersion).putInt(totalPacketNumber).putShort(packetOffset).putInt(packetData.size).put(packetData)

    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = MultiScreenTransData(buffer.int, buffer.int, buffer.short, buffer.int, buffer.int,
                buffer.short, ByteArray(buffer.int).also { buffer.get(it) })
    }
}
