package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 0x01040010: result code, the guest uid and the server time in seconds. */
class GuestLoginReceived : Response2() {
    var resultCode = 0
    var uid = 0L
    var serverTime = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        uid = buffer.long
        serverTime = buffer.int
    }
}
