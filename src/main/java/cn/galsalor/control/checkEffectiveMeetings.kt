/*
 * Reads the effective meetings from the school DAO. Only when the lock Job is already cancelled
 * does it log their count and pass them to the callback.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.ClassEntity

import kotlinx.coroutines.Job

internal fun checkEffectiveMeetings(controller: SchoolController, lock: Job, callback: (List<ClassEntity>) -> Unit) {

    val results = controller.schoolDao.getEffectiveMeetings()

    if (lock.isCancelled) {
        controller.log("<= 有效会议 (${results.size})")
        // 回调
        callback(results)
    }
}
