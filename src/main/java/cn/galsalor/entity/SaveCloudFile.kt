package cn.galsalor.entity

/** The file saved to the user's cloud disk, as the web service sends it; the SDK hands it to its caller unread. */
class SaveCloudFile
