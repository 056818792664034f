package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 0x040600C2 from the room: the teacher asks the client for data ([CollectData.tag] "Snapshot" or
 * "helpANDfeedback"). Wire: sid, courseId, cid (8 each), the tag (NUL-ended), the short-counted data.
 */
class CollectDataNotify : Response2() {
    class CollectData(val sid: Long, val courseId: Long, val cid: Long, val tag: String, val data: ByteArray)

    var data = CollectData(0, 0, 0, "", ByteArray(0))

    override fun decode(buffer: ByteBuffer) {
        val sid = buffer.long
        val courseId = buffer.long
        val cid = buffer.long
        val tag = ProtocolUtils.readString(buffer)
        data = CollectData(sid, courseId, cid, tag, ByteArray(buffer.short.toInt() and 0xFFFF).also { buffer.get(it) })
    }
}
