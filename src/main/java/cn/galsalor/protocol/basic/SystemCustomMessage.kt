package cn.galsalor.protocol.basic

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** Push: a system message for the clients, its tag (7: service maintenance) and its text. */
class SystemCustomMessage : Response2() {
    var tag = 0
    var message = ""

    override fun decode(buffer: ByteBuffer) {
        tag = buffer.int
        message = ProtocolUtils.readString(buffer)
    }
}
