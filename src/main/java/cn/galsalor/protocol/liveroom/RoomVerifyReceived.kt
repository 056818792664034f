package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 67502226: result code, then on success the [RoomVerifyInfo]. */
class RoomVerifyReceived : Response2() {
    var resultCode = 0
    var roomVerifyInfo: RoomVerifyInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) roomVerifyInfo = RoomVerifyInfo.fromBuffer(buffer)
    }
}
