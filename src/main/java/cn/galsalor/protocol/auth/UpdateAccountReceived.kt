package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 0x02010009: the result code. */
class UpdateAccountReceived : Response2() {
    var resultCode = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
    }
}
