package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.OnlineCountInfo
import cn.galsalor.entity.SaveCloudFile
import cn.galsalor.http.RemoteRepositoryManager
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.frame.Packet
import cn.galsalor.protocol.user.MemberProfileBatch
import cn.galsalor.protocol.user.MemberProfileNotify
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived
import cn.galsalor.protocol.liveroom.EnterRoomNotify
import cn.galsalor.protocol.liveroom.ExitRoomNotify
import cn.galsalor.protocol.liveroom.RoomTeachTimeStatisticsInfoReceived
import cn.galsalor.protocol.school.AddClassNotify
import cn.galsalor.protocol.school.AddMultipleClassNotify
import cn.galsalor.protocol.school.AllSchoolInfoReceived
import cn.galsalor.protocol.school.AppointedLecturerNotify
import cn.galsalor.protocol.school.BatchClassVodInfoReceivedBody
import cn.galsalor.protocol.school.BecomeTeacherNotify
import cn.galsalor.protocol.school.ClassAutomaticBuyNotify
import cn.galsalor.protocol.school.ClassInfoReceivedBody
import cn.galsalor.protocol.school.ClassTheLecturerAppointedNotify
import cn.galsalor.protocol.school.ClassUserListResponse
import cn.galsalor.protocol.school.CourseBuyOrSignOutNotify
import cn.galsalor.protocol.school.CourseFinishNotify
import cn.galsalor.protocol.school.CourseInfoReceivedBody
import cn.galsalor.protocol.school.CourseListReceivedBody
import cn.galsalor.protocol.school.CourseRelationInfoReceivedBody
import cn.galsalor.protocol.school.CourseUserChangesNotify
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
import cn.galsalor.protocol.school.SchoolDetailResponse
import cn.galsalor.protocol.school.SchoolGradeBody
import cn.galsalor.protocol.school.SchoolInfoRequest
import cn.galsalor.protocol.school.SchoolRelationResponse
import cn.galsalor.protocol.school.SchoolSettingsMessage
import cn.galsalor.protocol.school.TeacherAppointmentNotify
import cn.galsalor.storage.database.dao.SchoolDao
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity
import cn.galsalor.utils.AccountUtils
import java.text.SimpleDateFormat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 学校、课程及班级相关的控制器
 */
class SchoolController: BaseController(), ReceivedObserver {

    //当前的用户ID
    private var currentUid: Long=0
    //在线用户及设备的统计
    private val onlineCountInfos: MutableMap<Long, OnlineCountInfo> = mutableMapOf()

