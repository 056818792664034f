package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Push: the account's sign-in information changed; the kind of change (0: the password). */
class LoginInfoChanged : Response2() {
    var infoType: Byte = 0

    override fun decode(buffer: ByteBuffer) {
        infoType = buffer.get()
    }
}
