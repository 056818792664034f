package cn.galsalor.protocol.liveroom

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 0x04060320 from the room: where the teacher's laser pen went, as fractions of the board's width
 * and height; the header's source uid is the teacher. Wire: the short-counted points, each x and y
 * (4-byte floats).
 */
class LaserPenData : Response2() {
    class Point(val x: Float, val y: Float)

    var points: List<Point> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        points = List(buffer.short.toInt()) { Point(buffer.float, buffer.float) }
    }
}
