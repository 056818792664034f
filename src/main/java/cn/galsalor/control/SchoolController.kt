/*
 * Keeps the local school, course and lesson store in step with the server and answers app queries
 * from it. Requests leave through sendRequest, tagged with a command code and currentUid. Incoming
 * frames reach onChannelRead, which dispatches by command to handlers that write schoolDao and
 * pass data to the snapshot, cluster, chat and contacts controllers. Query methods compare a
 * stored row's timeTag with the snapshot's, answer locally when the row is fresh, and otherwise
 * send a request raced against a timeout job, then re-read the DAO when the reply comes.
 * onlineCountInfos caches per-lesson online counts, and most public methods forward straight to
 * RemoteRepositoryManager repositories in suspend and callback pairs.
 */
package cn.galsalor.control

import cn.galsalor.entity.AddClassResult
import cn.galsalor.entity.AddClassStudentResult
import cn.galsalor.entity.AddCourseResult
import cn.galsalor.entity.AddCourseStudentResult
import cn.galsalor.entity.AddMemberAccountResult
import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.ClassCloudName
import cn.galsalor.entity.ClassPlaybackInfo
import cn.galsalor.entity.ClassStudentAttendInfo
import cn.galsalor.entity.CourseMessageCardResult
import cn.galsalor.entity.CourseSimpleInfo
import cn.galsalor.entity.CourseStudentNum
import cn.galsalor.entity.CourseTeacher
import cn.galsalor.entity.CreateOpenClassResult
import cn.galsalor.entity.CreateTempClassroomResult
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
import cn.galsalor.entity.MemberAccount
import cn.galsalor.entity.MySchoolListResponse
import cn.galsalor.entity.NoticeHomeworkList
import cn.galsalor.entity.NoticeThNum
import cn.galsalor.entity.OnlineCountInfo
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
import cn.galsalor.entity.SchoolTypeInfo
import cn.galsalor.entity.ShareCloudFile
import cn.galsalor.entity.SourceFileId
import cn.galsalor.entity.StudentAccount
import cn.galsalor.entity.StudentCommentInfo
import cn.galsalor.entity.StudentCommentResult
import cn.galsalor.entity.SubSchoolInfo
import cn.galsalor.entity.TeacherCommentInfo
import cn.galsalor.entity.TempClassroomSettings
import cn.galsalor.entity.UploadFileResult
import cn.galsalor.entity.WebcastUrl
import cn.galsalor.event.CourseMultiUpdateEvent
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.http.repository.IProgress
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.medusa.frame.Packet
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.ClusterMicroInfo
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived
import cn.galsalor.protocol.liveroom.EnterRoomNotify
import cn.galsalor.protocol.liveroom.ExitRoomNotify
import cn.galsalor.protocol.liveroom.MemberStudyTimeInfo
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfo
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfoReceived
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfoSend
import cn.galsalor.protocol.liveroom.RoomVerifyReceived
import cn.galsalor.protocol.liveroom.RoomVerifySend
import cn.galsalor.protocol.school.AddClassNotify
import cn.galsalor.protocol.school.AddMultipleClassNotify
import cn.galsalor.protocol.school.AllSchoolInfoReceived
import cn.galsalor.protocol.school.AppointedLecturerNotify
import cn.galsalor.protocol.school.BatchClassVodInfoReceivedBody
import cn.galsalor.protocol.school.BecomeTeacherNotify
import cn.galsalor.protocol.school.ClassAutomaticBuyNotify
import cn.galsalor.protocol.school.ClassInfo
import cn.galsalor.protocol.school.ClassInfoReceivedBody
import cn.galsalor.protocol.school.ClassTheLecturerAppointedNotify
import cn.galsalor.protocol.school.ClassUserListResponse
import cn.galsalor.protocol.school.CourseBuyOrSignOutNotify
import cn.galsalor.protocol.school.CourseFinishNotify
import cn.galsalor.protocol.school.CourseInfoBatchRequest
import cn.galsalor.protocol.school.CourseInfoReceivedBody
import cn.galsalor.protocol.school.CourseInfoRequest
import cn.galsalor.protocol.school.CourseLessonBatch
import cn.galsalor.protocol.school.CourseListReceivedBody
import cn.galsalor.protocol.school.CourseListRequest
import cn.galsalor.protocol.school.CourseLiveInfoBatchRequest
import cn.galsalor.protocol.school.CourseMasterAppointNotify
import cn.galsalor.protocol.school.CourseMemberListRequest
import cn.galsalor.protocol.school.CourseNamesRequest
import cn.galsalor.protocol.school.CourseRelation
import cn.galsalor.protocol.school.CourseRelationInfoReceivedBody
import cn.galsalor.protocol.school.CourseUserChangesNotify
import cn.galsalor.protocol.school.CourseUserRelationRequest
import cn.galsalor.protocol.school.LessonCalendarInfo
import cn.galsalor.protocol.school.LessonListResponse
import cn.galsalor.protocol.school.LessonRoleChangedNotify
import cn.galsalor.protocol.school.ModifyClassInfoNotify
import cn.galsalor.protocol.school.ModifyClassStatusNotify
import cn.galsalor.protocol.school.ModifyCourseInfoNotify
import cn.galsalor.protocol.school.ModifyCourseStatusNotify
import cn.galsalor.protocol.school.ModifyMultipleClassInfoNotify
import cn.galsalor.protocol.school.ModifySchoolInfoNotify
import cn.galsalor.protocol.school.ModifySchoolStatusNotify
import cn.galsalor.protocol.school.QuerySNInfoReceivedBody
import cn.galsalor.protocol.school.SchoolBatchRequest
import cn.galsalor.protocol.school.SchoolDetailResponse
import cn.galsalor.protocol.school.SchoolGradeBody
import cn.galsalor.protocol.school.SchoolInfo
import cn.galsalor.protocol.school.SchoolInfoRequest
import cn.galsalor.protocol.school.SchoolRelationResponse
import cn.galsalor.protocol.school.SchoolSettingsMessage
import cn.galsalor.protocol.school.SerialDetailRequest
import cn.galsalor.protocol.user.MemberProfileBatch
import cn.galsalor.protocol.user.MemberProfileNotify
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity
import cn.galsalor.common.util.NetworkTime
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.Cancelable
import cn.galsalor.utils.NetUtils
import cn.galsalor.utils.PictureUtils
import cn.galsalor.utils.toJson
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Arrays
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * currentUid starts at 0 and only onInit sets it, so requests sent before onInit or onLogin carry
 * uid 0.
 */
class SchoolController : BaseController(), ReceivedObserver {

    /**
     * Sender uid for every request made by sendRequest and verifyLiveRoom, and the user whose
     * expired courses expiryCourseCount counts; onInit replaces it when the logged-in id changes.
     */
    internal var currentUid = 0L

    /**
     * Built with this controller's fire as a function reference, so the DAO is handed the same
     * publishing path the controller uses for its own events.
     */
    internal val schoolDao: SchoolDao = SchoolDao(::fire)

    /**
     * Day-only pattern that getSpecifiedDateLessonSum uses to bucket lessons; it formats in the
     * default time zone, so two lessons share a bucket only when they fall on the same local
     * calendar day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    var currentCourseId: Long = 0L

    /**
     * Keyed by class id and filled by onTeachTimeStatistics.
     */
    private val onlineCountInfos = mutableMapOf<Long, OnlineCountInfo>()


    /**
     * Registration happens in init, so frames can arrive as soon as the lazy instance is created;
     * onRelease undoes it through BaseController.unregister.
     */
    init {
        register(this)
    }

    /**
     * Maps a protocol ClassInfo to a database row. sid and courseId come from the enclosing
     * message, not from ClassInfo, and startTime is widened to Long. Every handler that stores
     * lessons goes through here, so a field missed here is lost for all of them.
     */
    private fun ClassInfo.toClassEntity(sid: Long, courseId: Long): ClassEntity {
        return ClassEntity(
            sid = sid,
            courseId = courseId,
            cid = cid,
            timeTag = timeTag,
            status = status,
            type = type,
            classIndex = classIndex,
            classAttr = classAttribute,
            startTime = startTime.toLong(),
            studyType = studyType,
            prelectTimeLength = prelectTimeLength,
            prelectResult = prelectResult,
            teacherUid = teacherUID,
            teacherName = teacherName,
            className = className,
            photoUrl = photoURL,
            notice = notice,
            brief = brief,
            userSettings = classUserSettingsList
        )
    }

    /**
     * Positional constructor call, so the argument order must match SchoolEntity's parameter order
     * exactly; single replies, batch replies, change notifications and serial-number lookups all
     * build school rows this way.
     */
    private fun SchoolInfo.toSchoolEntity() = SchoolEntity(0L, sid, timeTag, status, type, authentication,
        attribute, ownerTrueName, ownerIDCard, ownerMobile, name, photoUrl, notice, brief, createTime)

    /**
     * Builds a partial course row from a snapshot that holds only ids, name, type and status;
     * getHistoryCourse returns it in place of a missing stored course while a full sync is
     * requested.
     */
    private fun CourseSnapshotEntity.toCourseEntity(): CourseEntity {
        return CourseEntity(
            sid = schoolId,
            courseId = courseId,
            courseName = courseName,
            type = type,
            status = status
        )
    }

    /** Tells the observers a lesson's online count. */
    private fun publishOnlineCount(info: OnlineCountInfo) = fire(info)

    /** Asks for a lesson's teaching-time statistics; the reply rebuilds its online count. */
    private fun requestTeachTimeStatistics(sid: Long, courseId: Long, cid: Long) =
        sendRequest(67502229, RoomTeachTimeStatisticsInfoSend(courseId, sid, cid))

    /**
     * 发请求
     */
    private fun sendRequest(code: Int, request: MedusaRequest, callback: ((Response2) -> Unit)? = null) {
        // Every request is tagged with currentUid; callers that pass no callback rely on the
        // matching case in onChannelRead to store the reply.
        basicFuture {
            it.send(code, currentUid, request = request, callback = callback)
        }
    }

    /**
     * 请求学校信息
     */
    internal fun requestSchoolInfo(sid: Long) {
        // When offline, the request is dropped with only a warning and nothing is sent back to the
        // caller; the reply arrives under the same command and onSchoolInfoReceived stores it.
        logInfo("获取学校信息 sid:$sid")
        if (isLoginOnline()) {
            sendRequest(67371014, SchoolInfoRequest(sid = sid))
        } else {
            logWarning("获取学校信息 -> 用户离线，无法发送")
        }
    }

    /**
     * 请求课程列表
     */
    private fun requestCourseList(sid: Long, courseId: Long) {
        // Sent by onAppointedCourseMasterNotify; onClassListReceived stores the lesson list that
        // comes back.
        logInfo("获取课节列表 sid:$sid courseId:$courseId")
        if (isLoginOnline()) {
            sendRequest(67371081, CourseListRequest(sid = sid, courseId = courseId))
        } else {
            logWarning("获取课节列表 -> 用户离线，无法发送")
        }
    }

    /**
     * 查询课程用户关系信息
     */
    private fun requestCourseUserRelation(sid: Long, courseId: Long, uid: Long) {
        logInfo("课程用户关系信息 sid:$sid courseId:$courseId")
        /**
         * 需要sid和courseId。
         */
        if (sid <= 0 || courseId <= 0) {
            return
        }

        if (isLoginOnline()) {
            // onCourseRelationInfoReceived stores the reply, writing the course, its lessons and
            // their vod rows.
            sendRequest(67371049, CourseUserRelationRequest(sid = sid, courseId = courseId, uid = uid))
        } else {
            logWarning("课程用户关系信息 -> 用户离线，无法发送")
        }
    }

    /**
     * 请求课节用户列表
     */
    private fun requestCourseMembers(sid: Long, courseId: Long, cid: Long, identity: Byte, callback: ((Response2) -> Unit)) {
        logInfo("获取课节用户列表 sid:$sid courseId:$courseId cid:$cid")
        // When offline no callback is made, so callers such as classMembers and getClassUserList
        // answer only through their timeout jobs.
        if (isLoginOnline()) {
            sendRequest(67371082, CourseMemberListRequest(sid = sid, courseId = courseId, cid = cid, identity = identity), callback)
        } else {
            logWarning("获取课节用户列表 -> 用户离线，无法发送")
        }
    }

    /**
     * 请求课节信息
     *
     * @param sid      机构ID
     * @param courseId 课程ID
     * @param cid      课节ID
     */
    private fun requestCourseInfo2(sid: Long, courseId: Long, cid: Long, callback: ((Response2) -> Unit)? = null) {
        logInfo("获取课节信息 sid:$sid courseId:$courseId cid:$cid")
        if (isLoginOnline()) {
            // onClassInfoReceived stores the reply; classInfo passes a callback that re-reads the
            // stored row, while onLessonLecturerAppointNotify sends without one.
            sendRequest(67371080, CourseInfoRequest(sid = sid, courseId = courseId, cid = cid), callback)
        } else {
            logWarning("获取课节信息 -> 用户离线，无法发送")
        }
    }

    /**
     * 批量获取课时直播间信息
     */
    private fun requestCourseLiveInfoBatch(sid: Long, courseId: Long, cids: LongArray, callback: ((Response2) -> Unit)? = null) {
        logInfo("批量获取课节直播信息 sid:$sid courseId:$courseId cid: ${cids.contentToString()}")
        // An empty id list returns before the online check, so neither a request nor the callback
        // happens; classVodInfo always passes exactly one id.
        if (cids.isEmpty()) {
            return
        }
        if (isLoginOnline()) {
            // cNum is set from the array size, so the count and the id list always agree;
            // onMultiLessonLiveInfoReceived stores the reply.
            sendRequest(67371120, CourseLiveInfoBatchRequest(sid = sid, courseId = courseId, cNum = cids.size, cids = cids), callback)
        } else {
            logWarning("批量获取课节直播信息 -> 用户离线，无法发送")
        }
    }

    /**
     * 批量获取课节信息
     */
    private fun requestCourseInfoBatch(sid: Long, lessons: List<CourseLessonBatch>, callback: ((Response2) -> Unit)? = null) {
        logInfo("批量获取课节信息 sid:$sid")
        if (isLoginOnline()) {
            // A non-positive sid drops the batch with no warning and no callback; callers split
            // lessons so that no request carries more than 250 course entries of 250 lessons each.
            if (sid > 0) {
                sendRequest(67371083, CourseInfoBatchRequest(sid = sid, cpInfos = lessons), callback)
            }
        } else {
            logWarning("批量获取课节信息 -> 用户离线，无法发送")
        }
    }

