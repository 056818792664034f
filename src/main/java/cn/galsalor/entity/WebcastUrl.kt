package cn.galsalor.entity

/** The webcast address of a lesson, as the web service sends it; the SDK hands it to its caller unread. */
class WebcastUrl
