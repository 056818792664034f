package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.StudentCommentResult
import cn.galsalor.entity.SubSchoolInfo
import cn.galsalor.entity.TeacherCommentInfo
import cn.galsalor.entity.TempClassroomSettings
import cn.galsalor.entity.WebcastUrl
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfo
import cn.galsalor.protocol.school.CourseLessonBatch
import cn.galsalor.protocol.school.LessonCalendarInfo
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SchoolController : BaseController(), ReceivedObserver {
    /**
     * This must be assigned before getSpecifiedDateLessonSum runs. SimpleDateFormat is not
     * thread-safe, so concurrent calls share one formatter.
     */
    private lateinit var dateFormat: SimpleDateFormat
    /**
     * This must be set before any query that uses it, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var schoolDao: SchoolDao

    // 查询指定时间段课节
    fun getSpecifiedDateLesson(
        startTime: Int, endTime: Int,
        offset: Long, limit: Long
    ): List<ClassEntity> {
        val lessons = arrayListOf<ClassEntity>()
        val needSyncList = arrayListOf<LessonSnapshotEntity>()
        // A lesson is queued for a background sync when no local row exists or the local timeTag
        // is older than the snapshot's infoTimeTag.
        app().mSnapshotController?.findLessons(startTime, endTime, offset, limit)?.forEach { item ->
            var cached = schoolDao.findClass(item.schoolId, item.courseId, item.lessonId)
            if (cached == null) {
                cached = ClassEntity(
                    sid = item.schoolId, courseId = item.courseId,
                    lessonId = item.lessonId, type = item.type, status = item.status,
                    startTime = item.startTime, prelectStatus = item.prelectStatus
                )
                // For a lesson with no local row, a placeholder is built from the snapshot fields,
                // returned now and filled in by the sync.
                needSyncList.add(item)
            } else if (cached.timeTag < item.infoTimeTag) {
                needSyncList.add(item)
            }
            // Lessons are returned right away from local data, so stale or placeholder rows go
            // back before the background sync finishes.
            lessons.add(cached)
        }
        needSyncList.takeIf { it.isNotEmpty() }?.let { courseCollection ->
            launch(Dispatchers.IO) {
                val map = courseCollection.groupBy { it.schoolId }
                map.forEach { (schoolId, list) ->
                    val batches = arrayListOf<CourseLessonBatch>()
                    list.groupBy { it.courseId }.forEach { (courseId, collection) ->
                        collection.map { it.lessonId }.chunked(250).forEach {
                            batches.add(CourseLessonBatch(courseId, it))
                        }
                    }
                    batches.chunked(250).forEach { batchItems ->
                        requestCourseInfoBatch(schoolId, batchItems)
                    }
                }
            }
        }
        return lessons
    }

    // 查询指定时间段课节数
    fun getSpecifiedDateLessonSum(
        startTime: Int,
        endTime: Int
    ): List<LessonCalendarInfo> {
        val lessonStatistics = arrayListOf<LessonCalendarInfo>()
        snapshotController {
            val lessonSnapshots = it.findLessons(startTime, endTime, 0L, 0L)
            // startTime is in seconds and is scaled to milliseconds. For example, 1700000000
            // becomes 1700000000000. Lessons are grouped by the string dateFormat produces.
            val dateToLessons = lessonSnapshots.groupBy { lesson ->
                dateFormat.format(lesson.startTime * 1000L)
            }
            dateToLessons.forEach { (_, lessons) ->
                val ids = lessons.map { lesson -> lesson.lessonId }
                ids.toLongArray()
                // Each group is non-empty, so first() cannot throw. The first lesson's startTime
                // stands for the whole date group.
                val firstLesson = lessons.first()
                // courseCount counts every lesson, while the four counts below cover only identity
                // values 1 to 4. Other values are counted only here.
                val courseCount = lessons.size
                val webcastCount = lessons.count { lesson ->
                    lesson.identity == 1
                }
                val openClassCount = lessons.count { lesson ->
                    lesson.identity == 2
                }
                val physicsCount = lessons.count { lesson ->
                    lesson.identity == 3
                }
                val chineseCount = lessons.count { lesson ->
                    lesson.identity == 4
                }
                lessonStatistics.add(
                    LessonCalendarInfo(
                        firstLesson.startTime,
                        courseCount,
                        webcastCount,
                        openClassCount,
                        physicsCount,
                        chineseCount
                    )
                )
            }
        }
        return lessonStatistics
    }

    // 获取学生评价
    suspend fun getStudentComment(
        schoolId: Long,
        classId: Long
    ): CallbackResult<StudentCommentResult> =
        RemoteRepositoryManager.instance.schoolApi().getStudentComment(schoolId, classId)

    // 获取学生评价
    fun getStudentComment(
        schoolId: Long, classId: Long,
        callback: (CallbackResult<StudentCommentResult>) -> Unit
    ) {
        RemoteRepositoryManager.instance.schoolApi().getStudentComment(schoolId, classId, callback)
    }

    // 获取分校路径列表
    suspend fun getSubSchoolList(uid: Long): CallbackResult<SubSchoolInfo> =
        RemoteRepositoryManager.instance.roomApi().getSubSchoolList(uid)

    // 获取分校路径列表
    fun getSubSchoolList(
        uid: Long,
        callback: (CallbackResult<SubSchoolInfo>) -> Unit
    ) {
        RemoteRepositoryManager.instance.roomApi().getSubSchoolList(uid, callback)
    }

    @Deprecated("废弃",
        ReplaceWith("teachTimeStatisticsInfo")
    )
    fun getTeachTimeStatisticsInfo(
        sid: Long, courseId: Long, cid: Long,
        callback: (RoomTeachTimeStatisticsInfo) -> Unit
    ) {
        teachTimeStatisticsInfo(sid, courseId, cid, callback)
    }

    // 获取老师评价
    suspend fun getTeacherComment(
        schoolId: Long,
        classId: Long,
        studentUid: Long
    ): CallbackResult<TeacherCommentInfo> =
        RemoteRepositoryManager.instance.schoolApi().getTeacherComment(schoolId, classId, studentUid)


    // 获取老师评价
    fun getTeacherComment(
        schoolId: Long,
        classId: Long,
        studentUid: Long,
        callback: (CallbackResult<TeacherCommentInfo>) -> Unit
    ) {
        RemoteRepositoryManager.instance.schoolApi().getTeacherComment(schoolId, classId, studentUid, callback)
    }

    // 获取试听教室定制
    suspend fun getTempClassroomSettings(uid: Long): CallbackResult<TempClassroomSettings> =
        RemoteRepositoryManager.instance.schoolApi().getTempClassroomSettings(uid)

    // 获取试听教室定制
    fun getTempClassroomSettings(uid: Long, callback: (CallbackResult<TempClassroomSettings>) -> Unit) {
        RemoteRepositoryManager.instance.schoolApi().getTempClassroomSettings(uid, callback)
    }

    // 获取转移课程列表
    fun getTransferCourses(): List<CourseEntity> {
        val fullCourses = snapshotController { it.findTransferLessons() }?.filter { lesson ->
            val memberList = snapshotController { controller ->
                controller.findClusterMember(lesson.courseId, uid)
            }
            // Only type 1 lessons are kept. A lesson is dropped only when the user's member record
            // exists with memberStatus 0.
            lesson.type == 1 && (memberList == null || memberList.memberStatus != 0)
        } ?: emptyList()
        val curCourses = arrayListOf<CourseEntity>()
        val needFetch = arrayListOf<CourseEntity>()
        fullCourses.groupBy { it.courseId }.forEach { (courseId, courseLessons) ->
            val firstCourse = courseLessons.firstOrNull()
            val sid = firstCourse?.schoolId ?: 0L
            val course = getCourseInfo(sid, courseId)
            val courseState = snapshotController { it.findCourse(sid, courseId) }
            if (course != null) {
                curCourses.add(course)
                // A course already stored locally is returned as is. It is refetched only when the
                // snapshot has a newer infoTimeTag.
                if (courseState != null && course.timeTag < courseState.infoTimeTag) {
                    needFetch.add(course)
                }
            } else if(courseState != null) {
                // With no local course, a stub is built from the snapshot state, returned, and
                // queued for a fetch.
                val courseInfo = CourseEntity(
                    sid = courseState.schoolId, courseId = courseState.courseId,
                    courseName = courseState.courseName, type = courseState.type,
                    status = courseState.status
                )
                curCourses.add(courseInfo)
                needFetch.add(courseInfo)
            }
        }
        if (needFetch.isNotEmpty()) {
            launch {
                // Fetches are grouped by school, and each school's course ids are de-duplicated.
                needFetch.groupBy { it.sid }.forEach { (sid, courses) ->
                    syncCourseInfo(sid, courses.map { it.courseId }.distinct())
                }
            }
        }
        curCourses.forEach { course ->
            course.lessons.clear()
            val lessons = getRecentStartLessons()
            if(lessons.isNotEmpty()) {
                course.lessons.addAll(lessons)
            }
        }
        return curCourses
    }

    // 获取直播室流地址
    fun getWebcastUrl(
        sid: Long,
        courseId: Long,
        cid: Long,
        callback: (CallbackResult<WebcastUrl>) -> Unit
    ) {
        RemoteRepositoryManager.instance.roomApi().getWebcastUrl(sid, courseId, cid, callback)
    }

    // 查询是否存在未结束的课程
    fun hasUnEndLesson(): Boolean = (snapshotController { it.countUnEndLessons() } ?: 0L) > 0L

    // 查询是否存在未结束的课程
    fun hasUnEndLesson(sid: Long, courseId: Long): Boolean =
        (snapshotController { it.countUnEndLessons(sid, courseId) } ?: 0L) > 0L

    // 获取历史会议
    suspend fun historyMeetings(anchorCid: Long, limit: Long): List<ClassEntity> =
        suspendCancellableCoroutine {
            // The callback must fire exactly once, because a second resume throws. Cancelling the
            // coroutine does not stop the underlying lookup.
            historyMeetings(anchorCid, limit) { meetings -> it.resume(meetings) }
        }

    // 获取历史会议
    fun historyMeetings(anchorCid: Long, limit: Long,  callback: (List<ClassEntity>) -> Unit) {
        log("=> 获取历史会议 anchorCid:$anchorCid limit:$limit")
        val fullMeetings = snapshotController {
            it.findHistoryMeetings(anchorCid, limit)
        } ?: emptyList()
        if(fullMeetings.isEmpty()) {
            log("<= 未找到历史会议")
            callback(emptyList())
        } else {
            val historyMeetings = schoolDao.getHistoryMeetings(anchorCid, limit)
            // Local rows are returned as they are when they match the snapshot count, or when
            // offline, since no refresh is possible then. They can be partial.
            if (historyMeetings.size == fullMeetings.size || !isLoginOnline()) {
                log("<= 历史会议 ${historyMeetings.size}/${fullMeetings.size} or online:${isLoginOnline()}")
                callback(historyMeetings)
            } else {
                // The refresh runs on Dispatchers.Default, so the callback is invoked off the
                // caller's thread.
                launch(Dispatchers.Default) {
                    historyMeetingsRefresh(
                        fullMeetings,
                        callback,
                        historyMeetings,
                        anchorCid,
                        limit
                    )
                }
            }
        }
    }

    suspend fun modifyClassSeatNum(
        sid: Long,
        courseId: Long,
        cid: Long,
        seatNum: Int?,
        hd: Int?,
        dc: Int?
    ): CallbackResult<String> {
        return RemoteRepositoryManager.instance.roomApi().modifyClassSeatNum(
            sid, courseId, cid, seatNum, hd, dc
        )
    }

}
