package cn.galsalor.protocol.liveroom

/** A palette for every group of a room: owner uid, name, flag, byte count and bytes. */
class GlobalMolePalette(val ownerUId: Long, val color: String, val flag: Int, val length: Int, val data: ByteArray) {
    override fun toString() = "GlobalMolePalette(ownerUId=$ownerUId, color=$color, length=$length)"
}
