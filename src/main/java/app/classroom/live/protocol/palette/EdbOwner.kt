package app.classroom.live.protocol.palette

import java.nio.ByteBuffer

/**
 * The big blackboard's owner, the room palette "EdbOwner": the record's version (4), the board's
 * EDB id (8) and its owner (8). Records below version 20 carry no owner the room acts on.
 */
class EdbOwner {
    var version = 0
    var edbId = 0L
    var ownerUid = 0L

    fun parseFrom(body: ByteArray) {
        val buffer = ByteBuffer.wrap(body)
        version = buffer.int
        if (buffer.remaining() >= 16) {
            edbId = buffer.long
            ownerUid = buffer.long
        }
    }

    override fun toString() = "EdbOwner(version=$version, edbId=$edbId, ownerUid=$ownerUid)"
}
