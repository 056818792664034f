package cn.galsalor.entity

/** An award the classroom can give: its id, name and the picture or animation address. */
class AwardEntity(val awardId: Int, val name: String, val url: String)
