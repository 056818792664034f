package cn.galsalor.entity

/** The settings of a temporary classroom, as the web service sends it; the SDK hands it to its caller unread. */
class TempClassroomSettings
