package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** reply to 67371120: result code, then on success the live (vod) information of lessons. */
class BatchClassVodInfoReceivedBody : Response2() {
    var resultCode = 0
    var sid: Long = 0L
    var courseId: Long = 0L
    var vods: List<ClassVod> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            sid = buffer.long
            courseId = buffer.long
            vods = List(buffer.short.toInt()) { ClassVod.fromBuffer(buffer) }
        }
    }
}
