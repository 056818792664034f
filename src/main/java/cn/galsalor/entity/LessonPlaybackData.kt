package cn.galsalor.entity

/** How far a user has watched a lesson's playback, as the web service sends it; the SDK hands it to its caller unread. */
class LessonPlaybackData
