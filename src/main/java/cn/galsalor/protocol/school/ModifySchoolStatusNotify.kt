/*
 * Decodes a school-status push: school id and time tag as longs, then the status int, 20 bytes in
 * all.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371013: a school's status changed. */
class ModifySchoolStatusNotify : Response2() {
    var sid: Long = 0L
    var timeTag: Long = 0L
    var status: Int = 0

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        timeTag = buffer.long
        status = buffer.int
    }
}
