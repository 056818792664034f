package cn.galsalor.entity

/** The school's cloud-disk resources, as the web service sends it; the SDK hands it to its caller unread. */
class CloudSchoolResource
