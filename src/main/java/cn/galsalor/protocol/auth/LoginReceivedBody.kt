package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * Reply to 0x01040004: result code, then the uid and the server time in seconds (the uid also
 * comes with a failure).
 */
class LoginReceivedBody : Response2() {
    var resultCode = 0
    var data = LoginData(0, 0)

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        data = LoginData(buffer.long, buffer.int)
    }

    data class LoginData(val uid: Long, val serverTime: Int)
}
