package cn.galsalor.protocol.basic

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 0x03070015 and 0x03070016: result code, uid and its muted categories. */
class UserDisturbReceived : Response2() {
    var resultCode = 0
    var uid = 0L
    var mutedCategories = 0L

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            uid = buffer.long
            mutedCategories = buffer.long
        }
    }

    override fun toString() = "UserDisturbReceived(resultCode=$resultCode, uid=$uid, mutedCategories=$mutedCategories)"
}
