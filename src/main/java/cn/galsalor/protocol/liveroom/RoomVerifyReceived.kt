package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 0x04060092: result code, then on success kicked out (1), allow enter time (4), identity (1). */
class RoomVerifyReceived : Response2() {
    var resultCode = 0
    var roomVerifyInfo: RoomVerifyInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            roomVerifyInfo = RoomVerifyInfo(buffer.get().toInt(), buffer.int, RoomIdentity.valueOf(buffer.get()))
        }
    }
}
