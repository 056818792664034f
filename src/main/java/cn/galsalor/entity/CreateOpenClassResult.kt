package cn.galsalor.entity

/** The open class the create service made, as the web service sends it; the SDK hands it to its caller unread. */
class CreateOpenClassResult
