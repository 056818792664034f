package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 67371920 (a serial number's details): the result code. */
class QuerySNInfoReceivedBody : Response2() {
    var rspCode = 0

    override fun decode(buffer: ByteBuffer) {
        rspCode = buffer.int
    }
}
