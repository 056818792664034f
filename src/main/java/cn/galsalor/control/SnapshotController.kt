/*
 * Keeps a local copy of the server's school, course, lesson and cluster snapshots and keeps it
 * current. On login it sends both snapshot requests with the stored sync times. Replies pass from
 * onChannelRead through two channels into receive loops that build entities, save them at the
 * first and last batch, then run checks that ask other controllers to fetch stale data. Push
 * notifications patch single rows through SnapshotDao directly, and the other public methods read
 * or write SnapshotDao. SyncState goes from START_SYNCING through CLUSTER_END and COURSE_END, in
 * either order, to ALL_END.
 */
package cn.galsalor.control

import android.text.TextUtils
import cn.galsalor.config.DeployType
import cn.galsalor.event.ClassMultiUpdateEvent
import cn.galsalor.event.CourseMultiUpdateEvent
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.AttachmentContent
import cn.galsalor.protocol.cluster.AttachmentFile
import cn.galsalor.protocol.cluster.BannedMsgBody
import cn.galsalor.protocol.cluster.CardMsgBody
import cn.galsalor.protocol.cluster.ChangeMsgBody
import cn.galsalor.protocol.cluster.ClassCardMsgBody
import cn.galsalor.protocol.cluster.ClusterAdminChangedNotify
import cn.galsalor.protocol.cluster.ClusterConfigChangeNotify
import cn.galsalor.protocol.cluster.ClusterDelMemberNotify
import cn.galsalor.protocol.cluster.ClusterInfoChangedNotify
import cn.galsalor.protocol.cluster.ClusterInviteNotify
import cn.galsalor.protocol.cluster.ClusterMemberDelNotify
import cn.galsalor.protocol.cluster.ClusterMemberInfoChangedNotify
import cn.galsalor.protocol.cluster.ClusterMicroInfo
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived
import cn.galsalor.protocol.cluster.ClusterNewMemberNotify
import cn.galsalor.protocol.cluster.ClusterSnapshotMessage
import cn.galsalor.protocol.cluster.ClusterStatusChangedNotify
import cn.galsalor.protocol.cluster.ClusterTransferNotify
import cn.galsalor.protocol.cluster.EmotionMsgBody
import cn.galsalor.protocol.cluster.EventMsgBody
import cn.galsalor.protocol.cluster.FileMsgBody
import cn.galsalor.protocol.cluster.FreeMeetingMsgBody
import cn.galsalor.protocol.cluster.MeetingMsgBody
import cn.galsalor.protocol.cluster.MsgType
import cn.galsalor.protocol.cluster.MultiClusterInfoReceived
import cn.galsalor.protocol.cluster.RevokeMsgBody
import cn.galsalor.protocol.cluster.ShieldMsgBody
import cn.galsalor.protocol.cluster.TaskMsgBody
import cn.galsalor.protocol.cluster.TempRoomMsgBody
import cn.galsalor.protocol.cluster.TestPagerMsgBody
import cn.galsalor.protocol.cluster.TestQuestionsMsgBody
import cn.galsalor.protocol.cluster.TextMsgBody
import cn.galsalor.protocol.cluster.VideoMsgBody
import cn.galsalor.protocol.school.AllSchoolInfoReceived
import cn.galsalor.protocol.school.BatchClassVodInfoReceivedBody
import cn.galsalor.protocol.school.BatchCourseInfoReceivedBody
import cn.galsalor.protocol.school.BatchCourseNameReceivedBody
import cn.galsalor.protocol.school.BatchLessonInfoReceivedBody
import cn.galsalor.protocol.school.ClassInfo
import cn.galsalor.protocol.school.CourseBuyOrSignOutNotify
import cn.galsalor.protocol.school.CourseRelationInfoReceivedBody
import cn.galsalor.protocol.school.CourseUserRelation
import cn.galsalor.protocol.school.courses
import cn.galsalor.protocol.school.errorIds
import cn.galsalor.protocol.school.infoTimeTag
import cn.galsalor.protocol.snapshot.ClassListSnapshotRequest
import cn.galsalor.protocol.snapshot.ClusterSnapReceivedBody
import cn.galsalor.protocol.snapshot.ClusterSnapshotRequest
import cn.galsalor.protocol.snapshot.MessageTarget
import cn.galsalor.protocol.snapshot.SchoolSnapReceivedBody
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.dao.SnapshotDao
import cn.galsalor.storage.database.entity.im.IMBannedElem
import cn.galsalor.storage.database.entity.im.IMCardElem
import cn.galsalor.storage.database.entity.im.IMChangeElem
import cn.galsalor.storage.database.entity.im.IMClassCardElem
import cn.galsalor.storage.database.entity.im.IMEmotionElem
import cn.galsalor.storage.database.entity.im.IMEventElem
import cn.galsalor.storage.database.entity.im.IMFileElem
import cn.galsalor.storage.database.entity.im.IMImageElem
import cn.galsalor.storage.database.entity.im.IMKiMeetingElem
import cn.galsalor.storage.database.entity.im.IMMeetingElem
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMRevokeElem
import cn.galsalor.storage.database.entity.im.IMShieldElem
import cn.galsalor.storage.database.entity.im.IMShieldedElem
import cn.galsalor.storage.database.entity.im.IMTaskElem
import cn.galsalor.storage.database.entity.im.IMTempRoomElem
import cn.galsalor.storage.database.entity.im.IMTestPagerElem
import cn.galsalor.storage.database.entity.im.IMTestQuestionsElem
import cn.galsalor.storage.database.entity.im.IMTextElem
import cn.galsalor.storage.database.entity.im.IMVideoElem
import cn.galsalor.storage.database.entity.im.IMVoiceElem
import cn.galsalor.storage.database.entity.im.ImElemType
import cn.galsalor.storage.database.entity.im.MessageElem
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity
import cn.galsalor.storage.preference.SnapshotPreference
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.AppUtils
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 同步服务端最新数据快照，保存到本地
 */
class SnapshotController : BaseController(), ReceivedObserver {

    /**
     * States fired by syncStateChanged. CLUSTER_END and COURSE_END can arrive in either order
     * because the two receive loops run in separate coroutines. ALL_END comes only once both
     * clusterSynced and schoolSynced are true, or straight after START_SYNCING for a guest
     * account.
     */
    enum class SyncState { IDLE, START_SYNCING, CLUSTER_END, COURSE_END, ALL_END }

    @Volatile
    private var clusterSynced = false

    /**
     * Counterpart of clusterSynced for the school stream. Whichever loop finishes second sees both
     * flags true and posts ALL_END.
     */
    @Volatile
    private var schoolSynced = false

    /** 存储快照数据 */
    private val snapshotDao = SnapshotDao()

    /** 标记当前同步状态 */
    private var syncState: SyncState = SyncState.IDLE

    /** 当前用户的id号 */
    private var userId = 0L

    /** 学校快照存储列表 */
    private val schoolSnaps = CopyOnWriteArrayList<SchoolSnapshotEntity>()

    /** 课程快照存储列表 */
    private val courseSnaps = CopyOnWriteArrayList<CourseSnapshotEntity>()

    /** 课节快照存储列表 */
    private val lessonSnaps = CopyOnWriteArrayList<LessonSnapshotEntity>()

    /** 群组快照存储列表 */
    private val clusterSnaps = CopyOnWriteArrayList<ClusterSnapEntity>()

    /** 群配置快照存储列表 */
    private val clusterConfigSnaps = CopyOnWriteArrayList<ClusterConfigSnapshotEntity>()

    /** 群成员快照存储列表 */
    private val clusterMemberSnaps = CopyOnWriteArrayList<ClusterMemberSnapsEntity>()

    /** 群最新消息快照存储列表 */
    private val clusterLastMsgSnaps = CopyOnWriteArrayList<ClusterLastMsgSnapshotEntity>()

    /**
     * Created with no capacity, so it is a rendezvous channel. The coroutine launched in
     * onChannelRead suspends in send until receiveSchoolSnapshot takes the batch. Batches are
     * therefore handled one at a time, and a reply that arrives before the loop starts waits in
     * its sender.
     */
    private val schoolChannel = Channel<SchoolSnapReceivedBody>()

    /**
     * Same hand-off for cluster snapshot batches, drained by receiveClusterSnapshot.
     */
    private val clusterChannel = Channel<ClusterSnapReceivedBody>()

    /**
     * 初始化用户
     */
    init {
        // userId still holds its initial 0 here. onInit sets the real login id.
        logInfo("Snapshot Controller initialized with User $userId")
        // Registers this instance with BaseController. onRelease reverses this with unregister.
        BaseController.register(this)
    }

    /**
     * 标记同步状态变化
     */
    private fun syncStateChanged(state: SyncState) {
        // 已全部同步完成时不再变更状态
        if (syncState == SyncState.ALL_END) return
        // Each state, including the first ALL_END, is stored and fired. Once ALL_END is stored,
        // later calls return at the guard above until onInit resets syncState to IDLE.
        syncState = state
        logDebug("Sync ===> Post $state")
        fire(state)
        // Because the guard blocks any second ALL_END, onClusterSnapSynced runs once per sync
        // cycle, right after the ALL_END event is fired.
        if (syncState == SyncState.ALL_END) {
            onClusterSnapSynced()
        }
    }

    /**
     * 收到群邀请通知，群成员创建群组
     * @param body 群邀请通知
     */
    private fun onClusterInviteNotify(body: ClusterInviteNotify) {
        // Runs in a coroutine that waits 100 ms first, so this method returns at once and the
        // writes happen later. Member, cluster and config rows are all written before
        // syncSchoolInfo and before the conversation is created.
        launch {
            delay(100)
            c@ run {
                logInfo("群邀请加入通知 ${body.cluster.clusterId} ${body.cluster.clusterType} ${body.inviter} ${body.members
                    .map { it.memberUid }}")
            }
            // 补充群成员
            snapshotDao.insertClusterMemberSnapshot(body.members.map {
                // Member rows take their time tag and status straight from the notify, with no
                // comparison against stored rows.
                ClusterMemberSnapsEntity(
                    0, it.memberUid, body.cluster.clusterId, body.cluster.clusterType,
                    it.memberInfoTimeTag, it.memberStatus
                )
            })
            // 补充群信息
            snapshotDao.insertClusterSnapshot(listOf(body.cluster.run {
                // The cluster row is built from the notify's cluster and is keyed, like every
                // cluster row here, by clusterId and clusterType.
                ClusterSnapEntity(0, clusterId, clusterType, clusterInfoTimeTag, clusterStatus)
            }))
            // 补充群配置
            snapshotDao.insertClusterConfigSnapshot(listOf(body.config.run {
                // The config row takes the cluster id and type from body.cluster, not from
                // body.config. It copies the config's time tag, read cursor and message flags.
                ClusterConfigSnapshotEntity(
                    0L, body.cluster.clusterId, body.cluster.clusterType, timeTag,
                    readCursorMsgId, msgFlags
                )
            }))
            // 尝试同步学校信息
            syncSchoolInfo(longArrayOf(body.cluster.sid))
            // 创建会话
            chatController {
                // The member entry passed on is the one whose memberUid equals the logged-in
                // userId. It is null when the invite's member list does not contain the current
                // user.
                createConversation(
                    body.cluster.clusterId, body.cluster.clusterType,
                    body.members.firstOrNull { member -> member.memberUid == userId }
                )
            }
        }
    }

