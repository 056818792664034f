package cn.galsalor.entity

/** The students of a lesson with the rating each was given, as the web service sends it. */
class StudentCommentResult(var studInfo: List<StudentCommentInfo>? = null)
