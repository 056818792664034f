package cn.galsalor.entity

/** The homework notices of the user's courses, as the web service sends it; the SDK hands it to its caller unread. */
class NoticeHomeworkList
