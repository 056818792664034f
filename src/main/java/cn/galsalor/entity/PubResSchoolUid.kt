package cn.galsalor.entity

/** The uid of the school holding the public resources, as the web service sends it; the SDK hands it to its caller unread. */
class PubResSchoolUid
