package cn.galsalor.protocol.liveroom

/** A named, shared drawing or tool state of a room: its name (color), bound uid, stamp and bytes. */
class Palette(val color: String, val boundUid: Long, val stamp: Short, val data: ByteArray)
