package cn.galsalor.liveroom.entity.molepalettes

import java.nio.ByteBuffer

/**
 * Where a user's laser pen points, as the room's palette carries it: x and y as shares of the
 * board's width and height (two floats).
 */
class LaserPen {
    var relativePosX = 0f
    var relativePosY = 0f

    fun decode(data: ByteArray) {
        val buffer = ByteBuffer.wrap(data)
        relativePosX = buffer.float
        relativePosY = buffer.float
    }
}
