package cn.galsalor.control

import cn.galsalor.entity.AddClassResult
import cn.galsalor.entity.AddClassStudentResult
import cn.galsalor.entity.AddCourseResult
import cn.galsalor.entity.AddCourseStudentResult
import cn.galsalor.entity.AddMemberAccountResult
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.CreateOpenClassResult
import cn.galsalor.entity.CreateTempClassroomResult
import cn.galsalor.entity.DelClassStudentResult
import cn.galsalor.entity.DelCourseAuditResult
import cn.galsalor.entity.DelCourseStudentResult
import cn.galsalor.entity.EditClassResult
import cn.galsalor.entity.EditOpenClassResult
import cn.galsalor.entity.MemberAccount
import cn.galsalor.entity.NoticeThNum
import cn.galsalor.entity.StudentAccount
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.protocol.school.BatchClassVodInfoReceivedBody
import cn.galsalor.protocol.school.ClassInfoReceivedBody
import cn.galsalor.protocol.school.ClassUserListResponse
import cn.galsalor.protocol.school.CourseInfoBatchRequest
import cn.galsalor.protocol.school.SchoolRelationResponse
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.RequestBody

/**
 * The constructor is private, so instances cannot be created from outside this class.
 */
class SchoolController private constructor() : BaseController(), ReceivedObserver {

    private var currentUid: Long = 0

    /**
     * Must be initialised before classInfo, classMembers or classVodInfo run. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var schoolDao: SchoolDao

        private suspend fun classInfos(
                request: CourseInfoBatchRequest
            ): SchoolRelationResponse? = suspendCancellableCoroutine { cont ->
                c("批量获取课节信息")
                // The request is sent only while logged in online. Only a SchoolRelationResponse
                // resumes the coroutine, and other response types are ignored.
                if (isLoginOnline()) {
            // 67371083 is the command id passed to sendRequest.
            sendRequest(67371083, request) { resp ->
                if (resp is SchoolRelationResponse) {
                    cont.resume(resp)
                }
            }
        } else {
            d("批量获取课节信息 -> 用户离线，无法发送")
        }
    }

        fun addClass(
            sid: Long,
            courseId: Long,
            classJson: String,
            callback: (CallbackResult<List<AddClassResult>>?) -> Unit
        ) {
            val n = RemoteRepositoryManager.n
            n.j().a(
                sid,
                courseId,
                classJson,
                callback
            )
        }

        //新增班级学员
        fun addClassStudent(
            sid: Long,
            courseId: Long,
            cid: Long,
            students: List<StudentAccount>,
            callback: (CallbackResult<List<AddClassStudentResult>>?) -> Unit
        ) {
            val n = RemoteRepositoryManager.n
            n.j().a(
                sid,
                courseId, cid, students, callback
            )
        }

        /**
         * @interface
         * 新增 课程
         * */
        suspend fun addCourse(
            sid: Long,
            courseName: String,
            converImg: String,
            courseIntro: String,
            teacherAccount: String,
            folderId: Long?,
            expiryTime: Int?,
            allowInitiativeJoin: Int?,
            allowAddFriend: Int?,
            allowTempClassroom: Int?,
            inviteState: Int?,
            coverUrl: String,
            allowTeacherAddClass: Int?
        ): CallbackResult<AddCourseResult>? {
            // The suspend and callback overloads of addCourse forward the same fields in the same
            // order. Keep them matching when adding a field.
            return RemoteRepositoryManager.n.j().a(
                sid,
                courseName,
                converImg,
                courseIntro,
                teacherAccount,
                folderId,
                expiryTime,
                allowInitiativeJoin,
                allowAddFriend,
                allowTempClassroom,
                inviteState,
                coverUrl,
                allowTeacherAddClass
            )
        }

        fun addCourse(
            sid: Long,
            courseName: String,
            converImg: String,
            courseIntro: String,
            teacherAccount: String,
            folderId: Long?,
            expiryTime: Int?,
            allowInitiativeJoin: Int?,
            allowAddFriend: Int?,
            allowTempClassroom: Int?,
            inviteState: Int?,
            coverUrl: String,
            allowTeacherAddClass: Int?,
            callback: (CallbackResult<AddCourseResult>?) -> Unit
        ){
            RemoteRepositoryManager.n.j().a(
                sid,
                courseName, converImg, courseIntro, teacherAccount,
                folderId, expiryTime, allowInitiativeJoin, allowAddFriend, allowTempClassroom, inviteState, coverUrl, allowTeacherAddClass,callback
            )
        }

