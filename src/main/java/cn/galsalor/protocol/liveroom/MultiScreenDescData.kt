package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * The description of a shared screen: the lesson and group it is shared in, which screen, its
 * version (a new version means a new layout), its size and block size, how many blocks it has, and
 * each block's version and packet count. Wire: cid (8), group (1), screen id (4), version (4),
 * [ScreenInfo], block count (4), short-counted [MultiScreenBlockData].
 */
class MultiScreenDescData(val cid: Long, val groupId: Byte, val screenId: Int, val screenVersion: Int,
                          val screenInfo: ScreenInfo, val totalBlockNumber: Int, val blocks: List<MultiScreenBlockData>) {

    fun length() = 8 + 1 + 4 + 4 + ScreenInfo.LENGTH + 4 + 2 + blocks.sumOf { it.length() }

    fun write(buffer: ByteBuffer): ByteBuffer = MultiScreenBlockData.writeList(screenInfo.write(
            buffer.putLong(cid).put(groupId).putInt(screenId).putInt(screenVersion)).putInt(totalBlockNumber), blocks)

    companion object {
        @JvmStatic
        fun read(buffer: ByteBuffer) = MultiScreenDescData(buffer.long, buffer.get(), buffer.int, buffer.int,
                ScreenInfo.read(buffer), buffer.int, MultiScreenBlockData.readList(buffer))
    }
}