    /**
     * 批量获取课程名称
     */
    private fun requestCourseNames(sid: Long, courseIds: LongArray) {
        logInfo("批量获取课程名称==> sid:$sid  courseIds:${Arrays.toString(courseIds)}")
        // Empty arrays send nothing; unlike the other request helpers there is no online check
        // before the send.
        if (courseIds.isEmpty()) {
            return
        }
        sendRequest(67371051, CourseNamesRequest(sid = sid, courseIds = courseIds))
    }

    /**
     * 更新用户信息
     */
    private fun updateMemberProfile(notify: MemberProfileNotify) {
        // Rewrites name and avatar on every row getClassMemberByUid returns for the target uid. An
        // empty nickname falls back to the masked mobile from AppUtils.getSecrecyMobile, and an
        // unparsable photo URL leaves an empty avatar. A notification without generalInfo changes
        // nothing.
        notify.generalInfo()?.let { info ->
            val entities = schoolDao.getClassMemberByUid(notify.targetUid)
            entities.forEach { entity ->
                entity.name = if (info.nickname().isNotEmpty()) info.nickname() else AppUtils.getSecrecyMobile(info.mobile())
                entity.avatar = PictureUtils.parserAvatar(info.photoUrl())?.sPicUri ?: ""
            }

            if (entities.isNotEmpty()) {
                // Writes back only when the user has at least one stored row, so unknown users
                // cause no DAO write.
                schoolDao.insertClassMembers(entities)
            }
        }
    }

    /**
     * 批量更新用户信息
     */
    private fun updateMemberProfiles(batch: MemberProfileBatch) {
        // The same rewrite as updateMemberProfile, applied to a batch: the rows of all listed
        // members are collected first and written in one insertClassMembers call with the false
        // flag.
        val entities = mutableListOf<ClassMemberEntity>()
        batch.members().forEach { response ->
            val entityItems = schoolDao.getClassMemberByUid(response.uid())
            entityItems.forEach { entity ->
                entity.name = if (response.info().nickname().isNotEmpty()) response.info().nickname() else AppUtils.getSecrecyMobile(response.info().mobile())
                entity.avatar = PictureUtils.parserAvatar(response.info().photoUrl())?.sPicUri ?: ""
            }
            if (entityItems.isNotEmpty()) {
                entities.addAll(entityItems)
            }
        }
        if (entities.isNotEmpty()) {
            schoolDao.insertClassMembers(entities, false)
        }
    }

    /**
     * 批量更新群昵称
     */
    private fun updateClusterMemberNicknames(received: ClusterMultiMemberInfoReceived) {
        // Sets nickName, which is kept apart from the profile name in name, on every row
        // getClassMember returns for each listed member within the course given by courseUid, then
        // writes all changed rows in one call.
        val entities = mutableListOf<ClassMemberEntity>()
        received.members().forEach { info ->
            val entityItems = schoolDao.getClassMember(received.courseUid(), info.memberUid)
            entityItems.forEach { entity ->
                entity.nickName = info.nickname
            }

            if (entityItems.isNotEmpty()) {
                entities.addAll(entityItems)
            }
        }

        if (entities.isNotEmpty()) {
            schoolDao.insertClassMembers(entities, false)
        }
    }

    /**
     * 用户进入教室通知
     */
    private fun onEnterRoom(notify: EnterRoomNotify) {
        logDebug("用户进入教室通知 cid:${notify.cid} uid:${notify.memberInfo.uid}")
        // Adjusts the cached count in place. Only identities 1, 3 and 4 count, and online is
        // capped at total: an entry at 3/4 becomes 4/4 on one more entry and stays 4/4 on a fifth.
        // When there is no cached entry, or the identity is any other value, full statistics are
        // requested instead and onTeachTimeStatistics rebuilds the entry.
        val onlineCountInfo = onlineCountInfos[notify.cid]
        if (onlineCountInfo != null && notify.memberInfo.identity.value in arrayOf(1, 3, 4)) {
            onlineCountInfo.online++
            if (onlineCountInfo.online > onlineCountInfo.total) {
                onlineCountInfo.online = onlineCountInfo.total
            }

            logDebug("教室 ${onlineCountInfo.cid} 在线人数 ${onlineCountInfo.online} / ${onlineCountInfo.total}")
            // Published after every counted entry, even when the cap leaves the number unchanged.
            publishOnlineCount(onlineCountInfo)
        } else {
            requestTeachTimeStatistics(notify.sid, notify.courseId, notify.cid)
        }
    }

    /**
     * 用户退出教室通知
     */
    private fun onExitRoom(notify: ExitRoomNotify) {
        logDebug("用户退出教室通知 cid: ${notify.exitRoomInfo.cid} uid:${notify.exitRoomInfo.uid}")
        val onlineCountInfo = onlineCountInfos[notify.exitRoomInfo.cid]
        // Mirror of onEnterRoom: decrements for identities 1, 3 and 4 with a floor of 0, so an
        // exit seen without a matching entry never drives the count negative; every other case
        // requests fresh statistics.
        if (onlineCountInfo != null && notify.exitRoomInfo.identity in arrayOf(1, 3, 4)) {
            onlineCountInfo.online--
            if (onlineCountInfo.online < 0) {
                onlineCountInfo.online = 0
            }
            logDebug("教室 ${onlineCountInfo.cid} 在线人数 ${onlineCountInfo.online} / ${onlineCountInfo.total}")
            publishOnlineCount(onlineCountInfo)
        } else {
            requestTeachTimeStatistics(notify.exitRoomInfo.sid, notify.exitRoomInfo.courseId, notify.exitRoomInfo.cid)
        }
    }

    /**
     * 教学时长统计
     */
    private fun onTeachTimeStatistics(received: RoomTeachTimeStatisticsInfoReceived) {
        logInfo("received teach time statistics")
        // A reply without statisticsInfo changes nothing. Otherwise the cached entry for the
        // lesson is replaced outright, so counts adjusted by enter and exit notifications give way
        // to the server's member list.
        received.statisticsInfo?.let { statisticsInfo ->
            val memberInfos = statisticsInfo.memberTimeInfos
            val teamInfos = memberInfos.filter { it.identity in arrayOf(1, 3, 4) }
            val total = teamInfos.size
            var currentOnline = 0
            if (teamInfos.isNotEmpty()) {
                teamInfos.forEach {
                    // A member counts as online after entering at least once with no exit time.
                    // Example: identity 1 entered at 100 with exit 0, identity 3 entered at 100
                    // and left at 200, identity 2 entered with exit 0; this gives total 2 and
                    // online 1.
                    if (it.firstEnterTime != 0 && it.lastExitTime == 0) {
                        currentOnline++
                    }
                }
            }
            val onlineCountInfo = OnlineCountInfo(
                    sid = statisticsInfo.sid,
                    courseId = statisticsInfo.courseId,
                    cid = statisticsInfo.cid,
                    online = currentOnline,
                    total = total
            )
            onlineCountInfos[statisticsInfo.cid] = onlineCountInfo
            logInfo("教室 ${statisticsInfo.cid} 在线人数 $currentOnline / $total")
            publishOnlineCount(onlineCountInfo)
        }
    }

    /**
     * 获取课节信息通知
     */
    private fun onClassInfoReceived(body: ClassInfoReceivedBody) {
        // Only successful replies are stored, and the snapshot controller gets the body before the
        // row is written; classInfo's callback re-reads this row instead of using the body.
        if (body.rspCode == body.SUCCESS_CODE) {
            logInfo("onClassInfoReceived==> 获取课节信息")
            snapshotController(OnClassInfoReceived(body))
            val entity = body.classInfo.toClassEntity(body.sid, body.courseId)
            schoolDao.insertClass(entity)
        }
    }

    /**
     * 修改课节状态通知
     */
    private fun onClassStateChangedNotify(notify: ModifyClassStatusNotify) {
        logInfo("修改课节状态通知")
        // Edits the stored lesson through a lambda that changes only status.
        schoolDao.updateClass(sid = notify.sid, courseId = notify.courseId, cid = notify.cid) {
            it.status = notify.status
        }
    }

    /**
     * 添加课节
     */
    private fun onAddClassNotify(notify: AddClassNotify) {
        logInfo("添加课节通知")
        // The row is written before the snapshot controller is told, the reverse of the order in
        // onClassInfoReceived.
        val entity = notify.classInfo.toClassEntity(notify.sid, notify.courseId)
        schoolDao.insertClass(entity)
        snapshotController(AddClassNotifyUpdate(notify))
    }

    /**
     * Only logs; serialNumberInfo handles the content in its own request callback.
     */
    private fun onSerialNumberInfoReceived(body: QuerySNInfoReceivedBody) {
        logInfo("获取串号信息 result:${body.rspCode}")
    }





    private fun onAddMultiClassNotify(notify: AddMultipleClassNotify) {
        logInfo("批量添加课节通知")
        // Inside a coroutine, the rows are inserted first and the snapshot entities are built
        // afterwards; an empty class list sends nothing to the snapshot controller and never
        // triggers the conversation refresh.
        launch {
            var recentLessonTime = 0
            schoolDao.insertClasses(notify.classes.map {
                it.toClassEntity(notify.sid, notify.courseId)
            })
            val lessonSnapshots = mutableListOf<LessonSnapshotEntity>()
            notify.classes.forEach {
                // Tracks the earliest startTime, with 0 meaning none seen yet. Example: start
                // times 5000 then 3000 leave 3000.
                if(recentLessonTime == 0 || recentLessonTime > it.startTime){
                    recentLessonTime = it.startTime
                }
                // One lesson snapshot per new lesson, built from its ids, timeTag, type, status,
                // prelectResult and startTime, so the snapshot controller learns of the lessons in
                // the same pass.
                lessonSnapshots.add(LessonSnapshotEntity(
                    0L,it.cid,notify.sid,notify.courseId,
                    it.timeTag,it.type,it.status,it.prelectResult,it.startTime,0L
                ))
            }
            if(lessonSnapshots.isNotEmpty()){
                snapshotController(AddMultiClassLoad(lessonSnapshots))
            }
            // startTime is in seconds and the network time in milliseconds, so the bound is now
            // plus one day, converted to seconds. Example: a network time of 1_000_000_000 ms
            // gives 1_086_400 s, and a lesson starting at 1_050_000 s qualifies. A lesson that has
            // already started also qualifies, because only an upper bound is checked.
            if(recentLessonTime > 0 && recentLessonTime <= (NetworkTime.getInstance().currentNetworkTime+86_400_000)/1000L){
                //最近的课节在一天内开始
                chatController {
                    // The course conversation and its profile are refreshed through the chat
                    // controller, and only when the earliest new lesson starts that soon.
                    it.updateConversation(notify.courseId,0) { }
                    it.syncConversationProfile(notify.courseId,0, "批量添加课节通知")
                }
            }
        }
    }
    private fun onMultiSchoolInfoReceived(response: AllSchoolInfoReceived) {
        // Every returned school is stored whatever resultCode says; errorIds are only logged and
        // are not requested again.
        logInfo("接收批量获取学校信息==> code:${response.resultCode} errorIds:${response.errorIds}")
        response.schools.forEach {school->
            schoolDao.insertSchool(school.toSchoolEntity())
        }
    }
    private fun onCourseBuyChangedNotify(notify: CourseBuyOrSignOutNotify) {
        // Buy-info status 1 counts as released and is ignored. Any other status asks for the
        // course relation again, passing the course snapshot's infoTimeTag, or 0 when the snapshot
        // controller has none.
        val isReleased = notify.buyInfo.status == 1.toByte()
        logInfo("onCourseBuyChangedNotify==> ${notify.sid} ${notify.courseId} ${notify.buyInfo} isReleased = $isReleased")
        if(!isReleased){
            val snapshotEntity = snapshotController(OnCourseBuyChangedNotifyTimeTag(notify))
            val timeTag = snapshotEntity?.infoTimeTag ?: 0L
            requestCourseUserRelation(notify.sid,notify.courseId,timeTag)
        }
    }
    private fun onCourseEndNotify(notify: CourseFinishNotify) {
        // Only the stored course's status changes; its lessons are not touched.
        logInfo("课程结课通知")
        schoolDao.updateCourse(notify.sid,notify.courseId) { course ->
            course.status = notify.status
        }
    }
    private fun onMultiLessonLiveInfoReceived(response: BatchClassVodInfoReceivedBody) {
        // Failed replies change nothing; on success, one vod row per returned lesson is written
        // and classVodInfo's callback then re-reads it.
        if(response.resultCode == response.SUCCESS_CODE){
            logInfo("批量获取课节直播信息 ==>${response.vods.size}")
            val cids = response.vods.map {
                it.cid
            }.toLongArray()
            schoolDao.insertClassVods(response.vods.map {classVod->
                ClassVodEntity(0,response.sid,response.courseId,classVod.cid,classVod.vod.vodId,
                    classVod.vod.status,classVod.vod.url,classVod.vod.name)
            })
        }
    }

    private fun onCourseInfoReceived(body: CourseInfoReceivedBody) {
        logInfo("接收到课程信息 -> ${body.rspCode}")
    }

    private fun onSchoolInfoReceived(body: SchoolGradeBody) {
        logInfo("接收到学校信息==>")
        if (body.rspCode == body.SUCCESS_CODE) {
            // A successful reply without schoolInfo writes nothing, so schoolInfo's callback then
            // reads whatever was stored before.
            body.schoolInfo?.apply {
                schoolDao.insertSchool(this.toSchoolEntity())
            }
        }
    }

