/*
 * Loads history meetings for a set of lesson snapshots. Lessons are grouped by school and then by
 * course, and split into batched class-info requests. A timeout job is started first, and all
 * requests then run concurrently in the given scope. The timeout job is cancelled once every
 * request finishes. A final step on the main dispatcher reads the stored history meetings and
 * passes them to the callback.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.CourseInfoBatchRequest
import cn.galsalor.protocol.school.CourseLessonBatch
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class HistoryMeetingsSuspend constructor(
    internal val controller: SchoolController,
    private val lessons: List<LessonSnapshotEntity>,
    internal val callback: (List<ClassEntity>) -> Unit,
    private val extraItems: MutableList<Long>,
    internal val schoolId: Long,
    internal val uid: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val requests: MutableList<CourseInfoBatchRequest> = ArrayList()
        val groupBy = lessons.groupBy { it.schoolId }
        for ((batchSchoolId, schoolLessons) in groupBy) {
            val courseBatches: MutableList<CourseLessonBatch> = ArrayList()
            val groupByCourse = schoolLessons.groupBy { it.courseId }
            for ((courseId, courseLessons) in groupByCourse) {
                // Each course batch holds at most 250 lesson ids, so 600 lessons of one course
                // become batches of 250, 250 and 100.
                for (lessonBatch in courseLessons.map { it.lessonId }.chunked(250)) {
                    courseBatches.add(
                        CourseLessonBatch(
                            courseId,
                            lessonBatch
                        )
                    )
                }
            }
            // Each request carries at most 250 course batches, so one school with 260 batches
            // becomes two requests.
            for (batch in courseBatches.chunked(250)) {
                requests.add(
                    CourseInfoBatchRequest(
                        batchSchoolId,
                        batch
                    )
                )
            }
        }
        val job = with(controller) {
            scope.timeout(
                block = HistoryMeetingsTimeout(this@HistoryMeetingsSuspend)
            )
        }
        val mapped = requests.map { req ->
            scope.async {
                HistoryMeetingsMapLambda(req, controller).invoke()
            }
        }
        // The job is cancelled only after every request has finished, and the main-dispatcher step
        // delivers results only when this job reports cancelled.
        mapped.awaitAll();
        job.cancel()
        withContext(Dispatchers.Main) {
            HistoryMeetingsWithContext(
                controller,
                job,
                callback,
                schoolId,
                uid
            ).invoke()
        }
    }
}
