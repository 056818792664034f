package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ClassCloudName
import cn.galsalor.entity.ClassStudentAttendInfo
import cn.galsalor.entity.CourseMessageCardResult
import cn.galsalor.entity.CourseStudentNum
import cn.galsalor.entity.CourseTeacher
import cn.galsalor.entity.OnlineCountInfo
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.school.CourseLessonBatch
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.utils.toJson
import com.google.gson.Gson
import okhttp3.RequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min

/**
 * description ： 课程相关的管理
 */
class SchoolController : BaseController(), ReceivedObserver {

    private val schoolDao: SchoolDao = RoomInstance.DB.schoolDao()
    /**
     * Keyed by class id alone, so `sid` and `courseId` play no part in cache lookups.
     */
    private val onlineCountInfos = mutableMapOf<Long, OnlineCountInfo>()

    /**
     * 修改学校认证信息
     */
    suspend fun editSchoolAuthentication(
        sid: Long,
        params: HashMap<String, RequestBody>
    ): CallbackResult<String> = suspendCancellableCoroutine { result ->
        RemoteRepositoryManager.schoolRepository().editSchoolAuthentication(sid, params) {
            // Skips resuming once the coroutine has been cancelled, so a late response is dropped.
            if (result.isActive) {
                result.resume(it)
            }
        }
    }

    /**
     * 修改学校认证信息
     */
    fun editSchoolAuthentication(
        sid: Long,
        params: HashMap<String, RequestBody>,
        callback: (CallbackResult<String>) -> Unit
    ) {
        RemoteRepositoryManager.schoolRepository().editSchoolAuthentication(sid, params) {
            callback(it)
        }
    }

    /**
     * 获取有效会议
     */
    suspend fun effectiveMeetings(): List<ClassEntity> = suspendCancellableCoroutine { result ->
        effectiveMeetings { result.resume(it) }
    }

    /**
     * 获取有效会议
     */
    fun effectiveMeetings(callback: (List<ClassEntity>) -> Unit) {
        log("=> 获取有效会议")
        val snapMeetins = snapshotController { findMeetings() }
        // A missing snapshot controller is treated the same as having no meetings.
        val snapshots = snapMeetins ?: emptyList()
        if (snapshots.isEmpty()) {
            log("<= 未找到有效会议")
            callback(emptyList())
            return
        }
        val localEffectiveLessonInfoList = schoolDao.getEffectiveMeetings()
        var meetingChanged = false
        // Entries are compared only when the counts match. A snapshot with no local row does not
        // set `meetingChanged`.
        if (snapshots.size == localEffectiveLessonInfoList.size) {
            snapshots.forEach {
                val info = schoolDao.findClass(it.schoolId, it.courseId, it.lessonId)
                if (info != null) {
                    // A snapshot counts as newer when its `infoTimeTag` is ahead of the stored
                    // `timeTag`, or when its prelect status differs from the stored
                    // `prelectResult`.
                    if (it.infoTimeTag > info.timeTag || it.prelectStatus != info.prelectResult) {
                        meetingChanged = true
                    }
                }
            }
        }
        // `&&` binds tighter than `||`, so the cached local list is returned when the counts match
        // and nothing changed, or whenever the login is offline, even if the local list is stale.
        if (localEffectiveLessonInfoList.size == snapshots.size && !meetingChanged
            || !isLoginOnline()
        ) {
            log("<= 有效会议 ${localEffectiveLessonInfoList.size}/${snapshots.size} or online:${isLoginOnline()}")
            callback(localEffectiveLessonInfoList)
        } else {
            // In this branch the callback runs on a `Dispatchers.Default` thread, not on the
            // caller's thread. Each `syncClassInfo` call covers one school and one course.
            launch(Dispatchers.Default) {
                // 同步快照中的会议信息后重新读取
                snapshots.groupBy { it.schoolId }.forEach { (sid, list) ->
                    list.groupBy { it.courseId }.forEach { (courseId, lessons) ->
                        syncClassInfo(sid, courseId, lessons.map { it.lessonId })
                    }
                }
                // Re-reads from the database so the callback reflects what the sync wrote.
                callback(schoolDao.getEffectiveMeetings())
            }
        }
    }

