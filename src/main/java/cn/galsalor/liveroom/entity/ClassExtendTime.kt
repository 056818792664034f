package cn.galsalor.liveroom.entity

/**
 * A class's new time span when the class is extended: its id and its start and end, in seconds
 * since the epoch. The extension request sends a list of these as JSON.
 */
data class ClassExtendTime(val classId: Long, val startTime: Long, val endTime: Long)
