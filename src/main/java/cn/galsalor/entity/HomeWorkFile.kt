package cn.galsalor.entity

/** A cloud-disk file of a homework, as the web service sends it; the SDK hands it to its caller unread. */
class HomeWorkFile
