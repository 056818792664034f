package cn.galsalor.entity

/** A file the homework upload stored, as the web service sends it; the SDK hands it to its caller unread. */
class UploadFileResult