        //新增课程学员
        fun addCourseStudent(
            sid: Long,
            courseId: Long,
            students: List<StudentAccount>,
            callback: (CallbackResult<List<AddCourseStudentResult>>?) -> Unit
        ) {
            val n = RemoteRepositoryManager.n
            n.j().a(sid, courseId, students, callback)
        }

        suspend fun addMeetingClassroomMember(
            sid: Long,
            courseId: Long,
            cid: Long,
            members: List<MemberAccount>
        ): CallbackResult<List<AddMemberAccountResult>>? {
            // Meeting classroom members go through n.h().a, while temporary classroom members go
            // through n.h().b with the same arguments.
            return RemoteRepositoryManager.n.h().a(
                sid, courseId, cid, members
            )
        }

        fun addMeetingClassroomMember(
            sid: Long,
            courseId: Long,
            cid: Long,
            members: List<MemberAccount>,
            callback: (CallbackResult<List<AddMemberAccountResult>>?) -> Unit
        ){
            RemoteRepositoryManager.n.h().a(
                sid, courseId, cid, members, callback
            )
        }

        //提交学校认证
        suspend fun addSchoolAuthentication(
            uid: Long, params: HashMap<String, RequestBody>
        ): CallbackResult<String>? = suspendCancellableCoroutine { cont ->
            RemoteRepositoryManager.n.j().a(uid, params) { result -> cont.resume(result) }
        }

        fun addSchoolAuthentication(
            uid: Long,
            params: HashMap<String, RequestBody>,
            callback: (CallbackResult<String>?) -> Unit
        ) {
            RemoteRepositoryManager.n.j().a(uid, params) { result -> callback(result) }
        }

        //增加临时课节成员
        suspend fun addTempClassroomMember(
            sid: Long,
            courseId: Long,
            cid: Long,
            members: List<MemberAccount>
        ): CallbackResult<List<AddMemberAccountResult>>? {
            // The temporary classroom variant uses b, not a, on the same repository as
            // addMeetingClassroomMember.
            return RemoteRepositoryManager.n.h().b(
                sid, courseId, cid, members
            )
        }
        fun addTempClassroomMember(
            sid: Long,
            courseId: Long,
            cid: Long,
            members: List<MemberAccount>,
            callback: (CallbackResult<List<AddMemberAccountResult>>?) -> Unit
        ){
            RemoteRepositoryManager.n.h().b(
                sid, courseId, cid, members, callback
            )
        }

        /**
            获取课节信息
         * @param refresh 是否从服务器重新拉取
         * @return 课节信息实体
         */
        suspend fun classInfo(
            sid: Long,
            courseId: Long,
            cid: Long,
            refresh: Boolean
        ): ClassEntity? = suspendCancellableCoroutine { cont ->
            classInfo(
                sid, courseId, cid, refresh
            ) { classEntity -> cont.resume(classEntity) }
        }

    /**
     * This callback overload carries the logic, and the suspend classInfo only bridges to it. The
     * callback must be called exactly once, because a second resume of the continuation throws
     * IllegalStateException.
     */
    fun classInfo(
        sid: Long,
        courseId: Long,
        cid: Long,
        refresh: Boolean,
        callback: (ClassEntity?) -> Unit
    ) {
        c("=> 课节信息 sid:$sid courseId:$courseId cid:$cid refresh:$refresh")

        val localClass = schoolDao.findClass(sid, courseId, cid)
        val snap = snapshotController { lessonSnapshot(sid, courseId, cid) }
        // Cached data is used only when the row and its snapshot both exist, the snapshot's
        // infoTimeTag is not newer than the row's timeTag, and refresh is false. For example, a
        // snapshot tag of 5 against a row tag of 5 is served locally, while a snapshot tag of 6
        // goes to the server.
        if (localClass != null && snap != null && snap.infoTimeTag <= localClass.timeTag && !refresh) {
            c("<= 本地课节信息")
            callback(localClass)
        }else {
            // If the timer fires first, the caller gets localClass, which may be stale or null.
            // Once the timer has fired, tJob is no longer active, so a late response is dropped
            // and the callback runs only once.
            val tJob = timeout {
                c("<= 课节信息 超时")
                callback(localClass)
            }
            // Responses of other types are ignored, and rspCode is only logged. Any
            // ClassInfoReceivedBody that beats the timer ends the wait, even one that did not
            // succeed.
            requestCourseInfo2(sid, courseId, cid) { resp ->
                if (resp is ClassInfoReceivedBody && tJob.isActive) {
                    tJob.cancel()
                    c("<= 课节信息 code:${resp.rspCode}")
                    // The class is read again from schoolDao rather than from resp, so the caller
                    // sees whatever is stored once the response has arrived.
                    val classInfo = schoolDao.findClass(sid, courseId, cid)
                    callback(classInfo)
                }
            }
        }
    }

