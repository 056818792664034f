package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * One block of a shared screen in a description or a request: its offset in the screen's grid, its
 * version, how many packets its image comes in, and (in a request) the offsets of the packets still
 * missing. Wire: offset (2), version (4), packet count (4), short-counted packet offsets (1 each).
 */
class MultiScreenBlockData(val blockOffset: Short, val blockVersion: Int, val totalPacketNumber: Int,
                           val packetOffsets: ByteArray) {

    fun length() = 2 + 4 + 4 + 2 + packetOffsets.size

    fun write(buffer: ByteBuffer): ByteBuffer = buffer.putShort(blockOffset).putInt(blockVersion)
            .putInt(totalPacketNumber).putShort(packetOffsets.size.toShort()).put(packetOffsets)

    override fun toString() = "MultiScreenBlockData(offset=$blockOffset, version=$blockVersion, packets=$totalPacketNumber)"

    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = MultiScreenBlockData(buffer.short, buffer.int, buffer.int,
                ByteArray(buffer.short.toInt()).also { buffer.get(it) })

        @JvmStatic
        fun readList(buffer: ByteBuffer): List<MultiScreenBlockData> = List(buffer.short.toInt()) { read(buffer) }

        @JvmStatic
        fun writeList(buffer: ByteBuffer, blocks: List<MultiScreenBlockData>): ByteBuffer =
                buffer.putShort(blocks.size.toShort()).apply { blocks.forEach { it.write(this) } }
    }
}