    /**
     * Replies to getCourseInfoBatch, and so to syncCourseInfo and requestCourseInfo, arrive here.
     * On success each course is stored with the large picture of its parsed avatar, or an empty
     * string when the avatar cannot be parsed.
     */
    private fun onMultiCourseInfoReceived(detail: SchoolDetailResponse) {
        logInfo("批量获取课程信息==>courseIds = ${detail.items.size}" +
                "errorId==>${detail.ids.size}")
        if (detail.resultCode == detail.SUCCESS_CODE) {
            logDebug("批量插入课程数据")
            schoolDao.insertCourses(detail.items.map { course ->
                val avatar = PictureUtils.parserAvatar(course.avatar)
                CourseEntity(sid = course.schoolId, courseId = course.courseId, timeTag = course.timeTag,
                    status = course.status, type = course.type, courseName = course.name, brief = course.brief,
                    photoUrl = if (avatar != null) avatar.lPicUri else "", createTime = course.createTime.toLong())
            })
            // Runs only when AppUtils.isClassIn() is true. Courses with flag 1 whose cluster is
            // already known locally go to checkLocalClusterInfo as ClusterMicroInfo with a second
            // value of 0.
            if (AppUtils.isClassIn()) {
                clusterController {
                    it.checkLocalClusterInfo(detail.items.filter {courseInfo ->
                        courseInfo.flag == 1.toShort() &&
                                controllers().mClusterController?.getClusterEntity(courseInfo.clusterId, 0) != null
                    }.map {
                        ClusterMicroInfo(it.clusterId, 0)
                    })
                }
            }
            // Ids the server reports as failed are requested again through syncCourseInfo, whose
            // reply returns here, so an id that keeps failing is requested again on each such
            // reply.
            if(detail.ids.isNotEmpty()){
                //更新失败的课程信息
                syncCourseInfo(detail.sid,detail.ids.asList())
            }
        }
    }

    private fun onClassListReceived(body: CourseListReceivedBody) {
        // Stores every lesson of a successful list reply; stored lessons missing from the reply
        // are left as they are.
        if (body.rspCode == body.SUCCESS_CODE) {
            logInfo("onMultiClassInfoReceived==> 获取课节列表")
            schoolDao.insertClasses(body.infos.map{
                it.toClassEntity(body.sid, body.courseId)
            })
        }
    }

    private fun onCourseMasterAppointNotify(notify: CourseMasterAppointNotify) {
        logInfo("课程班主任任命通知")
        // Only masterUid changes on the stored course.
        schoolDao.updateCourse(notify.sid,notify.courseId) { course ->
            course.masterUid = notify.masterUid
        }
    }

    private fun onClassVodChangedNotify(notify: SchoolSettingsMessage) {
        logInfo("课节vod信息变更通知")
        // For each changed vod the snapshot controller is told first, inside the map, and then all
        // vod rows are written in a single insertClassVods call.
        schoolDao.insertClassVods(notify.vods.map { classVod ->
            snapshotController(OnClassVodChangedNotifyLambda(classVod, notify))
            ClassVodEntity(0,notify.sid, notify.courseId, classVod.cid,classVod.vod.vodId,
                classVod.vod.status,classVod.vod.url,classVod.vod.name
            )
        })
    }

    private fun onMultiLessonInfoReceived(response: SchoolRelationResponse) {
        if(response.resultCode == response.SUCCESS_CODE){
            logInfo("批量获取课节信息==>${response.classes.size} errorId = ${response.liteInfos.size}")
            // Every returned lesson goes to the cluster controller first. Rows are then stored per
            // course id, because toClassEntity needs the course id of each group.
            response.classes.forEach {classItem ->
                clusterController {
                    it.classInfoCluster(classItem)
                }
            }
            response.classes.groupBy {
                it.courseId
            }.forEach {
                schoolDao.insertClasses(it.value.map {classItem ->
                    classItem.classInfo.toClassEntity(response.sid, it.key)
                })
            }
            // liteInfos lists lessons the server could not return; they are requested again per
            // course through syncClassInfo, whose replies come back here.
            if(response.liteInfos.isNotEmpty()){
                //更新失败的课节信息
                response.liteInfos.groupBy {
                    it.courseId
                }.forEach {
                    syncClassInfo(response.sid,it.key,it.value.map{info ->
                        info.cid
                    })
                }
            }
        }
    }

    private fun onCourseRelationInfoReceived(body: CourseRelationInfoReceivedBody) {
        // Stores the course when it is present, then collects lesson and vod rows from the
        // relation's class items and writes each list only when it is not empty.
        if (body.resultCode == body.SUCCESS_CODE) {
            logInfo("onCourseRelationInfoReceived==> courseRelationInfo")
            val relation: CourseRelation? = body.relationInfo
            relation?.apply {
                courseInfo?.apply {
                    // An avatar that cannot be parsed is stored as an empty string.
                    val avatar = PictureUtils.parserAvatar(avatar)
                    schoolDao.insertCourse(CourseEntity(sid = schoolId, courseId = courseId, timeTag = timeTag,
                        status = status, type = type, courseName = name, brief = brief,
                        photoUrl = avatar?.lPicUri ?: "", createTime = createTime.toLong()))
                }
                val classes = mutableListOf<ClassEntity>()
                val vods = mutableListOf<ClassVodEntity>()
                for(item in this.classes){
                    // Items without classInfo or vod are skipped on their own.
                    item.classInfo?.apply {
                        classes.add(toClassEntity(schoolId, courseId))
                    }
                    item.vodInfo?.apply {
                        vods.add(ClassVodEntity(0,schoolId,courseId,item.cid,vodId,status,url,name))
                    }
                }
                if(classes.isNotEmpty()){
                    schoolDao.insertClasses(classes)
                }
                if(vods.isNotEmpty()){
                    schoolDao.insertClassVods(vods)
                }
            }
        }
    }

    private fun onAppointedLessonLecturerNotify(notify: AppointedLecturerNotify) {
        logDebug("handleAppointedLessonLecturerNotify==>")
        // Only forwards to the snapshot controller; no lesson row changes here.
        snapshotController(HandleAppointedLessonLecturerNotifyLambda(notify))
    }

    private fun onCourseUserChangedNotify(notify: CourseUserChangesNotify) {
        logDebug("课程用户变更通知 courseId:${notify.courseId} userNum:${notify.userNum}")
        // Fetches the course first when it is not stored, then recounts online members;
        // updateCourseOnlineCount returns early for a course it cannot find in the store.
        if(getCourseInfo(notify.sid,notify.courseId) == null){
            syncCourseInfo(notify.sid,listOf(notify.courseId))
        }
        updateCourseOnlineCount(notify.sid,notify.courseId)
    }

    private fun onAppointedCourseMasterNotify(notify: BecomeTeacherNotify) {
        logInfo("被任命课程班主任通知")
        // The snapshot controller is told first, then the course row and its lesson list are
        // requested again; onMultiCourseInfoReceived and onClassListReceived store the replies.
        snapshotController(OnAppointedCourseMasterNotify(notify))
        getCourseInfoBatch(notify.sid,listOf(notify.courseId))
        requestCourseList(notify.sid,notify.courseId)
    }
    private fun onCourseAutoBuyNotify(notify: ClassAutomaticBuyNotify) {
        logDebug("课程自动购买通知")
        // Passes the notification to the snapshot controller, then to the chat controller; nothing
        // is stored here.
        snapshotController(OnCourseAutoBuyNotify(notify))
        chatController { OnCourseAutoBuyNotifyChat(notify)(it) }
    }
    /**
     * The reply body for this command is received and discarded.
     */
    private fun onNoOpNotify(response: LessonListResponse) {
        //无操作
    }

    private fun onLessonRoleChangedNotify(notify: LessonRoleChangedNotify) {
        logDebug("课节非固定角色变更通知")
        snapshotController(OnLessonRoleChangedNotify(notify))
    }


    /**
     * 修改班级信息通知处理
     *
     * @param notify 修改班级信息通知对象
     */
    private fun onClassInfoChangedNotify(notify: ModifyClassInfoNotify) {
        logInfo("修改课节信息通知 -> sid:${notify.sid} classInfo:${notify.classInfo}")
        // Notifications with a non-positive sid or courseId are dropped before either the snapshot
        // controller or the DAO sees them.
        if (notify.sid <= 0 || notify.courseId <= 0) return
        snapshotController(OnClassInfoChangedNotify(notify))
        schoolDao.insertClass(notify.classInfo.toClassEntity(notify.sid, notify.courseId))
    }

    /**
     * 修改课程信息通知处理
     *
     * @param notify 修改课程信息通知对象
     */
    private fun onCourseInfoChangedNotify(notify: ModifyCourseInfoNotify) {
        logInfo("onCourseInfoChangedNotify==>")
        // OnCourseInfoChangedNotify applies the changed fields to the stored course through
        // updateCourse.
        schoolDao.updateCourse(notify.sid, notify.courseId, OnCourseInfoChangedNotify(notify))
    }

    private fun handleGetClassUserList(c: ClassUserListResponse) {
        // Failed replies return before anything is touched, so the stored member list stays as it
        // was; classMembers also ignores such replies and ends through its timeout.
        if (c.rspCode != c.SUCCESS_CODE) {
            return
        }

        logDebug("handleGetClassUserList==> " + c.sid + " " + c.courseId + " " + c.cid)

        // These are the cached users and cluster members for the reply. A null result from either
        // controller counts as empty, so every member is then treated as missing.
        val users = userController { HandleGetClassUserListUserList(c)(it) } ?: emptyList()
        val clusterMembers = clusterController { HandleGetClassUserListClusterMemberList(c)(it) } ?: emptyList()

        val missingUserUids = mutableListOf<Long>()
        val missingClusterUids = mutableListOf<Long>()

        val members = c.items.map {
            var memberName = ""
            var memberIcon = ""
            // Each member is looked up by uid with a linear search, so n members against m cached
            // users costs about n times m comparisons.
            val userEntity = users.find { u -> u.uid == it.uid }
            if (userEntity != null) {
                // An empty nickname falls back to the login mobile. Members with no cached user keep
                // an empty name and icon until the fetch below fills them in.
                memberName =
                    if (userEntity.nickName.isNotEmpty()) userEntity.nickName else userEntity.loginMobile
                memberIcon = userEntity.small
            }
            else {
                missingUserUids.add(it.uid)
            }

            val clusterEntity = clusterMembers.find { m -> m.memberUid == it.uid }
            var remark = ""
            // A known cluster remark becomes the member's nickName; members without a cluster
            // entry are queued for a cluster member sync.
            if (clusterEntity != null) {
                remark = clusterEntity.remark
            }
            else {
                missingClusterUids.add(it.uid)
            }

            ClassMemberEntity(
                schoolId = it.sid,
                courseId = it.courseId,
                classId = it.cid,
                memberUid = it.uid,
                identity = it.relation.identity,
                released = it.relation.released,
                name = memberName,
                nickName = remark,
                avatar = memberIcon,
            )
        }

        // Existing rows for the lesson are cleared before the new list goes in, so a member the
        // server dropped does not linger; the order of these two calls matters.
        schoolDao.deleteAllClassMember(c.sid, c.courseId, c.cid)
        schoolDao.insertClassMembers(members)

        // Cluster data for missing members is requested with the course id and 0; user profiles
        // for missing members are requested after that.
        if (missingClusterUids.isNotEmpty()) {
            clusterController {
                logDebug("获取课程用户列表 #" + missingClusterUids.size)
                it.syncMemberInfo(c.courseId, 0, missingClusterUids.toLongArray())
            }
        }
        if (missingUserUids.isNotEmpty()) {
            userController { HandleGetClassUserListLambda(missingUserUids)(it) }
        }
    }

    /**
     * 课程状态变更通知处理
     *
     * @param notify 修改课程状态通知对象
     */
    private fun onCourseStateChangedNotify(notify: ModifyCourseStatusNotify) {
        logInfo("课程状态变更通知")
        schoolDao.updateCourse(notify.sid, notify.courseId, OnCourseStateChangedNotify(notify))
    }

    /**
     * 修改多个课节信息通知处理
     *
     * @param notify 修改多个课节信息通知对象
     */
    private fun onMultipleClassInfoChangedNotify(notify: ModifyMultipleClassInfoNotify) {
        logInfo("修改多个课节信息通知")
        val list = notify.classInfos.map { it.toClassEntity(notify.sid, notify.courseId) }
        schoolDao.insertClasses(list)
    }

    private fun onLessonLecturerAppointNotify(notify: ClassTheLecturerAppointedNotify) {
        logInfo("onLessonLecturerAppointNotify==> 课节教师任命通知")

        schoolDao.updateClass(notify.sid, notify.courseId, notify.cid, OnLessonLecturerAppointNotify(notify))
        getCourseInfoBatch(sid = notify.sid, courseIds = listOf(notify.courseId))
        requestCourseInfo2(notify.sid, notify.courseId, notify.cid)
    }

    /**
     * 学校信息变更通知处理方法
     *
     * @param notify 学校信息通知对象
     */
    private fun onSchoolInfoChangedNotify(notify: ModifySchoolInfoNotify) {
        logInfo("学校信息变更通知==>")

        // 保存学校信息到数据库
        val schoolInfo = notify.schoolInfo
        schoolDao.insertSchool(
            schoolInfo.toSchoolEntity()
        )

        contactsController(OnSchoolInfoChangedNotify)
    }

    private fun onSchoolStatusChangedNotify(notify: ModifySchoolStatusNotify) {
        logInfo("学校状态变更通知")
        schoolDao.updateSchool(notify.sid, OnSchoolStatusChangedNotify(notify))

        contactsController(OnSchoolStatusChangedNotifyRefresh)
    }


    private fun getSerialDetailInfo(serialNo: String, uid: Long, callback: (Response2) -> Unit) {
        logInfo("获取串号详细信息 sn:$serialNo uid:$uid")
        if (isLoginOnline()) {
            sendRequest(67371920, SerialDetailRequest(serialNo, uid), callback)
        }
        else {
            logWarn("获取串号详细信息 -> 用户离线，无法发送")
        }
    }

    private fun getSchoolInfoBatch(sids: LongArray) {
        logInfo("批量获取学校信息 sid:${sids.joinToString(",")}")
        if (isLoginOnline()) {
            sendRequest(67371968, SchoolBatchRequest(sids))
        }
        else {
            logWarn("批量获取学校信息 -> 用户离线，无法发送")
        }
    }




    private fun updateCourseOnlineCount(sid: Long, courseId: Long) {
        logDebug("更新课程在线人数信息 sid:$sid courseId:$courseId")

        val course = schoolDao.getCourseInfo(sid, courseId) ?: return
        // Course type 1 recounts every valid lesson; types 3 and 4 recount only the first stored
        // lesson; any other type, or a course not in the store, does nothing.
        when (course.type) {
            1 -> {
                val classes = schoolDao.getClassesByCourse(course.sid, course.courseId).filter { it.isValid() }
                classes.forEach {
                    updateClassOnlineCount(it.sid, it.courseId, it.cid)
                }
            }
            3, 4 -> {
                val classEntity = schoolDao.getClassesByCourse(course.sid, course.courseId).firstOrNull()
                if (classEntity != null) {
                    updateClassOnlineCount(classEntity.sid, classEntity.courseId, classEntity.cid)
                }
            }
        }
    }

