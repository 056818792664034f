package cn.galsalor.entity

/** A cloud file's conversion state, as the web service sends it; the SDK hands it to its caller unread. */
class FilesTransitionState
