package cn.galsalor.entity

/** A skin of the skin service: its id and the skin itself (the local default when made empty). */
class SkinInfo(val skinId: Int = 0, val skin: Skin = Skin())
