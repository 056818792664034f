package cn.galsalor.entity

/** The schools of the user, as the web service sends it; the SDK hands it to its caller unread. */
class MySchoolListResponse
