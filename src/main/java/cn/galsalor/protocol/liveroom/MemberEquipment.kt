package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x040600B3 from the room: a member's devices (bit 0 camera, bit 1 microphone). Wire: sid,
 * courseId, cid, uid, equipments (8 each).
 */
class MemberEquipment : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    var uid = 0L
    var equipments = 0L

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        uid = buffer.long
        equipments = buffer.long
    }

    fun enableCamera() = equipments and 1L != 0L

    fun enableMicrophone() = equipments and 2L != 0L
}
