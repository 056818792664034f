/*
 * Decides whether a lesson can be entered yet by checking the network clock against its start
 * time, minus a lead chosen from the user's verified room identity.
 */
package cn.galsalor.liveroom

import cn.galsalor.common.util.NetworkTime
import cn.galsalor.control.schoolControllerSuspend
import cn.galsalor.storage.database.entity.school.ClassEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ClassEntity.isEnterClassRoom(): Boolean = withContext(Dispatchers.Main) {

    // Identities 3 and 4 may enter earlier than others
    fun intervalTime(type: Byte?): Int {
        @Suppress("NAME_SHADOWING")
        val type = type ?: 0
        return if (intArrayOf(3, 4).contains(type.toInt())) {
            1200000
        } else 600000
    }

    val type = schoolControllerSuspend {
        it.verifyLiveRoom(courseId, sid, cid)?.roomVerifyInfo?.identity?.value?.toByte()
    }

    // startTime is multiplied by 1000 to match the clock's units; identity 3 may enter 20 minutes
    // early, and any other or null identity 10 minutes early.
    NetworkTime.getInstance().currentNetworkTime >= 1000* startTime - intervalTime(type)
}
