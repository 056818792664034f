package cn.galsalor.entity

/** A question of the help feedback service, as it sends it; handed to the caller unread. */
class QuestionInfo
