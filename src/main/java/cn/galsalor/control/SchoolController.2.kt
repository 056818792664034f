package cn.galsalor.control

import cn.galsalor.entity.OnlineCountInfo
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.protocol.cluster.ClusterMicroInfo
import cn.galsalor.protocol.school.AddMultipleClassNotify
import cn.galsalor.protocol.school.AllSchoolInfoReceived
import cn.galsalor.protocol.school.AppointedLecturerNotify
import cn.galsalor.protocol.school.BatchClassVodInfoReceivedBody
import cn.galsalor.protocol.school.BecomeTeacherNotify
import cn.galsalor.protocol.school.ClassAutomaticBuyNotify
import cn.galsalor.protocol.school.CourseBuyOrSignOutNotify
import cn.galsalor.protocol.school.CourseFinishNotify
import cn.galsalor.protocol.school.CourseInfoReceivedBody
import cn.galsalor.protocol.school.CourseListReceivedBody
import cn.galsalor.protocol.school.CourseMasterAppointNotify
import cn.galsalor.protocol.school.CourseRelation
import cn.galsalor.protocol.school.CourseRelationInfoReceivedBody
import cn.galsalor.protocol.school.CourseUserChangesNotify
import cn.galsalor.protocol.school.LessonListResponse
import cn.galsalor.protocol.school.LessonRoleChangedNotify
import cn.galsalor.protocol.school.SchoolDetailResponse
import cn.galsalor.protocol.school.SchoolGradeBody
import cn.galsalor.protocol.school.SchoolRelationResponse
import cn.galsalor.protocol.school.SchoolSettingsMessage
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.utils.AppUtils
import cn.galsalor.utils.PictureUtils
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

/**
 * Handlers for school, course, class and lesson notifications and responses,
 * with their storage and sync calls.
 */
