package cn.galsalor.entity

/** A folder the cloud disk created, as the web service sends it; the SDK hands it to its caller unread. */
class CreateFolderResult