    //数据库的时间格式化
    private val dateFormat=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    //课程及课程数据管理类
    lateinit var schoolDao : SchoolDao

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
        // The nullable seatNum, hd and dc are forwarded unchanged. This method does not check
        // them.
        RemoteRepositoryManager.schoolRepository().modifyClassSeatNum(sid, courseId, cid, seatNum, hd, dc, callback)
    }

    /**
     * Dispatches on the header command number. Each body is cast with `as`, so a body of a
     * different type under a listed command throws ClassCastException. Commands not listed fall to
     * the empty else branch and are dropped.
     */
    override fun onChannelRead(tag: Medusa.ChannelTag, packet: Packet) {
        //按命令号分发收到的消息
        when (packet.header.command) {
            50397201 -> updateMemberProfile(packet.body as MemberProfileNotify)
            50398144 -> updateMemberProfiles(packet.body as MemberProfileBatch)
            50724868 -> updateClusterMemberNicknames(packet.body as ClusterMultiMemberInfoReceived)
            67371011 -> onSchoolInfoChangedNotify(packet.body as ModifySchoolInfoNotify)
            67371013 -> onSchoolStatusChangedNotify(packet.body as ModifySchoolStatusNotify)
            // The same command number is used by schoolInfo's request, so a SchoolGradeBody under
            // it is routed here.
            67371014 -> onSchoolInfoReceived(packet.body as SchoolGradeBody)
            67371043 -> onCourseInfoChangedNotify(packet.body as ModifyCourseInfoNotify)
            67371045 -> onCourseStateChangedNotify(packet.body as ModifyCourseStatusNotify)
            67371047 -> onCourseEndNotify(packet.body as CourseFinishNotify)
            67371048 -> onCourseInfoReceived(packet.body as CourseInfoReceivedBody)
            67371049 -> onCourseRelationInfoReceived(packet.body as CourseRelationInfoReceivedBody)
            67371050 -> onMultiCourseInfoReceived(packet.body as SchoolDetailResponse)
            67371057 -> onCourseMasterAppointNotify(packet.body as TeacherAppointmentNotify)
            67371058 -> onAppointedCourseMasterNotify(packet.body as BecomeTeacherNotify)
            67371073 -> onAddClass(packet.body as AddClassNotify)
            67371074 -> onAddMultiClassNotify(packet.body as AddMultipleClassNotify)
            67371078 -> onClassInfoChangedNotify(packet.body as ModifyClassInfoNotify)
            67371079 -> onMultipleClassInfoChangedNotify(packet.body as ModifyMultipleClassInfoNotify)
            67371080 -> onClassInfoReceived(packet.body as ClassInfoReceivedBody)
            67371081 -> onClassListReceived(packet.body as CourseListReceivedBody)
            67371082 -> handleGetClassUserList(packet.body as ClassUserListResponse)
            67371083 -> onMultiLessonInfoReceived(packet.body as SchoolRelationResponse)
            67371105 -> onNoOpNotify(packet.body as LessonListResponse)
            67371120 -> onMultiLessonLiveInfoReceived(packet.body as BatchClassVodInfoReceivedBody)
            67371122 -> onClassVodChangedNotify(packet.body as SchoolSettingsMessage)
            67371154 -> onCourseBuyChangedNotify(packet.body as CourseBuyOrSignOutNotify)
            67371156 -> onCourseAutoBuyNotify(packet.body as ClassAutomaticBuyNotify)
            67371159 -> onLessonLecturerAppointNotify(packet.body as ClassTheLecturerAppointedNotify)
            67371160 -> onAppointedLessonLecturerNotify(packet.body as AppointedLecturerNotify)
            67371162 -> onLessonRoleChangedNotify(packet.body as LessonRoleChangedNotify)
            67371163 -> onCourseUserChangedNotify(packet.body as CourseUserChangesNotify)
            67371920 -> onSerialNumberInfoReceived(packet.body as QuerySNInfoReceivedBody)
            67371968 -> onMultiSchoolInfoReceived(packet.body as AllSchoolInfoReceived)
            67502229 -> onTeachTimeStatistics(packet.body as RoomTeachTimeStatisticsInfoReceived)
            67502241 -> onEnterRoom(packet.body as EnterRoomNotify)
            67502244 -> onExitRoom(packet.body as ExitRoomNotify)
            67502288 -> onClassStatusChanged(packet.body as ModifyClassStatusNotify)
            else -> {
            }
        }
    }

    /**
     * The online counts belong to one login id. They are cleared only when that id changes, so
     * calling this again for the same user keeps them.
     */
    internal override fun onInit() {
        //初始化数据
        if (currentUid!= AccountUtils.getCurrentLoginId()){
            //当前的用户已经改变
            currentUid = AccountUtils.getCurrentLoginId()

            logInfo( "the current user has changed to $currentUid")
            //当前用户已经改变
            onlineCountInfos.clear()
        }
    }

    internal override fun onLogin() {
        super.onLogin()
        //用户登录
        onInit()
        // onInit runs first, so currentUid already holds the current login id when it is passed
        // here.
        requestSchoolInfo(currentUid)
    }

    internal override fun onRelease() {
        super.onRelease()
        // Unregisters only after the base class has released.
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
        // Logs every argument before forwarding, so the exact values sent for a playback record
        // can be traced.
        logInfo("->记录课节回放观看数据 sid:$sid classId:$clientClassId memberId:$memberUid process:$topProcess time:$playTime newTime:$playNewTime sum:$videoSumTime")
        return RemoteRepositoryManager.schoolRepository().recordPlaybackData(sid,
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
        RemoteRepositoryManager.schoolRepository().recordPlaybackData(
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
        // For sid <= 0 nothing is looked up and the callback is never invoked.
        if (sid > 0){
            val cacheInfo=schoolDao.getCourseInfo(sid,courseId)
            val snapshotInfo: CourseSnapshotEntity?=snapshotController { getCourseSnapshot(sid, courseId) }//课程快照信息
            // The cache is used only when both the cached course and its snapshot exist, the
            // snapshot is not newer, and refresh is false. For example, infoTimeTag 100 and
            // timeTag 120 use the cache, while infoTimeTag 130 goes remote.
            if (cacheInfo != null && snapshotInfo!=null && snapshotInfo.infoTimeTag<=cacheInfo.timeTag && !refresh){
                logInfo("<= 本地课程信息")
                callback(cacheInfo)
            }else{
                // If the remote reply is late, the caller gets the cached course, which may be
                // null.
                val callbackWatch=timeout {//超时处理事件
                    logInfo("<= 课程信息 超时")
                    callback(cacheInfo)
                }
                //远程获取
                getCourseInfoBatch(sid, listOf(courseId)){
                    // Responses of any other type are ignored, which leaves the timeout to answer.
                    if (it is SchoolDetailResponse){
                        // The callback runs only while the watch is still active, and cancelling
                        // it stops the timeout from also calling back. Either path answers once.
                        if (callbackWatch.isActive){
                            callbackWatch.cancel()
                            logInfo("<= 课程信息 code:${it.resultCode}")
                            // Reads the stored course again instead of using the response body.
                            // The result is whatever the DAO holds once the reply arrives.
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
        return RemoteRepositoryManager.schoolRepository().saveCloudFile(uid, folderId,fileId)
    }

    /**
     * 保存云文件到班级
     * @param uid 保存云文件用户id
     * @param folderId 目标文件夹id
     * @param fileId 云文件id
     * @param callback 回调
     */
    fun saveCloudFile(uid: Long, folderId: Long, fileId: Long, callback: (CallbackResult<SaveCloudFile?>)->Unit){
        RemoteRepositoryManager.schoolRepository().saveCloudFileAsync(uid, folderId, fileId, callback)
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
        logInfo("=> 获取学校信息 sid:$sid refresh:$refresh")
        val cacheInfo=schoolDao.getSchoolInfo(sid)
        val snapshotInfo: SchoolSnapshotEntity?=snapshotController { getSchoolSnapshot(sid) }//学校快照信息
        // Same freshness rule as for courses, but this one compares the snapshot's timeTag, not
        // infoTimeTag. On a hit nothing is sent, and the cached value is delivered by the final
        // callback below.
        if (cacheInfo != null && snapshotInfo!=null && snapshotInfo.timeTag<=cacheInfo.timeTag && !refresh){
            //从本地获取该学校的信息
            logInfo("<= 本地学校信息")
        }else{
            //从远程服务器获取该学校的信息
            val callbackWatch=timeout {
                logInfo("<= 学校信息 超时")
                callback(cacheInfo)
            }
            // When offline, no request is sent. The watch is cancelled so its timeout cannot call
            // back as well, and control falls through to deliver the cache.
            if (isLoginOnline()){
                sendRequest(67371014, SchoolInfoRequest(sid)){
                    // A reply that is not a SchoolGradeBody is ignored, which leaves the timeout
                    // to answer.
                    if (it is SchoolGradeBody){
                        // The isActive check followed by cancel makes this reply or the timeout
                        // answer, not both.
                        if (callbackWatch.isActive){
                            callbackWatch.cancel()
                            logInfo("<= 学校信息")
                            callback(schoolDao.getSchoolInfo(sid))
                        }
                    }
                }
                // Returns so the final callback(cacheInfo) does not also run. For online requests
                // the answer comes only from the reply or the timeout.
                return
            }else{
                callbackWatch.cancel()
                logError("获取学校信息 -> 用户离线，无法发送")
            }
        }
        // Reached on a cache hit or when offline. The cache may be null here, for example on the
        // offline path when nothing is stored for this sid.
        callback(cacheInfo)
    }
}
