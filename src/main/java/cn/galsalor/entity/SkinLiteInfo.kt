package cn.galsalor.entity

/** The skin a course uses by default: 0 means none (the local default applies). */
class SkinLiteInfo(val skinId: Int = 0)
