/*
 * Decodes a notice of changed lesson vod info: school id, course id, then a short-counted list of
 * vods.
 */
package cn.galsalor.protocol.school

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 67371122: the live (vod) information of lessons changed. */
class SchoolSettingsMessage : Response2() {
    var sid: Long = 0L
    var courseId: Long = 0L
    var vods: List<ClassVod> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        sid = buffer.long
        courseId = buffer.long
        // The count is read first, then each ClassVod reads its own entry from the same buffer in
        // turn.
        vods = List(buffer.short.toInt()) { ClassVod.fromBuffer(buffer) }
    }
}
