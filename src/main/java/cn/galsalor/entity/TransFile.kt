package cn.galsalor.entity

/** A cloud file's converted form, as the web service sends it; the SDK hands it to its caller unread. */
class TransFile
