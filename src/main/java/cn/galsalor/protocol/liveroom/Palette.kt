package cn.galsalor.protocol.liveroom

/** A named, shared drawing or tool state of a room: its name, owner uid, flag and bytes. */
class Palette(val name: String, val uid: Long, val flag: Short, val data: ByteArray)
