package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 0x040600A1, to the members of a room: somebody entered. Wire: sid, courseId, cid (8 each), the [RoomMemberInfo]. */
class EnterRoomNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    lateinit var memberInfo: RoomMemberInfo

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        memberInfo = RoomMemberInfo.read(buffer)
    }
}
