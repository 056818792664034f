package cn.galsalor.entity

/** An exam folder's folders and files, as the web service sends it; the SDK hands it to its caller unread. */
class ExamFolderAndFileList
