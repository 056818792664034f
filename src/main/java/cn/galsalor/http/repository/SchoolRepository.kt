/*
 * Exposes school, course, student and homework server requests to the rest of the app through one
 * repository built on four injected service interfaces. Many operations come in two forms: a
 * callback form that passes the service's call to enqueueCall and reports through a CallbackResult
 * lambda, and a suspend form that passes the same call to awaitCall and returns the
 * CallbackResult. Each method logs its arguments and then converts them into what the service
 * expects, such as Gson JSON text for id and student lists, RequestBody maps for course forms, a
 * string map for seat settings and a multipart part for uploads. The class keeps no fields beyond
 * the four services, so calls do not depend on each other or on call order. Only getSchoolSettings
 * changes a response, rewriting serviceVersion before the caller sees it.
 */
package cn.galsalor.http.repository

import cn.galsalor.entity.AddClassResult
import cn.galsalor.entity.AddClassStudentResult
import cn.galsalor.entity.AddCourseResult
import cn.galsalor.entity.AddCourseStudentResult
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ClassCloudName
import cn.galsalor.entity.ClassPlaybackInfo
import cn.galsalor.entity.ClassStudentAttendInfo
import cn.galsalor.entity.CourseStudentNum
import cn.galsalor.entity.CourseTeacher
import cn.galsalor.entity.CreateOpenClassResult
import cn.galsalor.entity.DelClassStudentResult
import cn.galsalor.entity.DelCourseAuditResult
import cn.galsalor.entity.DelCourseStudentResult
import cn.galsalor.entity.EditClassResult
import cn.galsalor.entity.EditOpenClassResult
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
import cn.galsalor.entity.RecordClassInfo
import cn.galsalor.entity.ReportClassInfo
import cn.galsalor.entity.ReportRecordClassInfo
import cn.galsalor.entity.SaveCloudFile
import cn.galsalor.entity.SchoolAuthInfo
import cn.galsalor.entity.SchoolCurrencyInfo
import cn.galsalor.entity.SchoolSettingsInfo
import cn.galsalor.entity.ShareCloudFile
import cn.galsalor.entity.SourceFileId
import cn.galsalor.entity.StudentAccount
import cn.galsalor.entity.SubSchoolInfo
import cn.galsalor.entity.UploadFileResult
import cn.galsalor.entity.WebcastUrl
import cn.galsalor.http.service.CourseService
import cn.galsalor.http.service.HomeWorkService
import cn.galsalor.http.service.SchoolService
import cn.galsalor.http.service.StudentService
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.utils.Cancelable
import cn.galsalor.utils.FileUtils
import cn.galsalor.utils.PictureUtils

import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The four services are this class's only own state, and each method uses exactly one of them.
 * Changing which service handles a request therefore touches only that method. The logger, log,
 * enqueueCall and awaitCall members used throughout come from BaseRepository.
 */
