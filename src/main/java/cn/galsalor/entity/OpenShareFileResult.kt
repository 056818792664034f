package cn.galsalor.entity

/** A shared file opened from its share, as the web service sends it; the SDK hands it to its caller unread. */
class OpenShareFileResult
