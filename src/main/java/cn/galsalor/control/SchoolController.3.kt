package cn.galsalor.control

import cn.galsalor.entity.OnlineCountInfo
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.liveroom.MemberStudyTimeInfo
import cn.galsalor.protocol.school.ClassTheLecturerAppointedNotify
import cn.galsalor.protocol.school.ClassUserListResponse
import cn.galsalor.protocol.school.CourseListRequest
import cn.galsalor.protocol.school.ModifyClassInfoNotify
import cn.galsalor.protocol.school.ModifyCourseInfoNotify
import cn.galsalor.protocol.school.ModifyCourseStatusNotify
import cn.galsalor.protocol.school.ModifyMultipleClassInfoNotify
import cn.galsalor.protocol.school.ModifySchoolInfoNotify
import cn.galsalor.protocol.school.ModifySchoolStatusNotify
import cn.galsalor.protocol.school.SchoolBatchRequest
import cn.galsalor.protocol.school.SerialDetailRequest
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity

class SchoolController(
    private val schoolDao: SchoolDao,
) : BaseController(), ReceivedObserver {

    private var loginId: Long = 0L

    /**
     * 修改班级信息通知处理
     *
     * @param notify 修改班级信息通知对象
     */
    private fun onClassInfoChangedNotify(notify: ModifyClassInfoNotify) {
        logInfo("修改课节信息通知 -> sid:${notify.sid} classInfo:${notify.classInfo}")
        // Notifies with a non-positive sid or courseId are ignored. The snapshot is taken before
        // the insert overwrites the stored lesson.
        if (notify.sid <= 0 || notify.courseId <= 0) return
        snapshotController(classInfoChangedSnapshot(notify))
        schoolDao.insertClass(toClassEntity(notify.sid, notify.courseId, notify.classInfo))
    }

    /**
     * 修改课程信息通知处理
     *
     * @param notify 修改课程信息通知对象
     */
    private fun onCourseInfoChangedNotify(notify: ModifyCourseInfoNotify) {
        logInfo("onCourseInfoChangedNotify==>")
        val course = notify.courseInfo
        schoolDao.updateCourse(course.sid, course.courseId) {
            if (it == null) {
                return@updateCourse
            }
            // The stored course is left untouched when it is absent or when its type or model
            // differs from the notified one. Only courses with the same type and model get their
            // fields overwritten here.
            if (it.type != course.type || it.model != course.model) {
                return@updateCourse
            }

            it.name = course.name
            it.coverUrl = course.cover
            it.studentLimit = course.studentLimit
            it.srv = course.scheduledRoom
            it.remark = course.remark
            it.startDate = course.startDate
            it.endDate = course.endDate
            it.status = course.status
            it.ctime = course.ctime
            it.mtime = course.mtime
            it
        }
    }

    private fun handleGetClassUserList(c: ClassUserListResponse) {
        // A failed response returns before the delete, so the stored member list stays as it was.
        if (c.rspCode != c.SUCCESS_CODE) {
            return
        }

        logDebug("handleGetClassUserList==> " + c.sid + " " + c.courseId + " " + c.cid)

        val users = userController(userListQuery(c)) ?: emptyList()
        val clusterMembers = clusterController(clusterMemberListQuery(c)) ?: emptyList()

        val missingUserUids = mutableListOf<Long>()
        val missingClusterUids = mutableListOf<Long>()

        val members = c.items.map {
            var memberName = ""
            var memberIcon = ""
            val userEntity = users.find { u -> u.uid == it.uid }
            if (userEntity != null) {
                // An empty nickname falls back to secrecyMobile. Members with no cached user keep
                // an empty name and icon until the fetch below fills them in.
                memberName =
                    if (userEntity.nickName.isNotEmpty()) userEntity.nickName else userEntity.secrecyMobile
                memberIcon = userEntity.small
            }
            else {
                missingUserUids.add(it.uid)
            }

            val clusterEntity = clusterMembers.find { m -> m.memberUid == it.uid }
            var remark = ""
            if (clusterEntity != null) {
                remark = clusterEntity.remark
            }
            else {
                missingClusterUids.add(it.uid)
            }

            ClassMemberEntity(
                sid = it.sid,
                courseId = it.courseId,
                cid = it.cid,
                uid = it.uid,
                identity = it.memberInfo.identity,
                status = it.memberInfo.status,
                role = it.memberInfo.role,
                name = memberName,
                remark = remark,
                icon = memberIcon,
            )
        }

        // Deleting before inserting makes the response the complete member list for this lesson,
        // so members missing from it are dropped. Reversing the two calls would wipe the rows just
        // written.
        schoolDao.deleteAllClassMember(c.sid, c.courseId, c.cid)
        schoolDao.insertClassMembers(members)

        // These uids are saved with an empty remark first and synced afterwards, so the list is
        // never held back by missing cluster data.
        if (missingClusterUids.isNotEmpty()) {
            clusterController {
                logDebug("获取课程用户列表 #" + missingClusterUids.size)
                it.syncMemberInfo(c.courseId, 0, missingClusterUids.toLongArray())
            }
        }
        if (missingUserUids.isNotEmpty()) {
            userController(fetchMissingUsers(missingUserUids))
        }
    }

    /**
     * 课程状态变更通知处理
     *
     * @param notify 修改课程状态通知对象
     */
    private fun onCourseStateChangedNotify(notify: ModifyCourseStatusNotify) {
        logInfo("课程状态变更通知")
        schoolDao.updateCourse(notify.sid, notify.courseId, courseStateChangedCallback(notify))
    }

    /**
     * 修改多个课节信息通知处理
     *
     * @param notify 修改多个课节信息通知对象
     */
    private fun onMultipleClassInfoChangedNotify(notify: ModifyMultipleClassInfoNotify) {
        logInfo("修改多个课节信息通知")
        val list = notify.classInfos.map { toClassEntity(notify.sid, notify.courseId, it) }
        schoolDao.insertClasses(list)
    }

    private fun onLessonLecturerAppointNotify(notify: ClassTheLecturerAppointedNotify) {
        logInfo("onLessonLecturerAppointNotify==> 课节教师任命通知")

        // The local lesson is updated first. The course and lesson are then re-requested from the
        // server.
        schoolDao.updateClass(notify.sid, notify.courseId, notify.cid, lessonLecturerAppointCallback(notify))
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
            SchoolEntity(
                0L,
                schoolInfo.sid,
                schoolInfo.name,
                schoolInfo.logo,
                schoolInfo.type,
                schoolInfo.ownerUid,
                schoolInfo.address,
                schoolInfo.level,
                schoolInfo.expireTime,
                schoolInfo.maxMembers,
                schoolInfo.domain,
                schoolInfo.authority,
                schoolInfo.createTime,
                schoolInfo.introduction,
                schoolInfo.extend
            )
        )

        contactsController(SchoolInfoChangedContacts)
    }

    private fun onSchoolStatusChangedNotify(notify: ModifySchoolStatusNotify) {
        logInfo("学校状态变更通知")
        schoolDao.updateSchool(notify.sid, schoolStatusChangedCallback(notify))

        contactsController(SchoolStatusChangedContacts)
    }


    private fun getSerialDetailInfo(serialNo: String, uid: Long, callback: (Response2) -> Unit) {
        logInfo("获取串号详细信息 sn:$serialNo uid:$uid")
        // While offline the request is dropped rather than queued, and the callback is never
        // invoked.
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


    private val onlineCountInfos = mutableMapOf<Long, OnlineCountInfo>()


    private fun updateCourseOnlineCount(sid: Long, courseId: Long) {
        logDebug("更新课程在线人数信息 sid:$sid courseId:$courseId")

        val course = schoolDao.getCourseInfo(sid, courseId) ?: return
        // Type 1 refreshes every valid lesson. Types 3 and 4 refresh only the first stored lesson.
        // Any other type refreshes nothing.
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
            if (it != null) {
                val items = it.memberTimeInfos
                val arr = ArrayList<MemberStudyTimeInfo>()
                items.forEach {
                    // Only identities 1, 3 and 4 count toward the total. For members with
                    // identities 1, 1, 2, 3 and 4, the total is 4.
                    arrayOf(1, 3, 4).forEach { i ->
                        if (it.identity == i) {
                            arr.add(it)
                        }
                    }

                }
                val total = arr.size
                // A member counts as online after entering at least once with no exit recorded.
                // firstEnterTime 100 with lastExitTime 0 is online, while 100 with 250 is not.
                val online = arr.count { m ->//在线人数
                    m.firstEnterTime != 0 && m.lastExitTime == 0
                }
                val onlineCountInfo = OnlineCountInfo(sid, courseId, cid, online, total)
                // The cache is keyed by cid alone, so the latest result for a lesson replaces the
                // earlier one.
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
            // A non-positive sid or more than 255 course ids returns without a warning and without
            // calling the callback. An empty list is still sent.
            if (sid <= 0 || courseIds.size > 255) return
            sendRequest(67371050, CourseListRequest(sid, courseIds), callback)
        }
        else {
            logWarn("批量获取课程信息 -> 用户离线，无法发送")
        }
    }

}
