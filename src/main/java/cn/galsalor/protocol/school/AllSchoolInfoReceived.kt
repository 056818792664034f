package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * Reply to 67371968: result code, the short-counted schools found, then the short-counted ids
 * that were not.
 */
class AllSchoolInfoReceived : Response2() {
    var resultCode = 0
    var schools: List<SchoolInfo> = emptyList()
    var errorIds: List<Long> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            schools = List(buffer.short.toInt()) { SchoolInfo.fromBuffer(buffer) }
            errorIds = List(buffer.short.toInt()) { buffer.long }
        }
    }
}
