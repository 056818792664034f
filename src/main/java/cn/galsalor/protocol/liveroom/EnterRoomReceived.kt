package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 0x040600A0: result code, then on success the [RoomBasicInfo]. */
class EnterRoomReceived : Response2() {
    var resultCode = 0
    var roomBasicInfo: RoomBasicInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            roomBasicInfo = RoomBasicInfo.read(buffer)
        }
    }
}
