package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67502337: a member entered a lesson's room: sid, course id, lesson id, then the member. */
class EnterRoomNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var cid = 0L
    lateinit var memberInfo: RoomMemberInfo

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        cid = buffer.long
        memberInfo = RoomMemberInfo.fromBuffer(buffer)
    }
}
