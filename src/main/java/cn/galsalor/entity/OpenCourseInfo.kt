package cn.galsalor.entity

/** The details of an open course, as the web service sends it; the SDK hands it to its caller unread. */
class OpenCourseInfo