    /**
     * @interface suspend
     * 课节用户列表
     * */
    suspend fun classMembers(
        sid: Long, courseId: Long, cid: Long, appointedOnly: Byte
    ): List<ClassMemberEntity> = suspendCancellableCoroutine { cont ->
        classMembers(
            sid, courseId, cid, appointedOnly
        ) { members -> cont.resume(members) }
    }

    /**
     * The suspend classMembers resumes from this callback, so each path here must call it exactly
     * once.
     */
    fun classMembers(
        sid: Long, courseId: Long, cid: Long, appointedOnly: Byte,
        callback: (List<ClassMemberEntity>) -> Unit
    ) {
        // On timeout the caller gets an empty list, which cannot be told apart from a lesson with
        // no members.
        val tt = timeout {
            c("超时 <== 课节用不列表")
            callback(listOf())
        }
        requestCourseMembers(sid,courseId, cid, appointedOnly) { resp ->
            if (resp is ClassUserListResponse && resp.rspCode == resp.SUCCESS_CODE && tt.isActive) {
                tt.cancel()
                // Members are read from schoolDao after the response, not taken from the response
                // body.
                val members = schoolDao.getClassMemberList(sid, courseId, cid)
                c("memberSize:${members.size} <= 课节用户列表")
                callback(members)
            }
        }
    }

    /**
         * 获取课节录课视频信息
         * @param cid 课节Id
         * @param refresh 是否从服务器重新拉取
         * @return 课节录课信息实体
         */
        suspend fun classVodInfo(
            sid: Long,
            courseId: Long,
            cid: Long,
            refresh: Boolean
        ): ClassVodEntity? = suspendCancellableCoroutine { cont ->
            classVodInfo(
                sid, courseId, cid, refresh
            ) { vod -> cont.resume(vod) }
        }

        /**
         * The suspend classVodInfo resumes from this callback, so the local, timeout and response
         * paths must each call it exactly once.
         */
        fun classVodInfo(
            sid: Long,
            courseId: Long,
            cid: Long,
            refresh: Boolean,
            callback: (ClassVodEntity?) -> Unit
        ) {
            c("=> 获取课节Vod信息 sid:$sid courseId:$courseId cid:$cid refresh:$refresh")
            val localVod = schoolDao.getClassVod(sid, courseId, cid)
            val snap = snapshotController { lessonSnapshot(sid, courseId, cid) }
            // Same freshness rule as classInfo, but compared against vodTimeTag. A changed lesson
            // snapshot forces a fetch even when a local VOD row exists.
            if (localVod != null && snap != null && snap.vodTimeTag <= localVod.timeTag && !refresh) {
                c("<= 本地课节VOD信息")
                callback(localVod)
            }else {
                val tJob = timeout {
                    c("<= 课节VOD信息 超时")
                    callback(localVod)
                }
                // The batch request is sent with a single cid. The result is read back from
                // schoolDao for that cid only.
                requestCourseLiveInfoBatch(sid,courseId, longArrayOf(cid)) { resp ->
                    if (resp is BatchClassVodInfoReceivedBody && tJob.isActive) {
                        tJob.cancel()
                        c("<= 课节VOD信息 code:${resp.resultCode}")
                        callback(schoolDao.getClassVod(sid, courseId, cid))
                    }
                }
            }
        }


    //清除课程未读任务数
    suspend fun clearStudentsUnReadTaskNum(
        uid: Long,
        courseId: Long,
        studentUid: Long
    ): CallbackResult<NoticeThNum>? {
        return RemoteRepositoryManager.n.j().a(
            uid, courseId, studentUid
        )
    }

        fun clearStudentsUnReadTaskNum(
            uid: Long,
            courseId: Long,
            studentUid: Long,
            callback: (CallbackResult<NoticeThNum>?) -> Unit
        ) {
            RemoteRepositoryManager.n.j().a(
                uid, courseId, studentUid,callback
            )
        }

        //创建公开课
        fun createOpenClass(
            sid: Long,
            params: HashMap<String, RequestBody>,
            callback: (CallbackResult<CreateOpenClassResult>?) -> Unit
        ) {
            RemoteRepositoryManager.n.j().b(sid, params,callback)
        }

        suspend fun createTempClassroom(
            sid: Long,
            type: Int,
            courseId: Long,
            teacherUid: Long,
            onStageCount: Int,
            members: List<MemberAccount>,
            className: String,
            mode: Int
        ): CallbackResult<CreateTempClassroomResult>? {
            // The downstream call takes mode right after type, and className before onStageCount.
            // This is not the order of this method's parameters, so keep it when editing.
            return RemoteRepositoryManager.n.h().a(
                sid, type, mode, courseId, teacherUid, className, onStageCount, members
            )
        }

