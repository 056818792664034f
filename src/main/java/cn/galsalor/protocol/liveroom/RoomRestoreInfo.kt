package cn.galsalor.protocol.liveroom

/**
 * One frame of a room's restore after entering: the palettes and footpaths drawn so far in lesson
 * [cid]; the room screen counts frames up to [frameCount].
 */
class RoomRestoreInfo(
    val cid: Long,
    val frameCount: Int,
    val palettes: List<Palette>,
    val footpaths: List<FootPath>
)
