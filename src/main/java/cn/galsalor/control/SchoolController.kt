package cn.galsalor.control

import cn.galsalor.entity.OnlineCountInfo
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.frame.MedusaRequest
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.user.MemberProfileBatch
import cn.galsalor.protocol.user.MemberProfileNotify
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived
import cn.galsalor.protocol.liveroom.EnterRoomNotify
import cn.galsalor.protocol.liveroom.ExitRoomNotify
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfoReceived
import cn.galsalor.protocol.school.AddClassNotify
import cn.galsalor.protocol.school.ClassInfo
import cn.galsalor.protocol.school.ClassInfoReceivedBody
import cn.galsalor.protocol.school.CourseInfoBatchRequest
import cn.galsalor.protocol.school.CourseInfoRequest
import cn.galsalor.protocol.school.CourseLessonBatch
import cn.galsalor.protocol.school.CourseLiveInfoBatchRequest
import cn.galsalor.protocol.school.CourseListRequest
import cn.galsalor.protocol.school.CourseMemberListRequest
import cn.galsalor.protocol.school.CourseNamesRequest
import cn.galsalor.protocol.school.CourseUserRelationRequest
import cn.galsalor.protocol.school.ModifyClassStatusNotify
import cn.galsalor.protocol.school.QuerySNInfoReceivedBody
import cn.galsalor.protocol.school.SchoolInfoRequest
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.PictureUtils
import java.text.SimpleDateFormat
import java.util.Arrays

/**
 * 学校相关
 * 课程、班级、班级成员
 */
class SchoolController : BaseController(), ReceivedObserver {

    internal var currentUid = 0L

    internal val _schoolDao: SchoolDao = SchoolDao(::fire)

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Keyed by cid and filled only by onTeachTimeStatistics.
     */
    private val onlineCountInfos = mutableMapOf<Long, OnlineCountInfo>()

    init {
        // Registers this instance as the observer, so handlers need no separate setup.
        register(this)
    }

    /**
     * sid and courseId come from the caller, because ClassInfo fields supply everything else.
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
            classAttribute = classAttribute,
            startTime = startTime,
            studyType = studyType,
            prelectTimeLength = prelectTimeLength,
            prelectResult = prelectResult,
            teacherUID = teacherUID,
            teacherName = teacherName,
            className = className,
            photoURL = photoURL,
            notice = notice,
            brief = brief,
            classUserSettingsList = classUserSettingsList
        )
    }

    /**
     * Maps schoolId to sid and carries over only name, type and status.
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

    /**
     * 发请求
     */
    private fun sendRequest(code: Int, request: MedusaRequest, callback: ((Response2) -> Unit)? = null) {
        basicFuture {
            // currentUid is read when the future runs, not when sendRequest is called.
            it.send(code, currentUid = currentUid, request = request, callback = callback)
        }
    }

