package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CourseSimpleInfo
import cn.galsalor.entity.OnlineCountInfo
import cn.galsalor.entity.ShareCloudFile
import cn.galsalor.entity.StudentCommentInfo
import cn.galsalor.entity.UploadFileResult
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.http.repository.IProgress
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfo
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfoReceived
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfoSend
import cn.galsalor.protocol.liveroom.RoomVerifyReceived
import cn.galsalor.protocol.liveroom.RoomVerifySend
import cn.galsalor.protocol.school.CourseLessonBatch
import cn.galsalor.protocol.school.QuerySNInfoReceivedBody
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.utils.Cancelable
import cn.galsalor.utils.PictureUtils
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SchoolController : BaseController(), ReceivedObserver {

    internal var currentUid: Long = 0L

    private lateinit var dateFormat: SimpleDateFormat

    internal lateinit var schoolDao: SchoolDao

    private lateinit var onlineCountInfos: Map<Long, OnlineCountInfo>

    /**
     * 搜索班级
     */
    fun searchClass(condition: String): List<ClassEntity> {
        // Pure local search; nothing is fetched from the server when no row matches.
        return schoolDao.searchClass(condition)
    }

    /**
     * 搜索课程
     */
    fun searchCourses(offset: Long, limit: Long, searchText: String): List<CourseSimpleInfo> {
        val list = controller().mSnapshotController?.findCoursesByName(offset, limit, searchText)
        // Returns an empty list when the snapshot controller is unavailable, so callers cannot
        // tell "no matches" from "no snapshot".
        return list?.map { CourseSimpleInfo(it.schoolId, it.courseId, it.courseName) }
            ?: emptyList()
    }

    /**
     * 搜索课程
     */
    fun searchCourses(condition: String): List<CourseEntity> {
        return schoolDao.searchCourses(condition)
    }

    /**
     * 搜索学校
     */
    fun searchSchools(condition: String): List<SchoolEntity> {
        return schoolDao.searchSchools(condition)
    }

    /**
     * 查询RQ返回的课程信息/班级信息/学校信息
     */
    fun serialNumberInfo(uid: Long, sn: String, callback: (SchoolEntity?, CourseEntity?, ClassEntity?) -> Unit) {
        logInfo("=> 串号信息 uid:$uid sn:$sn")
        val job = timeout {
            logInfo("<= 串号信息 超时")
            callback(null, null, null)
        }
        getSerialDetailInfo(sn, uid) {
            // Responses are dropped once the timeout job is no longer active, so the caller gets a
            // single outcome: either the timeout's nulls or the parsed result.
            if (it is QuerySNInfoReceivedBody && job.isActive) {
                logInfo("<= 串号信息 code:${it.rspCode}")
                // A non-success code leaves the timeout running, so the caller receives three
                // nulls when the timeout fires rather than right away.
                if (ProtocolUtils.isSuccess(it.rspCode)) {
                    // The timeout is cancelled before building entities so that its null callback
                    // cannot follow the real one.
                    job.cancel()
                    val si = it.schoolInfo()?.let { s ->
                        SchoolEntity(sid = s.sid, creatorUid = s.creatorUid, type = s.type,
                            status = s.status, flag = s.flag,
                            level = s.level, name = s.name, logo = s.logo,
                            cover = s.cover, address = s.address, intro = s.intro,
                            region = s.region, code = s.code, createTime = s.createTime)
                    }
                    /**
                     * 网络层返回的是一个集合，这里取第一个
                     */
                    val ci = it.courseInfos()?.firstOrNull()?.let { course ->
                        CourseEntity(courseId = course.courseId, sid = course.sid,
                            ownerUid = course.ownerUid, createTime = course.createTime,
                            type = course.type, state = course.state,
                            level = course.level, studentCount = course.studentCount,
                            name = course.name, updateTime = course.updateTime,
                            lPicUri = PictureUtils.parserAvatar(course.avatarInfo)?.lPicUri ?: "",
                            cover = course.cover, teacherName = course.teacherName,
                            endTime = course.endTime, brief = course.brief)
                    }
                    // When the school or course part is absent, the class entity is stored with
                    // sid or courseId 0 instead of being skipped.
                    val cli = it.classInfo?.firstOrNull()?.let { `class` ->
                        ClassEntity(sid = si?.sid ?: 0L,courseId = ci?.courseId ?: 0L,
                            cid = `class`.cid, timeTag = `class`.timeTag,status = `class`.status,
                            type = `class`.type, classIndex = `class`.classIndex,
                            classAttribute = `class`.classAttribute, startTime = `class`.startTime,
                            studyType = `class`.studyType, prelectTimeLength = `class`.prelectTimeLength,
                            prelectResult = `class`.prelectResult, teacherUID = `class`.teacherUID,
                            teacherName = `class`.teacherName, className = `class`.className,
                            photoURL = `class`.photoURL, notice = `class`.notice,
                            brief = `class`.brief, userSettingsList = `class`.classUserSettingsList
                        )
                    }
                    // Any of the three may be null independently, depending on which parts the
                    // response carried.
                    callback(si, ci, cli)
                }
            }
        }
    }

    /**
     * 设置默认学校
     * @param uid 用户id
     * @param sid sid
     */
    suspend fun setUserDefaultSchool(uid: Long, sid: Long) = suspendCancellableCoroutine<CallbackResult<String?>> { continuation ->
        RemoteRepositoryManager.instance.schoolRepository().setDefaultSchool(uid, sid) { result ->
            continuation.resume(result)
        }
    }
    
    /**
     * 设置默认学校
     * @param uid 用户id
     * @param sid sid
     */
    fun setUserDefaultSchool(uid: Long, sid: Long, callback: (CallbackResult<String?>) -> Unit) {
    // The repository result is forwarded unchanged; no local state is updated on success.
    RemoteRepositoryManager.instance.schoolRepository().setDefaultSchool(uid,sid) { result ->
        callback(result)
    }
    }

    /**
     * 分享云文件
     * @param uid 用户id
     * @param fileId 云文件ID
     */
    suspend fun shareCloudFile(uid: Long, fileId: Long) = RemoteRepositoryManager.instance.schoolRepository().shareCloudFile(uid, fileId)

    /**
     * 分享云文件
     * @param uid 用户id
     * @param fileId 云文件ID
     */
    fun shareCloudFile(uid: Long, fileId: Long, callback: (CallbackResult<ShareCloudFile>) -> Unit) {
        // The callback is handed straight to the repository, so it runs on whatever thread the
        // repository uses.
        RemoteRepositoryManager.instance.schoolRepository().shareCloudFile(uid, fileId, callback)
    }

    /**
     * 学生成为老师
     * @param sid 学校号
     * @param courseId 课程号
     * @param studentUid 学生的uid
     */
    suspend fun studentBecomeTeacher(sid: Long, courseId: Long, studentUid: Long) =
        RemoteRepositoryManager.instance.schoolRepository()
            .studentBecomeTeacher(sid, courseId, studentUid)

    /**
     * 学生成为老师
     * @param sid 学校号
     * @param courseId 课程号
     * @param studentUid 学生的uid
     * @param callback 回调
     */
    fun studentBecomeTeacher(
        sid: Long,
        courseId: Long,
        studentUid: Long,
        callback: (CallbackResult<String?>) -> Unit
    ) {
        RemoteRepositoryManager.instance.schoolRepository()
            .studentBecomeTeacher(sid, courseId, studentUid, callback)
    }

    internal fun syncBatchCourseName(sid: Long, courseIds: LongArray) {
        logDebug("sync course name -> sid:$sid courseIds:$courseIds")
        // Names are fetched for every id given, with no local lookup first.
        requestCourseNames(sid, courseIds)
    }

    /**
     * 同步班级课节信息
     * 每批最多 250 个课节
     */
    internal fun syncClassInfo(sid: Long, courseId: Long, cids: List<Long>) {
        logDebug("sync class info -> sid:$sid courseId:$courseId cid array: $cids")
        val max = 250
        for (i in cids.indices step max) {
            // Splits the ids into slices of at most 250, e.g. 600 ids give 0..250, 250..500 and
            // 500..600; an empty list sends no request.
            val end = if (i + max >= cids.size) cids.size else i + max
            // Each batch carries a single CourseLessonBatch for the one courseId, holding a
            // subList view of the caller's list.
            requestCourseInfoBatch(sid, listOf(CourseLessonBatch(courseId, cids.subList(i, end))))
        }
    }

    /**
     * 同步班级直播视频
     * 请求课节直播视频信息
     */
    internal fun syncClassVodInfo(sid: Long, courseId: Long, cid: LongArray) {
        logDebug("sync class vod info -> sid:$sid courseId:$courseId cid array:$cid")
        // The whole cid array goes out in one request, unlike syncClassInfo, which splits into
        // batches of 250.
        requestCourseLiveInfoBatch(sid, courseId, cid)
    }

    /**
     * 同步课程信息
     * 每批最多 250 个课程
     */
    internal fun syncCourseInfo(sid: Long, courseIds: List<Long>) {
        logDebug("sync course info -> sid:$sid courseIds:$courseIds")
        val max = 250
        for (index in courseIds.indices step max) {
            // Same slicing as syncClassInfo, e.g. 251 ids give requests of 250 and 1.
            val last = if (index + max >= courseIds.size) courseIds.size else index + max
            getCourseInfoBatch(sid, courseIds.subList(index, last))
        }
    }

    /**
     * 同步多个学校信息
     * @param schoolIds 学校号数组
     */
    fun syncMultipleSchoolInfo(schoolIds: LongArray) {
        val noExists = mutableListOf<Long>()
        for (sid in schoolIds) {
            val school = schoolDao.getSchoolInfo(sid)
            // Only schools missing from the local database are requested; ids already stored are
            // never refreshed here, and a repeated id is collected twice.
            school ?: noExists.add(sid)
        }
        // Skips the batch request entirely when every school is already stored.
        if (noExists.isNotEmpty()) getSchoolInfoBatch(noExists.toLongArray())
    }

    /**
     * 请求课节具体教学时间
     * @param sid 学校ID
     * @param courseId 课程ID
     * @param cid 课节ID
     */
    suspend fun teachTimeStatisticsInfo(sid: Long, courseId: Long, cid: Long) = suspendCancellableCoroutine<RoomTeachTimeStatisticsInfo?> { continuation ->
        teachTimeStatisticsInfo(sid, courseId, cid) { info ->
            continuation.resume(info)
        }
    }
    
    /**
     * 请求课节教学时间详情
     * @param sid 学校ID
     * @param courseId 课程ID
     * @param cid 课节ID
     * @param callback 回调 RoomTeachTimeStatisticsInfo
     */
    fun teachTimeStatisticsInfo(
        sid: Long,
        courseId: Long,
        cid: Long,
        callback: (RoomTeachTimeStatisticsInfo?) -> Unit
    ) {
        logInfo("=> 课节教学时间统计 sid:$sid courseId:$courseId cid:$cid")
        val job = timeout {
            logInfo("<= 课节教学时间统计 超时")
            callback(null)
        }
        if (isLoginOnline()) {
            val send = RoomTeachTimeStatisticsInfoSend(courseId, sid, cid)
            // 协议号：课节教学时间统计
            sendRequest(67502229, send) {
                // Replies arriving after the timeout job has ended are ignored, so the callback
                // runs at most once per request.
                if (it is RoomTeachTimeStatisticsInfoReceived && job.isActive) {
                    job.cancel()
                    logInfo("<= 课节教学时间统计")
                    callback(it.statisticsInfo)
                }
            }
        } else {
            // The timeout is cancelled before the immediate null callback so the caller is not
            // called a second time when it would have fired.
            job.cancel() //离线时取消超时任务
            logWarning("课节教学时间统计 -> 用户离线，无法发送")
            callback(null)
        }
    }
    
    /**
     * 老师成为学生
     * @param sid 学校号
     * @param courseId 课程号
     * @param teacherUid 老师的uid
     */
    suspend fun teacherBecomeStudent(sid: Long, courseId: Long, teacherUid: Long) =
        RemoteRepositoryManager.instance.schoolRepository()
            .teacherBecomeStudent(sid, courseId, teacherUid)

    /**
     * 老师成为学生
     * @param sid 学校号
     * @param courseId 课程号
     * @param teacherUid 老师的uid
     * @param callback 回调
     */
    fun teacherBecomeStudent(
        sid: Long,
        courseId: Long,
        teacherUid: Long,
        callback: (CallbackResult<String?>) -> Unit
    ) {
        RemoteRepositoryManager.instance.schoolRepository()
            .teacherBecomeStudent(sid, courseId, teacherUid, callback)
    }

    /**
     * 更新课节时长
     */
    fun upDateClassInfoTimeLength(sid: Long, courseId: Long, cid: Long, timeLength: Int) {
        // Only prelectTimeLength of the matched class is changed; other fields keep their stored
        // values.
        schoolDao.updateClass(sid,courseId,cid) { it.prelectTimeLength = timeLength }
    }

    /**
     * 更新班级课程成员
     * @param courseId 课程id
     * @param memberUid 成员的uid
     * @param block 对满足的班级成员进行处理
     */
    fun updateClassMembers(
        courseId: Long,
        memberUid: Long,
        block: (ClassMemberEntity) -> Unit
    ) {
        // Every member matched by course and uid is changed in memory by block and then written
        // back as one batch; with no match an empty list is passed on.
        schoolDao.getClassMembersByCourseUid(courseId,memberUid).run {
            forEach {
                block(it)
            }
            schoolDao.insertClassMembers(this, false)
        }
    }

    /**
     * 更新行为评价
     * @param schoolId 学校号
     * @param classId 班级号
     * @param studInfo 学生评论信息
     */
    suspend fun updateStudentComment(schoolId: Long, classId: Long, studInfo: MutableList<StudentCommentInfo>) = RemoteRepositoryManager.instance.liveRoomRepository().updateTeacherComment(schoolId, classId, Gson().toJson(studInfo))

    /**
     * 更新行为评价
     * @param schoolId 学校号
     * @param classId 班级号
     * @param studInfo 学生评论信息
     */
    fun updateStudentComment(schoolId: Long, classId: Long, studInfo: MutableList<StudentCommentInfo>, callback: (CallbackResult<String?>) -> Unit) {
        // The whole list is sent as one JSON string produced by Gson, so field names of
        // StudentCommentInfo form the wire format.
        RemoteRepositoryManager.instance.liveRoomRepository()
            .updateTeacherComment(schoolId, classId, Gson().toJson(studInfo), callback)
    }

    /**
     * 更新老师评价
     * @param schoolId 学校号
     * @param classId 班级号
     * @param studentUid 学生的uid
     * @param starNum 评星等级
     * @param comment 评论内容
     */
    suspend fun updateTeacherComment(schoolId: Long, classId: Long, studentUid: Long, starNum: Int, comment: String) = 
        RemoteRepositoryManager.instance.liveRoomRepository().updateStudentComment(schoolId, classId, studentUid, starNum, comment)

    /**
     * 更新老师评价
     * @param schoolId 学校号
     * @param classId 班级号
     * @param studentUid 学生的uid
     * @param starNum 评星等级
     * @param comment 评论内容
     */
    fun updateTeacherComment(schoolId: Long, classId: Long, studentUid: Long, starNum: Int, comment: String, callback: (CallbackResult<String?>) -> Unit) {
        RemoteRepositoryManager.instance.liveRoomRepository()
            .updateStudentComment(schoolId, classId, studentUid, starNum, comment, callback)
    }

    /**
     * 上传一个文件
     * @param uid 请求用户uid
     * @param mimeType MIME类型
     * @param progress 进度回调
     * @param callback 回调
     */
    fun uploadFile(uid: Long, mimeType: String, file: File, progress: IProgress, callback: (CallbackResult<UploadFileResult?>) -> Unit): Cancelable {
        return RemoteRepositoryManager.instance.schoolRepository().uploadFile(uid, mimeType, file, progress, callback)
    }

    /**
     * 上传一个文件
     * @param uid 请求用户uid
     * @param mimeType MIME类型
     * @param progress 进度回调
     */
    suspend fun uploadFile(uid: Long, mimeType: String, file: File, progress: IProgress) = RemoteRepositoryManager.instance.schoolRepository().uploadFile(uid, mimeType, file, progress)

    /**
     * 校验教室
     */
    suspend fun  verifyLiveRoom(courseId: Long, sid: Long, cid: Long) = suspendCancellableCoroutine<RoomVerifyReceived?> { continuation ->
        verifyLiveRoom(courseId, sid, cid) { received ->
            continuation.resume(received)
        }
    }
    
    /**
     * 校验教室
     */
    fun verifyLiveRoom(courseId: Long, sid: Long, cid: Long, callback: (RoomVerifyReceived?) -> Unit) {
        logInfo("=> 教室教室 sid:$sid courseId:$courseId cid:$cid")
        // This request uses an explicit 10 000 ms limit instead of the default used by timeout
        // elsewhere in this class.
        val job = startTimeout(10_000L) {
            logInfo("<= 校验教室 超时")
            callback(null)
        }
        if (isLoginOnline()) {
            // The request is sent with currentUid as the sender, so currentUid must be set before
            // verifying a room.
            basicFuture { conn ->
                // 协议号：校验教室
                conn.send(67502226, currentUid, false,
                    RoomVerifySend(courseId, sid, cid)) {
                    // Only a RoomVerifyReceived while the timeout is still active is delivered;
                    // the result code is passed through unchecked, so callers must inspect it.
                    if (it is RoomVerifyReceived && job.isActive) {
                        logInfo("<= 校验教室 ${it.resultCode}")
                        job.cancel()
                        callback(it)
                    }
                }
            }
        } else {
            logWarning("校验教室 -> 用户离线，无法发送")
            // Cancelled before the null callback so the offline path reports exactly once.
            job.cancel()
            callback(null)
        }
    }
}
