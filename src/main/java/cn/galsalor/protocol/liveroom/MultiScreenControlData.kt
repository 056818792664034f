package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * A viewer's request to the sharer for the packets it still misses, per block, of one version of a
 * shared screen. Wire: cid (8), group (1), screen id (4), version (4), short-counted
 * [MultiScreenBlockData].
 */
class MultiScreenControlData(val cid: Long, val groupId: Byte, val screenId: Int, val screenVersion: Int,
                             val blocks: List<MultiScreenBlockData>) {

    fun length() = 8 + 1 + 4 + 4 + 2 + blocks.sumOf { it.length() }

    fun write(buffer: ByteBuffer): ByteBuffer = MultiScreenBlockData.writeList(
            buffer.putLong(cid).put(groupId).putInt(screenId).putInt(screenVersion), blocks)

    override fun toString() = "MultiScreenControlData(cid=$cid, screen=$screenId, version=$screenVersion, blocks=$blocks)"

    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = MultiScreenControlData(buffer.long, buffer.get(), buffer.int, buffer.int,
                MultiScreenBlockData.readList(buffer))
    }
}
