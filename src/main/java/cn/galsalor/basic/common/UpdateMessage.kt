package cn.galsalor.basic.common

/** One language's text of an upgrade's notes (the notes are a JSON array of these). */
class UpdateMessage(val language: String = "", val message: String = "")
