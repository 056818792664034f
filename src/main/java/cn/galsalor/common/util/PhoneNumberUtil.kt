package cn.galsalor.common.util

/** Mobile numbers for display. */
object PhoneNumberUtil {
    /** The four digits after the first three replaced by stars. */
    @JvmStatic
    fun hideFourthMiddle(mobile: String?): String {
        if (mobile == null || mobile.length < 7) return mobile ?: ""
        return mobile.substring(0, 3) + "****" + mobile.substring(7)
    }
}
