package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67502338: a member left a lesson's room, with the reason (4 and 7 are read by the room). */
class ExitRoomNotify : Response2() {
    lateinit var exitRoomInfo: ExitRoomInfo

    override fun decode(buffer: ByteBuffer) {
        exitRoomInfo = ExitRoomInfo(buffer.long, buffer.long, buffer.long, buffer.long, buffer.get().toInt(), buffer.get().toInt())
    }

    data class ExitRoomInfo(val sid: Long, val courseId: Long, val cid: Long, val uid: Long, val identity: Int, val reason: Int)
}
