package cn.galsalor.entity

/** A page of the user's homework list, as the web service sends it; the SDK hands it to its caller unread. */
class HomeWorkArrayInfo
