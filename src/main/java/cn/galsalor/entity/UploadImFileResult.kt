package cn.galsalor.entity

/** A chat (IM) file the cloud disk stored: the new file's id. */
class UploadImFileResult(val fileId: Long = 0L)
