package cn.galsalor.entity

/** The source file id of a user file, as the web service sends it; the SDK hands it to its caller unread. */
class SourceFileId
