package cn.galsalor.common.util

import cn.galsalor.utils.AppUtils

/** The host app's version name. */
object AppUtil {
    @JvmStatic
    fun getVersionName(): String = AppUtils.getVersionName(AppUtils.getAppContext())
}
