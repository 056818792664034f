package cn.galsalor.protocol.liveroom

/** The steps of a drawing path on the palette [name]. */
class FootPath(val flag: Byte, val name: String, val footPrints: List<FootPrint>)