    /**
     * 请求学校信息
     */
    private fun requestSchoolInfo(sid: Long) {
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
        // An empty cids array sends nothing; cNum always equals cids.size.
        if (cids.isEmpty()) {
            return
        }
        if (isLoginOnline()) {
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
            // A non-positive sid sends nothing and logs no warning, even while online.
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
        // An empty courseIds array sends nothing.
        if (courseIds.isEmpty()) {
            return
        }
        sendRequest(67371051, CourseNamesRequest(sid = sid, courseIds = courseIds))
    }

    /**
     * 更新用户信息
     */
    private fun updateMemberProfile(notify: MemberProfileNotify) {
        notify.generalInfo()?.let { info ->
            val entities = _schoolDao.getClassMembersByUid(notify.targetUid)
            entities.forEach { entity ->
                entity.name = if (info.nickname().isNotEmpty()) info.nickname() else AppUtils.getSecrecyMobile(info.mobile())
                // An avatar URL that does not parse stores an empty string, not null.
                entity.avatar = PictureUtils.parserAvatar(info.photoUrl())?.sPicUri ?: ""
            }

            // Skips the write when this uid has no stored class members.
            if (entities.isNotEmpty()) {
                _schoolDao.insertClassMembers(entities)
            }
        }
    }

    /**
     * 批量更新用户信息
     */
    private fun updateMemberProfiles(batch: MemberProfileBatch) {
        // Changes for all members are collected and written in one insert call.
        val entities = mutableListOf<ClassMemberEntity>()
        batch.members().forEach { response ->
            val entityItems = _schoolDao.getClassMembersByUid(response.uid())
            entityItems.forEach { entity ->
                entity.name = if (response.info().nickname().isNotEmpty()) response.info().nickname() else AppUtils.getSecrecyMobile(response.info().mobile())
                entity.avatar = PictureUtils.parserAvatar(response.info().photoUrl())?.sPicUri ?: ""
            }
            if (entityItems.isNotEmpty()) {
                entities.addAll(entityItems)
            }
        }
        if (entities.isNotEmpty()) {
            _schoolDao.insertClassMembers(entities, false)
        }
    }

    /**
     * 批量更新群昵称
     */
    private fun updateClusterMemberNicknames(received: ClusterMultiMemberInfoReceived) {
        val entities = mutableListOf<ClassMemberEntity>()
        received.members().forEach { info ->
            val entityItems = _schoolDao.getClassMembersByCourseUid(received.courseUid(), info.memberUid)
            entityItems.forEach { entity ->
                entity.nickName = info.nickname
            }

            if (entityItems.isNotEmpty()) {
                entities.addAll(entityItems)
            }
        }

        if (entities.isNotEmpty()) {
            _schoolDao.insertClassMembers(entities, false)
        }
    }

    /**
     * 用户进入教室通知
     */
    private fun onEnterRoom(notify: EnterRoomNotify) {
        logDebug("用户进入教室通知 cid:${notify.cid} uid:${notify.memberInfo.uid}")
        val onlineCountInfo = onlineCountInfos[notify.cid]
        // Only identities 1, 3 and 4 change the cached count. With no cached entry for this cid,
        // or any other identity, the full statistics are requested again and rebuild the entry
        // instead.
        if (onlineCountInfo != null && notify.memberInfo.identity.value in arrayOf(1, 3, 4)) {
            onlineCountInfo.online++
            if (onlineCountInfo.online > onlineCountInfo.total) {
                onlineCountInfo.online = onlineCountInfo.total
            }

            logDebug("教室 ${onlineCountInfo.cid} 在线人数 ${onlineCountInfo.online} / ${onlineCountInfo.total}")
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
        received.statisticsInfo?.let { statisticsInfo ->
            val memberInfos = statisticsInfo.memberTimeInfos
            // Uses the same identity set as the enter and exit handlers, so total counts only
            // members with identity 1, 3 or 4. Members with identities 1, 3 and 5 give a total of
            // 2.
            val teamInfos = memberInfos.filter { it.identity in arrayOf(1, 3, 4) }
            val total = teamInfos.size
            var currentOnline = 0
            if (teamInfos.isNotEmpty()) {
                teamInfos.forEach {
                    // A member counts as online once entered (firstEnterTime non-zero) and not yet
                    // exited (lastExitTime zero).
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
            // Replaces any earlier entry for this cid, so later enter and exit notifies adjust
            // this fresh count.
            onlineCountInfos[statisticsInfo.cid] = onlineCountInfo
            logInfo("教室 ${statisticsInfo.cid} 在线人数 $currentOnline / $total")
            publishOnlineCount(onlineCountInfo)
        }
    }

    /**
     * 获取课节信息通知
     */
    private fun onClassInfoReceived(body: ClassInfoReceivedBody) {
        // Responses with any other rspCode change neither the snapshot nor the database.
        if (body.rspCode == body.SUCCESS_CODE) {
            logInfo("onClassInfoReceived==> 获取课节信息")
            // Here the snapshot is updated before the database insert. onAddClassNotify does the
            // same two steps in the reverse order.
            snapshotController {
                it.updateClass(body.sid, body.courseId, body.classInfo)
            }
            val entity = body.classInfo.toClassEntity(body.sid, body.courseId)
            _schoolDao.insertClass(entity)
        }
    }

    /**
     * 修改课节状态通知
     */
    private fun onClassStateChangedNotify(notify: ModifyClassStatusNotify) {
        logInfo("修改课节状态通知")
        // Only status is changed on the stored class. All other fields keep their stored values.
        _schoolDao.updateClass(sid = notify.sid, courseId = notify.courseId, cid = notify.cid) {
            it.status = notify.status
        }
    }

    /**
     * 添加课节
     */
    private fun onAddClassNotify(notify: AddClassNotify) {
        logInfo("添加课节通知")
        val entity = notify.classInfo.toClassEntity(notify.sid, notify.courseId)
        _schoolDao.insertClass(entity)
        snapshotController {
            it.updateClass(notify.sid, notify.courseId, notify.classInfo)
        }
    }

    private fun onSerialNumberInfoReceived(body: QuerySNInfoReceivedBody) {
        // Only logs the result code; nothing is stored.
        logInfo("获取串号信息 result:${body.rspCode}")
    }
}
