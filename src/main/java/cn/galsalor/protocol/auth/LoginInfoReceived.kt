package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/** Reply to 0x0201000B: result code, then the uid, auth type and account. */
class LoginInfoReceived : Response2() {
    var resultCode = 0
    var uid = 0L
    var authType: Byte = 0
    var account = ""

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            uid = buffer.long
            authType = buffer.get()
            account = ProtocolUtils.readString(buffer)
        }
    }
}