    /**
     * 收到被删除群通知，更新群成员和群快照
     * @param body 被删除群通知
     */
    private fun onRemovedByClusterNotify(body: ClusterMemberDelNotify) {
        logInfo("被群删除通知 ${body.cluster.clusterId} ${body.cluster.clusterType} ${body.member.memberUid}")
        // Only update calls are made here, no insert. The member row gets the pushed status and
        // tag, and the cluster row gets the pushed tag and status together.
        snapshotDao.updateClusterMemberSnapshot(
            body.cluster.clusterId, body.cluster.clusterType, body.member.memberUid
        ) {
            memberStatus = body.member.memberStatus
            memberInfoTimeTag = body.member.memberInfoTimeTag
        }
        // The info time tag and the status are replaced in the same update, so the stored tag
        // always belongs to the stored status.
        snapshotDao.updateClusterSnapshot(body.cluster.clusterId, body.cluster.clusterType) {
            clusterInfoTimeTag = body.cluster.clusterInfoTimeTag
            clusterStatus = body.cluster.clusterStatus
        }
    }

    /**
     * 收到群成员信息变更通知
     * @param body 群成员信息变更
     */
    private fun onMemberInfoChangedNotify(body: ClusterMemberInfoChangedNotify) {
        // Loads stored rows for all pushed uids in one query, then merges the pushed values into
        // them before one batch insert.
        logInfo("群成员信息变更通知 ${body.clusterId} ${body.clusterType} ${body.members.map { it.memberUid }}")
        // 查询成员数据
        val list =
            snapshotDao.getClusterMembers(
                body.clusterId, body.clusterType, body.members.map { it.memberUid }.toLongArray()
            ).toMutableList()
        // 更新群成员数据
        body.members.forEach {
            // A member that is already stored gets its status and tag overwritten, and a member
            // with no stored row is appended as a new entity. Example: a notify for uids 5 and 9
            // with only 5 stored yields one updated and one new row, both saved by the single
            // insert below.
            val pushed = list.firstOrNull { member -> member.memberUid == it.memberUid }
            if (pushed != null) {
                pushed.run {
                    memberStatus = it.memberStatus
                    memberInfoTimeTag = it.memberInfoTimeTag
                }
            } else {
                list.add(
                    ClusterMemberSnapsEntity(
                        0, it.memberUid, body.clusterId, body.clusterType,
                        it.memberInfoTimeTag, it.memberStatus
                    )
                )
            }
        }
        // 持久化存储
        snapshotDao.insertClusterMemberSnapshot(list)
    }

    /**
     * 收到群成员信息批量同步广播
     */
    private fun onMultiMemberInfoReceived(body: ClusterMultiMemberInfoReceived) {
        // 查询成员数据
        val list =
            snapshotDao.getClusterMembers(
                body.clusterId, body.clusterType, body.members.map { it.memberUid }.toLongArray()
            )
        // Unlike onMemberInfoChangedNotify, pushed members with no stored row are skipped, not
        // created. A match needs cluster id, cluster type and uid to agree.
        body.members.forEach { member ->
            list.firstOrNull {
                it.clusterId == body.clusterId && it.clusterType == body.clusterType && it.memberUid == member.memberUid
            }?.apply {
                memberStatus = member.memberStatus
                memberInfoTimeTag = member.memberInfoTimeTag
            }
        }
        // 持久化存储
        if (list.isNotEmpty()) snapshotDao.insertClusterMemberSnapshot(list)
    }

    /**
     * 收到新群成员加入通知
     * @param body 新群成员加入通知
     */
    private fun onNewlyMemberNotify(body: ClusterNewMemberNotify) {
        // Delayed 100 ms in a coroutine, like onClusterInviteNotify. The new members are written
        // as fresh entities with the pushed tag and status.
        launch {
            delay(100)
            logInfo("新增群成员通知 ${body.clusterId} ${body.clusterType} ${body.operator} ${body.members
                    .map { it.memberUid }.toLongArray().toList()}")
            // 持久化存储成员信息
            snapshotDao.insertClusterMemberSnapshot(body.members.map {
                ClusterMemberSnapsEntity(
                    0, it.memberUid, body.clusterId, body.clusterType, it.memberInfoTimeTag, it.memberStatus
                )
            })
        }
    }

    /**
     * 群状态发生变化
     * @param body 群状态信息
     */
    private fun onClusterStateChangedNotify(body: ClusterStatusChangedNotify) {
        // Only the status changes. The cluster's info time tag keeps its stored value.
        logInfo("群状态变更通知 ${body.cluster}")
        snapshotDao.updateClusterSnapshot(body.cluster.clusterId, body.cluster.clusterType) {
            clusterStatus = body.cluster.clusterStatus
        }
    }

    /**
     * 收到群转让通知
     * @param body 群转让通知
     */
    private fun onClusterTransferNotify(body: ClusterTransferNotify) {
        // The old and new owner ids are only logged. Only the cluster's info time tag is copied
        // into the snapshot.
        logInfo("群转让通知 ${body.cluster.clusterId} ${body.cluster.clusterType} old: ${body.oldOwnerUid} new: ${body.cluster.ownerUid}")
        snapshotDao.updateClusterSnapshot(body.cluster.clusterId, body.cluster.clusterType) {
            clusterInfoTimeTag = body.cluster.clusterInfoTimeTag
        }
    }

    /**
     * 收到设置或撤销管理员通知
     * @param body 设置或撤销管理员通知
     */
    private fun onAdminChangedNotify(body: ClusterAdminChangedNotify) {
        // Each member in the notify is written as a new entity with id 0, using the pushed tag and
        // status whatever is stored.
        logInfo("管理员变更通知 ${body.clusterId} ${body.clusterType} ${body.members
            .map { it.memberUid }}")
        // 持久化存储
        snapshotDao.insertClusterMemberSnapshot(body.members.map {
            ClusterMemberSnapsEntity(
                0, it.memberUid, body.clusterId, body.clusterType, it.memberInfoTimeTag, it.memberStatus
            )
        })
    }

    /**
     * 处理批量查询群信息回调
     */
    private fun onMultiClusterInfoReceived(body: MultiClusterInfoReceived) {
        // A failed overall result discards the whole reply. Within a successful reply, entries
        // with their own failure code or without clusterInfo are dropped as well.
        if (!ProtocolUtils.isSuccess(body.resultCode)) return
        logInfo("===> 接收到批量获取的群消息 index:${body.index} num:${body.count}")
        // 持久化存储快照数据
        body.fuseDataList.filter { ProtocolUtils.isSuccess(it.resultCode) }
            .mapNotNull { it.clusterInfo }
            .asSequence()
            .filter { info ->
                // 数据无效或者服务器时间戳更大
                val record = snapshotDao.getClusterSnapshot(info.clusterId, info.clusterType)
                // Keeps a cluster only when no row exists or the server tag is strictly newer.
                // Example: with a stored tag of 10, an incoming 12 is kept, while 10 or 9 is
                // dropped.
                record == null || record.clusterInfoTimeTag < info.clusterInfoTimeTag
            }.map { info ->
                // 修改数据
                snapshotDao.getClusterSnapshot(info.clusterId, info.clusterType)?.also {
                    // The row is read a second time here rather than reused from the filter step,
                    // then modified in place. A cluster with no row becomes a new entity.
                    it.clusterInfoTimeTag = info.clusterInfoTimeTag
                    it.clusterStatus = info.clusterStatus
                } ?: ClusterSnapEntity(
                    0,
                    info.clusterId,
                    info.clusterType,
                    info.clusterInfoTimeTag,
                    info.clusterStatus
                )
            }.toList().also {
                // 持久化存储快照
                if (it.isNotEmpty()) {
                    logInfo("更新群快照信息")
                    // Saved with the second argument false, the same form the snapshot loops use
                    // for their batch inserts.
                    snapshotDao.insertClusterSnapshot(it, false)
                }
            }
    }

    /**
     * 收到群配置变更通知
     * @param body 群配置变更通知
     */
    private fun onClusterConfigChangedNotify(body: ClusterConfigChangeNotify) {
        logInfo("群配置变更通知 ${body.clusterId} ${body.clusterType} ${body.config}")
        // Replaces the stored config time tag, read cursor and flags with the pushed values
        // without comparing time tags.
        snapshotDao.updateClusterConfigSnapshot(body.clusterId, body.clusterType) {
            userConfigTimeTag = body.config.timeTag
            readCursorMsgID = body.config.readCursorMsgId
            msgFlags = body.config.msgFlags
        }
    }

    /**
     * 收到群成员被删除通知
     * @param body 群成员被删除通知
     */
    private fun onClusterMemberRemoveNotify(body: ClusterDelMemberNotify) {
        logInfo("删除群成员通知 ${body.clusterId} ${body.clusterType} ${body.members
            .map { it.memberUid }}")
        // 查询数据库群成员信息
        val list =
            snapshotDao.getClusterMembers(
                body.clusterId, body.clusterType, body.members.map { it.memberUid }.toLongArray())
                .toMutableList()
        // 更新群成员数据
        body.members.forEach {
            // Same merge as onMemberInfoChangedNotify. Removed members keep their rows, updated
            // with the status and tag the server sent, and members with no stored row get new
            // rows.
            val pushed = list.firstOrNull { member -> member.memberUid == it.memberUid }
            if (pushed != null) {
                pushed.run {
                    memberStatus = it.memberStatus
                    memberInfoTimeTag = it.memberInfoTimeTag
                }
            } else {
                list.add(
                    ClusterMemberSnapsEntity(
                        0, it.memberUid, body.clusterId, body.clusterType,
                        it.memberInfoTimeTag, it.memberStatus
                    )
                )
            }
        }
        // 持久化存储
        snapshotDao.insertClusterMemberSnapshot(list)
    }

    /**
     * 收到群信息变更通知
     * @param body 群信息变更通知
     */
    private fun onClusterInfoChangedNotify(body: ClusterInfoChangedNotify) {
        logInfo("群信息变更通知 ${body.cluster}")
        // Overwrites tag and status without comparing tags, so an older push replaces a newer
        // stored value.
        snapshotDao.updateClusterSnapshot(body.cluster.clusterId, body.cluster.clusterType) {
            clusterInfoTimeTag = body.cluster.clusterInfoTimeTag
            clusterStatus = body.cluster.clusterStatus
        }
    }

    /**
     * 处理批量学校信息获取
     */
    private fun onAllSchoolInfoReceived(body: AllSchoolInfoReceived) {
        // Writes one school row per returned school whatever the resultCode is. errorIds are only
        // logged.
        logInfo("接收批量获取学校信息快照==> code:${body.resultCode} errorIds:${body.errorIds}")
        // 持久化存储学校信息
        body.schools.map {
            SchoolSnapshotEntity(0, it.sid, it.timeTag)
        }.also { snapshotDao.insertSchoolSnapshot(it) }
    }

