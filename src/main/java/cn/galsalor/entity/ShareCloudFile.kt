package cn.galsalor.entity

/** A shared cloud-disk file, as the web service sends it; the SDK hands it to its caller unread. */
class ShareCloudFile
