package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 0x040600B0: result code, target uid (8), the bits (8) and the [OperationType] (1) that were applied. */
class UpdateMemberSettingsReceived : Response2() {
    var resultCode = 0
    var targetUid = 0L
    var flags = 0L
    var operation = OperationType.CANCEL

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            targetUid = buffer.long
            flags = buffer.long
            operation = buffer.get().let { b -> OperationType.values().firstOrNull { it.value == b } ?: OperationType.CANCEL }
        }
    }
}
