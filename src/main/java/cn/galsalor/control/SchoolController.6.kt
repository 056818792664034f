package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ClassPlaybackInfo
import cn.galsalor.entity.HomeWorkArrayInfo
import cn.galsalor.entity.HomeWorkFile
import cn.galsalor.entity.JoinedSchoolInfo
import cn.galsalor.entity.LearnReportUrl
import cn.galsalor.entity.LessonPlaybackData
import cn.galsalor.entity.MeetingClassUrl
import cn.galsalor.entity.MySchoolListResponse
import cn.galsalor.entity.NoticeHomeworkList
import cn.galsalor.entity.NoticeThNum
import cn.galsalor.entity.OpenClassUrl
import cn.galsalor.entity.OpenCourseInfo
import cn.galsalor.entity.OpenCourseUrl
import cn.galsalor.entity.SourceFileId
import cn.galsalor.event.CourseMultiUpdateEvent
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.utils.toJson
import com.google.gson.Gson
import kotlinx.coroutines.launch

/**
 * Each remote school query comes as a suspend function and a callback overload that pass the same
 * arguments on. The local course lists combine snapshot rows with cached course info.
 */
class SchoolController : BaseController(), ReceivedObserver {
    private val schoolDao: SchoolDao

    /**
     * This is recomputed on every read and queries the snapshots twice. Both queries pass schoolId
     * 0 as given.
     */
    val expiryCourseCount: Long
        get() {
            // A null result from the snapshot query counts as zero.
            val expiryCount = snapshotController {
                countExpireCoursesBySchool(schoolId = 0, uid = myUid)
            } ?: 0L
            // Expired courses whose limit time equals COURSE_UNLIMITED_TIME are added on top of
            // the count. With a count of 3 and two such courses, the result is 5.
            var publicCount = 0
            snapshotController {
                findExpireCourses(0, uid = myUid).forEach {
                    if (it.courseLimitTime == COURSE_UNLIMITED_TIME) {
                        publicCount++
                    }
                }
            }
            return expiryCount + publicCount
        }

    suspend fun getFileids(uid: Long, userFileIds: LongArray): CallbackResult<List<SourceFileId>> {
        return RemoteRepositoryManager.instance.schoolRepository()
            .getSourceFileIds(uid, userFileIds)
    }

