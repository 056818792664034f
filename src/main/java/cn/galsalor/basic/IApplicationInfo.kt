/*
 * Contract the host application implements: flavor, top-activity lookup, activity manager, course
 * SN checks and its init step.
 */
package cn.galsalor.basic

import android.app.Activity

interface IApplicationInfo {
    /**
     * 得到应用flavor
     */
    fun getFlavor(): String

    fun checkPublicCourseSN(context: BaseActivity)

    fun getTopActivity(): Activity?

    fun getActivityManager(): EoActivityManager

    fun enableCheckCourseSN(activity: Activity): Boolean

    fun performInit()
}
