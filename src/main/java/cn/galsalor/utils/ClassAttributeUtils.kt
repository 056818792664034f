package cn.galsalor.utils

/**
 * Reads a lesson's attribute bits (ClassEntity.classAttr, ClassInfo.classAttribute): the picture
 * quality of the main camera (HD, FHD) and the second camera (on, HD, FHD), one bit each.
 */
object ClassAttributeUtils {
    private const val HD = 0x01L
    private const val FHD = 0x02L
    private const val CAMERA2 = 0x04L
    private const val CAMERA2_HD = 0x08L
    private const val CAMERA2_FHD = 0x10L

    fun isHD(classAttr: Long) = classAttr and HD != 0L

    fun isFHD(classAttr: Long) = classAttr and FHD != 0L

    fun isCamera2(classAttr: Long) = classAttr and CAMERA2 != 0L

    fun isCamera2HD(classAttr: Long) = classAttr and CAMERA2_HD != 0L

    fun isCamera2FHD(classAttr: Long) = classAttr and CAMERA2_FHD != 0L
}