    /**
     * 更新课节在线人数信息
     *
     * @param sid 机构ID
     * @param courseId 课程ID
     * @param cid 课节ID
     * @param callback 可选的回调函数，成功获取在线人数后调用
     */
    private fun updateClassOnlineCount(
        sid: Long, courseId: Long, cid: Long,
        callback: ((OnlineCountInfo) -> Unit)? = null
    ) {
        logDebug("更新课节在线人数信息 sid:$sid courseId:$courseId cid:$cid")

        teachTimeStatisticsInfo(sid, courseId, cid) {
            // A null result, from a timeout or from being offline, leaves the cache alone and
            // makes neither the callback nor a publish.
            if (it != null) {
                val items = it.memberTimeInfos
                val arr = ArrayList<MemberStudyTimeInfo>()
                items.forEach {
                    // Keeps members whose identity is 1, 3 or 4; each member matches at most one
                    // value, so no member is added twice.
                    arrayOf(1, 3, 4).forEach { i ->
                        if (it.identity == i) {
                            arr.add(it)
                        }
                    }

                }
                val total = arr.size
                // Same counting rule as onTeachTimeStatistics: entered at least once and not yet
                // exited.
                val online = arr.count { m ->//在线人数
                    m.firstEnterTime != 0 && m.lastExitTime == 0
                }
                val onlineCountInfo = OnlineCountInfo(sid, courseId, cid, online, total)
                // The cache entry is replaced before the caller's callback and the publish, so
                // both run with the cache already holding the new numbers.
                onlineCountInfos[cid] = onlineCountInfo
                logDebug("教室 $cid 在线人数 $online / $total")

                // 如果提供了回调，则调用回调
                callback?.invoke(onlineCountInfo)
                publishOnlineCount(onlineCountInfo)
            }
        }
    }

    /**
     * 批量获取课程信息
     */
    private fun getCourseInfoBatch(sid: Long, courseIds: List<Long>, callback: ((Response2) -> Unit)? = null) {
        logInfo("批量获取课程信息 sid:$sid courseIds:${courseIds.joinToString(",")}")
        if (isLoginOnline()) {
            // Requests with a non-positive sid or more than 255 course ids are dropped without a
            // warning or a callback; syncCourseInfo's chunks of 250 stay under this cap.
            if (sid <= 0 || courseIds.size > 255) return
            // Uses the list form of CourseListRequest under the batch-course command, whose reply
            // onMultiCourseInfoReceived handles.
            sendRequest(67371050, CourseListRequest(sid, courseIds), callback)
        }
        else {
            logWarn("批量获取课程信息 -> 用户离线，无法发送")
        }
    }


        /**
         * Suspending wrapper around the batch lesson request that resumes with the reply only when
         * it is a SchoolRelationResponse, the same type onMultiLessonInfoReceived stores.
         */
        private suspend fun classInfos(
                request: CourseInfoBatchRequest
            ): SchoolRelationResponse? = suspendCancellableCoroutine { cont ->
                logInfo("批量获取课节信息")
                if (isLoginOnline()) {
            sendRequest(67371083, request) { resp ->
                if (resp is SchoolRelationResponse) {
                    cont.resume(resp)
                }
            }
        } else {
            logWarn("批量获取课节信息 -> 用户离线，无法发送")
        }
    }

