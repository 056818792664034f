package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 0x040600A4, to the members of a room: somebody left. Wire: sid, courseId, cid, uid (8 each), identity (1), reason (4). */
class ExitRoomNotify : Response2() {
    lateinit var exitRoomInfo: ExitRoomInfo

    override fun decode(buffer: ByteBuffer) {
        exitRoomInfo = ExitRoomInfo(buffer.long, buffer.long, buffer.long, buffer.long, buffer.get().toInt(), buffer.int)
    }
}
