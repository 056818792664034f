/*
 * Builds a log message with uid and sid on invoke; both read 0 unless set.
 */
package cn.galsalor.http.repository

import kotlin.jvm.internal.Lambda

internal class SetUserDefaultSchoolLog : Lambda<String>(0), () -> String {
    var uid: Long = 0
    var sid: Long = 0
    override fun invoke(): String {
        return "设置用户默认公司 uid:$uid sid:$sid"
    }
}
