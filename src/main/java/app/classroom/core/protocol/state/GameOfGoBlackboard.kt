package app.classroom.core.protocol.state

import java.nio.ByteBuffer

/**
 * The Go board's shared state, the room palette "standalonepbbsglobalData": its place on the board
 * (left, top, right, bottom), its z level, the participants, the state (0 closed, 1 open, 2 one
 * member's board shown: [showUserId]). Laid out as the small blackboard's state.
 */
class GameOfGoBlackboard {
    class Participator(val userId: Long, val name: String, val role: Int, val userTag: Byte) {
        override fun toString() = "Participator(userId=$userId, name=$name, role=$role)"
    }

    var x = 0
    var y = 0
    var width = 0
    var height = 0
    var zLevel = 0
    var participatorList: MutableList<Participator> = ArrayList()
    var state = 0
    var showUserId = 0L

    fun parseFrom(body: ByteArray) {
        val buffer = ByteBuffer.wrap(body)
        x = buffer.int
        y = buffer.int
        width = buffer.int - x
        height = buffer.int - y
        zLevel = buffer.int
        participatorList = MutableList(buffer.int) {
            val userId = buffer.long
            val name = ByteArray(buffer.int).also { buffer.get(it) }
            Participator(userId, String(name, Charsets.UTF_8), buffer.get().toInt(), buffer.get())
        }
        state = buffer.int
        if (state == 2) showUserId = buffer.long
    }

    override fun toString() = "GameOfGoBlackboard(x=$x, y=$y, width=$width, height=$height, zLevel=$zLevel, participators=$participatorList, state=$state, showUserId=$showUserId)"
}
