package cn.galsalor.entity

/** The id of the root folder of a user's cloud disk (or homework or exam collection). */
class RootFolderId(val folderId: Long = 0L)
