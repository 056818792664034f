/*
 * Wraps a settings callback so that each result's service version is rewritten in place before the
 * wrapped callback receives that same result object.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.SchoolSettingsInfo
import cn.galsalor.storage.database.entity.school.SchoolEntity
import kotlin.jvm.internal.Lambda

/**
 * Maps the server's service version code to the local one before passing the result on.
 * @property callback (CallbackResult<SchoolSettingsInfo>) -> Unit
 */
internal class GetSchoolSettingsCallback(private val callback: (CallbackResult<SchoolSettingsInfo>) -> Unit) :
    Lambda<Unit>(1), (CallbackResult<SchoolSettingsInfo>) -> Unit {
    override fun invoke(result: CallbackResult<SchoolSettingsInfo>) {
        // A null data payload skips the remapping, but the result still reaches the callback.
        result.data?.apply {
            // Codes 2 through 6 map to named versions; any other code, such as 0, becomes DEFAULT.
            serviceVersion = when (serviceVersion) {
                2 -> SchoolEntity.ServiceVersion.TRIAL
                3 -> SchoolEntity.ServiceVersion.YEAR
                4 -> SchoolEntity.ServiceVersion.YEAR_USER_2
                5 -> SchoolEntity.ServiceVersion.YEAR_USER_5
                6 -> SchoolEntity.ServiceVersion.YEAR_USER_10
                else -> SchoolEntity.ServiceVersion.DEFAULT
            }
        }
        callback.invoke(result)
    }
}
