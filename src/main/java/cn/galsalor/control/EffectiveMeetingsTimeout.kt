/*
 * Runs as a timeout action. It logs a timeout message through the SchoolController, then passes
 * the result list captured at construction to the callback.
 */
package cn.galsalor.control

import cn.galsalor.storage.database.entity.school.ClassEntity

class EffectiveMeetingsTimeout internal constructor(
        private val controller: SchoolController,
        private val callback: (List<ClassEntity>) -> Unit, private val results: List<ClassEntity>)
    : () -> Unit {

    override fun invoke() {
        controller.log("<= 有效会议 超时")
        // 回调
        callback(results)
    }
}
