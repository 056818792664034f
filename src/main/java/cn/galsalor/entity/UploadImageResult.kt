package cn.galsalor.entity

/** A stored suggestion image: its id and address. */
class UploadImageResult(val imageId: Long, val url: String)
