/*
 * Produces a uid-bearing log message when invoked; assign uid first, or it reads 0.
 */
package cn.galsalor.http.repository

import kotlin.jvm.internal.Lambda

/**
 * Description 编辑机构认证信息
 * @property uid Long
 */
internal class EditSchoolAuthenticationLog : Lambda<String>(0), () -> String {
    var uid = 0L

    override fun invoke(): String {
        return "编辑机构认证信息 uid:$uid"
    }
}