    /**
     * 结束课程
     */
    fun endCourse(sid: Long, courseId: Long, callback: (CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.schoolRepository().endCourse(sid, courseId, callback)
    }

    /**
     * 获取全部课程
     */
    fun getAllCourses(): List<CourseEntity> = schoolDao.getCourses(true)

    /**
     * 获取班级中的助教成员
     */
    fun getClassAssistants(schoolId: Long, courseId: Long, classId: Long): List<ClassMemberEntity> =
        schoolDao.getClassMembersByIdentity(schoolId, courseId, classId, RoomIdentity.ASSISTANT.value)

    /**
     * 获取班级的云盘名称
     */
    fun getClassCloudName(sid: Long, cid: Long, callback: (CallbackResult<ClassCloudName>) -> Unit) {
        RemoteRepositoryManager.schoolRepository().getClassCloudName(sid, cid, callback)
    }

    /**
     * 获取班级信息
     */
    fun getClassInfo(): List<ClassEntity> = schoolDao.getAllClasses()

    /**
     * 获取指定课程的全部班级的信息
     */
    fun getClassInfo(sid: Long, courseId: Long): List<ClassEntity> =
        schoolDao.getClassesByCourse(sid, courseId)

    /**
     * 获取指定课程中班级的最大序号
     */
    fun getClassMaxClassIndex(sid: Long, courseId: Long): Int =
        schoolDao.getMaxClassIndex(sid, courseId)

    /**
     * 获取班级的全部成员
     */
    fun getClassMembers(schoolId: Long, courseId: Long, classId: Long): List<ClassMemberEntity> =
        schoolDao.getClassMembers(schoolId, courseId, classId)

    /**
     * 获取在线人数信息
     */
    suspend fun getClassOnlineCountInfo(
        sid: Long,
        courseId: Long,
        cid: Long
    ): OnlineCountInfo = suspendCancellableCoroutine { result ->
        val info = onlineCountInfos[cid]
        // A cached entry resumes at once. Only a cache miss triggers a remote update. The
        // `isActive` checks keep a cancelled caller from being resumed.
        if (info != null && result.isActive) {
            result.resume(info)
        }
        if (info == null) {
            updateClassOnlineCount(sid, courseId, cid) {
                if (result.isActive) {
                    result.resume(it)
                }
            }
        }
    }

    /**
     * 获取在线人数信息
     */
    fun getClassOnlineCountInfo(
        sid: Long,
        courseId: Long,
        cid: Long,
        block: ((OnlineCountInfo) -> Unit)?
    ) {
        val info = onlineCountInfos[cid]
        // On a cache hit the block runs synchronously on the caller's thread. On a miss it runs
        // whenever the update callback fires.
        info?.run { block?.invoke(this) }
        if (info == null) {
            updateClassOnlineCount(sid, courseId, cid) {
                block?.invoke(it)
            }
        }
    }

    /**
     * 获取班级回放的密钥
     */
    suspend fun getClassPlaybackKey(sid: Long, cid: Long): CallbackResult<String> =
        RemoteRepositoryManager.schoolRepository().getClassPlaybackKey(sid, cid)

    /**
     * 获取班级回放的密钥
     */
    fun getClassPlaybackKey(sid: Long, cid: Long, callback: (CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.schoolRepository().getClassPlaybackKey(sid, cid, callback)
    }

    /**
     * 获取班级学生的出勤信息
     */
    suspend fun getClassStudentAttendInfo(
        sid: Long,
        courseId: Long,
        cid: Long
    ): CallbackResult<List<ClassStudentAttendInfo>> =
        RemoteRepositoryManager.schoolRepository().getClassStudentAttendInfo(sid, courseId, cid)

    /**
     * 获取班级学生的出勤信息
     */
    fun getClassStudentAttendInfo(
        sid: Long,
        courseId: Long,
        cid: Long,
        callback: (CallbackResult<List<ClassStudentAttendInfo>>) -> Unit
    ) {
        RemoteRepositoryManager.schoolRepository().getClassStudentAttendInfo(sid, courseId, cid, callback)
    }

    /**
     * 获取班级中的老师成员
     */
    fun getClassTeachers(schoolId: Long, courseId: Long, classId: Long): List<ClassMemberEntity> =
        schoolDao.getClassMembersByIdentity(schoolId, courseId, classId, RoomIdentity.LECTURER.value)

    /**
     * 获取指定班级的课程人气信息
     *
     * @see requestCourseMembers
     */
    @Deprecated(
        message = "使用新的方法代替",
        replaceWith = ReplaceWith("classMembers", "sid", "courseId", "cid")
    )
    fun getClassUserList(
        sid: Long,
        courseId: Long,
        cid: Long,
        appointedOnly: Byte,
        callback: ((Int) -> Unit)
    ) {
        // Reports -1 when the timeout fires first. A response cancels the timer and reports 0.
        val job = timeout { callback(-1) }
        requestCourseMembers(sid, courseId, cid, appointedOnly) {
            job.cancel()
            callback(0)
        }
    }

    /**
     * 查询指定用户在指定课程下的班级中的课堂角色信息
     */
    fun getClassUserRelation(schoolId: Long, courseId: Long, lessonId: Long): LessonSnapshotEntity? =
        snapshotController { findLessonSnap(schoolId, courseId, lessonId) }

    /**
     * 获取班级的回看信息
     */
    fun getClassVodInfo(sid: Long, courseId: Long, cid: Long): ClassVodEntity? =
        schoolDao.getClassVod(sid, courseId, cid)

    /**
     * 根据课程id获取已保存在本地的信息
     *
     * @param sid 学校id
     */
    internal fun getCourseInfo(sid: Long, courseId: Long): CourseEntity? =
        schoolDao.getCourseInfo(sid, courseId)

    suspend fun getCourseInfo2(sid: Long, courseId: Long): CourseEntity? =
        suspendCancellableCoroutine { result ->
            requestCourseInfo(sid, courseId) {
                if (result.isActive) {
                    // A null body gives a null JSON string, which Gson parses to null, so a
                    // successful call can still resume with no entity.
                    if (it.success) {
                        val info =
                            Gson().fromJson(it.body?.toString(), CourseEntity::class.java)
                        result.resume(info)
                    } else {
                        // Failure is raised as an `Error`, which a `catch (e: Exception)` in the
                        // caller does not intercept.
                        result.resumeWithException(Error("服务端返回失败，失败原因: ${it.err}"))
                    }
                }
            }
        }

    /**
     * 获取指定课程的班级列表
     */
    fun getCourseLessons(sid: Long, courseId: Long, isOwner: Boolean): MutableList<ClassEntity> {
        val localLessonList = mutableListOf<ClassEntity>()
        val queries = mutableListOf<Long>()
        // If the snapshot controller is absent, nothing is iterated and an empty list is returned.
        controlCenter().mSnapshotController?.findLessonsByCourse(sid, courseId, isOwner)
            ?.forEach { snapLesson ->
                var classInfo = schoolDao.findClass(snapLesson.schoolId, snapLesson.courseId, snapLesson.lessonId)
                // A lesson missing locally, or older than its snapshot, is queued for sync. A
                // placeholder built from snapshot fields stands in for it until the sync lands.
                if (classInfo == null || classInfo.timeTag < snapLesson.infoTimeTag) {
                    // 本地不存在或已过期，请求课程更新
                    queries.add(snapLesson.lessonId)
                    classInfo = ClassEntity(
                        sid = snapLesson.schoolId,
                        courseId = snapLesson.courseId,
                        cid = snapLesson.lessonId,
                        status = snapLesson.status,
                        type = snapLesson.type,
                        startTime = snapLesson.startTime,
                        prelectResult = snapLesson.prelectStatus
                    )
                }
                // 检查管理员权限
                val masterSnapshot = controlCenter().mSnapshotController?.findCourse(classInfo.sid, classInfo.courseId)
                val lessonSnapshot = controlCenter().mSnapshotController?.findLessonSnap(classInfo.sid, classInfo.courseId, classInfo.cid)
                // Course masters see every lesson. Everyone else is filtered by the lesson
                // snapshot.
                if (masterSnapshot?.isMaster != 1) {
                    // 非管理员时需要判断是否在班级中有老师身份
                    if (lessonSnapshot?.type == 4) {
                        return@forEach
                    }
                    // A null snapshot already fails `contains`, so lessons without one are
                    // dropped. Lessons are also dropped unless `identity` is 1 to 4 and `released`
                    // is 0.
                    if (!arrayOf(1, 2, 3, 4).contains(lessonSnapshot?.identity)
                        || lessonSnapshot == null
                        || lessonSnapshot.released != 0
                    ) {
                        return@forEach
                    }
                }
                localLessonList.add(classInfo)
            }
        // 更新同步处理
        if (queries.isNotEmpty()) {
            // The sync runs after the list is returned, so this call still returns the
            // placeholders. Later calls pick up the refreshed rows.
            launch(Dispatchers.IO) {
                syncClassInfo(sid, courseId, queries)
            }
        }
        return localLessonList
    }

    /**
     * 获取课程消息卡片中的考试信息
     */
    suspend fun getCourseMessageCardExam(
        uid: Long,
        studentCourseIds: List<Long>,
        teacherCourseIds: List<Long>
    ): CallbackResult<CourseMessageCardResult> =
        RemoteRepositoryManager.courseRepository()
            .getCourseMessageCardExam(uid, studentCourseIds.toJson(), teacherCourseIds.toJson())

    /**
     * 获取课程消息卡片中的考试信息
     */
    fun getCourseMessageCardExam(
        uid: Long,
        studentCourseIds: List<Long>,
        teacherCourseIds: List<Long>,
        callback: (CallbackResult<CourseMessageCardResult>) -> Unit
    ) {
        RemoteRepositoryManager.courseRepository()
            .getCourseMessageCardExam(uid, studentCourseIds.toJson(), teacherCourseIds.toJson(), callback)
    }

    /**
     * 获取课程的学生人数
     */
    suspend fun getCourseStudentNum(sid: Long, courseId: Long): CallbackResult<CourseStudentNum> =
        RemoteRepositoryManager.schoolRepository().getCourseStudentNum(sid, courseId)

    /**
     * 获取课程的学生人数
     */
    fun getCourseStudentNum(sid: Long, courseId: Long, callback: (CallbackResult<CourseStudentNum>) -> Unit) {
        RemoteRepositoryManager.schoolRepository().getCourseStudentNum(sid, courseId, callback)
    }

    /**
     * 获取课程的老师列表
     */
    suspend fun getCourseTeachers(sid: Long, courseId: Long): CallbackResult<List<CourseTeacher>> =
        RemoteRepositoryManager.schoolRepository().getCourseTeachers(sid, courseId)

    /**
     * 获取课程的老师列表
     */
    fun getCourseTeachers(sid: Long, courseId: Long, callback: (CallbackResult<List<CourseTeacher>>) -> Unit) {
        RemoteRepositoryManager.schoolRepository().getCourseTeachers(sid, courseId, callback)
    }

    /**
     * 查询指定用户在指定课程中的角色信息
     */
    fun getCourseUserRelation(schoolId: Long, courseId: Long): CourseSnapshotEntity? =
        snapshotController { findCourse(schoolId, courseId) }

    /**
     * 获取快照中的课程列表，并同步本地缺失或过期的课程信息
     */
    fun getDoubleClassInfo(): List<ClassEntity> {
        val entities = mutableListOf<ClassEntity>()
        val snapList = mutableListOf<LessonSnapshotEntity>()
        snapshotController { findDoubleClasses() }
            ?.forEach {
                val local = schoolDao.findClass(it.schoolId, it.courseId, it.lessonId)
                if (local == null || local.timeTag < it.infoTimeTag) {
                    snapList.add(it)
                }
                // A stale local row is still returned as-is. The snapshot placeholder is used only
                // when no local row exists.
                val info = local ?: ClassEntity(
                    cid = it.lessonId,
                    sid = it.schoolId,
                    courseId = it.courseId,
                    status = it.status,
                    type = it.type,
                    startTime = it.startTime,
                    prelectResult = it.prelectStatus
                )
                entities.add(info)
            }
        // 更新数据
        if (snapList.isNotEmpty()) {
            launch(Dispatchers.IO) {
                snapList.groupBy { it.schoolId }.forEach { (sid, list) ->
                    val lessonInfos = mutableListOf<CourseLessonBatch>()
                    list.groupBy { it.courseId }.forEach { (courseId, lessons) ->
                        val ids = lessons.map { it.lessonId }
                        // Lesson ids of one course are split into chunks of at most 250. For
                        // example, 600 ids become chunks of 250, 250 and 100.
                        for (index in ids.indices step 250) {
                            lessonInfos.add(
                                CourseLessonBatch(
                                    courseId, ids.subList(index, min(index + 250, ids.size))
                                )
                            )
                        }
                    }

                    // 请求获取结果
                    for (index in lessonInfos.indices step 250) {
                        getCourseInfoBatch(sid, lessonInfos.subList(index, min(index + 250, lessonInfos.size)))
                    }
                }
            }
        }
        return entities
    }

    /**
     * 获取有效的班级信息
     */
    fun getEffectiveClassInfo(offset: Long): List<ClassEntity> = schoolDao.getEffectiveClasses(offset)

    /**
     * 获取指定课程下的有效课程的信息
     */
    fun getEffectiveLessons(sid: Long, courseId: Long): List<ClassEntity> {
        val lessons = getClassInfo(sid, courseId)
        val filterList = arrayListOf<ClassEntity>()
        lessons.forEach {
            // Only classes with status 1 and a `prelectResult` of 1 or 2 are kept.
            if (it.status == 1 && intArrayOf(1, 2).contains(it.prelectResult)) {
                filterList.add(it)
            }
        }
        return filterList
    }
}
