package cn.galsalor.entity

/** The addresses of a lesson's meeting: the class page and the meeting a guest enters by. */
class MeetingClassUrl(val classUrl: String = "", val meetingUrl: String = "")
