/*
 * Maps a drawing layer's lock byte to a state; fromValue returns INVALID for any integer other
 * than 0, 1 or 2.
 */
package cn.galsalor.liveroom.drawingview

enum class DrawingLayerLockedState(val value: Byte) {
    INVALID(-1), // 非法值
    NO_LOCK(0x00), // 未锁定
    ALL_LOCK(0x01), // 全部锁定
    SIZE_LOCK(0x02); // 尺寸锁定

    companion object {
        fun fromValue(value: Int) = when (value) {
            0x00 -> NO_LOCK
            0x01 -> ALL_LOCK
            0x02 -> SIZE_LOCK
            else -> INVALID
        }
    }
}
