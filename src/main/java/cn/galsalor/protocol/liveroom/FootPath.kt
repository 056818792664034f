package cn.galsalor.protocol.liveroom

/** The steps of a drawing path on the palette [path]; [crumb] 1 clears it. */
class FootPath(val crumb: Byte, val path: String, val footPrints: List<FootPrint>) {
    companion object {
        /** A path of one step of kind [type] holding [data]. */
        @JvmStatic
        fun create(crumb: Byte, path: String, type: Short, data: ByteArray) = FootPath(crumb, path, listOf(FootPrint(type, data)))
    }
}
