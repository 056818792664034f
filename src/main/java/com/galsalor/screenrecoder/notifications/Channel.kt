package com.galsalor.screenrecoder.notifications

/** A notification channel of the recorder: id, title, importance and description. */
class Channel(val id: String, val title: String, val importance: Int, val description: String)
