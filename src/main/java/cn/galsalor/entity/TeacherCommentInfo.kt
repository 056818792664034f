package cn.galsalor.entity

/** A teacher's comment on a lesson, as the web service sends it; the SDK hands it to its caller unread. */
class TeacherCommentInfo
