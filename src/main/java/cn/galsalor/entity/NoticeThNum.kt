package cn.galsalor.entity

/** A count of pending or unread homework, as the web service sends it; the SDK hands it to its caller unread. */
class NoticeThNum
