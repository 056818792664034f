package cn.galsalor.control

import cn.galsalor.storage.database.dao.SnapshotDao
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity

/*
 * The snapshot reads SchoolController calls that SnapshotController does not hold.
 * They go through the snapshot store's own queries (SnapshotDao keeps no state of its own).
 */
private val schoolSnapshotDao = SnapshotDao()

/** The lessons starting between [startTime] and [endTime] (seconds), a page of [limit] from [offset] (0: all). */
fun SnapshotController.findLessons(startTime: Int, endTime: Int, offset: Long, limit: Long): List<LessonSnapshotEntity> =
        schoolSnapshotDao.getTimeSectionClassInfo(startTime, endTime, offset, limit)

/** The courses whose name (or its pinyin) holds [keyword], a page of [limit] from [offset]. */
fun SnapshotController.findCoursesByName(offset: Long, limit: Long, keyword: String): List<CourseSnapshotEntity> =
        schoolSnapshotDao.getCourses(offset, limit, keyword)

/** How many of the user's course snapshots are expired (the store holds the signed-in user's only). */
fun SnapshotController.countExpireCoursesBySchool(schoolId: Long, uid: Long): Long =
        schoolSnapshotDao.getExpiryCourseCount()

/** The user's expired course snapshots. */
fun SnapshotController.findExpireCourses(schoolId: Long, uid: Long): List<CourseSnapshotEntity> =
        schoolSnapshotDao.getExpiryCourseSnapshots(0, 0)
