package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 0x040600B5: the result code; the members hear the change as [UpdateRoomDefaultSettingsNotify]. */
class ModifyRoomDefaultSettingsReceived : Response2() {
    var resultCode = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
    }
}
