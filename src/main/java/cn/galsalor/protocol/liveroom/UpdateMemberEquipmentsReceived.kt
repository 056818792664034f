package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** Reply to 0x040600B2: result code, then the member's devices as they now stand (the [MemberEquipment] layout). */
class UpdateMemberEquipmentsReceived : Response2() {
    var resultCode = 0
    var memberEquipment: MemberEquipment? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            memberEquipment = MemberEquipment().also { it.decode(buffer) }
        }
    }
}
