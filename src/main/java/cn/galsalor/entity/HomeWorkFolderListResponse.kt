package cn.galsalor.entity

/** A homework template folder's list, as the web service sends it; the SDK hands it to its caller unread. */
class HomeWorkFolderListResponse
