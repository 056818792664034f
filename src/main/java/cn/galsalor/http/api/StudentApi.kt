package cn.galsalor.http.api

/** The student web services the meeting repository is given; it calls none of them. */
interface StudentApi
