package cn.galsalor.protocol.liveroom

import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import java.nio.ByteBuffer

/**
 * A member's award count as an "awards" palette carries it: the count now (4) and whether it went
 * up (1) or down (0). [member] is the room member it belongs to, when known.
 */
class Awards(val memberUid: Long, val times: Int, val add: Byte) {
    var member: RoomMemberEntity? = null

    /** 1 for a gain, -1 for a loss. */
    fun isAdd(): Int = if (add.toInt() == 1) 1 else -1

    companion object {
        /** The palette name prefix of award counts. */
        const val PALETTE_NAME = "awards"

        @JvmStatic
        fun read(palette: Palette): Awards? = if (palette.data.size < 5) null
        else ByteBuffer.wrap(palette.data).let { Awards(palette.boundUid, it.int, it.get()) }
    }
}
