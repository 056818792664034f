package cn.galsalor.entity

/** A class the add-class service created, as the web service sends it; the SDK hands it to its caller unread. */
class AddClassResult
