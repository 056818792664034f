package cn.galsalor.protocol.school

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** A lesson's live (vod) information: the lesson, then the vod's id, status, address and name. */
data class ClassVod(val cid: Long, val vod: Vod) {
    data class Vod(val vodId: Long, val status: Int, val url: String, val name: String) {
        /** The stored vod keeps its first field as its time tag (ClassVodEntity.timeTag); the snapshots read it so. */
        val timeTag: Long
            get() = vodId
    }

    companion object {
        fun fromBuffer(buffer: ByteBuffer) = ClassVod(buffer.long,
                Vod(buffer.long, buffer.int, ProtocolUtils.readString(buffer), ProtocolUtils.readString(buffer)))
    }
}
