package app.classroom.live.protocol.palette

import java.nio.ByteBuffer

/**
 * An EDB board's description, the room palette "EdbInfo" (logged by the room): the EDB id (8),
 * its page count (4) and the current page (4).
 */
class EdbInfo {
    var edbId = 0L
    var pageCount = 0
    var currentPage = 0

    fun parseFrom(body: ByteArray) {
        if (body.size < 16) return
        val buffer = ByteBuffer.wrap(body)
        edbId = buffer.long
        pageCount = buffer.int
        currentPage = buffer.int
    }

    override fun toString() = "EdbInfo(edbId=$edbId, pageCount=$pageCount, currentPage=$currentPage)"
}
