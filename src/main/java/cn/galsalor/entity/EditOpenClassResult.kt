package cn.galsalor.entity

/** The edit-open-class service's reply for one class, as the web service sends it; the SDK hands it to its caller unread. */
class EditOpenClassResult