class SchoolController :
    BaseController(),
    ReceivedObserver {

    private val dateFormat: SimpleDateFormat = SimpleDateFormat()

    private val onlineCountInfos = mutableMapOf<Long, OnlineCountInfo>()

    var currentCourseId: Long = 0L

    lateinit var schoolDao: SchoolDao


    private fun onAddMultiClassNotify(notify: AddMultipleClassNotify) {
        logInfo("批量添加课节通知")
        launch {
            var recentLessonTime = 0
            // The classes are stored before the lesson snapshots are built, and both come from the
            // same notify.classes list.
            schoolDao.insertClasses(notify.classes.map {
                createClassEntity(notify.sid,notify.courseId,it)
            })
            val lessonSnapshots = mutableListOf<LessonSnapshotEntity>()
            notify.classes.forEach {
                // Zero marks "not yet set", so the first lesson always seeds the value and later
                // ones only lower it, leaving the earliest start. With no classes it stays 0 and
                // the one-day check below is skipped.
                if(recentLessonTime == 0 || recentLessonTime > it.startTime){
                    recentLessonTime = it.startTime
                }
                lessonSnapshots.add(LessonSnapshotEntity(
                    0L,it.cid,notify.sid,notify.courseId,
                    it.timeTag,it.type,it.status,it.prelectResult,it.startTime,0L,
                    notify.teacher.uid,notify.teacher.name,notify.teacher.avatar
                ))
            }
            // Snapshots are appended only when at least one lesson was added.
            if(lessonSnapshots.isNotEmpty()){
                snapshotController {
                    it.appendLessonSnapshots(lessonSnapshots)
                }
            }
            // startTime is in seconds and currentNetworkTime in milliseconds, so one day
            // (86_400_000 ms) is added before dividing by 1000. For example, a network time of
            // 1_700_000_000_000 gives a limit of 1_700_086_400; a lesson starting at or before
            // that second, including one already started, triggers the conversation sync.
            if(recentLessonTime > 0 && recentLessonTime <= (controllers.mBasicController.currentNetworkTime+86_400_000)/1000L){
                //最近的课节在一天内开始
                chatController {
                    it.loadConversation(d.courseId,0) { }
                    it.syncConversationProfile(notify.courseId,0, "批量添加课节通知")
                }
            }
        }
    }
    private fun onMultiSchoolInfoReceived(response: AllSchoolInfoReceived) {
        logInfo("接收批量获取学校信息==> code:${response.resultCode} errorIds:${response.errorIds}")
        // Schools are inserted without checking resultCode; errorIds are only logged.
        response.schools.forEach {school->
            schoolDao.insertSchool(SchoolEntity(
                0L,school.sid,school.name,school.area,school.address,
                school.brief,school.typeCode,school.avatar,school.state,school.grade,
                school.region,school.flag,school.createTime,school.updateTime,school.remark
            ))
        }
    }
    private fun onCourseBuyChangedNotify(notify: CourseBuyOrSignOutNotify) {
        // Only a buy status of 1 counts as released; any other status re-requests the course-user
        // relation.
        val isReleased = notify.buyInfo.status == 1.toByte()
        logInfo("onCourseBuyChangedNotify==> ${notify.sid} ${notify.courseId} ${notify.buyInfo} isReleased = $isReleased")
        if(!isReleased){
            val snapshotEntity = snapshotController {
                it.getCourseSnapshot(notify.sid,notify.courseId)
            }
            // With no local course snapshot the relation is requested from time tag 0.
            val timeTag = snapshotEntity?.infoTimeTag ?: 0L
            requestCourseUserRelation(notify.sid,notify.courseId,timeTag)
        }
    }
    private fun onCourseEndNotify(notify: CourseFinishNotify) {
        logInfo("课程结课通知")
        // Only the status field is changed, inside the DAO's update callback.
        schoolDao.updateCourse(notify.sid,notify.courseId) { course ->
            course.status = notify.status
        }
    }
    private fun onMultiLessonLiveInfoReceived(response: BatchClassVodInfoReceivedBody) {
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
            body.schoolInfo?.apply {
                schoolDao.insertSchool(SchoolEntity(
                    0L,sid,name,area,address,brief,typeCode,avatar,state,
                    grade,region,flag,createTime,updateTime,remark))
            }
        }
    }

    private fun onMultiCourseInfoReceived(detail: SchoolDetailResponse) {
        logInfo("批量获取课程信息==>courseIds = ${detail.items.size}" +
                "errorId==>${detail.ids.size}")
        if (detail.resultCode == detail.SUCCESS_CODE) {
            logDebug("批量插入课程数据")
            schoolDao.insertCourses(detail.items.map { course ->
                val avatar = PictureUtils.parserAvatar(course.avatar)
                CourseEntity(0,course.courseId,course.clusterId,course.schoolId,course.gradeId,course.status,
                    course.flag,course.classCount,course.studentCount,course.name,course.createTime,course.brief,
                    if (avatar != null) avatar.lPicUri else "", course.remark,course.updateTime,course.teacherName)
            })
            if (AppUtils.isClassIn()) {
                clusterController {
                    // Only courses with flag 1 whose cluster is already stored locally are
                    // checked, each with a zero second value.
                    it.checkLocalClusterInfo(detail.items.filter {courseInfo ->
                        courseInfo.flag == 1.toShort() &&
                                controllers.mClusterController?.getClusterEntity(courseInfo.clusterId, 0) != null
                    }.map {
                        ClusterMicroInfo(it.clusterId, 0)
                    })
                }
            }
            // detail.ids holds the course ids that failed in this batch; they are requested again,
            // and only when the batch itself succeeded.
            if(detail.ids.isNotEmpty()){
                //更新失败的课程信息
                syncCourseInfo(detail.sid,detail.ids.asList())
            }
        }
    }

    private fun onClassListReceived(body: CourseListReceivedBody) {
        if (body.rspCode == body.SUCCESS_CODE) {
            logInfo("onMultiClassInfoReceived==> 获取课节列表")
            schoolDao.insertClasses(body.infos.map{
                createClassEntity(body.sid,body.courseId,it)
            })
        }
    }

    private fun onCourseMasterAppointNotify(notify: CourseMasterAppointNotify) {
        logInfo("课程班主任任命通知")
        schoolDao.updateCourse(notify.sid,notify.courseId) { course ->
            course.masterUid = notify.masterUid
        }
    }

    private fun onClassVodChangedNotify(notify: SchoolSettingsMessage) {
        logInfo("课节vod信息变更通知")
        schoolDao.insertClassVods(notify.vods.map { classVod ->
            snapshotController {
                it.classVodSnapshot(classVod,notify)
            }
            ClassVodEntity(0,notify.sid, notify.courseId, classVod.cid,classVod.vod.vodId,
                classVod.vod.status,classVod.vod.url,classVod.vod.name
            )
        })
    }

    private fun onMultiLessonInfoReceived(response: SchoolRelationResponse) {
        if(response.resultCode == response.SUCCESS_CODE){
            logInfo("批量获取课节信息==>${response.classes.size} errorId = ${response.liteInfos.size}")
            // Every class is passed to the cluster controller before any class is written to the
            // database.
            response.classes.forEach {classItem ->
                clusterController {
                    it.classInfoCluster(classItem)
                }
            }
            // createClassEntity takes one course id per call, so mixed-course results are grouped
            // and inserted once per course.
            response.classes.groupBy {
                it.courseId
            }.forEach {
                schoolDao.insertClasses(it.value.map {classItem ->
                    createClassEntity(response.sid,it.key,classItem.classInfo)
                })
            }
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
        if (body.resultCode == body.SUCCESS_CODE) {
            logInfo("onCourseRelationInfoReceived==> courseRelationInfo")
            val relation: CourseRelation? = body.relation
            relation?.apply {
                course?.apply {
                    // This local avatar shadows the course field; an avatar that cannot be parsed
                    // is stored as an empty string.
                    val avatar = PictureUtils.parserAvatar(avatar)
                    schoolDao.insertCourse(CourseEntity(
                        0,courseId,clusterId,schoolId,gradeId,status,flag,
                        classCount,studentCount,name,createTime,brief,
                        avatar?.lPicUri ?: "",remark,updateTime,teacherName))
                }
                val classes = mutableListOf<ClassEntity>()
                val vods = mutableListOf<ClassVodEntity>()
                for(item in items){
                    item.classInfo?.apply {
                        // startTime is widened to Long for ClassEntity; items without classInfo or
                        // vod are skipped on their own.
                        classes.add(ClassEntity(0,sid,courseId,cid,timeTag,status,type,classIndex,classAttribute,
                            startTime.toLong(),studyType,prelectTimeLength,prelectResult,teacherUID,teacherName,
                            className,photoURL,notice,brief,classUserSettingsList
                        ))
                    }
                    item.vod?.apply {
                        vods.add(ClassVodEntity(0,sid,courseId,item.cid,vodId,status,url,name))
                    }
                }
                // Empty lists are not passed to the DAO.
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
        snapshotController {
            it.appointedLessonLecturerSnapshot(notify)
        }
    }

    private fun onCourseUserChangedNotify(notify: CourseUserChangesNotify) {
        logDebug("课程用户变更通知 courseId:${notify.courseId} userNum:${notify.userNum}")
        // A course not found locally is fetched first, and the online count is updated in either
        // case.
        if(getCourseInfo(notify.sid,notify.courseId) == null){
            syncCourseInfo(notify.sid,listOf(notify.courseId))
        }
        updateCourseOnlineCount(notify.sid,notify.courseId)
    }

    private fun onAppointedCourseMasterNotify(notify: BecomeTeacherNotify) {
        logInfo("被任命课程班主任通知")
        snapshotController {
            it.appointedCourseMasterSnapshot(notify)
        }
        // After an appointment both the course info and its lesson list are fetched again.
        getCourseInfoBatch(notify.sid,listOf(notify.courseId))
        requestCourseList(notify.sid,notify.courseId)
    }
    private fun onCourseAutoBuyNotify(notify: ClassAutomaticBuyNotify) {
        logDebug("课程自动购买通知")
        snapshotController {
            it.appendCourseSnapshot(notify.courseAutomaticBuy)
        }
        chatController {
            it.appendTeacher(notify.courseAutomaticBuy.getTeacherInfo())
        }
    }
    private fun onNoOpNotify(response: LessonListResponse) {
        //无操作
    }

    private fun onLessonRoleChangedNotify(notify: LessonRoleChangedNotify) {
        logDebug("课节非固定角色变更通知")
        snapshotController {
            it.lessonRoleChangedSnapshot(notify)
        }
    }

}