        /**
         * Forwards to the school repository; the result goes to the callback and is not written
         * into the local store here.
         */
        fun addClass(
            sid: Long,
            courseId: Long,
            classJson: String,
            callback: (CallbackResult<List<AddClassResult>>?) -> Unit
        ) {
            RemoteRepositoryManager.instance.schoolRepository().addClass(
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
            // Pass-through; the callback receives the repository's result unchanged, which its
            // type allows to be null.
            RemoteRepositoryManager.instance.schoolRepository().addClassStudents(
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
            // Suspend form of course creation that returns the repository's result directly;
            // converImg and coverUrl are forwarded as separate values.
            return RemoteRepositoryManager.instance.schoolRepository().createCourse(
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

        /**
         * Callback form taking the same values in the same order as the suspend form, with the
         * callback added last.
         */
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
            RemoteRepositoryManager.instance.schoolRepository().createCourse(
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
            RemoteRepositoryManager.instance.schoolRepository().addCourseStudents(sid, courseId, students, callback)
        }

        suspend fun addMeetingClassroomMember(
            sid: Long,
            courseId: Long,
            cid: Long,
            members: List<MemberAccount>
        ): CallbackResult<List<AddMemberAccountResult>>? {
            // Meeting classroom members go through liveRoomRepository().addFreeMeetingMembers, while temporary classroom members go
            // through liveRoomRepository().addTempClassroomMembers with the same arguments.
            return RemoteRepositoryManager.instance.liveRoomRepository().addFreeMeetingMembers(
                sid, courseId, cid, members
            )
        }

        /**
         * Callback form of addMeetingClassroomMember with the same arguments, forwarded in the
         * same order.
         */
        fun addMeetingClassroomMember(
            sid: Long,
            courseId: Long,
            cid: Long,
            members: List<MemberAccount>,
            callback: (CallbackResult<List<AddMemberAccountResult>>?) -> Unit
        ){
            RemoteRepositoryManager.instance.liveRoomRepository().addFreeMeetingMembers(
                sid, courseId, cid, members, callback
            )
        }

        //提交学校认证
        suspend fun addSchoolAuthentication(
            uid: Long, params: HashMap<String, RequestBody>
        ): CallbackResult<String>? = suspendCancellableCoroutine { cont ->
            RemoteRepositoryManager.instance.schoolRepository().addSchoolAuthentication(uid, params) { result -> cont.resume(result) }
        }

        fun addSchoolAuthentication(
            uid: Long,
            params: HashMap<String, RequestBody>,
            callback: (CallbackResult<String>?) -> Unit
        ) {
            // Same as the suspend form but without a coroutine; the result is handed to callback
            // unchanged.
            RemoteRepositoryManager.instance.schoolRepository().addSchoolAuthentication(uid, params) { result -> callback(result) }
        }

        //增加临时课节成员
        suspend fun addTempClassroomMember(
            sid: Long,
            courseId: Long,
            cid: Long,
            members: List<MemberAccount>
        ): CallbackResult<List<AddMemberAccountResult>>? {
            return RemoteRepositoryManager.instance.liveRoomRepository().addTempClassroomMembers(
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
            RemoteRepositoryManager.instance.liveRoomRepository().addTempClassroomMembers(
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
     * Local-first lookup of one lesson. The stored row is returned only when it exists, the lesson
     * snapshot exists, the snapshot's infoTimeTag is not newer than the row's timeTag, and refresh
     * is false. Example: row timeTag 5 with snapshot 7 sends a request, while row 7 with snapshot
     * 7 answers locally.
     */
    fun classInfo(
        sid: Long,
        courseId: Long,
        cid: Long,
        refresh: Boolean,
        callback: (ClassEntity?) -> Unit
    ) {
        logInfo("=> 课节信息 sid:$sid courseId:$courseId cid:$cid refresh:$refresh")

        val localClass = schoolDao.getClassInfo(sid, courseId, cid)
        val snap = snapshotController { it.findLesson(sid, courseId, cid) }
        if (localClass != null && snap != null && snap.infoTimeTag <= localClass.timeTag && !refresh) {
            logInfo("<= 本地课节信息")
            callback(localClass)
        }else {
            // The timeout answers with the row read before the request, which may be null or
            // stale.
            val tJob = timeout {
                logInfo("<= 课节信息 超时")
                callback(localClass)
            }
            // Any ClassInfoReceivedBody ends the wait, even a failed one, and a reply that arrives
            // after the timeout job has finished is ignored.
            requestCourseInfo2(sid, courseId, cid) { resp ->
                if (resp is ClassInfoReceivedBody && tJob.isActive) {
                    tJob.cancel()
                    logInfo("<= 课节信息 code:${resp.rspCode}")
                    val classInfo = schoolDao.getClassInfo(sid, courseId, cid)
                    // Answers with the row as it stands in the store when the reply is seen, so a
                    // failed reply yields the old row.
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
     * Remote only, with no cache check: the answer is read from the DAO after a successful
     * member-list reply.
     */
    fun classMembers(
        sid: Long, courseId: Long, cid: Long, appointedOnly: Byte,
        callback: (List<ClassMemberEntity>) -> Unit
    ) {
        // Offline or failed requests end here with an empty list, not with the stored members.
        val tt = timeout {
            logInfo("超时 <== 课节用不列表")
            callback(listOf())
        }
        requestCourseMembers(sid,courseId, cid, appointedOnly) { resp ->
            if (resp is ClassUserListResponse && resp.rspCode == resp.SUCCESS_CODE && tt.isActive) {
                tt.cancel()
                // Answers with all stored members of the lesson whatever appointedOnly was,
                // because that value only goes into the request.
                val members = schoolDao.getClassMemberList(sid, courseId, cid)
                logInfo("memberSize:${members.size} <= 课节用户列表")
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
         * Same local-first rule as classInfo, but it compares the snapshot's vodTimeTag with the
         * stored vod row's timeTag and fetches through the batch live-info request for a single
         * lesson.
         */
        fun classVodInfo(
            sid: Long,
            courseId: Long,
            cid: Long,
            refresh: Boolean,
            callback: (ClassVodEntity?) -> Unit
        ) {
            logInfo("=> 获取课节Vod信息 sid:$sid courseId:$courseId cid:$cid refresh:$refresh")
            val localVod = schoolDao.getClassVod(sid, courseId, cid)
            val snap = snapshotController { it.findLesson(sid, courseId, cid) }
            if (localVod != null && snap != null && snap.vodTimeTag <= localVod.timeTag && !refresh) {
                logInfo("<= 本地课节VOD信息")
                callback(localVod)
            }else {
                val tJob = timeout {
                    logInfo("<= 课节VOD信息 超时")
                    callback(localVod)
                }
                requestCourseLiveInfoBatch(sid,courseId, longArrayOf(cid)) { resp ->
                    if (resp is BatchClassVodInfoReceivedBody && tJob.isActive) {
                        tJob.cancel()
                        logInfo("<= 课节VOD信息 code:${resp.resultCode}")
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
        return RemoteRepositoryManager.instance.schoolRepository().clearStudentUnreadHomeworkCount(
            uid, courseId, studentUid
        )
    }

        fun clearStudentsUnReadTaskNum(
            uid: Long,
            courseId: Long,
            studentUid: Long,
            callback: (CallbackResult<NoticeThNum>?) -> Unit
        ) {
            RemoteRepositoryManager.instance.schoolRepository().clearStudentUnreadHomeworkCount(
                uid, courseId, studentUid,callback
            )
        }

        //创建公开课
        fun createOpenClass(
            sid: Long,
            params: HashMap<String, RequestBody>,
            callback: (CallbackResult<CreateOpenClassResult>?) -> Unit
        ) {
            RemoteRepositoryManager.instance.schoolRepository().createOpenClass(sid, params,callback)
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
            // The repository takes mode and className at positions that differ from this method's
            // parameter order; this mapping has to be kept when either signature changes.
            return RemoteRepositoryManager.instance.liveRoomRepository().createTempClassroom(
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
            RemoteRepositoryManager.instance.liveRoomRepository().createTempClassroom(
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
            RemoteRepositoryManager.instance.schoolRepository().deleteClass(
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
            RemoteRepositoryManager.instance.schoolRepository().deleteClassStudents(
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
            RemoteRepositoryManager.instance.schoolRepository().deleteCourseAudit(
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
            RemoteRepositoryManager.instance.schoolRepository().deleteCourseStudents(
                sid,
                courseId, students, callback
            )
        }

        suspend fun deleteCourseTeacher(
            sid: Long,
            courseId: Long,
            teacherUid: Long
        ): CallbackResult<Any>? {
            return RemoteRepositoryManager.instance.schoolRepository().deleteCourseTeacher(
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
            RemoteRepositoryManager.instance.schoolRepository().deleteCourseTeacher(
                sid, courseId, teacherUid, callback
            )
        }

        fun editClass(sid: Long,
            courseId: Long, classJson: String,
            callback: (CallbackResult<List<EditClassResult>>?) -> Unit) {
            RemoteRepositoryManager.instance.schoolRepository().editClass(sid, courseId, classJson, callback)
        }

        suspend fun editCourse(
            sid: Long, courseId: Long, courseName: String, converImg: String, courseIntro: String, teacherAccount: String,
            folderId: Long?, expiryTime: Int?, allowInitiativeJoin: Int?,
            allowAddFriend: Int?, allowTempClassroom: Int?,
            inviteState: Int?, allowTeacherAddClass: Int?
        ): CallbackResult<String>?{
            // Unlike course creation there is no coverUrl here; the remaining values are forwarded
            // in order.
            return RemoteRepositoryManager.instance.schoolRepository().editCourse(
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
            RemoteRepositoryManager.instance.schoolRepository().editCourse(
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
            RemoteRepositoryManager.instance.schoolRepository().editOpenClass(sid, params, callback)
        }


    /**
     * 修改学校认证信息
     */
    suspend fun editSchoolAuthentication(
        sid: Long,
        params: HashMap<String, RequestBody>
    ): CallbackResult<String> = suspendCancellableCoroutine { result ->
        RemoteRepositoryManager.schoolRepository().editSchoolAuthentication(sid, params) {
            // Resumes only while the coroutine is still active, so a cancelled caller is not
            // resumed.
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
        // Meetings come from the snapshot's pending lessons. The stored list is answered when it
        // matches in size and no stored lesson is older than its snapshot or differs in prelect
        // status, or when offline. Example: 3 snapshots and 3 stored rows, with one snapshot
        // infoTimeTag 9 against its row's 8, start a refresh.
        log("=> 获取有效会议")
        val snapMeetins = snapshotController(PendingLessonsQuery())
        val snapshots = snapMeetins ?: emptyList()
        // With no pending meetings in the snapshot, an empty list is answered at once without
        // reading the store.
        if (snapshots.isEmpty()) {
            log("<= 未找到有效会议")
            callback(emptyList())
            return
        }
        val localEffectiveLessonInfoList = schoolDao.getEffectiveMeetings()
        // Set when a stored lesson is older than its snapshot or its prelectResult differs from
        // the snapshot's prelectStatus.
        var meetingChanged = false
        // Staleness is checked only when the counts match, since a count mismatch refreshes
        // anyway; snapshots whose lesson is not stored are skipped in this check.
        if (snapshots.size == localEffectiveLessonInfoList.size) {
            snapshots.forEach {
                val info = schoolDao.getClassInfo(it.schoolId, it.courseId, it.lessonId)
                if (info != null) {
                    if (it.infoTimeTag > info.timeTag || it.prelectStatus != info.prelectResult) {
                        meetingChanged = true
                    }
                }
            }
        }
        // && binds tighter than ||, so this reads as (counts equal and unchanged) or offline;
        // offline always answers from the store, stale or not.
        if (localEffectiveLessonInfoList.size == snapshots.size && !meetingChanged
            || !isLoginOnline()
        ) {
            log("<= 有效会议 ${localEffectiveLessonInfoList.size}/${snapshots.size} or online:${isLoginOnline()}")
            callback(localEffectiveLessonInfoList)
        } else {
            // The refresh runs on Dispatchers.Default and answers later through callback.
            launch(Dispatchers.Default) {
                refreshEffectiveMeetings(this, snapshots, localEffectiveLessonInfoList, callback)
            }
        }
    }

    /**
     * 同步有效会议：请求快照中的会议和本地已开始的会议的课节信息，全部回复后（或超时）回调
     */
    private suspend fun refreshEffectiveMeetings(
        scope: CoroutineScope,
        lessonSnaps: List<LessonSnapshotEntity>,
        startedLessonRelations: List<ClassEntity>,
        callback: (List<ClassEntity>) -> Unit
    ) {
        // Requests every snapshot meeting plus each stored started lesson the snapshot lacks,
        // found through EffectiveMeetingLessonLookup; a lesson that lookup cannot find is left out
        // of the request.
        val lessons = mutableListOf<LessonSnapshotEntity>()
        lessons.addAll(lessonSnaps)
        startedLessonRelations.forEach { ls ->
            val existed =
                lessonSnaps.firstOrNull { ls.sid == it.schoolId && ls.courseId == it.courseId && ls.cid == it.lessonId }
            // Started lessons already covered by a snapshot are not added a second time.
            if (existed == null) {
                val stored = snapshotController(EffectiveMeetingLessonLookup(ls))
                stored?.let { lessons.add(it) }
            }
        }
        // Example of the batching below: one school whose course A has 600 lessons and course B
        // has 10 gives entries A[250], A[250], A[100] and B[10], which fit in one request of 4
        // entries.
        val lessonsGrouping = lessons.groupBy { it.schoolId }
        val infos = mutableListOf<CourseInfoBatchRequest>()
        // At most 250 lessons per course entry and 250 course entries per request
        lessonsGrouping.forEach { (schoolId, list) ->
            val batch = mutableListOf<CourseLessonBatch>()
            list.groupBy { it.courseId }.forEach { (courseId, list) ->
                val inner = list.map { it.lessonId }
                // Splits each course's lesson ids into entries of at most 250.
                inner.chunked(250).forEach {
                    batch.add(CourseLessonBatch(courseId, it))
                }
            }
            // Splits a school's entries into requests of at most 250 entries each.
            batch.chunked(250).forEach { courses ->
                val build = CourseInfoBatchRequest(schoolId, courses)
                infos.add(build)
            }
        }
        // On timeout the local meetings are answered as they were.
        val job = scope.timeout(block = EffectiveMeetingsTimeout(this, callback, startedLessonRelations))
        // One async request per batch in the given scope; awaitAll waits for all of them before
        // the timeout is cancelled.
        val jobs = infos.map {
            scope.async { requestClassInfos(this@SchoolController, it) }
        }
        jobs.awaitAll()
        // Cancelled only after every batch has replied; if the timeout has already run by then,
        // cancelling does not undo its answer.
        job.cancel()
        // The final check and its callback run on the main thread.
        withContext(Dispatchers.Main) { checkEffectiveMeetings(this@SchoolController, job, callback) }
    }

    /** Runs [block] on the main thread after [millis] in this scope, unless the returned job is cancelled first. */
    internal fun CoroutineScope.timeout(millis: Long = REPLY_TIMEOUT, block: () -> Unit): Job =
        launch(Dispatchers.Main) {
            // The block runs only if the job survives the delay; callers cancel the job when their
            // reply arrives.
            delay(millis)
            block()
        }

    /**
     * 批量获取课节信息，等待回复（回复由 onMultiLessonInfoReceived 存入数据库）；离线或无学校号时不发送，返回 null
     */
    internal suspend fun batchClassInfos(request: CourseInfoBatchRequest): Response2? =
        suspendCancellableCoroutine { result ->
            if (!isLoginOnline() || request.sid <= 0) {
                // Resumes at once with null when offline or without a valid sid, so callers do not
                // wait in that case; otherwise it resumes with the first reply of any type.
                result.resume(null)
            } else {
                sendRequest(67371083, request) { if (result.isActive) result.resume(it) }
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
        schoolDao.getClassMemberByIdentity(schoolId, courseId, classId, RoomIdentity.ASSISTANT.value.toByte())

    /**
     * 获取班级的云盘名称
     */
    fun getClassCloudName(sid: Long, cid: Long, callback: (CallbackResult<ClassCloudName>) -> Unit) {
        RemoteRepositoryManager.schoolRepository().getClassCloudName(sid, cid, callback)
    }

    /**
     * 获取班级信息
     */
    fun getClassInfo(): List<ClassEntity> = schoolDao.getClassInfo()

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
        schoolDao.getClassMemberList(schoolId, courseId, classId)

    /**
     * 获取在线人数信息
     */
    suspend fun getClassOnlineCountInfo(
        sid: Long,
        courseId: Long,
        cid: Long
    ): OnlineCountInfo = suspendCancellableCoroutine { result ->
        val info = onlineCountInfos[cid]
        // A cached entry answers at once with no request and reflects the last statistics plus any
        // enter and exit adjustments since. Without an entry, statistics are fetched and the
        // rebuilt entry is returned.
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
        // A null block still rebuilds the cache on a miss, because updateClassOnlineCount runs
        // either way.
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
        RemoteRepositoryManager.schoolRepository().getLessonPlaybackKey(sid, cid)

    /**
     * 获取班级回放的密钥
     */
    fun getClassPlaybackKey(sid: Long, cid: Long, callback: (CallbackResult<String>) -> Unit) {
        RemoteRepositoryManager.schoolRepository().getLessonPlaybackKey(sid, cid, callback)
    }

    /**
     * 获取班级学生的出勤信息
     */
    suspend fun getClassStudentAttendInfo(
        sid: Long,
        courseId: Long,
        cid: Long
    ): CallbackResult<List<ClassStudentAttendInfo>> =
        RemoteRepositoryManager.schoolRepository().getClassStudentAttendance(sid, courseId, cid)

    /**
     * 获取班级学生的出勤信息
     */
    fun getClassStudentAttendInfo(
        sid: Long,
        courseId: Long,
        cid: Long,
        callback: (CallbackResult<List<ClassStudentAttendInfo>>) -> Unit
    ) {
        RemoteRepositoryManager.schoolRepository().getClassStudentAttendance(sid, courseId, cid, callback)
    }

    /**
     * 获取班级中的老师成员
     */
    fun getClassTeachers(schoolId: Long, courseId: Long, classId: Long): List<ClassMemberEntity> =
        schoolDao.getClassMemberByIdentity(schoolId, courseId, classId, RoomIdentity.LECTURER.value.toByte())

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
        // Deprecated form that reports only an outcome: -1 after the timeout and 0 on any reply,
        // including failed ones; handleGetClassUserList stores the members themselves.
        val job = timeout { callback(-1) }
        requestCourseMembers(sid, courseId, cid, appointedOnly) {
            if (job.isActive) {
                job.cancel()
                callback(0)
            }
        }
    }

    /**
     * 查询指定用户在指定课程下的班级中的课堂角色信息
     */
    fun getClassUserRelation(schoolId: Long, courseId: Long, lessonId: Long): LessonSnapshotEntity? =
        snapshotController { it.findLessonSnap(schoolId, courseId, lessonId) }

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

    /**
     * Always asks the server, since refresh is true; the answer is the re-read course row, or the
     * row read beforehand when the request times out.
     */
    suspend fun getCourseInfo2(sid: Long, courseId: Long): CourseEntity? =
        suspendCancellableCoroutine { result ->
            requestCourseInfo(sid, courseId, true) {
                if (result.isActive) {
                    result.resume(it)
                }
            }
        }

    /**
     * 获取指定课程的班级列表
     */
    fun getCourseLessons(sid: Long, courseId: Long, isOwner: Boolean): MutableList<ClassEntity> {
        val localLessonList = mutableListOf<ClassEntity>()
        val queries = mutableListOf<Long>()
        // Builds the visible lesson list of a course from the snapshot. A lesson whose stored row
        // is missing or older than its snapshot is replaced in the result by a row built from the
        // snapshot and queued for sync.
        controllers().mSnapshotController?.getCourseLessons(sid, courseId, isOwner)
            ?.forEach { snapLesson ->
                var classInfo = schoolDao.getClassInfo(snapLesson.schoolId, snapLesson.courseId, snapLesson.lessonId)
                if (classInfo == null || classInfo.timeTag < snapLesson.infoTimeTag) {
                    // 本地不存在或已过期，请求课程更新
                    queries.add(snapLesson.lessonId)
                    classInfo = ClassEntity(
                        sid = snapLesson.schoolId,
                        courseId = snapLesson.courseId,
                        cid = snapLesson.lessonId,
                        status = snapLesson.status,
                        type = snapLesson.type,
                        startTime = snapLesson.startTime.toLong(),
                        prelectResult = snapLesson.prelectStatus
                    )
                }
                // 检查管理员权限
                val masterSnapshot = controllers().mSnapshotController?.findCourse(classInfo.sid, classInfo.courseId)
                val lessonSnapshot = controllers().mSnapshotController?.findLessonSnap(classInfo.sid, classInfo.courseId, classInfo.cid)
                // Course masters, with isMaster 1, see every lesson. Others skip lessons of
                // snapshot type 4, lessons without a snapshot, identities outside 1 to 4, and any
                // non-zero released value.
                if (masterSnapshot?.isMaster != 1) {
                    // 非管理员时需要判断是否在班级中有老师身份
                    if (lessonSnapshot?.type == 4) {
                        return@forEach
                    }
                    // A null lessonSnapshot gives a null identity, which is not in the array, so
                    // the first test already skips it.
                    if (!arrayOf(1, 2, 3, 4).contains(lessonSnapshot?.identity)
                        || lessonSnapshot == null
                        || lessonSnapshot.released != 0
                    ) {
                        return@forEach
                    }
                }
                // Reached by masters and by lessons that pass the identity checks, in the order
                // the snapshot query returned them.
                localLessonList.add(classInfo)
            }
        // 更新同步处理
        if (queries.isNotEmpty()) {
            // Missing and stale lessons are synced on Dispatchers.IO after the list is built; the
            // list already returned is not updated when the replies arrive.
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
        // Both course id lists are serialized with toJson before the call.
        RemoteRepositoryManager.courseRepository()
            .getCourseMessageCardExam(uid, studentCourseIds.toJson(), teacherCourseIds.toJson(), callback)
    }

    /**
     * 获取课程的学生人数
     */
    suspend fun getCourseStudentNum(sid: Long, courseId: Long): CallbackResult<CourseStudentNum> =
        RemoteRepositoryManager.schoolRepository().getCourseMaxStudentCount(sid, courseId)

    /**
     * 获取课程的学生人数
     */
    fun getCourseStudentNum(sid: Long, courseId: Long, callback: (CallbackResult<CourseStudentNum>) -> Unit) {
        RemoteRepositoryManager.schoolRepository().getCourseMaxStudentCount(sid, courseId, callback)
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
        snapshotController { it.findCourse(schoolId, courseId) }

    /**
     * 获取快照中的课程列表，并同步本地缺失或过期的课程信息
     */
    fun getDoubleClassInfo(): List<ClassEntity> {
        // Unlike getCourseLessons, a stale stored row stays in the result while it is queued for
        // refresh; only a missing row is replaced by one built from the snapshot.
        val entities = mutableListOf<ClassEntity>()
        val snapList = mutableListOf<LessonSnapshotEntity>()
        snapshotController(DoubleClassLessonsQuery())
            ?.forEach {
                val local = schoolDao.getClassInfo(it.schoolId, it.courseId, it.lessonId)
                if (local == null || local.timeTag < it.infoTimeTag) {
                    // Missing or stale lessons are queued, and the row is still added below.
                    snapList.add(it)
                }
                val info = local ?: ClassEntity(
                    cid = it.lessonId,
                    sid = it.schoolId,
                    courseId = it.courseId,
                    status = it.status,
                    type = it.type,
                    startTime = it.startTime.toLong(),
                    prelectResult = it.prelectStatus
                )
                entities.add(info)
            }
        // 更新数据
        if (snapList.isNotEmpty()) {
            launch(Dispatchers.IO) {
                // Lessons are grouped by school and then by course; each course is split into
                // entries of at most 250 lesson ids, and each school's entries are sent in
                // requests of at most 250.
                snapList.groupBy { it.schoolId }.forEach { (sid, list) ->
                    val lessonInfos = mutableListOf<CourseLessonBatch>()
                    list.groupBy { it.courseId }.forEach { (courseId, lessons) ->
                        val ids = lessons.map { it.lessonId }
                        // Example: 520 ids give subLists 0 to 250, 250 to 500 and 500 to 520; min
                        // keeps the last end inside the list.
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
                        requestCourseInfoBatch(sid, lessonInfos.subList(index, min(index + 250, lessonInfos.size)))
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
            // Keeps lessons with status 1 and prelectResult 1 or 2, in the order the store
            // returned them.
            if (it.status == 1 && intArrayOf(1, 2).contains(it.prelectResult)) {
                filterList.add(it)
            }
        }
        return filterList
    }


    /**
     * Adds the snapshot's expired-course count for the current user, queried with schoolId 0, to
     * one extra for each expired course whose stored expiryTime equals COURSE_UNLIMITED_TIME.
     * Example: a count of 3 and one such course give 4. A missing snapshot controller counts as 0.
     */
    val expiryCourseCount: Long
        get() {
            val expiryCount = snapshotController {
                it.countExpireCoursesBySchool(schoolId = 0, uid = currentUid)
            } ?: 0L
            var publicCount = 0
            snapshotController {
                it.findExpireCourses(0, uid = currentUid).forEach {
                    // Courses not in the store give null here and add nothing.
                    if (getCourseInfo(it.schoolId, it.courseId)?.expiryTime == COURSE_UNLIMITED_TIME) {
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
     * For every snapshot course of the school and user, returns the stored course or a
     * snapshot-built placeholder for a missing one; stale stored rows are returned as they are.
     */
    fun getHistoryCourse(schoolId: Long, userId: Long): List<CourseEntity> {
        val resources = ArrayList<CourseEntity>()
        val needRenewalIds = ArrayList<CourseSnapshotEntity>()
        snapshotController {
            it.findCoursesBySchool(schoolId, userId).forEach {
                var courseInfo = getCourseInfo(it.schoolId, it.courseId)
                if (courseInfo == null) {
                    courseInfo = it.toCourseEntity()
                    needRenewalIds.add(it)
                } else if (courseInfo.timeTag < it.infoTimeTag) {
                    needRenewalIds.add(it)
                }
                // Stored rows, stale ones included, and placeholders all go into the result.
                resources.add(courseInfo)
            }
        }
        // When anything needs syncing, per-school syncs with duplicate ids removed are sent and no
        // event fires now; only a fully fresh list fires CourseMultiUpdateEvent at once.
        if (needRenewalIds.isNotEmpty()) {
            needRenewalIds.groupBy { it.schoolId }.forEach { (schoolId, ids) ->
                syncCourseInfo(schoolId, ids.map { it.courseId }.distinct())
            }
        } else {
            // The event carries the same list this method returns.
            fire(CourseMultiUpdateEvent(resources))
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
     * Merges two sources: every snapshot course, then courses found through lesson snapshots from
     * findLessonsByStatus. Stale or missing rows from the first pass and missing rows from the
     * second are synced in the background.
     */
    fun getLearningCourses(): List<CourseEntity> {
        val courseList = ArrayList<CourseEntity>()
        val needRenewalList = ArrayList<CourseEntity>()
        snapshotController {
            val snapshotCourses = it.getAllCourses()
            snapshotCourses.forEach {
                var courseInfo = getCourseInfo(it.schoolId, it.courseId)
                if (courseInfo == null || courseInfo.timeTag < it.infoTimeTag) {
                    if (courseInfo == null) {
                        courseInfo = CourseEntity(
                            0L,
                            sid = it.schoolId,
                            courseId = it.courseId,
                            status = it.status,
                            type = it.type,
                            courseName = it.courseName
                        )
                    }
                    // A stale stored row and a placeholder both go into the renewal list, while
                    // the stored row itself is still returned.
                    needRenewalList.add(courseInfo)
                }
                courseList.add(courseInfo)
            }
        }
        // Courses taken from the lesson snapshots, grouped by course
        snapshotController {
            val lessonSnapshots = it.findLessonsByStatus(
                intArrayOf(1, 2),
                intArrayOf(3, 4)
            )
            // One entry per course id. School id and type come from the first lesson and the name
            // from the course snapshot, or an empty string without one; status is fixed at 1.
            lessonSnapshots.groupBy { it.courseId }.forEach { (courseId, list) ->
                var courseInfo = getCourseInfo(list.first().schoolId, courseId)

                val snapCourse = snapshotController {
                    it.findCourse(list.first().schoolId, courseId)
                }

                if (courseInfo == null) {
                    courseInfo = CourseEntity(
                        0L,
                        sid = list.first().schoolId,
                        courseId = courseId,
                        status = 1,
                        type = list.first().type,
                        courseName = snapCourse?.courseName ?: ""
                    )
                    needRenewalList.add(courseInfo)
                }

                courseList.add(courseInfo)
            }
        }
        // Missing or outdated course info is synced in the background
        if (needRenewalList.isNotEmpty()) {
            // Syncs run in a coroutine once the list is built, with duplicate ids removed per
            // school.
            launch {
                needRenewalList.groupBy { it.sid }.forEach { (schoolId, ids) ->
                    syncCourseInfo(schoolId, ids.map { it.courseId }.distinct())
                }
            }
        }
        // Returns a new list ordered by CourseSortComparator; courseList itself stays unsorted.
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
        // Course and lesson ids are serialized to JSON arrays with Gson before the call.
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


  /**
   * 获取公共课信息
   */
  fun getPublicClassInfo(): List<ClassEntity> = ArrayList<ClassEntity>().also { list ->
    val needRequest = ArrayList<LessonSnapshotEntity>()
    // Each public-class lesson comes from the store, or, when missing, from a positional
    // ClassEntity built from its snapshot. also binds to the new ClassEntity, so it queues only
    // missing lessons; the check below queues stale ones.
    snapshotController(PublicClassLessonsQuery())?.forEach { snap ->
      schoolDao.getClassInfo(snap.schoolId, snap.courseId, snap.lessonId).apply {
        val info = this ?: ClassEntity(0, snap.schoolId, snap.courseId,
            snap.lessonId, 0, snap.status, snap.type, 0, 0, snap.startTime.toLong(), 0, 0,
            snap.prelectStatus).also {
          needRequest.add(snap)
        }
        // A stored row older than its snapshot is queued but kept in the result as stored.
        if (this != null && this.timeTag < snap.infoTimeTag) {
          needRequest.add(snap)
        }
        list.add(info)
      }
    }
    if (needRequest.isNotEmpty()) {
      // The sync runs on Dispatchers.IO; the qualified receiver makes launch run on the controller
      // from inside the also lambda.
      this@SchoolController.launch(Dispatchers.IO) {
        // 按学校、课程分组，每批最多 250 条请求课时信息
        needRequest.groupBy { it.schoolId }.forEach { entry ->
          val schoolId: Long = entry.key
          val lessons = entry.value
          val batch: List<CourseLessonBatch> = ArrayList<CourseLessonBatch>().also { batchList ->
            lessons.groupBy { it.courseId }.forEach { entry ->
              entry.value.apply {
                val lessonIds = map { it.lessonId }
                // Example: 300 ids of one course give two entries, 0 to 250 and 250 to 300; a
                // school's entries then go out 250 per request.
                for (index in lessonIds.indices step 250) {
                  batchList.add(CourseLessonBatch(entry.key, lessonIds.subList(index, minOf(index + 250, lessonIds.size))))
                }
              }
            }
          }
          batch.chunked(250).forEach { list ->
            requestCourseInfoBatch(schoolId, list)
          }
        }
      }
    }
  }

  /**
   * 获取最近开课的课程
   * @param offsetTimestamp 时间偏移量
   * @return 课程信息
   */
  fun getRecentStartLessons(offsetTimestamp: Int): List<ClassEntity> = ArrayList<ClassEntity>().also { list ->
    val needRequest = ArrayList<LessonSnapshotEntity>()
    // Same scheme as getPublicClassInfo over RecentLessonsQuery(offsetTimestamp);
    // getTransferCourses calls it with 0.
    snapshotController(RecentLessonsQuery(offsetTimestamp))?.forEach { snap ->
      schoolDao.getClassInfo(snap.schoolId, snap.courseId, snap.lessonId).apply {
        val info = this ?: ClassEntity(0, snap.schoolId, snap.courseId,
            snap.lessonId, 0, snap.status, snap.type, 0, 0, snap.startTime.toLong(), 0, 0,
            snap.prelectStatus).also {
          needRequest.add(snap)
        }
        if (this != null && this.timeTag < snap.infoTimeTag) {
          needRequest.add(snap)
        }
        list.add(info)
      }
    }
    if (needRequest.isNotEmpty()) {
      this@SchoolController.launch(Dispatchers.IO) {
        // 按学校、课程分组，每批最多 250 条请求课时信息
        needRequest.groupBy { it.schoolId }.forEach { entry ->
          val schoolId: Long = entry.key
          val lessons = entry.value
          val batch: List<CourseLessonBatch> = ArrayList<CourseLessonBatch>().also { batchList ->
            lessons.groupBy { it.courseId }.forEach { entry ->
              entry.value.apply {
                val lessonIds = map { it.lessonId }
                for (index in lessonIds.indices step 250) {
                  batchList.add(CourseLessonBatch(entry.key, lessonIds.subList(index, minOf(index + 250, lessonIds.size))))
                }
              }
            }
          }
          batch.chunked(250).forEach { list ->
            requestCourseInfoBatch(schoolId, list)
          }
        }
      }
    }
  }

  /**
   * 录播课程回顾信息
   */
  suspend fun getRecordClassList(uid: Long, courseId: Long, cid: Long): CallbackResult<RecordClassInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getRecordClassList(uid, courseId, cid)

  /**
   * Expression body, so the method returns whatever the repository call returns; the same holds
   * for the callback forms below.
   */
  fun getRecordClassList(uid: Long, courseId: Long, cid: Long, callback: (CallbackResult<RecordClassInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getRecordClassList(uid, courseId, cid, callback)

  /**
   * 同时获取教学报告和录播课信息
   */
  suspend fun getReportAndRecordClassList(uid: Long): CallbackResult<ReportRecordClassInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getReportRecordClassInfo(uid)

  fun getReportAndRecordClassList(uid: Long, callback: (CallbackResult<ReportRecordClassInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getReportRecordClassInfo(uid, callback)

  /**
   * 获取教学报告列表
   */
  suspend fun getReportClassList(uid: Long, courseId: Long, cid: Long): CallbackResult<ReportClassInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getUserReportClassList(uid, courseId, cid)

  fun getReportClassList(uid: Long, courseId: Long, cid: Long, callback: (CallbackResult<ReportClassInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getUserReportClassList(uid, courseId, cid, callback)

  /**
   * 获取学校认证状态
   */
  suspend fun getSchoolAuthentication(sid: Long): CallbackResult<SchoolAuthInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolAuthentication(sid)

  fun getSchoolAuthentication(sid: Long, callback: (CallbackResult<SchoolAuthInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolAuthentication(sid, callback)

  /**
   * 获取币种
   */
  suspend fun getSchoolCurrency(sid: Long): CallbackResult<SchoolCurrencyInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolCurrency(sid)

  fun getSchoolCurrency(sid: Long, callback: (CallbackResult<SchoolCurrencyInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolCurrency(sid, callback)

  /**
   * 查询学校设置详情
   */
  suspend fun getSchoolSettings(sid: Long): CallbackResult<SchoolSettingsInfo> =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolSettings(sid)

  fun getSchoolSettings(sid: Long, callback: (CallbackResult<SchoolSettingsInfo>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getSchoolSettings(sid, callback)

  /**
   * 获取配置的学校类型列表
   * GET请求
   */
  suspend fun getSchoolTypes(): List<SchoolTypeInfo> {
    // Resumes with the list the callback form produces, which is empty on the failures that form
    // handles.
    return suspendCancellableCoroutine { continuation -> getSchoolTypes { continuation.resume(it) } }
  }

  fun getSchoolTypes(callback: (List<SchoolTypeInfo>) -> Unit) {
    // Starts on the main thread, does the blocking HTTP call on Dispatchers.IO, and calls back on
    // the main thread.
    this@SchoolController.launch(Dispatchers.Main) {
      val data = withContext(Dispatchers.IO) {
        // webHost is prefixed with no separator, so it must end with a slash for the path to be
        // right; the v parameter is the current time in milliseconds, so the URL changes with the
        // clock.
        val preUrl: String = ControlFactory.config.webHost
        val url = URL("${preUrl}sysshare/custom/schoolType.json?v=${System.currentTimeMillis()}")
        val request: Request = Request.Builder()
            .url(url)
            .method("GET", null)
            .build()
        try {
          // execute() blocks, which is why the call sits inside withContext(Dispatchers.IO).
          val response: Response = NetUtils.getHttpClient().newCall(request).execute()
          // use closes the response on every path, including the early return below.
          response.use {
            if (response.isSuccessful) {
              response.body?.let { body ->
                AppUtils.getTextFromStream(body.byteStream()).let { json ->
                  if (ProtocolUtils.isJson(json)) {
                    // Leaves the IO block with the parsed list; any other outcome falls through to
                    // the empty list.
                    return@withContext Gson().fromJson<List<SchoolTypeInfo>>(json)
                  }
                }
              }
            }
          }
        } catch (e: IOException) {
          // I/O failures are logged and answered with an empty list.
          logWarning("获取学校类型列表失败: ${e.message}")
        }
        // Reached on an I/O failure, a non-success status, a missing body or text that is not JSON.
        emptyList<SchoolTypeInfo>()
      }
      callback(data)
    }
  }

  /**
   * 获取密钥
   */
  suspend fun getSecret(uid: Long): CallbackResult<String> =
      RemoteRepositoryManager.Companion.schoolRepository().getSecret(uid)

  fun getSecret(uid: Long, callback: (CallbackResult<String>) -> Unit) =
      RemoteRepositoryManager.Companion.schoolRepository().getSecret(uid, callback)

  /**
   * @deprecated 废弃
   * @see serialNumberInfo
   */
  @Deprecated("废弃", ReplaceWith("serialNumberInfo"))
  fun getSnDetailedInfo(uid: Long, sn: String, callback: (SchoolEntity?, CourseEntity?, ClassEntity?) -> Unit) {
    // Delegates unchanged to serialNumberInfo.
    serialNumberInfo(uid, sn, callback)
  }


    // 查询指定时间段课节
    fun getSpecifiedDateLesson(
        startTime: Int, endTime: Int,
        offset: Long, limit: Long
    ): List<ClassEntity> {
        val lessons = arrayListOf<ClassEntity>()
        val needSyncList = arrayListOf<LessonSnapshotEntity>()
        // Returns one page of snapshot lessons in the time range, each from the store or built
        // from its snapshot; an absent snapshot controller gives an empty list.
        controllers().mSnapshotController?.findLessons(startTime, endTime, offset, limit)?.forEach { item ->
            var cached = schoolDao.getClassInfo(item.schoolId, item.courseId, item.lessonId)
            // Missing rows are built from the snapshot's ids, type, status, startTime and
            // prelectStatus and queued for sync.
            if (cached == null) {
                cached = ClassEntity(
                    sid = item.schoolId, courseId = item.courseId,
                    cid = item.lessonId, type = item.type, status = item.status,
                    startTime = item.startTime.toLong(), prelectResult = item.prelectStatus
                )
                needSyncList.add(item)
            } else if (cached.timeTag < item.infoTimeTag) {
                needSyncList.add(item)
            }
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
            // Offset and limit are both passed as 0 here, unlike in getSpecifiedDateLesson.
            val lessonSnapshots = it.findLessons(startTime, endTime, 0L, 0L)
            // startTime is in seconds and is multiplied by 1000 for the formatter, so lessons are
            // bucketed by their local day string.
            val dateToLessons = lessonSnapshots.groupBy { lesson ->
                dateFormat.format(lesson.startTime * 1000L)
            }
            dateToLessons.forEach { (_, lessons) ->
                val ids = lessons.map { lesson -> lesson.lessonId }
                ids.toLongArray()
                // groupBy never produces an empty group, so first() always has an element.
                val firstLesson = lessons.first()
                val courseCount = lessons.size
                // Counts by lesson identity 1 to 4. Example: three lessons on one day with
                // identities 1, 1 and 3 give the first lesson's start time, 3, 2, 0, 1 and 0.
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
                        firstLesson.startTime.toLong(),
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
        RemoteRepositoryManager.instance.liveRoomRepository().getTeacherCommentOnStudent(schoolId, classId)

    // 获取学生评价
    fun getStudentComment(
        schoolId: Long, classId: Long,
        callback: (CallbackResult<StudentCommentResult>) -> Unit
    ) {
        RemoteRepositoryManager.instance.liveRoomRepository().getTeacherCommentOnStudent(schoolId, classId, callback)
    }

    // 获取分校路径列表
    suspend fun getSubSchoolList(uid: Long): CallbackResult<SubSchoolInfo> =
        RemoteRepositoryManager.instance.schoolRepository().getSubSchoolList(uid)

    // 获取分校路径列表
    fun getSubSchoolList(
        uid: Long,
        callback: (CallbackResult<SubSchoolInfo>) -> Unit
    ) {
        RemoteRepositoryManager.instance.schoolRepository().getSubSchoolList(uid, callback)
    }

    @Deprecated("废弃",
        ReplaceWith("teachTimeStatisticsInfo")
    )
    fun getTeachTimeStatisticsInfo(
        sid: Long, courseId: Long, cid: Long,
        callback: (RoomTeachTimeStatisticsInfo?) -> Unit
    ) {
        // Delegates unchanged to teachTimeStatisticsInfo.
        teachTimeStatisticsInfo(sid, courseId, cid, callback)
    }

    // 获取老师评价
    suspend fun getTeacherComment(
        schoolId: Long,
        classId: Long,
        studentUid: Long
    ): CallbackResult<TeacherCommentInfo> =
        RemoteRepositoryManager.instance.liveRoomRepository().getStudentCommentOnTeacher(schoolId, classId, studentUid)


    // 获取老师评价
    fun getTeacherComment(
        schoolId: Long,
        classId: Long,
        studentUid: Long,
        callback: (CallbackResult<TeacherCommentInfo>) -> Unit
    ) {
        RemoteRepositoryManager.instance.liveRoomRepository().getStudentCommentOnTeacher(schoolId, classId, studentUid, callback)
    }

    // 获取试听教室定制
    suspend fun getTempClassroomSettings(uid: Long): CallbackResult<TempClassroomSettings> =
        RemoteRepositoryManager.instance.liveRoomRepository().getTempClassroomSettings(uid)

    // 获取试听教室定制
    fun getTempClassroomSettings(uid: Long, callback: (CallbackResult<TempClassroomSettings>) -> Unit) {
        RemoteRepositoryManager.instance.liveRoomRepository().getTempClassroomSettings(uid, callback)
    }

    // 获取转移课程列表
    fun getTransferCourses(): List<CourseEntity> {
        // Keeps transfer lessons of type 1 whose cluster member lookup is null or has a non-zero
        // memberStatus.
        val fullCourses = snapshotController(GetTransferCoursesLessons)?.filter { lesson ->
            val memberList = snapshotController(TransferClusterMemberQuery(lesson, this))
            lesson.type == 1 && (memberList == null || memberList.memberStatus.toInt() != 0)
        } ?: emptyList()
        val curCourses = arrayListOf<CourseEntity>()
        val needFetch = arrayListOf<CourseEntity>()
        // Per course: a stored course is returned and synced when older than its snapshot; without
        // a stored course, a snapshot-built placeholder is returned and synced; with neither, the
        // course is left out.
        fullCourses.groupBy { it.courseId }.forEach { (courseId, courseLessons) ->
            val firstCourse = courseLessons.firstOrNull()
            val sid = firstCourse?.schoolId ?: 0L
            val course = getCourseInfo(sid, courseId)
            val courseState = snapshotController(GetTransferCoursesCourseSnapInfo(sid, courseId))
            if (course != null) {
                curCourses.add(course)
                // A stored course without a snapshot is returned as stored and never synced.
                if (courseState != null && course.timeTag < courseState.infoTimeTag) {
                    needFetch.add(course)
                }
            } else if(courseState != null) {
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
                needFetch.groupBy { it.sid }.forEach { (sid, courses) ->
                    syncCourseInfo(sid, courses.map { it.courseId }.distinct())
                }
            }
        }
        // Each course's lessons list is cleared and refilled from getRecentStartLessons(0), which
        // runs once per course and each time may start its own background sync.
        curCourses.forEach { course ->
            course.lessons.clear()
            val lessons = getRecentStartLessons(0).filter { it.courseId == course.courseId }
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
        RemoteRepositoryManager.instance.schoolRepository().getWebcastUrl(sid, courseId, cid, callback)
    }

    // 查询是否存在未结束的课程
    fun hasUnEndLesson(): Boolean = (snapshotController(HasUnEndLessonCount) ?: 0L) > 0L

    // 查询是否存在未结束的课程
    fun hasUnEndLesson(sid: Long, courseId: Long): Boolean =
        (snapshotController(HasUnEndLessonCourse(sid, courseId)) ?: 0L) > 0L

    // 获取历史会议
    suspend fun historyMeetings(anchorCid: Long, limit: Long): List<ClassEntity> =
        suspendCancellableCoroutine {
            historyMeetings(anchorCid, limit) { meetings -> it.resume(meetings) }
        }

    // 获取历史会议
    fun historyMeetings(anchorCid: Long, limit: Long,  callback: (List<ClassEntity>) -> Unit) {
        // Same shape as effectiveMeetings, but stored meetings are compared by count only: an
        // equal count or being offline answers from the store, and anything else syncs in the
        // background.
        log("=> 获取历史会议 anchorCid:$anchorCid limit:$limit")
        val fullMeetings = snapshotController(SnapMeetingsLookup(anchorCid, limit)) ?: emptyList()
        if(fullMeetings.isEmpty()) {
            log("<= 未找到历史会议")
            callback(emptyList())
        } else {
            val historyMeetings = schoolDao.getHistoryMeetings(anchorCid, limit)
            // Counts alone decide here: a stored list of the same length is answered even when its
            // rows are older than their snapshots.
            if (historyMeetings.size == fullMeetings.size || !isLoginOnline()) {
                log("<= 历史会议 ${historyMeetings.size}/${fullMeetings.size} or online:${isLoginOnline()}")
                callback(historyMeetings)
            } else {
                // The refresh runs on Dispatchers.Default; the callback comes on the main thread,
                // after the replies or at the timeout.
                launch(Dispatchers.Default) {
                    // Syncs the snapshot's meetings not yet stored, then answers with the stored ones.
                    val missing = fullMeetings.filter { snap -> historyMeetings.none { it.cid == snap.lessonId } }
                    HistoryMeetingsSuspend(this@SchoolController, missing, callback, mutableListOf(), anchorCid, limit)(this)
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
        return RemoteRepositoryManager.instance.schoolRepository().updateCourseSeatCount(
            sid, courseId, cid, seatNum, hd, dc
        )
    }


    /**
     * 修改班级座位数
     */
    fun modifyClassSeatNum(sid: Long,
                           courseId: Long,
                           cid: Long,
                           seatNum: Int?,
                           hd: Int?,
                           dc: Int?,
                           callback: (CallbackResult<String>)->Unit){
        RemoteRepositoryManager.schoolRepository().updateCourseSeatCount(sid, courseId, cid, seatNum, hd, dc, callback)
    }

    /**
     * Dispatches by command code and casts the body to the type paired with that code; a body of
     * another type makes the cast throw. Unknown commands fall into the empty else. Replies to
     * requests this controller sends arrive here as well.
     */
    override fun onChannelRead(tag: Medusa.ChannelTag, packet: Frame) {
        //按命令号分发收到的消息
        when (packet.header.command) {
            50397201 -> updateMemberProfile(packet.body as MemberProfileNotify)
            50398144 -> updateMemberProfiles(packet.body as MemberProfileBatch)
            50724868 -> updateClusterMemberNicknames(packet.body as ClusterMultiMemberInfoReceived)
            67371011 -> onSchoolInfoChangedNotify(packet.body as ModifySchoolInfoNotify)
            67371013 -> onSchoolStatusChangedNotify(packet.body as ModifySchoolStatusNotify)
            // Also the reply to requestSchoolInfo and schoolInfo, which send this command.
            67371014 -> onSchoolInfoReceived(packet.body as SchoolGradeBody)
            67371043 -> onCourseInfoChangedNotify(packet.body as ModifyCourseInfoNotify)
            67371045 -> onCourseStateChangedNotify(packet.body as ModifyCourseStatusNotify)
            67371047 -> onCourseEndNotify(packet.body as CourseFinishNotify)
            67371048 -> onCourseInfoReceived(packet.body as CourseInfoReceivedBody)
            // Reply to requestCourseUserRelation.
            67371049 -> onCourseRelationInfoReceived(packet.body as CourseRelationInfoReceivedBody)
            // Reply to getCourseInfoBatch, and so to syncCourseInfo and requestCourseInfo.
            67371050 -> onMultiCourseInfoReceived(packet.body as SchoolDetailResponse)
            67371057 -> onCourseMasterAppointNotify(packet.body as CourseMasterAppointNotify)
            67371058 -> onAppointedCourseMasterNotify(packet.body as BecomeTeacherNotify)
            67371073 -> onAddClassNotify(packet.body as AddClassNotify)
            67371074 -> onAddMultiClassNotify(packet.body as AddMultipleClassNotify)
            67371078 -> onClassInfoChangedNotify(packet.body as ModifyClassInfoNotify)
            67371079 -> onMultipleClassInfoChangedNotify(packet.body as ModifyMultipleClassInfoNotify)
            // Reply to requestCourseInfo2.
            67371080 -> onClassInfoReceived(packet.body as ClassInfoReceivedBody)
            // Reply to requestCourseList.
            67371081 -> onClassListReceived(packet.body as CourseListReceivedBody)
            // Reply to requestCourseMembers.
            67371082 -> handleGetClassUserList(packet.body as ClassUserListResponse)
            // Reply to requestCourseInfoBatch, classInfos and batchClassInfos.
            67371083 -> onMultiLessonInfoReceived(packet.body as SchoolRelationResponse)
            67371105 -> onNoOpNotify(packet.body as LessonListResponse)
            // Reply to requestCourseLiveInfoBatch.
            67371120 -> onMultiLessonLiveInfoReceived(packet.body as BatchClassVodInfoReceivedBody)
            67371122 -> onClassVodChangedNotify(packet.body as SchoolSettingsMessage)
            67371154 -> onCourseBuyChangedNotify(packet.body as CourseBuyOrSignOutNotify)
            67371156 -> onCourseAutoBuyNotify(packet.body as ClassAutomaticBuyNotify)
            67371159 -> onLessonLecturerAppointNotify(packet.body as ClassTheLecturerAppointedNotify)
            67371160 -> onAppointedLessonLecturerNotify(packet.body as AppointedLecturerNotify)
            67371162 -> onLessonRoleChangedNotify(packet.body as LessonRoleChangedNotify)
            67371163 -> onCourseUserChangedNotify(packet.body as CourseUserChangesNotify)
            // Reply to getSerialDetailInfo.
            67371920 -> onSerialNumberInfoReceived(packet.body as QuerySNInfoReceivedBody)
            // Reply to getSchoolInfoBatch.
            67371968 -> onMultiSchoolInfoReceived(packet.body as AllSchoolInfoReceived)
            // Reply to teachTimeStatisticsInfo and requestTeachTimeStatistics.
            67502229 -> onTeachTimeStatistics(packet.body as RoomTeachTimeStatisticsInfoReceived)
            67502241 -> onEnterRoom(packet.body as EnterRoomNotify)
            67502244 -> onExitRoom(packet.body as ExitRoomNotify)
            67502288 -> onClassStateChangedNotify(packet.body as ModifyClassStatusNotify)
            else -> {
            }
        }
    }

    /**
     * The online-count cache is cleared only when the logged-in id differs from currentUid, so
     * calling onInit again for the same user keeps it.
     */
    override fun onInit() {
        //初始化数据
        if (currentUid!= AccountUtils.getCurrentLoginId()){
            //当前的用户已经改变
            currentUid = AccountUtils.getCurrentLoginId()

            logInfo( "the current user has changed to $currentUid")
            //当前用户已经改变
            onlineCountInfos.clear()
        }
    }

    /**
     * super.onLogin() runs first and onInit second, so currentUid is current before the request,
     * which passes currentUid as its sid argument.
     */
    override fun onLogin() {
        super.onLogin()
        //用户登录
        onInit()
        requestSchoolInfo(currentUid)
    }

    /**
     * Unregisters after the base release, so no more frames reach onChannelRead.
     */
    override fun onRelease() {
        super.onRelease()
        BaseController.unregister(this)
    }

    /**
     * 上传课程回放的观看进度
     *
     * @param sid 学校ID
     * @param clientClassId 班级ID
     * @param memberUid 用户ID
     * @param topProcess 看到的时间点
     * @param playTime 观看的时间
     * @param playNewTime 看到的时间点
     * @param videoSumTime 回放的总时长
     */
    suspend fun recordPlaybackData(sid: Long,
                           clientClassId: Long,
                           memberUid: Long,
                           topProcess: Int,
                           playTime: Int,
                           playNewTime: String,
                           videoSumTime: Long): CallbackResult<Any?> {
        logInfo("->记录课节回放观看数据 sid:$sid classId:$clientClassId memberId:$memberUid process:$topProcess time:$playTime newTime:$playNewTime sum:$videoSumTime")
        return RemoteRepositoryManager.schoolRepository().saveReplayWatchData(sid,
                clientClassId,
                memberUid,
                topProcess,
                playTime,
                playNewTime,
                videoSumTime)
    }

    /**
     * 上传课程回放的观看信息
     */
    fun recordPlaybackData(sid: Long,
                           clientClassId: Long,
                           memberUid: Long,
                           topProcess: Int,
                           playTime: Int,
                           playNewTime: String,
                           videoSumTime: Long,
                           callback: (CallbackResult<Any?>)->Unit){
        RemoteRepositoryManager.schoolRepository().saveReplayWatchData(
                sid, clientClassId, memberUid, topProcess, playTime, playNewTime, videoSumTime,callback
        )
    }

    /**
     * 请求课程信息
     * @param sid 学校的ID
     * @param courseId 课程ID
     * @param refresh true -> 从远程服务中获取
     * @param callback 回调
     */
    fun requestCourseInfo(sid: Long,courseId: Long,refresh: Boolean,callback: (CourseEntity?)->Unit){
        logInfo("=> 课程信息 sid:$sid courseId:$courseId")
        // A non-positive sid does nothing, not even the callback. Otherwise the local-first rule
        // of classInfo applies, comparing the course snapshot's infoTimeTag with the stored row's
        // timeTag.
        if (sid > 0){
            val cacheInfo=schoolDao.getCourseInfo(sid,courseId)
            val snapshotInfo: CourseSnapshotEntity?=snapshotController { it.findCourse(sid, courseId) }//课程快照信息
            if (cacheInfo != null && snapshotInfo!=null && snapshotInfo.infoTimeTag<=cacheInfo.timeTag && !refresh){
                logInfo("<= 本地课程信息")
                callback(cacheInfo)
            }else{
                // When offline, getCourseInfoBatch only logs a warning, so this timeout answers
                // with the row read earlier.
                val callbackWatch=timeout {//超时处理事件
                    logInfo("<= 课程信息 超时")
                    callback(cacheInfo)
                }
                //远程获取
                getCourseInfoBatch(sid, listOf(courseId)){
                    // Any SchoolDetailResponse, even a failed one, ends the wait, and the course
                    // row is re-read either way.
                    if (it is SchoolDetailResponse){
                        if (callbackWatch.isActive){
                            callbackWatch.cancel()
                            logInfo("<= 课程信息 code:${it.resultCode}")
                            callback(schoolDao.getCourseInfo(sid,courseId))
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存云文件到班级
     * @param uid 保存云文件用户id
     * @param folderId 目标文件夹id
     * @param fileId 云文件id
     * @return callbackResult
     */
    suspend fun saveCloudFile(uid: Long, folderId: Long, fileId: Long): CallbackResult<SaveCloudFile?> {
        return RemoteRepositoryManager.schoolRepository().saveCloudFileToMine(uid, folderId, fileId)
    }

    /**
     * 保存云文件到班级
     * @param uid 保存云文件用户id
     * @param folderId 目标文件夹id
     * @param fileId 云文件id
     * @param callback 回调
     */
    fun saveCloudFile(uid: Long, folderId: Long, fileId: Long, callback: (CallbackResult<SaveCloudFile?>)->Unit){
        RemoteRepositoryManager.schoolRepository().saveCloudFileToMine(uid, folderId, fileId, callback)
    }

    /**
     * 请求学校信息
     * @param sid 学校的ID
     * @param refresh true -> 从远程服务器中获取
     */
    suspend fun schoolInfo(sid: Long, refresh: Boolean): SchoolEntity? = suspendCancellableCoroutine { continuation ->
        schoolInfo(sid, refresh) { continuation.resume(it) }
    }

    /**
     * 请求学校信息
     * @param sid 学校的ID
     * @param refresh true -> 从远程服务器中获取
     * @param callback 回调
     */
    fun schoolInfo(sid: Long,refresh: Boolean,callback: (SchoolEntity?)->Unit){
        // Local-first like requestCourseInfo, but it compares the school snapshot's timeTag, not
        // infoTimeTag, with the stored row's timeTag.
        logInfo("=> 获取学校信息 sid:$sid refresh:$refresh")
        val cacheInfo=schoolDao.getSchoolInfo(sid)
        val snapshotInfo: SchoolSnapshotEntity?=snapshotController { it.findSchool(sid) }//学校快照信息
        // A fresh cache only logs here and reaches the final callback with the stored row.
        if (cacheInfo != null && snapshotInfo!=null && snapshotInfo.timeTag<=cacheInfo.timeTag && !refresh){
            //从本地获取该学校的信息
            logInfo("<= 本地学校信息")
        }else{
            //从远程服务器获取该学校的信息
            val callbackWatch=timeout {
                logInfo("<= 学校信息 超时")
                callback(cacheInfo)
            }
            // Online, the method returns right after sending so the final callback does not answer
            // a second time; offline, the timeout is cancelled and the stored row is answered at
            // once.
            if (isLoginOnline()){
                sendRequest(67371014, SchoolInfoRequest(sid)){
                    if (it is SchoolGradeBody){
                        if (callbackWatch.isActive){
                            callbackWatch.cancel()
                            logInfo("<= 学校信息")
                            callback(schoolDao.getSchoolInfo(sid))
                        }
                    }
                }
                return
            }else{
                callbackWatch.cancel()
                logError("获取学校信息 -> 用户离线，无法发送")
            }
        }
        callback(cacheInfo)
    }


    /**
     * 搜索班级
     */
    fun searchClass(condition: String): List<ClassEntity> {
        return schoolDao.searchClasses(condition)
    }

    /**
     * 搜索课程
     */
    fun searchCourses(offset: Long, limit: Long, searchText: String): List<CourseSimpleInfo> {
        // Searches course names in the snapshot rather than the store and keeps only ids and
        // names; an absent snapshot controller gives an empty list.
        val list = controllers().mSnapshotController?.findCoursesByName(offset, limit, searchText)
        return list?.map { CourseSimpleInfo(it.schoolId, it.courseId, it.courseName) }
            ?: emptyList()
    }

    /**
     * 搜索课程
     */
    fun searchCourses(condition: String): List<CourseEntity> {
        // This overload searches the stored courses, so the two searchCourses overloads read
        // different sources.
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
        // Answers with three nulls after the timeout.
        val job = timeout {
            logInfo("<= 串号信息 超时")
            callback(null, null, null)
        }
        getSerialDetailInfo(sn, uid) {
            // A reply whose rspCode is not a success does not end the wait, so the timeout answers
            // it; nothing from the reply is stored.
            if (it is QuerySNInfoReceivedBody && job.isActive) {
                logInfo("<= 串号信息 code:${it.rspCode}")
                if (ProtocolUtils.isSuccess(it.rspCode)) {
                    // The timeout is cancelled only on success.
                    job.cancel()
                    val si = it.schoolInfo()?.toSchoolEntity()
                    /**
                     * 网络层返回的是一个集合，这里取第一个
                     */
                    val ci = it.courseInfos()?.firstOrNull()?.let { course ->
                        CourseEntity(sid = course.schoolId, courseId = course.courseId, timeTag = course.timeTag,
                            status = course.status, type = course.type, courseName = course.name,
                            brief = course.brief, createTime = course.createTime.toLong(),
                            photoUrl = PictureUtils.parserAvatar(course.avatar)?.lPicUri ?: "")
                    }
                    // The lesson row takes its sid and courseId from the parsed school and course,
                    // using 0 for whichever is missing.
                    val cli = it.classInfo?.firstOrNull()?.toClassEntity(si?.sid ?: 0L, ci?.courseId ?: 0L)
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
        RemoteRepositoryManager.instance.schoolRepository().setUserDefaultSchool(uid, sid) { result ->
            continuation.resume(result)
        }
    }
    
    /**
     * 设置默认学校
     * @param uid 用户id
     * @param sid sid
     */
    fun setUserDefaultSchool(uid: Long, sid: Long, callback: (CallbackResult<String?>) -> Unit) {
    RemoteRepositoryManager.instance.schoolRepository().setUserDefaultSchool(uid,sid) { result ->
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
        // Empty arrays send nothing, because requestCourseNames returns first.
        requestCourseNames(sid, courseIds)
    }

    /**
     * 同步班级课节信息
     * 每批最多 250 个课节
     */
    internal fun syncClassInfo(sid: Long, courseId: Long, cids: List<Long>) {
        // Example: 600 cids send three requests with subLists 0 to 250, 250 to 500 and 500 to 600,
        // each carrying one course entry; an empty list sends none.
        logDebug("sync class info -> sid:$sid courseId:$courseId cid array: $cids")
        val max = 250
        for (i in cids.indices step max) {
            val end = if (i + max >= cids.size) cids.size else i + max
            requestCourseInfoBatch(sid, listOf(CourseLessonBatch(courseId, cids.subList(i, end))))
        }
    }

    /**
     * 同步班级直播视频
     * 请求课节直播视频信息
     */
    internal fun syncClassVodInfo(sid: Long, courseId: Long, cid: LongArray) {
        logDebug("sync class vod info -> sid:$sid courseId:$courseId cid array:$cid")
        // Sends all ids in one request without chunking; an empty array sends nothing.
        requestCourseLiveInfoBatch(sid, courseId, cid)
    }

    /**
     * 同步课程信息
     * 每批最多 250 个课程
     */
    internal fun syncCourseInfo(sid: Long, courseIds: List<Long>) {
        // Same chunking as syncClassInfo, but each chunk goes through getCourseInfoBatch, whose
        // 255-id cap a chunk of 250 never reaches.
        logDebug("sync course info -> sid:$sid courseIds:$courseIds")
        val max = 250
        for (index in courseIds.indices step max) {
            val last = if (index + max >= courseIds.size) courseIds.size else index + max
            getCourseInfoBatch(sid, courseIds.subList(index, last))
        }
    }

    /**
     * 同步多个学校信息
     * @param schoolIds 学校号数组
     */
    fun syncMultipleSchoolInfo(schoolIds: LongArray) {
        // Only schools absent from the store are fetched; stored schools are not checked for
        // staleness, and a list of known schools sends nothing.
        val noExists = mutableListOf<Long>()
        for (sid in schoolIds) {
            val school = schoolDao.getSchoolInfo(sid)
            // The elvis adds the id only when the lookup returns null.
            school ?: noExists.add(sid)
        }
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
        // Answers null after the timeout, or at once when offline. Online, any
        // RoomTeachTimeStatisticsInfoReceived that arrives while the timeout is pending ends the
        // wait with its statisticsInfo, which may itself be null.
        logInfo("=> 课节教学时间统计 sid:$sid courseId:$courseId cid:$cid")
        val job = timeout {
            logInfo("<= 课节教学时间统计 超时")
            callback(null)
        }
        if (isLoginOnline()) {
            val send = RoomTeachTimeStatisticsInfoSend(courseId, sid, cid)
            // 协议号：课节教学时间统计
            sendRequest(67502229, send) {
                // The timeout job must still be pending; a reply after it has finished is ignored.
                if (it is RoomTeachTimeStatisticsInfoReceived && job.isActive) {
                    job.cancel()
                    logInfo("<= 课节教学时间统计")
                    callback(it.statisticsInfo)
                }
            }
        } else {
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
        // Edits only prelectTimeLength of the stored lesson; no request is sent.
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
        // Applies block to every row getClassMember returns for the course and member, then writes
        // the whole list back.
        schoolDao.getClassMember(courseId, memberUid).run {
            forEach {
                block(it)
            }
            // Written with the false flag, as updateMemberProfiles and
            // updateClusterMemberNicknames do, and even when the list is empty.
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
        // The comment list is serialized with Gson before the call.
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
        // Returns the repository's Cancelable, so the caller keeps a handle on the upload.
        return RemoteRepositoryManager.instance.schoolRepository().uploadFile(uid, mimeType, file, progress, callback)
    }

    /**
     * 上传一个文件
     * @param uid 请求用户uid
     * @param mimeType MIME类型
     * @param progress 进度回调
     */
    suspend fun uploadFile(uid: Long, mimeType: String, file: File, progress: IProgress) = RemoteRepositoryManager.instance.schoolRepository().uploadFileSuspend(uid, mimeType, file, progress)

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
        // Uses a 10 second timeout instead of the default. Online, the request goes straight
        // through basicFuture and only a RoomVerifyReceived ends the wait; offline, the timeout is
        // cancelled and null is answered at once.
        logInfo("=> 教室教室 sid:$sid courseId:$courseId cid:$cid")
        val job = timeout(10_000L) {
            logInfo("<= 校验教室 超时")
            callback(null)
        }
        if (isLoginOnline()) {
            basicFuture { conn ->
                // 协议号：校验教室
                conn.send(67502226, currentUid, false,
                    RoomVerifySend(courseId, sid, cid)) {
                    // The result code is logged but not checked, so failed verifications reach the
                    // callback too.
                    if (it is RoomVerifyReceived && job.isActive) {
                        logInfo("<= 校验教室 ${it.resultCode}")
                        job.cancel()
                        callback(it)
                    }
                }
            }
        } else {
            logWarning("校验教室 -> 用户离线，无法发送")
            job.cancel()
            callback(null)
        }
    }

    /**
     * Holds COURSE_UNLIMITED_TIME, which expiryCourseCount compares with each stored course's
     * expiryTime.
     */
    companion object {
        /** The expiry time of a course that does not expire. */
        const val COURSE_UNLIMITED_TIME = 0
    }
}

/** The school controller of the SDK, made on first use and registered with the others. */
internal val schoolControllerInstance: SchoolController by lazy { SchoolController() }

/** The school controller as a value (`schoolController.currentUid`). */
val schoolController: SchoolController
    get() = schoolControllerInstance

/**
 * Runs block with the shared instance as both receiver and argument and returns its result; the
 * first use creates the controller, which registers itself.
 */
fun <T> schoolController(block: SchoolController.(SchoolController) -> T): T =
        schoolControllerInstance.let { it.block(it) }

/**
 * Suspend version of schoolController for blocks that call suspend members such as classInfo or
 * schoolInfo.
 */
suspend fun <T> schoolControllerSuspend(block: suspend SchoolController.(SchoolController) -> T): T =
        schoolControllerInstance.let { it.block(it) }
