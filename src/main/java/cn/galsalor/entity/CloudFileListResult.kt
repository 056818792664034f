package cn.galsalor.entity

/** A cloud-disk folder's files, as the web service sends it; the SDK hands it to its caller unread. */
class CloudFileListResult
