/*
 * Reads the system resources' display metrics, so it needs no context.
 */
package cn.galsalor.common.util

import android.content.res.Resources

/** The screen size in pixels, and dp to pixel conversions. */
object ScreenUtil {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun dip2Px(dp: Int): Int = dip2Px(dp.toFloat())

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at density
     * 2.75 is 27.5, giving 28 px.
     */
    @JvmStatic
    fun dip2Px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Rounds the same way in the other direction.
     */
    @JvmStatic
    fun px2dip(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
