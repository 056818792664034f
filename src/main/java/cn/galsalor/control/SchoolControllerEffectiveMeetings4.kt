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

internal suspend fun SchoolController.effectiveMeetings4(
    scope: CoroutineScope,
    lessonSnaps: List<LessonSnapshotEntity>,
    startedLessonRelations: List<ClassEntity>,
    callback: (List<LessonSnapshotEntity>) -> Unit
) {
    // Start from every given snapshot; started relations below only add lessons missing from this
    // list.
    val lessons = mutableListOf<LessonSnapshotEntity>()
    lessons.addAll(lessonSnaps)
    startedLessonRelations.forEach { ls ->
        val existed =
            lessonSnaps.firstOrNull { ls.sid == it.schoolId && ls.courseId == it.courseId && ls.cid == it.lessonId }
        // A match needs school, course and lesson id all equal; otherwise the stored snapshot is
        // looked up and skipped if null.
        if (existed == null) {
            val stored = snapshotController { it.findLesson(ls.sid, ls.courseId, ls.cid) }
            stored?.let { lessons.add(it) }
        }
    }
    val lessonsGrouping = lessons.groupBy { it.schoolId }
    val infos = mutableListOf<CourseInfoBatchRequest>()
    // At most 250 lessons per course entry and 250 course entries per request
    lessonsGrouping.forEach { (schoolId, list) ->
        val batch = mutableListOf<CourseLessonBatch>()
        list.groupBy { it.courseId }.forEach { (courseId, list) ->
            val inner = list.map { it.lessonId }
            // Example: 600 lessons of one course give entries of 250, 250 and 100.
            inner.chunked(250).forEach {
                batch.add(CourseLessonBatch(courseId, it))
            }
        }
        // Example: 300 course entries for one school give two requests, 250 and 50; requests never
        // mix schools.
        batch.chunked(250).forEach { courses ->
            val build = CourseInfoBatchRequest(schoolId, courses)
            infos.add(build)
        }
    }
    val job = scope.timeout { effectiveMeetingsTimeout(callback) }
    val jobs = infos.map {
        scope.async { effectiveMeetingsBatch(it, scope) }
    }
    jobs.awaitAll()
    // The timeout job is cancelled only after every batch has completed, before finishing on the
    // main thread.
    job.cancel()
    withContext(Dispatchers.Main) { effectiveMeetingsFinish(job, callback) }
}
