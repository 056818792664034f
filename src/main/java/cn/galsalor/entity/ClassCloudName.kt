package cn.galsalor.entity

/** The cloud-disk folder name of a lesson, as the web service sends it; the SDK hands it to its caller unread. */
class ClassCloudName
