package cn.galsalor.protocol.liveroom

/** One step of a drawing path: its kind and bytes. */
class FootPrint(val type: Short, val data: ByteArray)
