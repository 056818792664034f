package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Push: the account's sign-in on another device changed; the reason code. */
class DeviceLoginStatus : Response2() {
    var reason = 0

    override fun decode(buffer: ByteBuffer) {
        reason = buffer.int
    }
}
