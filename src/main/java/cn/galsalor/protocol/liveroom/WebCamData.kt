package cn.galsalor.protocol.liveroom

import java.nio.ByteBuffer

/**
 * A seat's place on the board, sent as the palette "webcamPosition0_<uid>": its corners (x1, y1,
 * x2, y2), its z order and whether it is on top (on stage). Wire: four ints, the z index (4), on
 * top (1). [tag] and [uid] come from the palette's name.
 */
class WebCamData {
    var tag: String = ""
    private var uid = 0L
    var x1 = 0
    var y1 = 0
    var x2 = 0
    var y2 = 0
    var zIndex = 0
    var onTop: Byte = 0

    fun getUid() = uid
    fun setUid(uid: Long) { this.uid = uid }

    val width: Int get() = x2 - x1
    val height: Int get() = y2 - y1

    fun encode(): ByteArray = ByteBuffer.allocate(21).putInt(x1).putInt(y1).putInt(x2).putInt(y2).putInt(zIndex).put(onTop).array()

    fun decode(data: ByteArray) {
        val buffer = ByteBuffer.wrap(data)
        x1 = buffer.int
        y1 = buffer.int
        x2 = buffer.int
        y2 = buffer.int
        zIndex = buffer.int
        onTop = buffer.get()
    }

    override fun toString() = "WebCamData(tag=$tag, uid=$uid, x1=$x1, y1=$y1, x2=$x2, y2=$y2, zIndex=$zIndex, onTop=$onTop)"
}