class SchoolRepository(
    private val schoolService: SchoolService,
    private val courseService: CourseService,
    private val studentService: StudentService,
    private val homeworkService: HomeWorkService
) :
    BaseRepository() {
    /**
     * 作业上传文件
     * @param uid 用户id
     * @param type 文件类型
     * @param file 要上传的文件
     * @param listener
     * @param callback
     */
    fun uploadFile(
        uid: Long,
        type: String,
        file: File,
        listener: IProgress,
        callback: (CallbackResult<UploadFileResult>) -> Unit
    ): Cancelable {
        // The File is concatenated through File.toString, so the log shows its path rather than
        // its size or contents.
        logger.debug { "作业上传文件 uid:" + uid + " type:" + type + " file:" + file }
        // The type string is parsed with toMediaTypeOrNull, so a malformed value such as "pdf" (no
        // slash) gives a null media type instead of throwing. The file, that media type and the
        // listener all go to FileUtils.asProgressRequestBody, and this method does nothing else
        // with the listener.
        val requestFile = FileUtils.asProgressRequestBody(file, type.toMediaTypeOrNull(), listener)
        // The part is sent as the form field Filedata, with the file's own name as the filename.
        // For example, /sdcard/a.pdf yields name="Filedata"; filename="a.pdf". Renaming the field
        // changes what the server receives.
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("Filedata", file.name, requestFile)
        // The call object is created once and shared between enqueueCall and the returned handle,
        // so cancel() acts on the same request that was queued.
        val call = homeworkService.uploadFile(uid, body)
        enqueueCall(call = call, callback = callback)
        // Only cancellation is exposed to the caller, not the call itself. A caller that drops
        // this handle has no other way to stop the upload started here.
        return object : Cancelable {
            override fun cancel() {
                call.cancel()
            }
        }
    }

    /**
     * 获取用户作业列表
     * @param uid
     * @param page
     * @param perpage
     */
    fun getUserHomeWorkList(
        uid: Long, page: Int, perpage: Int, callback: (CallbackResult<HomeWorkArrayInfo>) -> Unit
    ) {
        // page and perpage are forwarded without any range or zero check, so whatever paging base
        // the endpoint uses must be matched by the caller.
        logger.info("获取用户作业列表 uid:" + uid + " page:" + page + " perpage:" + perpage)
        enqueueCall(
            call = homeworkService.getUserHomeWorkList(uid, page, perpage), callback = callback
        )
    }

    /**
     * 记录课节回放观看数据
     * @param sid
     * @param classId
     * @param memberId
     * @param process
     * @param time
     * @param newTime
     * @param callback
     */
    fun saveReplayWatchData(
        sid: Long,
        classId: Long,
        memberId: Long,
        process: Int,
        time: Int,
        newTime: String,
        sum: Long,
        callback: (CallbackResult<Any>) -> Unit
    ) {
        // This method logs through log with a "->" prefix instead of logger.info. All seven values
        // are forwarded in declaration order. Because sid, classId, memberId and sum share the
        // Long type, swapping two of them at a call site would compile without error.
        log("->记录课节回放观看数据 sid:" + sid + " classId:" + classId + " memberId:" + memberId + " process:" + process + " time:" + time + " newTime:" + newTime + " sum:" + sum)
        enqueueCall(
            call = courseService.saveReplayWatchData(
                sid,
                classId,
                memberId,
                process,
                time,
                newTime,
                sum
            ),
            callback = callback
        )
    }

    /**
     * 获取学习报告地址
     * @param sid
     * @param cid
     * @param uid
     * @param identity
     * @param callback
     */
    fun getLearnReportUrl(
        sid: Long,
        cid: Long,
        uid: Long,
        identity: Int,
        reportParam: String,
        callback: (CallbackResult<LearnReportUrl>) -> Unit
    ) {
        // reportParam is forwarded to the service but left out of the log line, unlike the four
        // numeric identifiers.
        logger.info("获取学习报告地址 sid:" + sid + " cid:" + cid + " uid:" + uid + " identity:" + identity)
        enqueueCall(
            call = courseService.getLearnReportUrl(
                sid,
                cid,
                uid,
                identity,
                reportParam
            ), callback = callback
        )
    }

    /**
     * 直播回放地址
     * @param sid
     * @param courseId
     * @param cid
     * @param memberUid
     * @param callback
     */
    fun getLivePlaybackUrl(
        sid: Long, courseId: Long, cid: Long, memberUid: Long,
        callback: (CallbackResult<ClassPlaybackInfo>) -> Unit
    ) {
        // The service receives sid, courseId, cid and memberUid in exactly this order. Three of
        // them are Long ids, so argument order at the call site is the only thing keeping them
        // apart.
        logger.info("获取直播视频回放地址 sid:" + sid + " courseId:" + courseId + " cid:" + cid + " memberUid:" + memberUid)
        enqueueCall(
            call = courseService.getLivePlaybackUrl(
                sid,
                courseId,
                cid,
                memberUid
            ), callback = callback
        )
    }

    /**
     * 修改课节台上人数
     * @param sid
     * @param courseId
     * @param cid
     * @param seatNum
     * @param isHd
     * @param isDc
     * @param callback
     */
    fun updateCourseSeatCount(
        sid: Long, courseId: Long, cid: Long,
        seatNum: Int?, isHd: Int?, isDc: Int?,
        callback: (CallbackResult<String>) -> Unit
    ) {
        // The log records only the identifiers. The three optional settings are visible only in
        // the map built below.
        logger.info("修改课节台上人数 sid:" + sid + " courseId:" + courseId + " cid:" + cid)
        // Only non-null settings become map entries, each stored as a decimal string. For example,
        // seatNum=6, isHd=null, isDc=1 gives {seatNum=6, isDc=1}. If all three are null, an empty
        // map is still sent.
        val data = HashMap<String, String>()
        if (seatNum != null) data["seatNum"] = seatNum.toString()
        if (isHd != null) data["isHd"] = isHd.toString()
        if (isDc != null) data["isDc"] = isDc.toString()

        // The map keys are literal strings and must stay identical in the suspend variant further
        // down, which builds the same map.
        enqueueCall(
            call = courseService.updateCourseSeatCount(
                sid, courseId, cid, data
            ), callback = callback
        )
    }

    /**
     * 为课节添加学生
     * @param sid
     * @param courseId
     * @param cid
     * @param students
     * @param callback
     */
    fun addClassStudents(
        sid: Long, courseId: Long, cid: Long, students: List<StudentAccount>,
        callback: (CallbackResult<List<AddClassStudentResult>>) -> Unit
    ) {
        // The student list is logged through List.toString, which prints each StudentAccount using
        // its own toString.
        logger.info("添加课节学生 sid:" + sid + " courseId:" + courseId + " cid:" + cid + " students:" + students)
        // The students are serialized with a fresh Gson into one JSON array string, using the
        // field names Gson assigns to StudentAccount. An empty list is sent as [].
        enqueueCall(
            call = studentService.addClassStudents(
                sid,
                courseId,
                cid,
                Gson().toJson(students)
            ), callback = callback
        )
    }

    /**
     * 获取课节云盘名称
     * @param sid
     * @param cid
     * @param callback
     */
    fun getClassCloudName(
        sid: Long,
        cid: Long,
        callback: (CallbackResult<ClassCloudName>) -> Unit
    ) {
        // Only sid and cid identify the target here. No course id is part of this request.
        logger.info("获取课节的云盘名称 sid:" + sid + " cid:" + cid)
        enqueueCall(call = courseService.getClassCloudName(sid, cid), callback = callback)
    }

    /**
     * 添加课节
     * @param sid
     * @param courseId
     * @param className
     * @param callback
     */
    fun addClass(
        sid: Long, courseId: Long, className: String, callback: (CallbackResult<List<AddClassResult>>) -> Unit
    ) {
        // className is sent but not logged. The result is typed as a list of AddClassResult even
        // though a single name is passed in.
        logger.info("添加课节 sid:" + sid + " courseId:" + courseId)
        enqueueCall(
            call = courseService.addClass(sid, courseId, className), callback = callback
        )
    }

    /**
     * 为课程添加学生
     * @param sid
     * @param courseId
     * @param students
     * @param callback
     */
    fun addCourseStudents(
        sid: Long, courseId: Long, students: List<StudentAccount>,
        callback: (CallbackResult<List<AddCourseStudentResult>>) -> Unit
    ) {
        // This follows the same pattern as addClassStudents but without cid, so the students are
        // attached at course level through studentService.addCourseStudents.
        logger.info("添加课程学生 sid:" + sid + " courseId:" + courseId + " students:" + students)
        // The student list is encoded as a JSON array string with Gson before it reaches the
        // service. An empty list becomes [].
        enqueueCall(
            call = studentService.addCourseStudents(
                sid,
                courseId,
                Gson().toJson(students)
            ), callback = callback
        )
    }

    /**
     * 结束课程
     * @param sid
     * @param courseId
     * @param callback
     */
    fun endCourse(sid: Long, courseId: Long, callback: (CallbackResult<String>) -> Unit) {
        // No identifiers are logged here, so this log line cannot be tied to a specific course on
        // its own.
        logger.info("结束课程")
        enqueueCall(call = courseService.endCourse(sid, courseId), callback = callback)
    }

    /**
     * 根据课程获取课节回放视频列表观看最新进度
     * @param sid
     * @param courseIds
     * @param classIds
     * @param uid 学生uid
     * @param callback
     */
    fun getLessonPlaybackProgressByCourse(
        sid: Long, courseIds: String, classIds: String, uid: Long,
        callback: (CallbackResult<List<LessonPlaybackData>>) -> Unit
    ) {
        // courseIds and classIds arrive as prebuilt strings. This method neither builds nor checks
        // their separator or format before forwarding them.
        log("->获取课程下课节视频的观看最新进度 sid:" + sid + " courseIds:" + courseIds + " classIds:" + classIds + " uid:" + uid)
        enqueueCall(
            call = courseService.getLessonPlaybackProgressByCourse(
                sid,
                courseIds,
                classIds,
                uid
            ), callback = callback
        )
    }

    /**
     * 创建课程
     * @param sid
     * @param courseName
     * @param coverImgPath
     * @param courseIntroduce
     * @param teacherAccount
     * @param cloudFolder
     * @param expiryTime
     * @param allowInitiativeJoin
     * @param allowAddFriend
     * @param allowTempClassroom
     * @param inviteState
     * @param coverUrl
     * @param allowTeacherAddClass 是否允许老师创建班级
     * @param callback
     */
    fun createCourse(
        sid: Long, courseName: String, coverImgPath: String?,
        courseIntroduce: String?, teacherAccount: String?, cloudFolder: Long?,
        expiryTime: Int?, allowInitiativeJoin: Int?,
        allowAddFriend: Int?, allowTempClassroom: Int?, inviteState: Int?, coverUrl: String?,
        allowTeacherAddClass: Int?,
        callback: (CallbackResult<AddCourseResult>) -> Unit
    ) {
        // courseName is the only form field that is always present. Every other field is added
        // only when non-null, so omitted options are simply absent from the form.
        logger.info("创建课程 sid:" + sid + " courseName:" + courseName)
        // Every value is a RequestBody. Text values use toRequestBody(null), which gives a UTF-8
        // body with no Content-Type on that part.
        val data = HashMap<String, RequestBody>()
        data["courseName"] = courseName.toRequestBody(null)
        // A cover file is attached only when a path is given. This is independent of coverUrl, so
        // both, either or neither may be sent.
        if (coverImgPath != null) {
            val file = File(coverImgPath)
            // The key embeds a closing quote and a filename clause, so that when it is written as
            // the part name the header becomes form-data; name="coverImg"; filename="a.png" for a
            // file named a.png. If getMimeType returns null, image/jpeg is used. The file is read
            // only when OkHttp writes the body, so a bad path fails at send time, not here.
            data["coverImg\"; filename=\"" + file.name] =
                file.asRequestBody((PictureUtils.getMimeType(coverImgPath) ?: "image/jpeg").toMediaTypeOrNull())

        }
        if (courseIntroduce != null) data["courseIntroduce"] =
            courseIntroduce.toRequestBody(null)
        if (teacherAccount != null) data["teacherAccount"] =
            teacherAccount.toRequestBody(null)
        // The Long folder id is sent as its decimal text, so 123 becomes "123".
        if (cloudFolder != null) data["cloudFolder"] =
            cloudFolder.toString().toRequestBody(null)
        // The Int options are sent as decimal text without any range check, so a flag of 1 becomes
        // "1" and any other integer passes through unchanged.
        if (expiryTime != null) data["expiryTime"] = expiryTime.toString().toRequestBody(null)
        if (allowInitiativeJoin != null) data["allowInitiativeJoin"] =
            allowInitiativeJoin.toString().toRequestBody(null)
        if (allowAddFriend != null) data["allowAddFriend"] =
            allowAddFriend.toString().toRequestBody(null)
        if (allowTempClassroom != null) data["allowTempClassroom"] =
            allowTempClassroom.toString().toRequestBody(null)
        if (inviteState != null) data["inviteState"] =
            inviteState.toString().toRequestBody(null)
        // coverUrl is sent as plain text alongside, or instead of, the uploaded cover file. This
        // method does not choose between the two.
        if (coverUrl != null) data["coverUrl"] = coverUrl.toRequestBody(null)
        if (allowTeacherAddClass != null) data["allowTeacherAddClass"] =
            allowTeacherAddClass.toString().toRequestBody(null)
        // The finished map goes to courseService.createCourse together with sid. The
        // AddCourseResult arrives through callback.
        enqueueCall(call = courseService.createCourse(sid, data), callback = callback)
    }

    /**
     * 编辑课程信息
     * @param sid
     * @param courseId
     * @param courseName
     * @param coverImgPath
     * @param courseIntroduce
     * @param teacherAccount
     * @param cloudFolder
     * @param expiryTime
     * @param allowInitiativeJoin
     * @param allowAddFriend
     * @param allowTempClassroom
     * @param inviteState
     * @param allowTeacherAddClass 是否允许老师创建班级
     * @param callback
     */
    fun editCourse(
        sid: Long, courseId: Long, courseName: String? = null, coverImgPath: String? = null,
        courseIntroduce: String? = null, teacherAccount: String? = null, cloudFolder: Long? = null,
        expiryTime: Int? = null, allowInitiativeJoin: Int? = null,
        allowAddFriend: Int? = null, allowTempClassroom: Int? = null, inviteState: Int? = null,
        allowTeacherAddClass: Int? = null,
        callback: (CallbackResult<String>) -> Unit
    ) {
        // Unlike createCourse, courseName is optional here and there is no coverUrl field. A call
        // such as editCourse(sid, id, callback = cb) relies on the null defaults and sends an
        // empty map.
        logger.info("编辑课程信息")
        // Each non-null argument becomes one form field. A null argument is left out rather than
        // sent empty.
        val data = HashMap<String, RequestBody>()
        if (courseName != null) data["courseName"] = courseName.toRequestBody(null)
        if (coverImgPath != null) {
            val file = File(coverImgPath)
            // The key uses the same quote-and-filename technique as createCourse, so both methods
            // send the cover under the part name coverImg with the file's own name.
            data["coverImg\"; filename=\"" + file.name] =
                file.asRequestBody((PictureUtils.getMimeType(coverImgPath) ?: "image/jpeg").toMediaTypeOrNull())
        }
        if (courseIntroduce != null) data["courseIntroduce"] =
            courseIntroduce.toRequestBody(null)
        if (teacherAccount != null) data["teacherAccount"] =
            teacherAccount.toRequestBody(null)
        if (cloudFolder != null) data["cloudFolder"] =
            cloudFolder.toString().toRequestBody(null)
        if (expiryTime != null) data["expiryTime"] = expiryTime.toString().toRequestBody(null)
        if (allowInitiativeJoin != null) data["allowInitiativeJoin"] =
            allowInitiativeJoin.toString().toRequestBody(null)
        if (allowAddFriend != null) data["allowAddFriend"] =
            allowAddFriend.toString().toRequestBody(null)
        if (allowTempClassroom != null) data["allowTempClassroom"] =
            allowTempClassroom.toString().toRequestBody(null)
        if (inviteState != null) data["inviteState"] =
            inviteState.toString().toRequestBody(null)
        if (allowTeacherAddClass != null) data["allowTeacherAddClass"] =
            allowTeacherAddClass.toString().toRequestBody(null)
        // courseId travels separately from the form map, so it cannot be changed through this map.
        enqueueCall(call = courseService.editCourse(sid, courseId, data), callback = callback)
    }

    /**
     * 首页作业消息列表
     * @param uid
     * @param studentCourseIds 作为学生的课程id列表
     * @param teacherCourseIds 作为老师的课程id列表
     * @param callback
     */
    fun getHomeWorkMessageList(
        uid: Long,
        studentCourseIds: String,
        teacherCourseIds: String,
        callback: (CallbackResult<NoticeHomeworkList>) -> Unit
    ) {
        // Both course-id lists are preformatted strings passed through unchanged. How an empty
        // list is written is decided by the caller.
        logger.info("首页作业消息列表 uid:" + uid + " studentCourseIds:" + studentCourseIds + " teacherCourseIds:" + teacherCourseIds)
        enqueueCall(
            call = homeworkService.getHomeWorkMessageList(
                uid, studentCourseIds, teacherCourseIds
            ), callback = callback
        )
    }

    /**
     * 根据uid批量获取课节列表视频的观看最新进度
     * @param uid
     * @param classIds
     * @param callback
     */
    fun getLessonPlaybackProgressByUid(
        uid: Long, classIds: String, callback: (CallbackResult<List<LessonPlaybackData>>) -> Unit
    ) {
        // classIds is one prebuilt string, forwarded with uid to courseService without any
        // parsing.
        log("->根据uid批量获取课节列表视频的观看最新进度 uid:" + uid + " classIds:" + classIds)
        enqueueCall(
            call = courseService.getLessonPlaybackProgressByUid(uid, classIds),
            callback = callback
        )
    }

    /**
     * 添加学校（机构）认证
     * @param sid
     * @param map
     * @param callback
     */
    fun addSchoolAuthentication(sid: Long, map: HashMap<String, RequestBody>, callback: (CallbackResult<String>) -> Unit) {
        // The caller builds the whole multipart map, including any file parts and their keys. This
        // method only logs sid and forwards it.
        logger.debug { "添加学校认证 sid:" + sid }
        enqueueCall(
            call = schoolService.addSchoolAuthentication(sid, map), callback = callback
        )
    }

    /**
     * 获取加入学校列表
     * @param sid
     * @param callback
     */
    fun getJoinedSchoolList(sid: Long, callback: (CallbackResult<JoinedSchoolInfo>) -> Unit) {
        // sid is not included in this log message, although it is sent with the request.
        logger.debug { "获取加入学校列表" }
        enqueueCall(call = schoolService.getJoinedSchoolList(sid), callback = callback)
    }

    /**
     * 根据用户文件ID获取云盘文件ID
     * @param uid 用户id
     */
    fun getSourceFileIds(
        uid: Long,
        userFileIds: LongArray,
        callback: (CallbackResult<List<SourceFileId>>) -> Unit
    ) {
        // String interpolation of a LongArray prints the array object, not its elements. The
        // actual ids appear only in the JSON sent below.
        logger.info("根据用户文件ID获取云盘文件ID uid:$uid userFileIds:$userFileIds ")
        // Gson turns the LongArray into a JSON array such as [801,802], and an empty array into
        // [].
        enqueueCall(
            call = homeworkService.getSourceFileIds(uid, Gson().toJson(userFileIds)),
            callback = callback
        )
    }

    /**
     * 获取我的机构列表
     * @param sid
     */
    fun getMySchoolList(
        sid: Long,
        callback: (CallbackResult<MySchoolListResponse>) -> Unit
    ) {
        // sid is the only argument, and the response type is MySchoolListResponse as returned by
        // schoolService.getMySchoolList.
        logger.info("获取我的机构列表 sid:" + sid + " ")
        enqueueCall(call = schoolService.getMySchoolList(sid), callback = callback)
    }

    /**
     * 获取云文件信息
     * @param uid
     * @param userFileIds 云盘文件ID数组.格式[801,802]
     */
    fun getCloudFileInfo(
        uid: Long,
        userFileIds: LongArray,
        callback: (CallbackResult<List<HomeWorkFile>>) -> Unit
    ) {
        // As in getSourceFileIds, concatenating the LongArray logs the array object rather than
        // its elements.
        logger.info("获取云文件信息 uid:" + uid + " userFileIds:" + userFileIds + " ")
        // Gson produces the [801,802] form described in the KDoc, which is the format this
        // endpoint's parameter documents.
        enqueueCall(
            call = homeworkService.getCloudFileInfo(uid, Gson().toJson(userFileIds)),
            callback = callback
        )
    }

    /**
     * 删除课节学生
     * @param sid
     * @param courseId
     * @param cid
     * @param students
     * @param callback
     */
    fun deleteClassStudents(
        sid: Long,
        courseId: Long,
        cid: Long,
        students: List<String>,
        callback: (CallbackResult<List<DelClassStudentResult>>) -> Unit
    ) {
        // Students here are plain strings, unlike addClassStudents, which takes StudentAccount
        // objects.
        logger.info("删除课节学生 sid:" + sid + " courseId:" + courseId + " cid:" + cid + " students:" + students)
        // The strings are encoded as a JSON string array, so ["s1","s2"] is sent for two entries
        // and [] for none.
        enqueueCall(
            call = studentService.deleteClassStudents(
                sid,
                courseId,
                cid,
                Gson().toJson(students)
            ),
            callback = callback
        )
    }

    /**
     * 删除课程教师
     * @param sid
     * @param courseId
     * @param teacherUid
     * @param callback
     */
    fun deleteCourseTeacher(
        sid: Long, courseId: Long, teacherUid: Long, callback: (CallbackResult<Any>) -> Unit
    ) {
        // teacherUid is a single id, not a list. Removing several teachers therefore takes one
        // request each.
        logger.info("删除课程教师 sid:" + sid + " courseId:" + courseId + ", teacherUid:" + teacherUid)
        enqueueCall(
            call = courseService.deleteCourseTeacher(sid, courseId, teacherUid),
            callback = callback
        )
    }

    /**
     * 删除课节
     * @param sid
     * @param courseId
     * @param className
     * @param callback
     */
    fun deleteClass(sid: Long, courseId: Long, className: String, callback: (CallbackResult<String>) -> Unit) {
        // The target is named by className together with courseId, the same parameters that
        // addClass and editClass take.
        logger.info("删除课节sid:" + sid + " courseId:" + courseId)
        enqueueCall(
            call = courseService.deleteClass(sid, courseId, className), callback = callback
        )
    }

    /**
     * 删除课程旁听
     * @param sid
     * @param courseId
     * @param students
     * @param callback
     */
    fun deleteCourseAudit(
        sid: Long, courseId: Long, students: List<String>,
        callback: (CallbackResult<List<DelCourseAuditResult>>) -> Unit
    ) {
        // The student strings are encoded with Gson into one JSON array string, the same way as in
        // deleteCourseStudents and deleteClassStudents.
        logger.info("删除课程旁听 sid:" + sid + " courseId:" + courseId + " students:" + students)
        enqueueCall(
            call = studentService.deleteCourseAudit(sid, courseId, Gson().toJson(students)),
            callback = callback
        )
    }

    /**
     * 创建公开课
     * @param sid
     * @param map
     * @param callback
     */
    fun createOpenClass(sid: Long, map: HashMap<String, RequestBody>, callback: (CallbackResult<CreateOpenClassResult>) -> Unit) {
        // The whole form is built by the caller. This method adds only sid and does not inspect
        // the map.
        logger.info("创建公开课 sid:" + sid)
        enqueueCall(
            call = courseService.createOpenClass(sid, map),
            callback = callback
        )
    }

    /**
     * 获取学习报告和录课记录课节信息
     * @param uid
     * @param callback
     */
    fun getReportRecordClassInfo(
        uid: Long,
        callback: (CallbackResult<ReportRecordClassInfo>) -> Unit
    ) {
        // Only uid is sent. The response combines report and recording data in one
        // ReportRecordClassInfo.
        logger.info("获取学习报告和录课记录课节信息 uid:" + uid)
        enqueueCall(
            call = courseService.getReportRecordClassInfo(uid),
            callback = callback
        )
    }

    /**
     * 获取课程课节学生出席信息
     * @param sid
     * @param courseId
     * @param cid
     * @param callback
     */
    fun getClassStudentAttendance(
        sid: Long,
        courseId: Long,
        cid: Long,
        callback: (CallbackResult<List<ClassStudentAttendInfo>>) -> Unit
    ) {
        // The result is a list of ClassStudentAttendInfo for the given sid, courseId and cid.
        logger.info("获取课程课节学生出席信息 sid:" + sid + " courseId:" + courseId + " cid:" + cid)
        enqueueCall(
            call = courseService.getClassStudentAttendance(sid, courseId, cid),
            callback = callback
        )
    }

    /**
     * 编辑课节
     * @param sid
     * @param courseId
     * @param className
     * @param callback
     */
    fun editClass(sid: Long, courseId: Long, className: String, callback: (CallbackResult<List<EditClassResult>>) -> Unit) {
        // The parameters match addClass and deleteClass. The response is a list of
        // EditClassResult.
        logger.info("编辑课节：sid:" + sid + " courseId:" + courseId)
        enqueueCall(
            call = courseService.editClass(sid, courseId, className), callback = callback
        )
    }

    /**
     * 删除课程学生
     * @param sid
     * @param courseId
     * @param students
     * @param callback
     */
    fun deleteCourseStudents(
        sid: Long, courseId: Long, students: List<String>,
        callback: (CallbackResult<List<DelCourseStudentResult>>) -> Unit
    ) {
        // The student strings are sent as one JSON array string. An empty list is sent as [].
        logger.info("删除课程学生 sid:" + sid + " courseId:" + courseId + " students:" + students)
        enqueueCall(
            call = studentService.deleteCourseStudents(
                sid, courseId, Gson().toJson(students)
            ),
            callback = callback
        )
    }

    /**
     * 获取课节回放LessonKey
     * @param sid
     * @param cid
     * @param callback
     */
    fun getLessonPlaybackKey(
        sid: Long, cid: Long, callback: (CallbackResult<String>) -> Unit
    ) {
        // The result type is a bare String, so any structure in the key is left for the caller to
        // interpret.
        logger.info("获取课节回放LessonKey sid:" + sid + " cid:" + cid)
        enqueueCall(
            call = courseService.getLessonPlaybackKey(sid, cid),
            callback = callback
        )
    }

    /**
     * 编辑公开课
     * @param sid
     * @param map
     * @param callback
     */
    fun editOpenClass(sid: Long, map: HashMap<String, RequestBody>, callback: (CallbackResult<List<EditOpenClassResult>>) -> Unit) {
        // This works like createOpenClass: the caller supplies the full map and only sid is added
        // here.
        logger.info("编辑公开课 sid:" + sid )
        enqueueCall(
            call = courseService.editOpenClass(sid, map), callback = callback
        )
    }

    /**
     * 获取用户报告关联课节列表
     * @param uid
     * @param callback
     */
    fun getUserReportClassList(
        uid: Long,
        courseId: Long,
        cid: Long,
        callback: (CallbackResult<ReportClassInfo>) -> Unit
    ) {
        // uid, courseId and cid all identify the request. Unlike most course requests, uid here
        // takes the place of sid.
        logger.info("获取用户报告关联课节列表 uid:" + uid + " courseId:" + courseId + " cid:" + cid)
        enqueueCall(
            call = courseService.getUserReportClassList(uid, courseId, cid),
            callback = callback
        )
    }

    /**
     * 获取会议链接
     * @param sid
     * @param courseId
     */
    fun getMeetingUrl(
        sid: Long, courseId: Long, cid: Long,
        callback: (CallbackResult<MeetingClassUrl>) -> Unit
    ) {
        // The three ids go to courseService.getMeetingUrl in the order sid, courseId, cid. The
        // MeetingClassUrl arrives through callback.
        logger.info("获取会议链接 sid:" + sid + " courseId:" + courseId + " cid:" + cid)
        enqueueCall(
            call = courseService.getMeetingUrl(sid, courseId, cid),
            callback = callback
        )
    }

    /**
     * 获取课程最大学生数
     * @param sid
     * @param courseId
     * @param callback
     */
    fun getCourseMaxStudentCount(
        sid: Long, courseId: Long,
        callback: (CallbackResult<CourseStudentNum>) -> Unit
    ) {
        // Only sid and courseId are needed. The response is a CourseStudentNum.
        logger.info("获取课程最大学生数 sid:" + sid + " courseId:" + courseId)
        enqueueCall(
            call = courseService.getCourseMaxStudentCount(sid, courseId),
            callback = callback
        )
    }

    /**
     * 教师未完成批阅作业数
     * @param uid
     * @param courseId
     * @param callback
     */
    fun getPendingHomeworkCount(
        uid: Long, courseId: Long,
        callback: (CallbackResult<NoticeThNum>) -> Unit
    ) {
        // The count is requested per uid and courseId from homeworkService. The NoticeThNum result
        // type is the same one that clearStudentUnreadHomeworkCount returns.
        logger.info("教师未完成批阅作业数 uid:" + uid + " courseId:" + courseId)
        enqueueCall(
            call = homeworkService.getPendingHomeworkCount(uid, courseId),
            callback = callback
        )
    }

    /**
     * 获取学校（机构）认证
     * @param sid
     * @param callback
     */
    fun getSchoolAuthentication(sid: Long, callback: (CallbackResult<SchoolAuthInfo>) -> Unit) {
        // sid is not logged here even though it is sent.
        logger.debug { "获取学校认证" }
        enqueueCall(call = schoolService.getSchoolAuthentication(sid), callback = callback)
    }

    /**
     * 编辑学校（机构）认证
     * @param sid
     * @param map
     * @param callback
     */
    fun editSchoolAuthentication(
        sid: Long,
        map: HashMap<String, RequestBody>,
        callback: (CallbackResult<String>) -> Unit
    ) {
        // This pairs with addSchoolAuthentication: same map contract built by the caller, but sent
        // to the edit endpoint.
        logger.debug { "编辑学校认证 sid:" + sid }
        enqueueCall(
            call = schoolService.editSchoolAuthentication(sid, map), callback = callback
        )
    }

    /**
     * 获取公开课连接
     * @param sid
     * @param courseId
     * @param cid
     * @param callback
     */
    fun getOpenClassUrl(
        sid: Long, courseId: Long, cid: Long,
        callback: (CallbackResult<OpenClassUrl>) -> Unit
    ) {
        // The three ids are forwarded in the order sid, courseId, cid. The OpenClassUrl arrives
        // through callback.
        logger.info("获取公开课连接 sid:" + sid + " courseId:" + courseId + " cid:" + cid)
        enqueueCall(
            call = courseService.getOpenClassUrl(sid, courseId, cid),
            callback = callback
        )
    }

    /**
     * 教室课程下教师列表
     * @param sid
     * @param courseId
     * @param callback
     */
    fun getCourseTeachers(
        sid: Long, courseId: Long, callback: (CallbackResult<List<CourseTeacher>>) -> Unit
    ) {
        // Logged with logger.debug rather than logger.info. The result is a list of CourseTeacher.
        logger.debug { "获取课程教师列表 sid:" + sid + " courseId:" + courseId }
        enqueueCall(
            call = courseService.getCourseTeachers(sid, courseId), callback = callback
        )
    }

    /**
     * 获取开放班级详情
     * @param sid
     * @param courseId
     * @param callback
     */
    fun getOpenClassDetail(
        sid: Long, courseId: Long,
        callback: (CallbackResult<OpenCourseInfo>) -> Unit
    ) {
        // Only sid and courseId are forwarded. The detail comes back as OpenCourseInfo.
        logger.info("获取开放班级详情 sid:" + sid + " courseId:" + courseId)
        enqueueCall(
            call = courseService.getOpenClassDetail(sid, courseId),
            callback = callback
        )
    }

    /**
     * 获取机构币
     * @param sid
     * @param callback
     */
    fun getSchoolCurrency(sid: Long, callback: (CallbackResult<SchoolCurrencyInfo>) -> Unit) {
        // No ids are logged. sid alone is sent to schoolService.getSchoolCurrency.
        logger.debug { "获取机构币" }
        enqueueCall(call = schoolService.getSchoolCurrency(sid), callback = callback)
    }

    /**
     * 获取录课视频关联课节列表
     * @param uid
     * @param callback
     */
    fun getRecordClassList(
        uid: Long,
        courseId: Long,
        cid: Long,
        callback: (CallbackResult<RecordClassInfo>) -> Unit
    ) {
        // This has the same parameter set as getUserReportClassList (uid, courseId, cid) but asks
        // for recorded-class data.
        logger.info("获取录课视频关联课节列表 uid:" + uid + " courseId:" + courseId + " cid:" + cid)
        enqueueCall(
            call = courseService.getRecordClassList(uid, courseId, cid),
            callback = callback
        )
    }

    /**
     * 获取开放班级连接
     * @param sid
     * @param courseId
     * @param callback
     */
    fun getOpenCourseUrl(
        sid: Long, courseId: Long, callback: (CallbackResult<OpenCourseUrl>) -> Unit
    ) {
        // Unlike getOpenClassUrl, no cid is sent, so this returns a link at course level.
        logger.info("获取开放班级连接 sid:" + sid + " courseId:" + courseId)
        enqueueCall(
            call = courseService.getOpenCourseUrl(sid, courseId), callback = callback
        )
    }

    /**
     * 获取学校所有设置
     * @param sid
     * @param callback
     */
    fun getSchoolSettings(sid: Long, callback: (CallbackResult<SchoolSettingsInfo>) -> Unit) {
        // The callback passed in is not given to enqueueCall directly. A wrapping lambda converts
        // the result first and then calls it.
        logger.debug { "获取学校设置" }
        enqueueCall(
            call = schoolService.getSchoolSettings(sid), callback = { result ->
                // 将服务端返回的版本号转换为本地的版本常量
                val data = result.data
                if (data != null) {
                    // The response object is changed in place, so callback receives the same
                    // result with the converted field. Raw 2 to 6 map to VERSION_2 to VERSION_6,
                    // and any other value, such as 0, 1 or 7, becomes DEFAULT. When data is null
                    // nothing is converted, but callback(result) still runs, so every outcome
                    // reaches the caller.
                    data.serviceVersion = when (data.serviceVersion) {
                        2 -> SchoolEntity.ServiceVersion.VERSION_2
                        3 -> SchoolEntity.ServiceVersion.VERSION_3
                        4 -> SchoolEntity.ServiceVersion.VERSION_4
                        5 -> SchoolEntity.ServiceVersion.VERSION_5
                        6 -> SchoolEntity.ServiceVersion.VERSION_6
                        else -> SchoolEntity.ServiceVersion.DEFAULT
                    }
                }
                callback(result)
            }
        )
    }

    /**
     * 分享作业云盘文件
     * @param uid
     * @param fileId
     */
    fun shareCloudFile(uid: Long, fileId: Long, callback: (CallbackResult<ShareCloudFile>) -> Unit) {
        // The file is named by fileId and shared on behalf of uid. The ShareCloudFile result
        // arrives through callback.
        logger.info("分享作业云盘文件 uid:" + uid + " fileId:" + fileId + " ")
        enqueueCall(
            call = homeworkService.shareCloudFile(uid, fileId), callback = callback
        )
    }

    /**
     * 获取学校密钥
     * @param sid
     * @param callback
     */
    fun getSecret(sid: Long, callback: (CallbackResult<String>) -> Unit) {
        // Neither sid nor the returned value is logged, and the result is passed on as a plain
        // String.
        logger.debug { "获取学校密钥" }
        enqueueCall(call = schoolService.getSecret(sid), callback = callback)
    }

    /**
     * 获取子账号机构列表
     * @param uid
     * @param callback
     */
    fun getSubSchoolList(uid: Long, callback: (CallbackResult<SubSchoolInfo>) -> Unit) {
        // This is keyed by uid rather than sid, like the other user-level lookups in this class.
        logger.info("获取子账号机构列表 uid:" + uid)
        enqueueCall(call = schoolService.getSubSchoolList(uid), callback = callback)
    }

    /**
     * 保存作业云盘文件到我的云盘
     * @param uid
     * @param folderId
     * @param fileId
     * @param callback
     */
    fun saveCloudFileToMine(
        uid: Long, folderId: Long, fileId: Long,
        callback: (CallbackResult<SaveCloudFile>) -> Unit
    ) {
        // folderId is the destination folder for uid and fileId is the file being copied. All
        // three are forwarded in that order.
        logger.info("保存作业云盘文件到我的云盘 uid:" + uid + " folderId:" + folderId + " fileId:" + fileId + " ")
        enqueueCall(
            call = homeworkService.saveCloudFileToMine(uid, folderId, fileId), callback = callback
        )
    }

    /**
     * 获取直播录课地址
     * @param sid
     * @param courseId
     * @param cid
     * @param callback
     */
    fun getWebcastUrl(
        sid: Long, courseId: Long, cid: Long,
        callback: (CallbackResult<WebcastUrl>) -> Unit
    ) {
        // The three ids go to courseService.getWebcastUrl in the order sid, courseId, cid.
        logger.info("获取直播录课地址 sid:" + sid + " courseId:" + courseId + " cid:" + cid)
        enqueueCall(
            call = courseService.getWebcastUrl(sid, courseId, cid), callback = callback
        )
    }

    /**
     * 设置用户默认机构
     * @param uid
     * @param schoolId
     * @param callback
     */
    fun setUserDefaultSchool(uid: Long, schoolId: Long, callback: (CallbackResult<String>) -> Unit) {
        // Both uid and schoolId are logged at debug level. The String result arrives through
        // callback.
        logger.debug { "设置用户默认机构 uid:" + uid + " schoolId:" + schoolId }
        enqueueCall(
            call = schoolService.setUserDefaultSchool(uid, schoolId), callback = callback
        )
    }

    /**
     * 学生成为老师
     *
     * @param sid 机构
     * @param courseId 课程
     * @param studentUid 学生id
     */
    fun studentBecomeTeacher(
        sid: Long, courseId: Long, studentUid: Long, callback: (CallbackResult<String>) -> Unit
    ) {
        // The role change is requested for one studentUid in one course. The suspend
        // studentBecomeTeacher further down sends the same request.
        logger.debug { "学生成为老师 sid:" + sid + " courseId:" + courseId + " studentUid:" + studentUid }
        enqueueCall(
            call = courseService.studentBecomeTeacher(sid, courseId, studentUid),
            callback = callback
        )
    }

    /**
     * 老师成为学生
     *
     * @param sid 机构
     * @param courseId 课程
     * @param teacherUid 教师id
     */
    fun teacherBecomeStudent(sid: Long, courseId: Long, teacherUid: Long, callback: (CallbackResult<String>) -> Unit) {
        // This is the reverse of studentBecomeTeacher and takes the same shape of arguments, with
        // teacherUid instead of studentUid.
        logger.debug { "老师成为学生 sid:" + sid + " courseId:" + courseId + " teacherUid:" + teacherUid }
        enqueueCall(
            call = courseService.teacherBecomeStudent(sid, courseId, teacherUid), callback = callback
        )
    }

    /**
     * 清除学生未读作业数
     * @param uid
     * @param courseId
     * @param studentUid
     * @param callback
     */
    fun clearStudentUnreadHomeworkCount(
        uid: Long, courseId: Long, studentUid: Long,
        callback: (CallbackResult<NoticeThNum>) -> Unit
    ) {
        // uid identifies the caller and studentUid the student whose count is cleared. Both are
        // Long, so their order at the call site matters.
        logger.info("清除学生未读作业数 uid:" + uid + " courseId:" + courseId + " studentUid:" + studentUid)
        enqueueCall(
            call = homeworkService.clearStudentUnreadHomeworkCount(uid, courseId, studentUid),
            callback = callback
        )
    }

    /**
     * This suspend overload takes no callback. It returns the CallbackResult from awaitCall
     * instead of handing it to a lambda, and the missing callback parameter is what tells it apart
     * from the callback version.
     */
    suspend fun getUserHomeWorkList(
        uid: Long, page: Int, perpage: Int
    ): CallbackResult<HomeWorkArrayInfo> {
        logger.info("获取用户作业列表 uid:" + uid + " page:" + page + " perpage:" + perpage)
        return awaitCall(
            call = homeworkService.getUserHomeWorkList(uid, page, perpage)
        )
    }

    /**
     * This suspend counterpart of saveReplayWatchData forwards the same seven values in the same
     * order and returns the awaited result.
     */
    suspend fun saveReplayWatchData(
        sid: Long,
        classId: Long,
        memberId: Long,
        process: Int,
        time: Int,
        newTime: String,
        sum: Long
    ): CallbackResult<Any> {
        log("->记录课节回放观看数据 sid:" + sid + " classId:" + classId + " memberId:" + memberId + " process:" + process + " time:" + time + " newTime:" + newTime + " sum:" + sum)
        return awaitCall(
            call = courseService.saveReplayWatchData(
                sid,
                classId,
                memberId,
                process,
                time,
                newTime,
                sum
            )
        )
    }

    /**
     * 修改课节台上人数
     * @param sid
     * @param courseId
     * @param cid
     * @param seatNum
     * @param isHd
     * @param isDc
     */
    suspend fun updateCourseSeatCount(
        sid: Long, courseId: Long, cid: Long,
        seatNum: Int?, isHd: Int?, isDc: Int?
    ): CallbackResult<String> {
        // The seat map below must stay key-for-key identical to the one in the callback
        // updateCourseSeatCount.
        logger.info("修改课节台上人数 sid:" + sid + " courseId:" + courseId + " cid:" + cid)
        // As in the callback form, null settings are left out, so passing all three as null sends
        // an empty map.
        val data = HashMap<String, String>()
        if (seatNum != null) data["seatNum"] = seatNum.toString()
        if (isHd != null) data["isHd"] = isHd.toString()
        if (isDc != null) data["isDc"] = isDc.toString()

        return awaitCall(
            call = courseService.updateCourseSeatCount(
                sid, courseId, cid, data
            )
        )
    }

    /**
     * 删除课程教师
     * @param sid
     * @param courseId
     * @param teacherUid
     */
    suspend fun deleteCourseTeacher(
        sid: Long, courseId: Long, teacherUid: Long
    ): CallbackResult<Any> {
        // The suspend form returns CallbackResult of Any, matching the callback form's result
        // type.
        logger.info("删除课程教师 sid:" + sid + " courseId:" + courseId + ", teacherUid:" + teacherUid)
        return awaitCall(
            call = courseService.deleteCourseTeacher(sid, courseId, teacherUid)
        )
    }

    /**
     * 清除学生未读作业数
     * @param uid
     * @param courseId
     * @param studentUid
     */
    suspend fun clearStudentUnreadHomeworkCount(
        uid: Long, courseId: Long, studentUid: Long
    ): CallbackResult<NoticeThNum> {
        // This returns the awaited NoticeThNum result. The request itself is identical to the
        // callback version.
        logger.info("清除学生未读作业数 uid:" + uid + " courseId:" + courseId + " studentUid:" + studentUid)
        return awaitCall(
            call = homeworkService.clearStudentUnreadHomeworkCount(uid, courseId, studentUid)
        )
    }

    /**
     * 创建课程
     * @param sid
     * @param courseName
     * @param coverImgPath
     * @param courseIntroduce
     * @param teacherAccount
     * @param cloudFolder
     * @param expiryTime
     * @param allowInitiativeJoin
     * @param allowAddFriend
     * @param allowTempClassroom
     * @param inviteState
     * @param coverUrl
     * @param allowTeacherAddClass 是否允许老师创建班级
     */
    suspend fun createCourse(
        sid: Long, courseName: String, coverImgPath: String?,
        courseIntroduce: String?, teacherAccount: String?, cloudFolder: Long?,
        expiryTime: Int?, allowInitiativeJoin: Int?,
        allowAddFriend: Int?, allowTempClassroom: Int?, inviteState: Int?, coverUrl: String?,
        allowTeacherAddClass: Int?
    ): CallbackResult<AddCourseResult> {
        // This builds exactly the same form as the callback createCourse. Any field added or
        // renamed there has to be mirrored here.
        logger.info("创建课程 sid:" + sid + " courseName:" + courseName)
        val data = HashMap<String, RequestBody>()
        data["courseName"] = courseName.toRequestBody(null)
        if (coverImgPath != null) {
            val file = File(coverImgPath)
            // The same quote-and-filename key as the callback form, with the same image/jpeg
            // fallback when getMimeType returns null.
            data["coverImg\"; filename=\"" + file.name] =
                file.asRequestBody((PictureUtils.getMimeType(coverImgPath) ?: "image/jpeg").toMediaTypeOrNull())

        }
        if (courseIntroduce != null) data["courseIntroduce"] =
            courseIntroduce.toRequestBody(null)
        if (teacherAccount != null) data["teacherAccount"] =
            teacherAccount.toRequestBody(null)
        if (cloudFolder != null) data["cloudFolder"] =
            cloudFolder.toString().toRequestBody(null)
        if (expiryTime != null) data["expiryTime"] = expiryTime.toString().toRequestBody(null)
        if (allowInitiativeJoin != null) data["allowInitiativeJoin"] =
            allowInitiativeJoin.toString().toRequestBody(null)
        if (allowAddFriend != null) data["allowAddFriend"] =
            allowAddFriend.toString().toRequestBody(null)
        if (allowTempClassroom != null) data["allowTempClassroom"] =
            allowTempClassroom.toString().toRequestBody(null)
        if (inviteState != null) data["inviteState"] =
            inviteState.toString().toRequestBody(null)
        if (coverUrl != null) data["coverUrl"] = coverUrl.toRequestBody(null)
        if (allowTeacherAddClass != null) data["allowTeacherAddClass"] =
            allowTeacherAddClass.toString().toRequestBody(null)

        // sid goes as a separate argument and the map holds every form field. The CallbackResult
        // is returned to the caller.
        return awaitCall(call = courseService.createCourse(sid, data))
    }

    /**
     * 首页作业消息列表
     * @param uid
     * @param studentCourseIds 作为学生的课程id列表
     * @param teacherCourseIds 作为老师的课程id列表
     */
    suspend fun getHomeWorkMessageList(
        uid: Long,
        studentCourseIds: String,
        teacherCourseIds: String
    ): CallbackResult<NoticeHomeworkList> {
        // The same two preformatted id strings as the callback version, forwarded unchanged.
        logger.info("首页作业消息列表 uid:" + uid + " studentCourseIds:" + studentCourseIds + " teacherCourseIds:" + teacherCourseIds)
        return awaitCall(
            call = homeworkService.getHomeWorkMessageList(
                uid, studentCourseIds, teacherCourseIds
            )
        )
    }

    /**
     * This suspend counterpart of the callback getLessonPlaybackProgressByCourse forwards sid,
     * courseIds, classIds and uid in that order.
     */
    suspend fun getLessonPlaybackProgressByCourse(
        sid: Long, courseIds: String, classIds: String, uid: Long
    ): CallbackResult<List<LessonPlaybackData>> {
        log("->获取课程下课节视频的观看最新进度 sid:" + sid + " courseIds:" + courseIds + " classIds:" + classIds + " uid:" + uid)
        return awaitCall(
            call = courseService.getLessonPlaybackProgressByCourse(
                sid,
                courseIds,
                classIds,
                uid
            )
        )
    }

    /**
     * 获取课节回放LessonKey
     * @param sid
     * @param cid
     */
    suspend fun getLessonPlaybackKey(
        sid: Long, cid: Long
    ): CallbackResult<String> {
        // The key is returned as a bare String inside the CallbackResult.
        logger.info("获取课节回放LessonKey sid:" + sid + " cid:" + cid)
        return awaitCall(
            call = courseService.getLessonPlaybackKey(sid, cid)
        )
    }

    /**
     * 作业上传文件
     * @param uid 用户id
     * @param type 文件类型
     * @param file 要上传的文件
     * @param listener
     */
    suspend fun uploadFileSuspend(
        uid: Long,
        type: String,
        file: File,
        listener: IProgress,
    ): CallbackResult<UploadFileResult> {
        // This builds the same Filedata part as uploadFile, but returns the awaited result instead
        // of a Cancelable, so the caller gets no cancel handle from this method.
        logger.debug { "作业上传文件 uid:" + uid + " type:" + type + " file:" + file }
        val requestFile = FileUtils.asProgressRequestBody(file, type.toMediaTypeOrNull(), listener)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("Filedata", file.name, requestFile)
        return awaitCall(call = homeworkService.uploadFile(uid, body))
    }

    /**
     * This suspend counterpart of the callback getLessonPlaybackProgressByUid passes uid and the
     * classIds string straight to courseService.
     */
    suspend fun getLessonPlaybackProgressByUid(
        uid: Long, classIds: String
    ): CallbackResult<List<LessonPlaybackData>> {
        log("->根据uid批量获取课节列表视频的观看最新进度 uid:" + uid + " classIds:" + classIds)
        return awaitCall(
            call = courseService.getLessonPlaybackProgressByUid(uid, classIds)
        )
    }

    /**
     * 获取加入学校列表
     * @param sid
     */
    suspend fun getJoinedSchoolList(sid: Long): CallbackResult<JoinedSchoolInfo> {
        // As in the callback form, sid is sent but not logged.
        logger.debug { "获取加入学校列表" }
        return awaitCall(call = schoolService.getJoinedSchoolList(sid))
    }

    /**
     * 根据用户文件ID获取云盘文件ID
     * @param uid 用户id
     */
    suspend fun getSourceFileIds(
        uid: Long, userFileIds: LongArray
    ): CallbackResult<List<SourceFileId>> {
        // Same Gson JSON-array encoding as the callback form, for example [801,802].
        logger.info("根据用户文件ID获取云盘文件ID uid:$uid userFileIds:$userFileIds ")
        return awaitCall(
            call = homeworkService.getSourceFileIds(uid, Gson().toJson(userFileIds))
        )
    }

    /**
     * 编辑课程信息
     * @param sid
     * @param courseId
     * @param courseName
     * @param coverImgPath
     * @param courseIntroduce
     * @param teacherAccount
     * @param cloudFolder
     * @param expiryTime
     * @param allowInitiativeJoin
     * @param allowAddFriend
     * @param allowTempClassroom
     * @param inviteState
     * @param allowTeacherAddClass 是否允许老师创建班级
     */
    suspend fun editCourse(
        sid: Long, courseId: Long, courseName: String?, coverImgPath: String?,
        courseIntroduce: String?, teacherAccount: String?, cloudFolder: Long?,
        expiryTime: Int?, allowInitiativeJoin: Int?,
        allowAddFriend: Int?, allowTempClassroom: Int?, inviteState: Int?,
        allowTeacherAddClass: Int?
    ): CallbackResult<String> {
        // Unlike the callback editCourse, no parameter has a default here, so callers must pass
        // every argument and use null to leave a field out.
        logger.info("编辑课程信息")
        val data = HashMap<String, RequestBody>()
        if (courseName != null) data["courseName"] = courseName.toRequestBody(null)
        if (coverImgPath != null) {
            val file = File(coverImgPath)
            // The same cover-image key construction as the other three course form builders, which
            // must all stay in step.
            data["coverImg\"; filename=\"" + file.name] =
                file.asRequestBody((PictureUtils.getMimeType(coverImgPath) ?: "image/jpeg").toMediaTypeOrNull())
        }
        if (courseIntroduce != null) data["courseIntroduce"] =
            courseIntroduce.toRequestBody(null)
        if (teacherAccount != null) data["teacherAccount"] =
            teacherAccount.toRequestBody(null)
        if (cloudFolder != null) data["cloudFolder"] =
            cloudFolder.toString().toRequestBody(null)
        if (expiryTime != null) data["expiryTime"] = expiryTime.toString().toRequestBody(null)
        if (allowInitiativeJoin != null) data["allowInitiativeJoin"] =
            allowInitiativeJoin.toString().toRequestBody(null)
        if (allowAddFriend != null) data["allowAddFriend"] =
            allowAddFriend.toString().toRequestBody(null)
        if (allowTempClassroom != null) data["allowTempClassroom"] =
            allowTempClassroom.toString().toRequestBody(null)
        if (inviteState != null) data["inviteState"] =
            inviteState.toString().toRequestBody(null)
        if (allowTeacherAddClass != null) data["allowTeacherAddClass"] =
            allowTeacherAddClass.toString().toRequestBody(null)

        // If every optional argument is null, an empty map is sent along with sid and courseId.
        return awaitCall(call = courseService.editCourse(sid, courseId, data))
    }

    /**
     * 获取课程最大学生数
     * @param sid
     * @param courseId
     */
    suspend fun getCourseMaxStudentCount(sid: Long, courseId: Long): CallbackResult<CourseStudentNum> {
        // The result is a CourseStudentNum, the same type as in the callback form.
        logger.info("获取课程最大学生数 sid:" + sid + " courseId:" + courseId)
        return awaitCall(call = courseService.getCourseMaxStudentCount(sid, courseId))
    }

    /**
     * 获取我的机构列表
     * @param sid
     */
    suspend fun getMySchoolList(sid: Long): CallbackResult<MySchoolListResponse> {
        // The trailing space in the log message matches the callback form's log line.
        logger.info("获取我的机构列表 sid:" + sid + " ")
        return awaitCall(call = schoolService.getMySchoolList(sid))
    }

    /**
     * 获取云文件信息
     * @param uid
     * @param userFileIds 云盘文件ID数组.格式[801,802]
     */
    suspend fun getCloudFileInfo(uid: Long, userFileIds: LongArray): CallbackResult<List<HomeWorkFile>> {
        // The LongArray is encoded as [801,802]-style JSON, matching the KDoc format.
        logger.info("获取云文件信息 uid:" + uid + " userFileIds:" + userFileIds + " ")
        return awaitCall(
            call = homeworkService.getCloudFileInfo(uid, Gson().toJson(userFileIds))
        )
    }

    /**
     * 获取课程课节学生出席信息
     * @param sid
     * @param courseId
     * @param cid
     */
    suspend fun getClassStudentAttendance(
        sid: Long, courseId: Long, cid: Long
    ): CallbackResult<List<ClassStudentAttendInfo>> {
        // This returns the attendance list wrapped in a CallbackResult.
        logger.info("获取课程课节学生出席信息 sid:" + sid + " courseId:" + courseId + " cid:" + cid)
        return awaitCall(call = courseService.getClassStudentAttendance(sid, courseId, cid))
    }

    /**
     * 教室课程下教师列表
     * @param sid
     * @param courseId
     */
    suspend fun getCourseTeachers(sid: Long, courseId: Long): CallbackResult<List<CourseTeacher>> {
        // This is logged at debug level, matching the callback version.
        logger.debug { "获取课程教师列表 sid:" + sid + " courseId:" + courseId }
        return awaitCall(call = courseService.getCourseTeachers(sid, courseId))
    }

    /**
     * 获取学习报告和录课记录课节信息
     * @param uid
     */
    suspend fun getReportRecordClassInfo(uid: Long): CallbackResult<ReportRecordClassInfo> {
        // Only uid is sent, as in the callback form.
        logger.info("获取学习报告和录课记录课节信息 uid:" + uid)
        return awaitCall(call = courseService.getReportRecordClassInfo(uid))
    }

    /**
     * 获取会议链接
     * @param sid
     * @param courseId
     * @param cid
     */
    suspend fun getMeetingUrl(sid: Long, courseId: Long, cid: Long): CallbackResult<MeetingClassUrl> {
        // The ids are forwarded in the order sid, courseId, cid.
        logger.info("获取会议链接 sid:" + sid + " courseId:" + courseId + " cid:" + cid)
        return awaitCall(call = courseService.getMeetingUrl(sid, courseId, cid))
    }

    /**
     * 教师未完成批阅作业数
     * @param uid
     * @param courseId
     */
    suspend fun getPendingHomeworkCount(uid: Long, courseId: Long): CallbackResult<NoticeThNum> {
        // This returns the pending count as a NoticeThNum.
        logger.info("教师未完成批阅作业数 uid:" + uid + " courseId:" + courseId)
        return awaitCall(call = homeworkService.getPendingHomeworkCount(uid, courseId))
    }

    /**
     * 获取学校（机构）认证
     * @param sid
     */
    suspend fun getSchoolAuthentication(sid: Long): CallbackResult<SchoolAuthInfo> {
        // sid is not logged here.
        logger.debug { "获取学校认证" }
        return awaitCall(call = schoolService.getSchoolAuthentication(sid))
    }

    /**
     * 获取公开课连接
     * @param sid
     * @param courseId
     * @param cid
     */
    suspend fun getOpenClassUrl(sid: Long, courseId: Long, cid: Long): CallbackResult<OpenClassUrl> {
        // The ids are forwarded in the order sid, courseId, cid.
        logger.info("获取公开课连接 sid:" + sid + " courseId:" + courseId + " cid:" + cid)
        return awaitCall(call = courseService.getOpenClassUrl(sid, courseId, cid))
    }

    /**
     * 获取开放班级详情
     * @param sid
     * @param courseId
     */
    suspend fun getOpenClassDetail(sid: Long, courseId: Long): CallbackResult<OpenCourseInfo> {
        // Only sid and courseId are sent.
        logger.info("获取开放班级详情 sid:" + sid + " courseId:" + courseId)
        return awaitCall(call = courseService.getOpenClassDetail(sid, courseId))
    }

    /**
     * 获取机构币
     * @param sid
     */
    suspend fun getSchoolCurrency(sid: Long): CallbackResult<SchoolCurrencyInfo> {
        // Only sid is sent to schoolService.getSchoolCurrency, and it is not logged.
        logger.debug { "获取机构币" }
        return awaitCall(call = schoolService.getSchoolCurrency(sid))
    }

    /**
     * 获取录课视频关联课节列表
     * @param uid
     * @param courseId
     * @param cid
     */
    suspend fun getRecordClassList(uid: Long, courseId: Long, cid: Long): CallbackResult<RecordClassInfo> {
        // The three ids are forwarded as given, and the result comes back as a RecordClassInfo.
        logger.info("获取录课视频关联课节列表 uid:" + uid + " courseId:" + courseId + " cid:" + cid)
        return awaitCall(call = courseService.getRecordClassList(uid, courseId, cid))
    }

    /**
     * 获取开放班级连接
     * @param sid
     * @param courseId
     */
    suspend fun getOpenCourseUrl(sid: Long, courseId: Long): CallbackResult<OpenCourseUrl> {
        // No cid is sent, matching the callback getOpenCourseUrl.
        logger.info("获取开放班级连接 sid:" + sid + " courseId:" + courseId)
        return awaitCall(call = courseService.getOpenCourseUrl(sid, courseId))
    }

    /**
     * 获取学校所有设置
     * @param sid
     */
    suspend fun getSchoolSettings(sid: Long): CallbackResult<SchoolSettingsInfo> {
        // The result is awaited first so that serviceVersion can be converted before returning it,
        // just as the callback form does before invoking callback.
        logger.debug { "获取学校设置" }
        val result = awaitCall(call = schoolService.getSchoolSettings(sid))
        // 将服务端返回的版本号转换为本地的版本常量
        val data = result.data
        if (data != null) {
            // The same mapping as the callback form: 2 to 6 map to VERSION_2 to VERSION_6, and
            // anything else, for example 9, becomes DEFAULT. Both copies must change together.
            data.serviceVersion = when (data.serviceVersion) {
                2 -> SchoolEntity.ServiceVersion.VERSION_2
                3 -> SchoolEntity.ServiceVersion.VERSION_3
                4 -> SchoolEntity.ServiceVersion.VERSION_4
                5 -> SchoolEntity.ServiceVersion.VERSION_5
                6 -> SchoolEntity.ServiceVersion.VERSION_6
                else -> SchoolEntity.ServiceVersion.DEFAULT
            }
        }
        // The same result object is returned, with data changed in place when present. If data is
        // null, it is returned untouched.
        return result
    }

    /**
     * 获取用户报告关联课节列表
     * @param uid
     * @param courseId
     * @param cid
     */
    suspend fun getUserReportClassList(uid: Long, courseId: Long, cid: Long): CallbackResult<ReportClassInfo> {
        // The three ids are forwarded as given, and the result comes back as a ReportClassInfo.
        logger.info("获取用户报告关联课节列表 uid:" + uid + " courseId:" + courseId + " cid:" + cid)
        return awaitCall(call = courseService.getUserReportClassList(uid, courseId, cid))
    }

    /**
     * 分享作业云盘文件
     * @param uid
     * @param fileId
     */
    suspend fun shareCloudFile(uid: Long, fileId: Long): CallbackResult<ShareCloudFile> {
        // fileId is shared on behalf of uid, and the awaited ShareCloudFile result is returned.
        logger.info("分享作业云盘文件 uid:" + uid + " fileId:" + fileId + " ")
        return awaitCall(call = homeworkService.shareCloudFile(uid, fileId))
    }

    /**
     * 获取学校密钥
     * @param sid
     */
    suspend fun getSecret(sid: Long): CallbackResult<String> {
        // Neither sid nor the returned String is logged.
        logger.debug { "获取学校密钥" }
        return awaitCall(call = schoolService.getSecret(sid))
    }

    /**
     * 保存作业云盘文件到我的云盘
     * @param uid
     * @param folderId
     * @param fileId
     */
    suspend fun saveCloudFileToMine(uid: Long, folderId: Long, fileId: Long): CallbackResult<SaveCloudFile> {
        // The arguments are forwarded in the order uid, folderId, fileId, matching the callback
        // form.
        logger.info("保存作业云盘文件到我的云盘 uid:" + uid + " folderId:" + folderId + " fileId:" + fileId + " ")
        return awaitCall(call = homeworkService.saveCloudFileToMine(uid, folderId, fileId))
    }

    /**
     * 获取子账号机构列表
     * @param uid
     */
    suspend fun getSubSchoolList(uid: Long): CallbackResult<SubSchoolInfo> {
        // This is keyed by uid, not sid.
        logger.info("获取子账号机构列表 uid:" + uid)
        return awaitCall(call = schoolService.getSubSchoolList(uid))
    }

    /**
     * 学生成为老师
     *
     * @param sid 机构
     * @param courseId 课程
     * @param studentUid 学生id
     */
    suspend fun studentBecomeTeacher(sid: Long, courseId: Long, studentUid: Long): CallbackResult<String> {
        // This sends the same role-change request as the callback studentBecomeTeacher.
        logger.debug { "学生成为老师 sid:" + sid + " courseId:" + courseId + " studentUid:" + studentUid }
        return awaitCall(call = courseService.studentBecomeTeacher(sid, courseId, studentUid))
    }

    /**
     * 老师成为学生
     *
     * @param sid 机构
     * @param courseId 课程
     * @param teacherUid 教师id
     */
    suspend fun teacherBecomeStudent(sid: Long, courseId: Long, teacherUid: Long): CallbackResult<String> {
        // This sends the same request as the callback teacherBecomeStudent and returns its String
        // result.
        logger.debug { "老师成为学生 sid:" + sid + " courseId:" + courseId + " teacherUid:" + teacherUid }
        return awaitCall(call = courseService.teacherBecomeStudent(sid, courseId, teacherUid))
    }
}
