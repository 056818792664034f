package cn.galsalor.entity

/** A lesson's live playback addresses, as the web service sends it; the SDK hands it to its caller unread. */
class ClassPlaybackInfo