    fun getFileids(uid: Long, userFileIds: LongArray, callback: (CallbackResult<List<SourceFileId>>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getSourceFileIds(uid, userFileIds, callback)
    }

    suspend fun getFiles(uid: Long, fileIds: LongArray): CallbackResult<List<HomeWorkFile>> {
        return RemoteRepositoryManager.instance.schoolRepository()
            .getCloudFileInfo(uid, fileIds)
    }

    fun getFiles(uid: Long, fileIds: LongArray, callback: (CallbackResult<List<HomeWorkFile>>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getCloudFileInfo(uid, fileIds, callback)
    }

    /**
     * When course info is missing, a course built from the snapshot takes its place. Both missing
     * and outdated courses are queued for a sync.
     */
    fun getHistoryCourse(schoolId: Long, userId: Long): List<CourseEntity> {
        val resources = ArrayList<CourseEntity>()
        val needRenewalIds = ArrayList<CourseSnapshotEntity>()
        snapshotController {
            findCoursesBySchool(schoolId, userId).forEach {
                var courseInfo = getCourseInfo(it.schoolId, it.courseId)
                if (courseInfo == null) {
                    courseInfo = it.toCourseEntity()
                    needRenewalIds.add(it)
                } else if (courseInfo.timeTag < it.infoTimeTag) {
                    needRenewalIds.add(it)
                }
                resources.add(courseInfo)
            }
        }
        // The update event is posted only when every course was current. Otherwise the sync runs
        // here on the calling thread, grouped by school, with each course id sent once.
        if (needRenewalIds.isNotEmpty()) {
            needRenewalIds.groupBy { it.schoolId }.forEach { (schoolId, ids) ->
                syncCourseInfo(schoolId, ids.map { it.courseId }.distinct())
            }
        } else {
            postEvent(CourseMultiUpdateEvent(resources))
        }
        return resources
    }

    suspend fun getHomeWorkList(uid: Long, page: Int, perpage: Int): CallbackResult<HomeWorkArrayInfo> {
        return RemoteRepositoryManager.instance.schoolRepository()
            .getUserHomeWorkList(uid, page, perpage)
    }

    fun getHomeWorkList(uid: Long, page: Int, perpage: Int, callback: (CallbackResult<HomeWorkArrayInfo>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getUserHomeWorkList(uid, page, perpage, callback)
    }

    suspend fun getJoinedSchoolList(uid: Long): CallbackResult<JoinedSchoolInfo> {
        return RemoteRepositoryManager.instance.schoolRepository().getJoinedSchoolList(uid)
    }

    fun getJoinedSchoolList(uid: Long, callback: (CallbackResult<JoinedSchoolInfo>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getJoinedSchoolList(uid, callback)
    }

    fun getLearnReportUrl(
        sid: Long,
        cid: Long,
        uid: Long,
        identity: Int,
        language: String,
        callback: (CallbackResult<LearnReportUrl>) -> Unit
    ) {
        RemoteRepositoryManager.instance.schoolRepository()
            .getLearnReportUrl(sid, cid, uid, identity, language, callback)
    }

    /**
     * Builds the course list from two sources, course snapshots and lesson snapshots. Missing or
     * outdated info is synced later without blocking the return.
     */
    fun getLearningCourses(): List<CourseEntity> {
        val courseList = ArrayList<CourseEntity>()
        val needRenewalList = ArrayList<CourseEntity>()
        snapshotController {
            val snapshotCourses = getSnapshotCourses()
            snapshotCourses.forEach {
                var courseInfo = getCourseInfo(it.schoolId, it.courseId)
                // Outdated cached info is kept in the list but still queued for renewal.
                if (courseInfo == null || courseInfo.timeTag < it.infoTimeTag) {
                    if (courseInfo == null) {
                        // This placeholder has id 0 and takes its fields from the snapshot. The
                        // list holds it until a sync supplies real info.
                        courseInfo = CourseEntity(
                            0L,
                            sid = it.schoolId,
                            courseId = it.courseId,
                            status = it.status,
                            type = it.type,
                            name = it.courseName
                        )
                    }
                    needRenewalList.add(courseInfo)
                }
                courseList.add(courseInfo)
            }
        }
        // Courses taken from the lesson snapshots, grouped by course
        snapshotController {
            // Lesson snapshots can contribute courses beyond those found in the course snapshots.
            val lessonSnapshots = findLessonsByIdPairs(
                intArrayOf(1, 2),
                intArrayOf(3, 4)
            )
            // groupBy never yields an empty list, so first() cannot throw. The school and type of
            // the first lesson stand for the whole group.
            lessonSnapshots.groupBy { it.courseId }.forEach { (courseId, list) ->
                var courseInfo = getCourseInfo(list.first().schoolId, courseId)

                val snapCourse = snapshotController {
                    findCourseBySchool(sid = list.first().schoolId, courseId = courseId)
                }

                // This pass queues only missing info. A cached entry is used as it is, with no
                // timeTag check.
                if (courseInfo == null) {
                    // The placeholder has status 1 and an empty name when no course snapshot
                    // exists.
                    courseInfo = CourseEntity(
                        0L,
                        sid = list.first().schoolId,
                        courseId = courseId,
                        status = 1,
                        type = list.first().type,
                        name = snapCourse?.courseName ?: ""
                    )
                    needRenewalList.add(courseInfo)
                }

                courseList.add(courseInfo)
            }
        }
        // Missing or outdated course info is synced in the background
        if (needRenewalList.isNotEmpty()) {
            // The sync is not awaited, so the returned list can still hold placeholders and
            // outdated entries.
            launch {
                needRenewalList.groupBy { it.sid }.forEach { (schoolId, ids) ->
                    syncCourseInfo(schoolId, ids.map { it.courseId }.distinct())
                }
            }
        }
        // Returns a new sorted list ordered by CourseSortComparator, not the list built above.
        return courseList.sortedWith(CourseSortComparator())
    }

    fun getLivePlaybackInfo(
        sid: Long,
        courseId: Long,
        cid: Long,
        memberUid: Long,
        callback: (CallbackResult<ClassPlaybackInfo>) -> Unit
    ) {
        RemoteRepositoryManager.instance.schoolRepository()
            .getLivePlaybackUrl(sid, courseId, cid, memberUid, callback)
    }

    suspend fun getMeetingClassUrl(sid: Long, courseId: Long, cid: Long): CallbackResult<MeetingClassUrl> {
        return RemoteRepositoryManager.instance.schoolRepository().getMeetingUrl(sid, courseId, cid)
    }

    fun getMeetingClassUrl(sid: Long, courseId: Long, cid: Long, callback: (CallbackResult<MeetingClassUrl>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getMeetingUrl(sid, courseId, cid, callback)
    }

    fun getMultipleSchoolInfo(schoolIds: LongArray): List<SchoolEntity> {
        return schoolDao.getMultipleSchoolInfo(schoolIds)
    }

    suspend fun getMySchoolList(uid: Long): CallbackResult<MySchoolListResponse> {
        return RemoteRepositoryManager.instance.schoolRepository().getMySchoolList(uid)
    }

    fun getMySchoolList(uid: Long, callback: (CallbackResult<MySchoolListResponse>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getMySchoolList(uid, callback)
    }


    suspend fun getNoticeHomeworkList(
        uid: Long,
        studentCourseIds: List<Long>,
        teacherCourseIds: List<Long>
    ): CallbackResult<NoticeHomeworkList> {
        // Both course id lists are sent as JSON text rather than as lists.
        return RemoteRepositoryManager.instance.schoolRepository().getHomeWorkMessageList(
            uid, studentCourseIds.toJson(), teacherCourseIds.toJson()
        )
    }

    fun getNoticeHomeworkList(
        uid: Long,
        studentCourseIds: List<Long>,
        teacherCourseIds: List<Long>,
        callback: (CallbackResult<NoticeHomeworkList>) -> Unit
    ) {
        RemoteRepositoryManager.instance.schoolRepository().getHomeWorkMessageList(
            uid, studentCourseIds.toJson(), teacherCourseIds.toJson(), callback
        )
    }

    suspend fun getNoticeThNum(uid: Long, courseId: Long): CallbackResult<NoticeThNum> {
        return RemoteRepositoryManager.instance.schoolRepository().getPendingHomeworkCount(uid, courseId)
    }

    fun getNoticeThNum(uid: Long, courseId: Long, callback: (CallbackResult<NoticeThNum>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getPendingHomeworkCount(uid, courseId, callback)
    }

    suspend fun getOpenClassUrl(sid: Long, courseId: Long, cid: Long): CallbackResult<OpenClassUrl> {
        return RemoteRepositoryManager.instance.schoolRepository().getOpenClassUrl(sid, courseId, cid)
    }

    fun getOpenClassUrl(sid: Long, courseId: Long, cid: Long, callback: (CallbackResult<OpenClassUrl>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getOpenClassUrl(sid, courseId, cid, callback)
    }

    suspend fun getOpenCourseInfo(uid: Long, courseId: Long): CallbackResult<OpenCourseInfo> {
        return RemoteRepositoryManager.instance.schoolRepository().getOpenClassDetail(uid, courseId)
    }

    fun getOpenCourseInfo(uid: Long, courseId: Long, callback: (CallbackResult<OpenCourseInfo>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getOpenClassDetail(uid, courseId, callback)
    }

    suspend fun getOpenCourseUrl(sid: Long, courseId: Long): CallbackResult<OpenCourseUrl> {
        return RemoteRepositoryManager.instance.schoolRepository().getOpenCourseUrl(sid, courseId)
    }

    fun getOpenCourseUrl(sid: Long, courseId: Long, callback: (CallbackResult<OpenCourseUrl>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getOpenCourseUrl(sid, courseId, callback)
    }

    suspend fun getPlaybackData(
        schoolId: Long,
        memberUid: Long,
        courseIds: LongArray,
        lessonIds: LongArray
    ): CallbackResult<List<LessonPlaybackData>> {
        // Gson writes a LongArray as a JSON array, so longArrayOf(12, 34) becomes "[12,34]", and
        // the repository receives that text.
        return RemoteRepositoryManager.instance.schoolRepository().getLessonPlaybackProgressByCourse(
            schoolId, Gson().toJson(courseIds), Gson().toJson(lessonIds), memberUid
        )
    }

    fun getPlaybackData(
        schoolId: Long,
        memberUid: Long,
        courseIds: LongArray,
        lessonIds: LongArray,
        callback: (CallbackResult<List<LessonPlaybackData>>) -> Unit
    ) {
        RemoteRepositoryManager.instance.schoolRepository().getLessonPlaybackProgressByCourse(
            schoolId, Gson().toJson(courseIds), Gson().toJson(lessonIds), memberUid, callback
        )
    }

    /**
     * Lesson ids go out as a JSON array string, the same form used by getPlaybackData.
     */
    suspend fun getPlaybackDataByUid(uid: Long, lessonIds: LongArray): CallbackResult<List<LessonPlaybackData>> {
        return RemoteRepositoryManager.instance.schoolRepository().getLessonPlaybackProgressByUid(
            uid, Gson().toJson(lessonIds)
        )
    }

    fun getPlaybackDataByUid(uid: Long, lessonIds: LongArray, callback: (CallbackResult<List<LessonPlaybackData>>) -> Unit) {
        RemoteRepositoryManager.instance.schoolRepository().getLessonPlaybackProgressByUid(
            uid, Gson().toJson(lessonIds), callback
        )
    }
}
