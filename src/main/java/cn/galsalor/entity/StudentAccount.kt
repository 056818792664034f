package cn.galsalor.entity

/** A student account added to a course or class, as the web service sends it; the SDK hands it to its caller unread. */
class StudentAccount
