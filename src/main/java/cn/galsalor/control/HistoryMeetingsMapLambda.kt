/*
 * Holds one batch request and its school controller, and sends the request through batchClassInfos
 * when invoked from a coroutine.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseInfoBatchRequest

internal class HistoryMeetingsMapLambda constructor(
    private val request: CourseInfoBatchRequest,
    private val controller: SchoolController
) {
    suspend operator fun invoke() = controller.batchClassInfos(request)
}
