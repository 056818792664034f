package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.ClassEntity

import kotlinx.coroutines.Job

internal class HistoryMeetingsWithContext constructor(
    private val controller: SchoolController,
    private val job: Job,
    private val callback: (List<ClassEntity>) -> Unit,
    private val schoolId: Long,
    private val uid: Long
) {
    /**
     * Runs on the main dispatcher after all batch fetches finish; the DAO read picks up whatever
     * they stored.
     */
    operator fun invoke() {
        val dao = controller.schoolDao
        val resultList = dao.getHistoryMeetings(schoolId, uid)
        // Only deliver when the timeout job was cancelled by us, i.e. the timeout did not fire
        if (job.isCancelled) {
            controller.log("<= 历史会议 (${resultList.size})")
            callback.invoke(resultList)
        }
    }
}
