package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 67371154: the user joined or left a course: the operation, the buy state (status 1: released)
 * and the user's relation to the course now.
 */
class CourseBuyOrSignOutNotify : Response2() {
    var sid = 0L
    var courseId = 0L
    var operation = 0
    lateinit var buyInfo: BuyInfo
    lateinit var relation: Relation

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        operation = buffer.get().toInt()
        buyInfo = BuyInfo(buffer.get())
        relation = Relation(buffer.long, buffer.int, buffer.int, buffer.int)
    }

    data class BuyInfo(val status: Byte)

    data class Relation(val timeTag: Long, val released: Int, val autoPlayIdentity: Int, val isMaster: Int)
}
