package cn.galsalor.entity

/** The reply to a saved student comment, as the web service sends it; the SDK hands it to its caller unread. */
class StudentCommentResult
