package cn.galsalor.entity

/** How many of a lesson's counted members (identities 1, 3 and 4) are in the room, of all of them. */
data class OnlineCountInfo(val sid: Long, val courseId: Long, val cid: Long, var online: Int, var total: Int)
