package cn.galsalor.entity

/** A student's rating of the teacher of one lesson, as the web service sends it: the stars and the words. */
class TeacherCommentInfo(var starNum: Int = 0, var comment: String? = null)