    /**
     * 课程购买/取消购买
     */
    private fun onCourseBuyChangedNotify(body: CourseBuyOrSignOutNotify) {
        // Steps run in this order: school sync request, course relation update, course event,
        // then, for a purchase, the course's lessons and the class event.
        logInfo("onCourseBuyChangedNotify==> ${body.sid} ${body.courseId} ${body.operation.toInt()}")
        // 同步学校信息
        syncSchoolInfo(longArrayOf(body.sid))
        // 修改购买状态
        snapshotDao.updateCourseSnapshot(body.sid, body.courseId) {
            identityTimeTag = body.relation.timeTag
            released = body.relation.released
        }
        // 查询课程信息
        schoolController { getCourseInfo(body.sid, body.courseId) }?.also {
            // 通知课程变更
            fire(CourseMultiUpdateEvent(listOf(it)))
        }
        // The purchase case is a low byte of 1 after masking with 0xff. For example, operation 1
        // takes this branch and operation 2 skips the lesson step.
        if ((body.operation.toInt() and 0xff) == 1) {
            // 购买：更新课程下课节的购买情况
            val records = snapshotDao.getLessonsByCourseId(body.sid, body.courseId, true)
                .onEach {
                    // Each lesson of the course, fetched with filtered = true, copies the course
                    // relation's released flag and time tag. The changed rows are saved in one
                    // batch.
                    it.released = body.relation.released
                    it.identityTimeTag = body.relation.timeTag
                }
            // 持久化课节数据
            if (records.isNotEmpty()) {
                // The class event is fired only when at least one lesson row was saved.
                snapshotDao.insertLessonSnapshot(records)
                // 查询班级信息
                schoolController { getClassInfo(body.sid, body.courseId) }.also {
                    // 通知班级变更
                    fire(ClassMultiUpdateEvent(it))
                }
            }
        }
    }

    /**
     * 批量课节直播信息
     */
    private fun onMultiClassVodReceived(body: BatchClassVodInfoReceivedBody) {
        logDebug("批量获取课节直播信息 ${body.resultCode} ${body.vods.size}")
        // 持久化存储课节直播快照数据
        body.vods.forEach { info ->
            snapshotDao.updateLessonSnapshot(body.sid, body.courseId, info.cid) {
                // Only the vod time tag of each listed lesson changes. Lessons are addressed by
                // the body's sid and courseId plus the entry's cid.
                vodTimeTag = info.vod.timeTag
            }
        }
    }

    /**
     * 批量课程信息
     */
    private fun onMultiCourseInfoReceived(body: BatchCourseInfoReceivedBody) {
        logDebug("批量更新课程快照信息 ${body.resultCode} ${body.courses.size} ${body.errorIds.size}")
        // 持久化课程信息
        body.courses.forEach { info ->
            snapshotDao.updateCourseSnapshot(body.sid, info.courseId) {
                // Overwrites name, info tag, type and status of each listed course without a tag
                // check. courseNamePinYin is not recomputed on this path.
                courseName = info.courseName
                infoTimeTag = info.infoTimeTag
                type = info.type
                status = info.status
            }
        }
    }

    /**
     * 批量课程名称
     */
    private fun onMultiCourseNameReceived(body: BatchCourseNameReceivedBody) {
        logDebug("批量修改课程名称 ${body.resultCode} ${body.names.size}  ${body.errorIds.size}")
        // 查询课程对象
        val array = body.names.map { it.courseId }.toLongArray()
        // An empty name list returns before any database read.
        if (array.isEmpty()) return
        // Loads the rows for all listed course ids. Rows are then matched on schoolId too, so the
        // same course id stored under another school is left alone.
        val records = snapshotDao.getCourseSnapshots(array)
        // 持久化存储课程对象
        body.names.mapNotNull { info ->
            records.firstOrNull {
                it.schoolId == body.sid && it.courseId == info.courseId
            }?.also { course ->
                if (course.infoTimeTag <= info.timeTag) course.courseName = info.courseName
                // The pinyin is recomputed from the incoming name whenever that name is non-empty,
                // separately from the tag check above.
                if (!TextUtils.isEmpty(info.courseName)) course.courseNamePinYin = AppUtils.toPinyin(info.courseName)
            }
        }.also {
            // Every matched course is saved, whether or not its name changed. Unmatched names are
            // dropped by mapNotNull.
            snapshotDao.insertCourseSnapshot(it, false)
        }
    }

    /**
     * 批量课节信息
     */
    private fun onMultiClassInfoReceived(body: BatchLessonInfoReceivedBody) {
        logDebug("批量更新课节快照信息 ${body.resultCode} ${body.classes.size} ${body.errorIds.size}")
        // Copies info tag, type, status, prelect result and start time of each lesson without
        // comparing tags.
        body.classes.forEach { info ->
            snapshotDao.updateLessonSnapshot(body.sid, info.courseId, info.classInfo.cid) {
                infoTimeTag = info.classInfo.timeTag
                type = info.classInfo.type
                status = info.classInfo.status
                prelectStatus = info.classInfo.prelectResult
                startTime = info.classInfo.startTime
            }
        }
    }

    /**
     * 课程关联信息
     */
    private fun onCourseRelationInfoReceived(body: CourseRelationInfoReceivedBody) {
        // Non-success replies and a missing relationInfo are ignored. Otherwise the course, its
        // user relation, and each listed lesson with its vod and relation are created or updated.
        if (body.resultCode == body.SUCCESS_CODE) {
            logInfo("onCourseRelationInfoReceived==> courseRelationInfo")
            val courseRelationInfo = body.relationInfo ?: return
            val schoolId = courseRelationInfo.schoolId
            val courseId = courseRelationInfo.courseId
            // Declared var because it is replaced by the newly inserted entity when no course row
            // exists. That lets the relation update below also run for a course created in this
            // call.
            var course = snapshotDao.getCourseSnapshot(schoolId, courseId)
            logInfo("onCourseRelationInfoReceived==> $course")
            logInfo("onCourseRelationInfoReceived==> ${courseRelationInfo.courseInfo}")
            logInfo("onCourseRelationInfoReceived==> ${courseRelationInfo.userRelation}")
            courseRelationInfo.courseInfo?.also { info ->
                if (course != null) snapshotDao.updateCourseSnapshot(schoolId, courseId) {
                    courseName = info.courseName
                    courseNamePinYin = AppUtils.toPinyin(info.courseName)
                    infoTimeTag = info.timeTag
                    type = info.type
                    status = info.status
                }
                else course = CourseSnapshotEntity(
                    0, courseId, schoolId, info.courseName, AppUtils.toPinyin(info.courseName),
                    info.timeTag, info.type, info.status
                ).also {
                    snapshotDao.insertCourseSnapshot(listOf(it))
                }
            }
            val relation = courseRelationInfo.userRelation
            // The user relation is applied only when a course row existed or was just created from
            // courseInfo.
            if (relation != null && course != null) {
                snapshotDao.updateCourseSnapshot(schoolId, courseId) {
                    identityTimeTag = relation.timeTag
                    released = relation.released
                }
            }
            courseRelationInfo.classes.forEach { entry ->
                val cid = if (entry.entryType.toInt() == 0) entry.cid else entry.classInfo?.cid ?: 0L
                // As with the course, lesson is reassigned to the new entity when nothing was
                // stored, so the vod and relation updates below apply to it.
                var lesson = snapshotDao.getLessonSnapshot(schoolId, courseId, cid)
                entry.classInfo?.also { lessonInfo ->
                    if (lesson != null) snapshotDao.updateLessonSnapshot(schoolId, courseId, lessonInfo.cid) {
                        infoTimeTag = lessonInfo.timeTag
                        type = lessonInfo.type
                        status = lessonInfo.status
                        prelectStatus = lessonInfo.prelectResult
                        startTime = lessonInfo.startTime
                    }
                    else lesson = LessonSnapshotEntity(
                        0, lessonInfo.cid, schoolId, courseId,
                        lessonInfo.timeTag, lessonInfo.type,
                        lessonInfo.status, lessonInfo.prelectResult,
                        lessonInfo.startTime
                    ).also {
                        snapshotDao.insertLessonSnapshot(listOf(it))
                    }
                }
                val vodInfo = entry.vodInfo
                // Only the vod time tag is taken from vodInfo, and only for a lesson that exists
                // or was just inserted.
                if (vodInfo != null && lesson != null) {
                    snapshotDao.updateLessonSnapshot(schoolId, courseId, cid) {
                        vodTimeTag = vodInfo.timeTag
                    }
                }
                val userRelation = entry.userRelation
                // The update is issued for any existing lesson. When userRelation is null, the
                // block leaves every field unchanged.
                if (lesson != null) {
                    snapshotDao.updateLessonSnapshot(schoolId, courseId, cid) {
                        if (userRelation != null) {
                            identity = userRelation.identity.toInt()
                            identityTimeTag = userRelation.timeTag
                        }
                    }
                }
            }
        }
    }

