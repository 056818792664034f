package cn.galsalor.entity

/** A cloud-disk folder's basic information, as the web service sends it; the SDK hands it to its caller unread. */
class FolderBasicInfo
