/*
 * A suspending pass-through that sends the batch course-info request to the controller's
 * batchClassInfos and returns whatever that yields, typed as Any?.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseInfoBatchRequest

internal suspend fun requestClassInfos(controller: SchoolController, body: CourseInfoBatchRequest): Any? {
    // 执行
    return controller.batchClassInfos(body)
}
