package cn.galsalor.protocol.auth

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * Push 0x01040006: the account was signed out here; the reason (9: another login took it over,
 * 10: the account's device limit was reached).
 */
class OfflineNotify : Response2() {
    var reason: Byte = 0

    override fun decode(buffer: ByteBuffer) {
        reason = buffer.get()
    }
}
