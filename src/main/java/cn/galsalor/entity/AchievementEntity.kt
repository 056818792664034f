package cn.galsalor.entity

/** How many of an award the user has. */
class AchievementEntity(val awardId: Int, val count: Int)
