package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371011: a school's information changed; the school as it now is. */
class ModifySchoolInfoNotify : Response2() {
    lateinit var schoolInfo: SchoolInfo

    override fun decode(buffer: ByteBuffer) {
        schoolInfo = SchoolInfo.fromBuffer(buffer)
    }
}