        fun createTempClassroom(
            sid: Long,
            type: Int,
            courseId: Long,
            teacherUid: Long,
            onStageCount: Int,
            members: List<MemberAccount>,
            className: String,
            mode: Int,
            callback: (CallbackResult<CreateTempClassroomResult>?) -> Unit
        ) {
            val n = RemoteRepositoryManager.n
            // Same argument reordering as the suspend overload: mode goes third, and className
            // comes before onStageCount.
            n.h().a(
                sid, type, mode, courseId, teacherUid, className, onStageCount, members, callback
            )
        }

        //删除班级
        fun delClass(
            sid: Long,
            courseId: Long,
            classJson: String,
            callback: (CallbackResult<String>?) -> Unit
        ) {
            val n = RemoteRepositoryManager.n
            n.j().b(
                sid,
                courseId, classJson, callback
            )
        }

        //删除班级学员
        fun delClassStudent(
            sid: Long,
            courseId: Long,
            cid: Long,
            students: List<String>,
            callback: (CallbackResult<List<DelClassStudentResult>>?) -> Unit
        ) {
            val n = RemoteRepositoryManager.n
            n.j().b(
                sid,
                courseId, cid, students, callback
            )
        }

        //删除待审核课程学员
        fun delCourseAudit(
            sid: Long,
            courseId: Long,
            students: List<String>,
            callback: (CallbackResult<List<DelCourseAuditResult>>?) -> Unit
        ) {
            val n = RemoteRepositoryManager.n
            n.j().b(
                sid,
                courseId, students, callback
            )
        }

        //删除课程学员
        fun delCourseStudent(
            sid: Long,
            courseId: Long,
            students: List<String>,
            callback: (CallbackResult<List<DelCourseStudentResult>>?) -> Unit
        ) {
            val n = RemoteRepositoryManager.n
            // Course students are deleted with c, while class students and pending audits use b.
            // The overloads are told apart by their argument types.
            n.j().c(
                sid,
                courseId, students, callback
            )
        }

        suspend fun deleteCourseTeacher(
            sid: Long,
            courseId: Long,
            teacherUid: Long
        ): CallbackResult<Any>? {
            return RemoteRepositoryManager.n.j().b(
                sid,
                courseId, teacherUid
            )
        }

        fun deleteCourseTeacher(
            sid: Long,
            courseId: Long,
            teacherUid: Long,
            callback: (CallbackResult<Any>?) -> Unit
        ) {
            RemoteRepositoryManager.n.j().b(
                sid, courseId, teacherUid, callback
            )
        }

        fun editClass(sid: Long,
            courseId: Long, classJson: String,
            callback: (CallbackResult<List<EditClassResult>>?) -> Unit) {
            // classJson is forwarded as a raw string. Its format is decided downstream, not here.
            RemoteRepositoryManager.n.j().c(sid, courseId, classJson, callback)
        }

        suspend fun editCourse(
            sid: Long, courseId: Long, courseName: String, converImg: String, courseIntro: String, teacherAccount: String,
            folderId: Long?, expiryTime: Int?, allowInitiativeJoin: Int?,
            allowAddFriend: Int?, allowTempClassroom: Int?,
            inviteState: Int?, allowTeacherAddClass: Int?
        ): CallbackResult<String>?{
            // Unlike addCourse, editCourse passes no coverUrl downstream.
            return RemoteRepositoryManager.n.j().a(
                sid,
                courseId, courseName, converImg, courseIntro, teacherAccount,
                folderId, expiryTime, allowInitiativeJoin,allowAddFriend,allowTempClassroom,inviteState,allowTeacherAddClass
            )
        }

        fun editCourse(
            sid: Long, courseId: Long, courseName: String, converImg: String, courseIntro: String, teacherAccount: String,
            folderId: Long?, expiryTime: Int?,
            allowInitiativeJoin: Int?, allowAddFriend: Int?, allowTempClassroom: Int?,
            inviteState: Int?, allowTeacherAddClass: Int?,
            callback: (CallbackResult<String>?) -> Unit
        ) {
            RemoteRepositoryManager.n.j().a(
                sid,
                courseId, courseName, converImg, courseIntro, teacherAccount,
                folderId, expiryTime, allowInitiativeJoin, allowAddFriend, allowTempClassroom, inviteState, allowTeacherAddClass, callback
            )
        }

        fun editOpenClass(
            sid: Long,
            params: HashMap<String, RequestBody>,
            callback: (CallbackResult<List<EditOpenClassResult>>?) -> Unit
        ) {
            RemoteRepositoryManager.n.j().c(sid, params, callback)
        }
    }
