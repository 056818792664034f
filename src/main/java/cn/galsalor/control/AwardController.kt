package cn.galsalor.control

import cn.galsalor.entity.AchievementEntity
import cn.galsalor.entity.AwardEntity
import cn.galsalor.http.RemoteRepositoryManager

/**
 * The awards of the logged-in user: the award catalogue (names, pictures) and how many of each
 * the user holds.
 */
class AwardController : BaseController() {
    @Volatile
    var awards: List<AwardEntity> = emptyList()
        private set

    @Volatile
    var achievements: List<AchievementEntity> = emptyList()
        private set

    /** Fetches the award catalogue for [uid]. */
    suspend fun awardDetail(uid: Long) {
        val result = RemoteRepositoryManager.client.awardDetailList(uid)
        if (result.isSuccess) awards = result.data ?: emptyList()
    }

    /** Takes the user's award counts. */
    fun upDownAwardlist(list: List<AchievementEntity>) {
        achievements = list
    }
}