    /**
     * 将屏蔽消息还原为原始消息体
     */
    internal fun restoreShieldedElem(entity: IMMessageEntity) {
        // Precondition: entity.elem must be an IMShieldedElem, otherwise the cast throws
        // ClassCastException. The stored msgElemType name picks the target class, msgData is
        // parsed into it with Gson to replace elem, and elemType is set to match. Any name not
        // listed, such as EVENT, returns with the entity unchanged.
        when (((entity.elem as IMShieldedElem).msgElemType)) {
            // Example: msgElemType "TEXT" sets elemType to TEXT and makes elem an IMTextElem
            // parsed from msgData.
            ImElemType.TEXT.name -> {
                entity.elemType = ImElemType.TEXT
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMTextElem::class.java)
                }
            }
            ImElemType.IMAGE.name -> {
                entity.elemType = ImElemType.IMAGE
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMImageElem::class.java)
                }
            }
            ImElemType.TEMP_ROOM.name -> {
                entity.elemType = ImElemType.TEMP_ROOM
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMTempRoomElem::class.java)
                }
            }
            ImElemType.CARD.name -> {
                entity.elemType = ImElemType.CARD
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMCardElem::class.java)
                }
            }
            ImElemType.VOICE.name -> {
                entity.elemType = ImElemType.VOICE
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMVoiceElem::class.java)
                }
            }
            ImElemType.VIDEO.name -> {
                entity.elemType = ImElemType.VIDEO
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMVideoElem::class.java)
                }
            }
            ImElemType.FILE.name -> {
                entity.elemType = ImElemType.FILE
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMFileElem::class.java)
                }
            }
            ImElemType.EMOTION.name -> {
                entity.elemType = ImElemType.EMOTION
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMEmotionElem::class.java)
                }
            }
            ImElemType.TASK.name -> {
                entity.elemType = ImElemType.TASK
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMTaskElem::class.java)
                }
            }
            ImElemType.CLASS_CARD.name -> {
                entity.elemType = ImElemType.CLASS_CARD
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMClassCardElem::class.java)
                }
            }
            ImElemType.TEST_QUESTIONS.name -> {
                entity.elemType = ImElemType.TEST_QUESTIONS
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMTestQuestionsElem::class.java)
                }
            }
            ImElemType.TEST_PAGER.name -> {
                entity.elemType = ImElemType.TEST_PAGER
                entity.elem = entity.elem.let {
                    Gson().fromJson((it as IMShieldedElem).msgData, IMTestPagerElem::class.java)
                }
            }
            else -> return
        }
    }

    /**
     * 检测群信息和群配置快照数据，进行增量更新
     * @param clusters 群信息实体列表
     * @param configs 群配置实体列表
     */
    private fun checkClusterEntities(
        clusters: List<ClusterSnapEntity>, configs: List<ClusterConfigSnapshotEntity>
    ) {
        // Collects two kinds of clusters to refresh and passes them to updateClusterMembersBatch
        // in slices of 200.
        logInfo("群组信息检测")
        clusterController {
            // 检测群信息时间戳，同步信息更新
            val clusterInfos = clusters.filter {
                // A cluster is stale when clusterController has no entity for it, or when its
                // entity tag is older than the snapshot's info tag. An equal tag counts as
                // current.
                getClusterEntity(it.clusterId, it.clusterType).let { entity ->
                    entity == null || entity.timeTag < it.clusterInfoTimeTag
                }
            }.map {
                ClusterMicroInfo(it.clusterId, it.clusterType)
            }
            // 检测群配置对应的群快照是否存在
            val configInfos = configs.filter { !snapshotDao.existsClusterSnapshot(it.clusterId, it.clusterType) }
                .map { ClusterMicroInfo(it.clusterId, it.clusterType) }
            // 聚合数据
            val info = mutableListOf<ClusterMicroInfo>().apply {
                // configInfos holds clusters that have a config row but no cluster row in
                // SnapshotDao. Both lists are appended without deduplication, so a cluster can
                // appear twice.
                addAll(clusterInfos)
                addAll(configInfos)
            }
            // 批量同步
            if (info.isNotEmpty()) {
                // Slices have at most 200 items. For 450 items the loop runs at 0, 200 and 400 and
                // sends [0,200), [200,400) and [400,450).
                for (i in info.indices step 200) {
                    // 安全截止
                    var end = i + 200
                    // Clamps the last slice end to the size so subList stays in range.
                    if (end >= info.size) end = info.size
                    // 批量操作
                    updateClusterMembersBatch(info.subList(i, end))
                }
            }
        }
    }

    /**
     * 需要同步的学校信息
     */
    private fun syncSchoolInfo(sids: LongArray) {
        logInfo("需要同步的学校信息 :${sids.size}")
        // An empty id array sends nothing. Otherwise the ids go to SyncSchoolIdsAction, run on the
        // school controller.
        if (sids.isNotEmpty()) schoolController {
            SyncSchoolIdsAction(sids)(it)
        }
    }

    /**
     * 检测群配置变化，进行增量更新
     * @param list 群配置实体列表
     */
    private fun checkClusterConfig(list: List<ClusterConfigSnapshotEntity>) {
        logInfo("群配置信息检测")
        // 检测群配置时间戳，同步配置更新
        clusterController {
            // The tag comparison and any follow-up fetch happen in checkClusterConfigCallback on
            // the cluster controller.
            checkClusterConfigCallback(list)
        }
    }

    /**
     * 检测好友群的好友信息，进行增量更新
     * @param list 群成员快照实体列表
     */
    private fun checkClusterFriend(list: List<ClusterMemberSnapsEntity>) {
        // Considers only members of clusterType 1 clusters other than the current user. For each,
        // an update is requested unless the controller's entity is at least as new or the uid is
        // not positive.
        logInfo("好友群 好友信息检测")
        // 检测群成员时间戳，同步成员更新
        val clusterMemberEntities = list.filter { it.clusterType.toInt() == 1 }
            .filter { it.memberUid != userId }
        for (clusterMemberEntity in clusterMemberEntities) {
            val userEntity = clusterController { findClusterMemberEntity(clusterMemberEntity) }
            if (userEntity != null) {
                // Example: a stored timeTag of 20 against a snapshot tag of 20 is skipped. A
                // stored 19, or no stored entity, leads to updateFriendMember.
                if (userEntity.timeTag >= clusterMemberEntity.memberInfoTimeTag) continue
            }
            if (clusterMemberEntity.memberUid <= 0) continue
            clusterController { updateFriendMember(clusterMemberEntity) }
        }
    }

    /**
     * 检测群成员对应的用户信息，缺失则补拉
     * @param list 群成员快照实体列表
     */
    private fun checkClusterMemberUsers(list: List<ClusterMemberSnapsEntity>) {
        // Members for whom userController has no user info are collected, their uids deduplicated,
        // and all fetched in one call.
        logInfo("群成员用户信息检测")
        // 通知用户数据更新群成员
        val info = list.filter { member ->
            userController { userInfoOf(member.memberUid) } == null
        }.map { it.memberUid }.distinct()
        if (info.isNotEmpty())
            userController {
                fetchUsers(info)
            }
    }

    /**
     * 检测空的课程信息，补拉课程信息
     * @param list 课程快照实体列表
     */
    private fun checkEmptyCourseInfo(list: List<CourseSnapshotEntity>) {
        // Courses with infoTimeTag of 0 or below have never received course info. They are
        // refilled through CourseInfoEmptyAction.
        list.filter { it.infoTimeTag <= 0 }.also {
            logInfo("检查空的课程信息补充 ${it.size}")
            if (it.isNotEmpty()) schoolController { school ->
                CourseInfoEmptyAction(it)(school)
            }
        }
        // CourseInfoEmptySchoolsAction receives the whole list each time, even when no course
        // above was empty.
        schoolController {
            CourseInfoEmptySchoolsAction(list)(it)
        }
    }

    /**
     * 检测课程名称为空的快照更新课程名称
     * @param list 课程快照实体列表
     */
    private fun checkCourseNameEmpty(list: List<CourseSnapshotEntity>) {
        // Courses with a null or empty name are grouped by school and sent to syncBatchCourseName
        // in chunks of at most 32000 ids per call.
        list.filter { it.courseName.isNullOrEmpty() }.also { empty ->
            logInfo("检查快照课程名字空的 同步数据 ${empty.size}")
            if (empty.isNotEmpty()) schoolController {
                // Example: 70000 nameless courses of one school give three calls with 32000, 32000
                // and 6000 ids. Each school's ids are sent in separate calls.
                empty.groupBy { course -> course.schoolId }.forEach { o ->
                    // 按固定长度分批同步
                    this@SnapshotController.averageAssignFixLength(
                        o.value, 32000
                    ).forEach { fixList ->
                        // 批量转换所需数据结构
                        syncBatchCourseName(
                            o.key,
                            fixList.map { course -> course.courseId }.toLongArray()
                        )
                    }
                }
            }
        }
    }

    /**
     * 按固定长度分批：依次切出最多 [length] 个元素的子列表
     */
    private fun <T> averageAssignFixLength(list: List<T>, length: Int): List<List<T>> = list.chunked(length)

    /**
     * 检测最近消息快照的发送人是否存在
     * @param list 会话快照实体列表
     */
    private fun checkLastMsgSenders(list: List<ClusterLastMsgSnapshotEntity>) {
        logDebug("检查最后一条消息发送人是否存在")
        // A null answer from clusterController counts as missing. A missing sender with a positive
        // uid is fetched directly. Otherwise the event's stored members are fetched, if present.
        list.filter { item -> clusterController { isLastMsgSourceMissing(item, userId) } ?: true }
            .forEach { item ->
                if (item.lastDisplayableMsgSourceUID > 0L) {
                    clusterController {
                        fetchLastMsgSource(item)
                    }
                } else {
                    // A non-positive sender uid falls back to the members stored from an
                    // EventMsgBody. A null members list does nothing.
                    item.members?.let { members ->
                        clusterController {
                            fetchMembersForLastMsg(members, item)
                        }
                    }
                }
            }
    }

    /**
     * 检测课节快照更新课节内容
     * @param list 课节快照实体列表
     */
    private fun checkLessonInfoEmpty(list: List<LessonSnapshotEntity>) {
        // Lessons with infoTimeTag of 0 or below are sent to LessonInfoEmptyAction so their info
        // is fetched.
        list.filter { item -> item.infoTimeTag <= 0 }.also {
            logInfo("检查缺失课节信息 同步数据 ${it.size}")
            if (it.isNotEmpty()) schoolController { school ->
                LessonInfoEmptyAction(it)(school)
            }
        }
    }

    /**
     * 检测学校快照信息更新学校内容
     * @param list 学校快照实体列表
     */
    private fun checkSchoolInfo(list: List<SchoolSnapshotEntity>) {
        // Compares each snapshot school against all school rows, read once. A school is synced
        // when it has no row or when its snapshot tag is newer.
        logInfo("检查学校信息 size:${list.size}")
        // 数据库学校信息
        val db = snapshotDao.getSchoolSnapshots()
        val needSyncs = mutableListOf<Long>()
        // 比较学校信息时间戳
        list.forEach {
            // Example: a stored tag of 5 with a snapshot tag of 6 adds the id, while a snapshot
            // tag of 5 or lower does not. A school missing from db, or a null db, always adds it.
            db?.firstOrNull { h -> h.schoolId == it.schoolId }?.also { h ->
                if (it.timeTag > h.timeTag) needSyncs.add(it.schoolId)
            } ?: needSyncs.add(it.schoolId)
        }
        logInfo("需要同步的学校信息 :${needSyncs.size}")
        // 同步数据
        if (needSyncs.isNotEmpty()) schoolController {
            SyncSchoolInfoAction(needSyncs)(it)
        }
    }

    /**
     * 检测自己的群成员信息，更新状态和时间戳
     * @param list 群成员信息快照
     */
    private fun checkSelfClusterMemberInfo(list: List<ClusterMemberSnapsEntity>) {
        logInfo("登录用户的群成员信息检测")
        // 自己的群成员快照
        val selfMembers = list.filter { it.memberUid == userId }
        // 比较群成员更新时间戳
        for (self in selfMembers) {
            // For each of the user's own member rows, an update is requested unless the controller
            // entity exists and is at least as new, or the uid is not positive. With no entity,
            // the update is always requested.
            val member = clusterController { findClusterMemberEntity(self) }
            if (member != null && (member.timeTag >= self.memberInfoTimeTag || self.memberUid <= 0)) continue
            clusterController { updateSelfMember(self) }
        }
    }

    /**
     * 检测直播课程信息时间戳，更新直播信息
     * @param list 课节快照列表
     */
    private fun checkVodInfoChanged(list: List<LessonSnapshotEntity>) {
        // 比较直播课程数据更新时间戳
        list.filter { lesson ->
            schoolController {
                // A lesson is queued when ClassVodLookup returns null, or returns a timeTag that
                // differs from the lesson's vodTimeTag in either direction. Queued lessons go to
                // ClassVodSyncAction in one call.
                ClassVodLookup(lesson)(it)
            }.let { result ->
                if (result != null) result.timeTag != lesson.vodTimeTag else true
            }
        }.also {
            logInfo("检查void 用户关系变了 size:${it.size}")
            // 补拉信息
            if (it.isNotEmpty()) schoolController { school ->
                ClassVodSyncAction(it)(school)
            }
        }
    }

    /**
     * 清理课程编号小于学校编号的课程快照
     */
    private fun resyncSnapshots() {
        // Deletes every course row whose courseId is smaller than its schoolId, by row id, in one
        // call. In this class it runs only at login under the ONLINE deploy type.
        snapshotDao.getCourseSnapshots(true).filter { it.courseId < it.schoolId }
            .map { it.id }.also { if (it.isNotEmpty()) snapshotDao.removeCourseByIds(it.toLongArray()) }
    }

    /**
     * 启用新的群快照时间戳
     */
    private fun resetClusterSnapTime() {
        // Promotes the pending time written by each accepted batch to the time the next request
        // sends. A pending value of 0 or below leaves the current time as it is.
        val tag = SnapshotPreference.getNextClusterSnapTime()
        if (tag > 0) {
            SnapshotPreference.setClusterSnapTime(tag)
            SnapshotPreference.clearNextClusterSnapTime()
        }
    }

    /**
     * 启用新的学校快照时间戳
     */
    private fun resetSchoolSnapTime() {
        // Same two-step promotion for the school stream. It runs only after the last school batch,
        // so an interrupted stream keeps the previous time.
        val tag = SnapshotPreference.getNextSchoolSnapTime()
        if (tag > 0) {
            SnapshotPreference.setSchoolSnapTime(tag)
            SnapshotPreference.clearNextSchoolSnapTime()
        }
    }

    /**
     * 全部快照同步完成回调处理
     */
    private fun onClusterSnapSynced() {
        // Called once from syncStateChanged when ALL_END is first stored. It only logs.
        logInfo("同步快照完成 开始执行后续数据同步")
    }

    /**
     * 请求群列表快照
     */
    private fun requestClusterSnapshot() {
        // 获取上次同步时间戳
        val time = SnapshotPreference.getClusterSnapTime()
        // A time of 0 means no earlier sync: the request asks for everything, and the cluster
        // tables are cleared before the first batch is read.
        val body = ClusterSnapshotRequest(time)
        logInfo("向服务端请求群组快照 tag : $time")
        // 发送请求
        if (isLoginOnline()) {
            // The command code sent here is the one onChannelRead matches when it forwards replies
            // into clusterChannel. The request goes out before the loop is launched, and a reply's
            // sender coroutine waits on the rendezvous channel until the loop receives.
            basicFuture {
                send(
                    50725887,
                    userId,
                    request = body
                )
            }
            launch {
                // The clear runs in the same coroutine just before receiveClusterSnapshot, so no
                // batch can be stored before the wipe.
                if (time == 0L)
                // 第一次同步，清理数据库所有群信息
                    snapshotDao.clearAllClusterSnaps()
                receiveClusterSnapshot()
            }
        } else {
            // When offline, nothing is sent and no loop starts. clusterSynced stays false, so
            // ALL_END cannot be reached through this stream.
            logWarn("向服务端请求群组快照 -> 用户离线，无法发送")
        }
    }

    /**
     * 请求学校列表快照
     */
    private fun requestSchoolSnapshot() {
        // 获取本地学校快照时间戳
        val time = SnapshotPreference.getSchoolSnapTime()
        // Same flow as requestClusterSnapshot for the school stream, keyed on the stored school
        // time.
        val body = ClassListSnapshotRequest(time)
        logInfo("向服务端请求学校快照 tag : $time")
        // 检测是否登录
        if (isLoginOnline()) {
            // This command code matches the one onChannelRead forwards into schoolChannel.
            basicFuture {
                send(
                    67372031,
                    userId,
                    request = body
                )
            }
            launch {
                // With a time of 0, school rows are cleared inside the coroutine before
                // receiveSchoolSnapshot starts, so the loop builds fresh entities.
                if (time == 0L)
                // 第一次同步，清理数据库所有学校信息
                    snapshotDao.clearAllSchoolSnaps()
                receiveSchoolSnapshot()
            }
        } else {
            // When offline, no loop starts and schoolSynced stays false.
            logWarn("向服务端请求学校快照 -> 用户离线，无法发送")
        }
    }

    /** The clusters of the snapshot batches read since the last flush. */
    fun getClusterSnaps(): List<ClusterSnapEntity> = clusterSnaps

    /** The last messages of the snapshot batches read since the last flush. */
    fun getLastMsgSnaps(): List<ClusterLastMsgSnapshotEntity> = clusterLastMsgSnaps

    fun findLesson(schoolId: Long, courseId: Long, cid: Long): LessonSnapshotEntity? {
        return snapshotDao.getLessonSnapshot(schoolId, courseId, cid)
    }

    fun findClusterMembers(clusterId: Long, clusterType: Short): List<ClusterMemberSnapsEntity> {
        return snapshotDao.getClusterMembersSnapshot(clusterId, clusterType)
    }

    fun findCluster(clusterId: Long, clusterType: Short): ClusterSnapEntity? {
        return snapshotDao.getClusterSnapshot(clusterId, clusterType)
    }

    /**
     * Looks up by member uid and cluster type only, not by cluster id.
     */
    fun findMemberSnap(uid: Long, clusterType: Short): ClusterMemberSnapsEntity? {
        return snapshotDao.getContactInfo(uid, clusterType)
    }

    fun findClusterConfig(clusterId: Long, clusterType: Short): ClusterConfigSnapshotEntity? {
        return snapshotDao.getClusterConfigSnapshot(clusterId, clusterType)
    }

    fun findClusterMember(cluster: Long, type: Short, uid: Long): ClusterMemberSnapsEntity? {
        return snapshotDao.getClusterMemberSnapshot(cluster, type, uid)
    }

    /** The chat's name for [findClusterMember]. */
    fun getMemberSnapshot(clusterId: Long, clusterType: Short, uid: Long): ClusterMemberSnapsEntity? =
        findClusterMember(clusterId, clusterType, uid)

    /** The chat's name for [findClusterConfig]. */
    fun getConfigSnapshot(clusterId: Long, clusterType: Short): ClusterConfigSnapshotEntity? =
        findClusterConfig(clusterId, clusterType)

    /**
     * Returns 0 when no config row exists.
     */
    fun getConfigTimeTag(clusterId: Long, clusterType: Short): Long {
        return snapshotDao.getClusterConfigSnapshot(clusterId, clusterType)?.userConfigTimeTag ?: 0L
    }

    fun findSchool(schoolId: Long): SchoolSnapshotEntity? {
        return snapshotDao.getSchoolSnapshot(schoolId)
    }

    fun findCourse(schoolId: Long, courseId: Long): CourseSnapshotEntity? {
        return snapshotDao.getCourseSnapshot(schoolId, courseId)
    }

    /**
     * 处理接收到的学校快照
     */
    private suspend fun receiveSchoolSnapshot() {
        // Loops until the batch whose index is total - 1 arrives, taking one batch from
        // schoolChannel each time. Data is applied only from successful batches that answer the
        // stored request time. Every batch, accepted or not, still counts toward saving and
        // completion.
        while (true) {
            val body = schoolChannel.receive()
            logInfo("开始处理学校快照 ${body.index + 1} / ${body.total.toInt()} course: ${body.courses.size}")
            logInfo("学校 lastSnapTime:${body.lastSnapTime} nextSnapTime:${body.nextSnapTime}")
            // 成功才更新数据库时间戳，处理快照数据
            val request = SnapshotPreference.getSchoolSnapTime()
            // lastSnapTime must equal the stored time, so a batch answering a different request is
            // skipped and the stored time stays unchanged.
            if (body.resultCode == body.SUCCESS_CODE && body.lastSnapTime == request) {
                // 记录新的学校同步时间
                SnapshotPreference.setNextSchoolSnapTime(body.nextSnapTime)
                // 将数据装入快照实体中
                body.schools.forEach {
                    // With lastSnapTime 0 the tables were cleared, so new entities are created
                    // without lookups. Otherwise the stored row is updated in place, or a new one
                    // is made.
                    val entity = if (body.lastSnapTime == 0L)
                        SchoolSnapshotEntity(0, it.schoolId, it.timeTag)
                    else snapshotDao.getSchoolSnapshot(it.schoolId)
                        ?.also { stored -> stored.timeTag = it.timeTag }
                        ?: SchoolSnapshotEntity(0, it.schoolId, it.timeTag)
                    schoolSnaps.add(entity)
                }
                // 加载课程数据
                for (course in body.courses) {
                    // 查询数据库快照实体
                    val entity = if (body.lastSnapTime == 0L)
                        CourseSnapshotEntity(0, course.courseId, course.schoolId)
                    else snapshotDao.getCourseSnapshot(course.schoolId, course.courseId)
                        ?: CourseSnapshotEntity(0, course.courseId, course.schoolId)
                    // Example: code 0x83 sets infoCode, identityCode and expiryCode, while 0x02
                    // refreshes only the purchase fields. Fields of an unset part keep their
                    // stored values, or the constructor defaults for a new entity.
                    val codeFlag = course.code.toInt()
                    // code的第一位是课程信息的code
                    val infoCode = (codeFlag and 0x01) == 0x01
                    // code的第二位是购课情况的code
                    val identityCode = (codeFlag and 0x02) == 0x02
                    // code的最高位是课程过期情况
                    val expiryCode = (codeFlag and 0x80) == 0x80
                    // 更新实体
                    if (infoCode) entity.apply {
                        infoTimeTag = course.infoTimeTag
                        type = course.type.toInt()
                        status = course.status
                    }
                    // 更新购课情况
                    if (identityCode) entity.apply {
                        identityTimeTag = course.identityTimeTag
                        autoPayIdentity = course.autoPayIdentity
                        released = course.released
                        master = course.master
                    }
                    // expiry is only ever set to 1 in this loop, never back to 0, so a stored
                    // course already marked expired stays marked.
                    if (expiryCode) {
                        entity.expiry = 1
                    }
                    // Example: a type 1 course whose lessons have prelect statuses 0 and 3, with
                    // master 0 and autoPayIdentity 0, is marked expired. A lesson in status 2,
                    // master 1, or a non-zero autoPayIdentity prevents it.
                    if (course.type.toInt() == 1) {
                        // 没有课节处于状态1或2时，非主讲且非自动购买则视为过期
                        val prelected = course.lessons.firstOrNull {
                            byteArrayOf(1, 2).contains(it.prelectStatus)
                        }
                        if (prelected == null && course.master.toInt() != 1 && course.autoPayIdentity.toInt() == 0) {
                            entity.expiry = 1
                        }
                    } else if (shortArrayOf(3, 4).contains(course.type)) {
                        // 首个课节不处于状态1或2时视为过期
                        course.lessons.firstOrNull()?.also { lessonExpiry ->
                            if (!byteArrayOf(1, 2).contains(lessonExpiry.prelectStatus)) {
                                // For types 3 and 4 only the first lesson counts. Status 1 or 2
                                // leaves expiry alone, and any other status sets it. A course with
                                // no lessons is not marked here.
                                entity.expiry = 1
                            }
                        }
                    }
                    // The course is added even when no code bit was set, so every listed course is
                    // rewritten at the next save.
                    courseSnaps.add(entity)
                    // 加载课节数据
                    for (lesson in course.lessons) {
                        val lessonEntity = if (body.lastSnapTime == 0L)
                            LessonSnapshotEntity(0, lesson.cid, course.schoolId, course.courseId)
                        else snapshotDao.getLessonSnapshot(course.schoolId, course.courseId, lesson.cid)
                            ?: LessonSnapshotEntity(0, lesson.cid, course.schoolId, course.courseId)
                        // Example: lesson code 0x06 refreshes the vod and purchase fields but
                        // keeps the stored info fields, while 0x01 refreshes only the info.
                        val lessonFlag = lesson.code.toInt()
                        // Code的第一位是课节信息
                        val lessonInfoCode = (lessonFlag and 0x01) == 0x01
                        // Code的第二位是课节直播信息
                        val directCode = (lessonFlag and 0x02) == 0x02
                        // Code的第三位是课节购买情况
                        val buyCode = (lessonFlag and 0x04) == 0x04
                        // 更新实体
                        if (lessonInfoCode) lessonEntity.apply {
                            infoTimeTag = lesson.infoTimeTag
                            type = lesson.type
                            status = lesson.status
                            prelectStatus = lesson.prelectStatus.toInt()
                            startTime = lesson.startTime
                        }
                        // 更新课节直播信息
                        if (directCode) lessonEntity.apply {
                            vodTimeTag = lesson.vodTimeTag
                        }
                        // 更新购课情况
                        if (buyCode) lessonEntity.apply {
                            identityTimeTag = lesson.identityTimeTag
                            identity = lesson.identity
                            released = lesson.released
                        }
                        // Lesson entities build up across batches, along with schools and courses,
                        // until the next save.
                        lessonSnaps.add(lessonEntity)
                    }
                }
            }
            // 首批和末批时持久化并检测
            if (body.index in listOf(0, body.total - 1)) {
                // 学校
                if (schoolSnaps.isNotEmpty()) {
                    // Saving happens only at index 0 and at index total - 1, so middle batches
                    // pile up. Example: with total 4, batch 0 is saved alone, then batches 1 to 3
                    // together at index 3. With total 1 there is one save at index 0.
                    snapshotDao.insertSchoolSnapshot(schoolSnaps, false)
                    logInfo("插入学校快照${schoolSnaps.size}条")
                }
                // 课程
                if (courseSnaps.isNotEmpty()) {
                    val time = System.currentTimeMillis()
                    snapshotDao.insertCourseSnapshot(courseSnaps, false)
                    logInfo("插入课程快照${courseSnaps.size}条 耗时：${System.currentTimeMillis() - time}ms")
                }
                // 课节
                if (lessonSnaps.isNotEmpty()) {
                    val time = System.currentTimeMillis()
                    snapshotDao.insertLessonSnapshot(lessonSnaps, false)
                    logInfo("插入课节快照${lessonSnaps.size}条 耗时: ${System.currentTimeMillis() - time}ms")
                }
                // 处理数据检测
                checkSchoolInfo(schoolSnaps)
                // The checks run on the just-saved lists in this order, before the lists are
                // cleared below. An empty list still reaches each check.
                checkCourseNameEmpty(courseSnaps)
                checkEmptyCourseInfo(courseSnaps)
                checkLessonInfoEmpty(lessonSnaps)
                checkVodInfoChanged(lessonSnaps)
                // 清空对象
                schoolSnaps.clear()
                courseSnaps.clear()
                lessonSnaps.clear()
            }
            // 完成学校快照同步
            if (body.index + 1 == body.total.toInt()) {
                logInfo("学校快照同步完成")
                // 将新同步时间戳正式替换
                resetSchoolSnapTime()
                // COURSE_END is fired before schoolSynced is set. If the cluster loop already
                // finished, this loop fires ALL_END right after. Otherwise the cluster loop fires
                // it later.
                syncStateChanged(SyncState.COURSE_END)
                // 判断同步是否完成
                schoolSynced = true
                if (clusterSynced && schoolSynced && syncState != SyncState.ALL_END)
                    syncStateChanged(SyncState.ALL_END)
                // break ends this loop. The next requestSchoolSnapshot launches a new one.
                break
            } else logInfo("等待处理学校快照 (${body.index + 2}/${body.total.toInt()})")
        }
    }

    /**
     * 处理群组快照数据
     */
    private suspend fun receiveClusterSnapshot() {
        // Same structure as receiveSchoolSnapshot, but builds cluster, config, member and
        // last-message entities and has its own checks.
        while (true) {
            // 接收消息
            val body = clusterChannel.receive()
            logInfo("开始处理群组快照 ${body.index + 1} / ${body.total.toInt()} size:${body.items.size}+${body.extraItems.size}")
            logInfo("群组 lastSnapTime:${body.lastSnapTime} nextSnapTime:${body.nextSnapTime}")
            // 成功才更新数据库时间戳，处理快照数据
            val request = SnapshotPreference.getClusterSnapTime()
            if (body.SUCCESS_CODE == body.resultCode && body.lastSnapTime == request) {
                // 记录新的群组同步时间
                SnapshotPreference.setNextClusterSnapTime(body.nextSnapTime)
                // 将数据创建为数据库快照对象
                val targets = mutableListOf<MessageTarget>()
                // extraItems are processed before items. Each target yields up to four kinds of
                // entities, chosen by its code bits.
                targets.addAll(body.extraItems)
                targets.addAll(body.items)
                // Example: code 0x05 writes the cluster row and the member rows but leaves config
                // and last message alone. 0x4000 on its own changes nothing, because it is read
                // only when the config bit is set.
                targets.forEach {
                    // code的第一位是群信息（包括状态）
                    val infoCode = (it.code.toInt() and 0x01) == 0x01
                    // code的第二位是群配置
                    val configCode = (it.code.toInt() and 0x02) == 0x02
                    // code的第三位是群成员信息
                    val memberCode = (it.code.toInt() and 0x04) == 0x04
                    // code的第四位是群最近消息
                    val lastMsgCode = (it.code.toInt() and 0x08) == 0x08
                    // code的第15位是免打扰状态
                    val nonMsgCode = (it.code.toInt() and 0x4000) == 0x4000
                    // 群信息更新
                    if (infoCode) {
                        // A first sync creates fresh entities. Later syncs update the stored row
                        // in place, or create one when none exists.
                        val entity = if (body.lastSnapTime == 0L)
                            ClusterSnapEntity(
                                0, it.clusterId, it.clusterType
                            ) else snapshotDao.getClusterSnapshot(it.clusterId, it.clusterType)
                            ?: ClusterSnapEntity(
                                0, it.clusterId, it.clusterType
                            )
                        entity.apply {
                            clusterInfoTimeTag = it.infoTimeTag
                            clusterStatus = it.status
                        }
                        clusterSnaps.add(entity)
                    }
                    // 群配置更新
                    if (configCode) {
                        val entity = if (body.lastSnapTime == 0L)
                            ClusterConfigSnapshotEntity(
                                0, it.clusterId, it.clusterType
                            ) else snapshotDao.getClusterConfigSnapshot(it.clusterId, it.clusterType)
                            ?: ClusterConfigSnapshotEntity(
                                0, it.clusterId, it.clusterType
                            )
                        entity.apply {
                            userConfigTimeTag = it.configTimeTag
                            readCursorMsgID = it.readCursorMsgId
                            // Bit 0x4000 maps to a stored flag value of 4, and its absence to 0.
                            // Any other bits in the previously stored msgFlags are replaced.
                            msgFlags = if (nonMsgCode) 4 else 0
                        }
                        clusterConfigSnaps.add(entity)
                    }
                    // 群成员更新
                    if (memberCode) {
                        // Every listed member becomes an entity: fresh on a first sync, otherwise
                        // the stored row updated in place or a new one.
                        it.members.map { record ->
                            if (body.lastSnapTime == 0L)
                                ClusterMemberSnapsEntity(
                                    0,
                                    record.memberUid, it.clusterId, it.clusterType,
                                    record.memberInfoTimeTag, record.memberStatus
                                ) else
                                snapshotDao.getClusterMemberSnapshot(
                                    it.clusterId, it.clusterType, record.memberUid
                                )?.also { entity ->
                                    entity.memberInfoTimeTag = record.memberInfoTimeTag
                                    entity.memberStatus = record.memberStatus
                                } ?: ClusterMemberSnapsEntity(
                                    0, record.memberUid, it.clusterId, it.clusterType,
                                    record.memberInfoTimeTag, record.memberStatus
                                )
                        }.also { entities ->
                            clusterMemberSnaps.addAll(entities)
                        }
                    }
                    // 最近消息更新
                    if (lastMsgCode) it.lastMsg?.also { msg ->
                        val entity = if (body.lastSnapTime == 0L)
                            // Reached only when the last-message bit is set and lastMsg is
                            // non-null. A set bit with no message writes nothing.
                            ClusterLastMsgSnapshotEntity(
                                0, it.clusterId, it.clusterType
                            ) else snapshotDao.getClusterLastMsgSnapshot(it.clusterId, it.clusterType)
                            ?: ClusterLastMsgSnapshotEntity(
                                0, it.clusterId, it.clusterType
                            )
                        entity.apply {
                            atMsgId = it.atMsgId
                            lastMsgID = it.lastMsgId
                            lastDisplayableMsgID = msg.msgId
                            lastDisplayableMsgSourceUID = msg.sourceUid
                            lastMsgType = msg.msgType
                            displayableMsgNum = it.displayableMsgNum
                            // The content is stored as JSON. buildLastMessage parses it back with
                            // the class chosen by lastMsgType.
                            lastDisplayableMsg = Gson().toJson(msg.content)
                            lastDisplayableMsgTimestamp = msg.timestamp
                            // members is set only for event content and otherwise keeps its stored
                            // value. checkLastMsgSenders uses it when the sender uid is not
                            // positive.
                            if (msg.content is EventMsgBody) members =
                                (msg.content as EventMsgBody).members
                        }
                        val target = it
                        // ClusterSnapMessageUpdater runs only for ClusterSnapshotMessage content.
                        // ClusterSnapMessageRestorer runs for every last message. Both receive the
                        // same message, target, controller and batch.
                        if (msg.content is ClusterSnapshotMessage) chatController { chat ->
                            ClusterSnapMessageUpdater(msg, target, this@SnapshotController, body)(chat)
                        }
                        // 处理快照未读消息
                        chatController { chat ->
                            ClusterSnapMessageRestorer(msg, target, this@SnapshotController, body)(chat)
                        }
                        // Added after both chat helpers have run, and saved at the next save
                        // point.
                        clusterLastMsgSnaps.add(entity)
                    }
                }
            }
            // 首批和末批时持久化并检测
            if (body.index in listOf(0, body.total - 1)) {
                // 群组
                if (clusterSnaps.isNotEmpty()) {
                    // Same save rule as the school loop: index 0 and the last index only.
                    val time = System.currentTimeMillis()
                    snapshotDao.insertClusterSnapshot(clusterSnaps, false)
                    logInfo("插入群组快照${clusterSnaps.size}条 耗时：${System.currentTimeMillis() - time}ms")
                }
                // 群配置
                if (clusterConfigSnaps.isNotEmpty()) {
                    val time = System.currentTimeMillis()
                    snapshotDao.insertClusterConfigSnapshot(clusterConfigSnaps, false)
                    logInfo("插入群配置快照${clusterConfigSnaps.size}条 耗时：${System.currentTimeMillis() - time}ms")
                }
                // 群成员
                if (clusterMemberSnaps.isNotEmpty()) {
                    val time = System.currentTimeMillis()
                    snapshotDao.insertClusterMemberSnapshot(clusterMemberSnaps, false)
                    logInfo("插入群成员快照${clusterMemberSnaps.size}条 耗时：${System.currentTimeMillis() - time}ms")
                }
                // 群最新消息
                if (clusterLastMsgSnaps.isNotEmpty()) {
                    val time = System.currentTimeMillis()
                    snapshotDao.insertMsgSnapshot(clusterLastMsgSnaps, false)
                    logInfo("插入IM消息快照${clusterLastMsgSnaps.size}条 耗时：${System.currentTimeMillis() - time}ms")
                }
                // 处理数据检测
                chatController { chat ->
                    ClusterSnapReceivedFollowUp(this@SnapshotController, body)(chat)
                }
                // ClusterSnapReceivedFollowUp runs first, then these checks, all on the lists
                // before they are cleared.
                checkSelfClusterMemberInfo(clusterMemberSnaps)
                checkClusterFriend(clusterMemberSnaps)
                checkClusterEntities(clusterSnaps, clusterConfigSnaps)
                checkClusterConfig(clusterConfigSnaps)
                checkLastMsgSenders(clusterLastMsgSnaps)
                checkClusterMemberUsers(clusterMemberSnaps)
                // 清空对象
                clusterSnaps.clear()
                clusterConfigSnaps.clear()
                clusterMemberSnaps.clear()
                clusterLastMsgSnaps.clear()
            }
            // 完成群快照同步
            if (body.index == body.total - 1) {
                logInfo("群组快照同步完成")
                // 将新同步时间戳正式替换
                resetClusterSnapTime()
                // CLUSTER_END is fired before clusterSynced is set, mirroring the school loop.
                // Whichever loop ends second fires ALL_END.
                syncStateChanged(SyncState.CLUSTER_END)
                // 判断同步是否完成
                clusterSynced = true
                if (clusterSynced && schoolSynced && syncState != SyncState.ALL_END)
                    syncStateChanged(SyncState.ALL_END)
                // break ends this loop. The next requestClusterSnapshot launches a new one.
                break
            } else logInfo("等待处理群组快照 (${body.index + 2} / ${body.total.toInt()})")
        }
    }

    /**
     * 根据最近消息快照创建群消息
     */
    fun buildLastMessage(clusterId: Long, clusterType: Short): IMMessageEntity? {
        // Rebuilds a message from the last-message row, or returns null when no row exists for the
        // cluster.
        val entity = snapshotDao.getClusterLastMsgSnapshot(
            clusterId, clusterType
        )
        if (entity != null) {
            var type: ImElemType = ImElemType.UNKNOWN
            // elem starts as a plain MessageElem named UNKNOWN. REVOKED, UNKNOWN and any unlisted
            // type keep it, and REVOKED changes only the type.
            var elem: MessageElem = MessageElem(type.name)
            when (entity.lastMsgType) {
                MsgType.TEXT -> {
                    type = ImElemType.TEXT
                    // Each branch parses lastDisplayableMsg with the body class for that type and
                    // copies its fields into the matching elem. Example: TEXT parses TextMsgBody
                    // and keeps content and extra.
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        TextMsgBody::class.java
                    )
                    elem = IMTextElem(body.content, body.extra)
                }
                MsgType.IMAGE -> {
                    type = ImElemType.IMAGE
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        AttachmentContent::class.java
                    )
                    // Images are parsed as AttachmentContent, and voice further down as
                    // AttachmentFile, not as dedicated message bodies.
                    elem =
                        IMImageElem(
                            body.url, body.fileSize, body.fileName, body.imageType,
                            body.thumbUrl
                        )
                }
                MsgType.EMOTION -> {
                    type = ImElemType.EMOTION
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        EmotionMsgBody::class.java
                    )
                    elem = IMEmotionElem(
                        body.groupId, body.emotionId, body.emotionType, body.url, body.thumbUrl,
                        body.name, body.desc, body.format, body.extra
                    )
                }
                MsgType.TEMP_ROOM -> {
                    type = ImElemType.TEMP_ROOM
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        TempRoomMsgBody::class.java
                    )
                    elem = IMTempRoomElem(
                        body.roomId, body.roomName
                    )
                }
                MsgType.CARD -> {
                    type = ImElemType.CARD
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        CardMsgBody::class.java
                    )
                    elem =
                        IMCardElem(
                            body.uid, body.nickname, body.avatar, body.cardType,
                            body.account,
                            body.remark, body.label, body.extra
                        )
                }
                MsgType.VOICE -> {
                    type = ImElemType.VOICE
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        AttachmentFile::class.java
                    )
                    elem = IMVoiceElem(body.url, body.duration, body.fileName, false)
                }
                MsgType.VIDEO -> {
                    type = ImElemType.VIDEO
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        VideoMsgBody::class.java
                    )
                    elem = IMVideoElem(
                        body.url, body.fileSize, body.fileName, body.duration,
                        body.thumbUrl
                    )
                }
                MsgType.FILE -> {
                    type = ImElemType.FILE
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        FileMsgBody::class.java
                    )
                    elem =
                        IMFileElem(
                            body.url, body.fileSize, body.fileName, body.uploadTime,
                            body.extension
                        )
                }
                MsgType.EVENT -> {
                    type = ImElemType.EVENT
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        EventMsgBody::class.java
                    )
                    elem = IMEventElem(
                        body.operatorUid, body.event.name, body.data
                    )
                }
                MsgType.TASK -> {
                    type = ImElemType.TASK
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        TaskMsgBody::class.java
                    )
                    elem = IMTaskElem(
                        body.title, body.taskId, body.content, body.taskType,
                        body.taskStatus, body.extra
                    )
                }
                MsgType.TEST_QUESTIONS -> {
                    type = ImElemType.TEST_QUESTIONS
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        TestQuestionsMsgBody::class.java
                    )
                    elem =
                        IMTestQuestionsElem(
                            body.title, body.id,
                            body.content, body.type, body.status, body.extra
                        )
                }
                MsgType.TEST_PAGER -> {
                    type = ImElemType.TEST_PAGER
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        TestPagerMsgBody::class.java
                    )
                    elem = IMTestPagerElem(
                        body.title, body.id, body.content, body.type,
                        body.status, body.extra
                    )
                }
                MsgType.FREE_MEETING -> {
                    type = ImElemType.FREE_MEETING
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        FreeMeetingMsgBody::class.java
                    )
                    // FREE_MEETING builds an IMMeetingElem, while MEETING further down builds an
                    // IMKiMeetingElem from MeetingMsgBody.
                    elem =
                        IMMeetingElem(
                            body.meetingId, body.creatorUid, body.classId,
                            body.title,
                            body.createTime, body.meetingStatus
                        )
                }
                MsgType.BANNED -> {
                    type = ImElemType.BANNED
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        BannedMsgBody::class.java
                    )
                    elem =
                        IMBannedElem(
                            body.bannedType, body.operatorUid, body.banned,
                            body.duration,
                            body.targetUid
                        )
                }
                MsgType.REVOKE -> {
                    type = ImElemType.REVOKE
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        RevokeMsgBody::class.java
                    )
                    elem = IMRevokeElem(
                        body.msgId
                    )
                }
                MsgType.REVOKED -> type = ImElemType.REVOKED
                MsgType.CHANGE -> {
                    type = ImElemType.CHANGE
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        ChangeMsgBody::class.java
                    )
                    // The change payload is serialized back to a JSON string for the elem.
                    elem = IMChangeElem(
                        body.operatorUid, body.changeType.name,
                        Gson().toJson(body.data)
                    )
                }
                MsgType.SHIELDED -> {
                    type = ImElemType.SHIELDED
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        ClusterSnapshotMessage::class.java
                    )
                    // SHIELDED and SHIELDED_SENSITIVE both parse ClusterSnapshotMessage and differ
                    // only in the last argument.
                    elem = IMShieldedElem(
                        body.msgId, body.shieldType, body.reason, ImElemType.UNKNOWN.name,
                        "", ImElemType.SHIELDED.name
                    )
                }
                MsgType.SHIELD -> {
                    type = ImElemType.SHIELD
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        ShieldMsgBody::class.java
                    )
                    // SHIELD and SHIELD_SENSITIVE both parse ShieldMsgBody and differ only in the
                    // last argument.
                    elem = IMShieldElem(
                        body.msgId, body.shieldType, body.reason, ImElemType.SHIELD.name
                    )
                }
                MsgType.SHIELD_SENSITIVE -> {
                    type = ImElemType.SHIELD_SENSITIVE
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        ShieldMsgBody::class.java
                    )
                    elem = IMShieldElem(
                        body.msgId, body.shieldType, body.reason, ImElemType.SHIELD_SENSITIVE.name
                    )
                }
                MsgType.SHIELDED_SENSITIVE -> {
                    type = ImElemType.SHIELDED_SENSITIVE
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        ClusterSnapshotMessage::class.java
                    )
                    elem = IMShieldedElem(
                        body.msgId, body.shieldType, body.reason, ImElemType.UNKNOWN.name,
                        "", ImElemType.SHIELDED_SENSITIVE.name
                    )
                }
                MsgType.MEETING -> {
                    type = ImElemType.MEETING
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        MeetingMsgBody::class.java
                    )
                    elem = IMKiMeetingElem(
                        body.meetingId, body.creatorUid, body.classId, body.startTime,
                        body.title, body.description, body.participants,
                        body.endTime, body.meetingStatus
                    )
                }
                MsgType.CLASS_CARD -> {
                    type = ImElemType.CLASS_CARD
                    val body = Gson().fromJson(
                        entity.lastDisplayableMsg,
                        ClassCardMsgBody::class.java
                    )
                    elem =
                        IMClassCardElem(
                            body.courseId, body.classId, body.className,
                            body.courseName
                        )
                }
                MsgType.UNKNOWN -> type = ImElemType.UNKNOWN
                else -> Unit
            }
            // The row gets id 0, an empty string and an empty list for the middle fields, plus the
            // stored sender, id and timestamp.
            return IMMessageEntity(
                0, entity.lastDisplayableMsgID, entity.clusterId,
                entity.clusterType,
                entity.lastDisplayableMsgSourceUID, "", emptyList(),
                type, elem,
                entity.lastDisplayableMsgTimestamp
            )
        }
        return null
    }

    fun getAllCourses(): List<CourseSnapshotEntity> {
        return snapshotDao.getCourseSnapshots(true)
    }

    fun getCourseList(): List<CourseSnapshotEntity> {
        return snapshotDao.getCourseSnapshots(false)
    }

    fun getLessonSnapshots(schoolId: Int): List<LessonSnapshotEntity> {
        // Normal lessons of the school come first, then public lessons, which are not filtered by
        // schoolId here.
        return mutableListOf<LessonSnapshotEntity>().apply {
            val normalList = snapshotDao.getRecentNormalLessons(schoolId)
            val publicList = snapshotDao.getRecentPublicLessons()
            if (normalList.isNotEmpty()) addAll(normalList)
            if (publicList.isNotEmpty()) addAll(publicList)
        }
    }

    fun findLessonsBetween(type: Int, status: Int, startTime: Long, endTime: Long): List<LessonSnapshotEntity> {
        return snapshotDao.getTimeSectionClassInfo(type, status, startTime, endTime)
    }

    fun searchCourses(schoolId: Long, courseId: Long, keyword: String): List<CourseSnapshotEntity> {
        return snapshotDao.getCourses(schoolId, courseId, keyword)
    }

    fun getCourseLessons(schoolId: Long, courseId: Long, filtered: Boolean = false): List<LessonSnapshotEntity> {
        return snapshotDao.getLessonsByCourseId(schoolId, courseId, filtered)
    }

    fun findLessons(cids: List<Long>): List<LessonSnapshotEntity> {
        return snapshotDao.getMeetings(cids)
    }

    /**
     * types defaults to an empty array.
     */
    fun findLessonsByStatus(statuses: IntArray, types: IntArray = IntArray(0)): List<LessonSnapshotEntity> {
        return snapshotDao.getLessonsByPrelectStatus(statuses, types).toList()
    }

    fun findMembersByCluster(cluster: Long): List<ClusterMemberSnapsEntity> {
        return snapshotDao.getUserClusters(cluster)
    }

    fun findMembersOfCluster(
        cluster: Long,
        type: Short,
        uid: Long
    ): List<ClusterMemberSnapsEntity> {
        return snapshotDao.getSimpleClusterMember(cluster, type, uid)
    }

    fun findCoursesBySchool(schoolId: Long, expiry: Long): List<CourseSnapshotEntity> {
        return snapshotDao.getExpiryCourseSnapshots(schoolId, expiry)
    }

    fun findLessonSnap(schoolId: Long, courseId: Long, cid: Long): LessonSnapshotEntity? {
        return snapshotDao.getLessonSnapshot(schoolId, courseId, cid)
    }

    fun findLessonsBySchool(schoolId: Long, status: Long): List<LessonSnapshotEntity> {
        return snapshotDao.getHistoryMeetings(schoolId, status)
    }

    fun getLastMsgSnapshot(clusterId: Long, clusterType: Short): ClusterLastMsgSnapshotEntity? {
        return snapshotDao.getClusterLastMsgSnapshot(clusterId, clusterType)
    }

    fun saveLesson(entity: LessonSnapshotEntity) {
        snapshotDao.insertLessonSnapshot(listOf(entity))
    }

    fun saveLessons(list: List<LessonSnapshotEntity>) {
        snapshotDao.insertLessonSnapshot(list)
    }

    fun saveCourse(entity: CourseSnapshotEntity) {
        snapshotDao.insertCourseSnapshot(listOf(entity))
    }

    fun updateCourse(schoolId: Long, courseId: Long, handle: CourseSnapshotEntity.() -> Unit) {
        snapshotDao.updateCourseSnapshot(schoolId, courseId, handle)
    }

    /**
     * released is converted with toInt here, while other paths assign it directly.
     */
    fun updateCourse(schoolId: Long, courseId: Long, relation: CourseUserRelation) {
        snapshotDao.updateCourseSnapshot(schoolId, courseId) {
            identityTimeTag = relation.timeTag
            released = relation.released.toInt()
        }
    }

    fun updateLesson(schoolId: Long, courseId: Long, cid: Long, handle: LessonSnapshotEntity.() -> Unit) {
        snapshotDao.updateLessonSnapshot(schoolId, courseId, cid, handle)
    }

    fun updateLesson(schoolId: Long, courseId: Long, info: ClassInfo) {
        snapshotDao.updateLessonSnapshot(schoolId, courseId, info.cid) {
            infoTimeTag = info.timeTag
            type = info.type
            status = info.status
            prelectStatus = info.prelectResult
            startTime = info.startTime
        }
    }

    fun updateLessonVod(schoolId: Long, courseId: Long, cid: Long, vodTimeTag: Long) {
        snapshotDao.updateLessonSnapshot(schoolId, courseId, cid) {
            this.vodTimeTag = vodTimeTag
        }
    }

    fun getPending(): List<LessonSnapshotEntity> {
        return snapshotDao.getEffectiveMeetings()
    }

    fun getPendingCount(): Long {
        // Counts by loading the full list from getEffectiveMeetings.
        return snapshotDao.getEffectiveMeetings().size.toLong()
    }

    fun getAllPublicCount(): Long {
        // Counts by loading every public course row.
        return snapshotDao.getPublicCourseSnapshot().size.toLong()
    }

    fun getUnEndCount(schoolId: Long, courseId: Long): Long {
        return snapshotDao.getUnEndLessonCount(schoolId, courseId)
    }

    fun getNeedSyncCourseNames(): LongArray {
        return snapshotDao.getCourseNameEmptyIds().map { it.courseId }.toLongArray()
    }

    /**
     * 重新同步快照
     */
    fun resyncSnapshotsAsync() {
        // Runs only when online. Clears every ObjectBox box and sets both sync times to 0, so the
        // requests ask for full snapshots and the loops create fresh entities. It then requests
        // both streams, or posts ALL_END for a guest. syncStateChanged ignores these posts while
        // syncState is still ALL_END.
        if (isLoginOnline()) {
            ObjectBox.clearAllBoxes()
            logInfo("重新同步快照信息")
            SnapshotPreference.setSchoolSnapTime(0L)
            SnapshotPreference.setClusterSnapTime(0L)
            syncStateChanged(SyncState.START_SYNCING)
            if (!controllers().mAccountController.isGuest()) {
                requestClusterSnapshot()
                requestSchoolSnapshot()
            } else syncStateChanged(SyncState.ALL_END)
        }
    }

    override fun onChannelRead(tag: Medusa.ChannelTag, f: Frame) {
        // Dispatches each frame by its header command and casts the body to the type that command
        // carries. Unlisted commands are ignored. Notifications run on the calling thread, while
        // the two snapshot replies are handed to their channels from a launched coroutine.
        when (f.header.command) {
            50724868 -> onMultiMemberInfoReceived(f.body as ClusterMultiMemberInfoReceived)

            50724870 -> onClusterStateChangedNotify(f.body as ClusterStatusChangedNotify)

            50724872 -> onClusterInviteNotify(f.body as ClusterInviteNotify)

            50724874 -> onClusterTransferNotify(f.body as ClusterTransferNotify)

            50724888 -> onAdminChangedNotify(f.body as ClusterAdminChangedNotify)

            50724890 -> onNewlyMemberNotify(f.body as ClusterNewMemberNotify)

            50724892 -> onRemovedByClusterNotify(f.body as ClusterMemberDelNotify)

            50724893 -> onClusterMemberRemoveNotify(f.body as ClusterDelMemberNotify)

            50724903 -> onMemberInfoChangedNotify(f.body as ClusterMemberInfoChangedNotify)

            50724916 -> onClusterConfigChangedNotify(f.body as ClusterConfigChangeNotify)

            50724922 -> onClusterInfoChangedNotify(f.body as ClusterInfoChangedNotify)

            50725826 -> onMultiClusterInfoReceived(f.body as MultiClusterInfoReceived)

            // send suspends until receiveClusterSnapshot takes the batch, so this callback is not
            // blocked by the channel.
            50725887 -> launch {
                val body = f.body as ClusterSnapReceivedBody
                logInfo("===> 接收服务端返回的群组快照 ${body.index + 1} / ${body.total.toInt()}")
                clusterChannel.send(body)
            }

            67371049 -> onCourseRelationInfoReceived(f.body as CourseRelationInfoReceivedBody)

            67371050 -> onMultiCourseInfoReceived(f.body as BatchCourseInfoReceivedBody)

            67371051 -> onMultiCourseNameReceived(f.body as BatchCourseNameReceivedBody)

            67371083 -> onMultiClassInfoReceived(f.body as BatchLessonInfoReceivedBody)

            67371120 -> onMultiClassVodReceived(f.body as BatchClassVodInfoReceivedBody)

            67371154 -> onCourseBuyChangedNotify(f.body as CourseBuyOrSignOutNotify)

            67371968 -> onAllSchoolInfoReceived(f.body as AllSchoolInfoReceived)

            // Same hand-off into schoolChannel, drained by receiveSchoolSnapshot.
            67372031 -> launch {
                val body = f.body as SchoolSnapReceivedBody
                logInfo("===> 接收服务端返回的学校快照 ${body.index + 1} / ${body.total.toInt()} course: ${body.courses.size}")
                schoolChannel.send(body)
            }
        }
    }

    /**
     * 初始化方法
     */
    override fun onInit() {
        // 处理不同用户的数据记录
        if (userId != AccountUtils.getCurrentLoginId()) {
            // Picks up the login id when it has changed. Every userId comparison in this class,
            // such as the own-member checks, uses this value.
            userId = AccountUtils.getCurrentLoginId()
            logInfo("the current user has changed to $userId")
        }
        // 重置标记
        syncState = SyncState.IDLE
        // Flags and state are reset on every call, which lets a new login post START_SYNCING and
        // ALL_END again.
        clusterSynced = false
        schoolSynced = false
    }

    /**
     * 重写登录后初始化方法
     */
    override fun onLogin() {
        super.onLogin()
        // onInit runs before START_SYNCING, so the guard in syncStateChanged no longer holds a
        // previous ALL_END.
        onInit()
        // 开始执行同步任务
        syncStateChanged(SyncState.START_SYNCING)
        // A guest goes straight to ALL_END without any snapshot request.
        if (controllers().mAccountController.isGuest()) {
            syncStateChanged(SyncState.ALL_END)
        } else {
            // The name check and cleanup run in a coroutine alongside the requests. The name check
            // works on courses already stored, not on the incoming snapshot.
            launch {
                checkCourseNameEmpty(snapshotDao.getCourseNameEmptyIds())
                // resyncSnapshots runs only under the ONLINE deploy type.
                if (AppUtils.getDeployType() == DeployType.ONLINE) resyncSnapshots()
            }
            // 请求登录快照
            requestClusterSnapshot()
            requestSchoolSnapshot()
        }
    }

    /**
     * 退出登录方法
     */
    override fun onRelease() {
        super.onRelease()
        // Stops BaseController from tracking this instance, undoing the registration in init.
        BaseController.unregister(this)
    }

}

/** The snapshot controller of the SDK, made on first use and registered with the others. */
private val snapshotControllerInstance: SnapshotController by lazy { SnapshotController() }

/**
 * Always returns the lazily created instance, never null, even though the type is nullable.
 */
val ControlFactory.mSnapshotController: SnapshotController?
    get() = snapshotControllerInstance

/** Runs [block] on the snapshot controller: a lambda (`{ it.x() }`) or a piece taking the controller. */
fun <T> snapshotController(block: (SnapshotController) -> T): T? = block(snapshotControllerInstance)
