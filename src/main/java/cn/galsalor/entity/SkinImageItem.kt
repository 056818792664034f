package cn.galsalor.entity

/** The look of one part of the classroom: a colour (#RRGGBB) or an image address, and its alpha. */
class SkinImageItem(val color: String = "", val img: String = "", val alpha: Float = 1f)
