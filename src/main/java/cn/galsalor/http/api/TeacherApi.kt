package cn.galsalor.http.api

/** The teacher web services the meeting repository is given; it calls none of them. */
interface TeacherApi
