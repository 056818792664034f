package cn.galsalor.entity

/** An avatar uploaded: the folder it is stored under and the file names of its small, middle and large pictures. */
class UserAvatar(val path: String, val smallPic: String, val middlePic: String, val largePic: String)
