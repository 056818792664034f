package cn.galsalor.entity

/** The user's used and total cloud-disk space, as the web service sends it; the SDK hands it to its caller unread. */
class CloudDiskUsedVolume
