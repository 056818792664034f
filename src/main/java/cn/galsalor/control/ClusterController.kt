package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMicroInfo
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.MultiClusterInfoReceived
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity
import cn.galsalor.utils.AppUtils
import cn.galsalor.protocol.cluster.MultiClusterInfoRequest
import cn.galsalor.protocol.school.ClassEntry
import cn.galsalor.storage.database.dao.SnapshotDao
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity

import cn.galsalor.protocol.cluster.GetRemoteClusterMembersRequest
import cn.galsalor.storage.database.dao.ClusterDao
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.utils.AccountUtils
import cn.galsalor.utils.EyeOfGod
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The user's clusters (classes, groups, friends) and their members: read from the store
 * ([ClusterDao]) and kept in step with the server. The room reads the course cluster's members and
 * aliases through it.
 */
class ClusterController internal constructor() : BaseController(), ReceivedObserver {
    private val clusterDao = ClusterDao { EyeOfGod.default.post(it) }

    fun getClusterDao(): ClusterDao = clusterDao

    fun getLoginUid(): Long = AccountUtils.getCurrentLoginId()

    fun getClusterEntity(clusterId: Long, clusterType: Int): ClusterEntity? =
            clusterDao.getClusterInfo(clusterId, clusterType.toShort())

    fun getClusterMember(clusterId: Long, clusterType: Int, memberUid: Long): ClusterMemberEntity? =
            clusterDao.getMemberInfo(clusterId, clusterType.toShort(), memberUid)

    /** Every stored member of the cluster, left ones included. */
    fun getClusterMembersLegacy(clusterId: Long, clusterType: Int): List<ClusterMemberEntity> =
            clusterDao.getMembers(clusterId, clusterType.toShort())

    /** The name [uid] goes by in the user's clusters (card name, else nickname), or "" when none is stored. */
    fun getMemberAlias(uid: Long): String =
            clusterDao.getMembersByUid(uid).map { it.displayName }.firstOrNull { it.isNotEmpty() } ?: ""

    /**
     * The cluster's members as the server has them: asked for, stored, then read from the store;
     * the store's copy after [REPLY_TIMEOUT] when no reply comes.
     */
    fun getClusterMembers(clusterId: Long, memberType: Short, callback: (List<ClusterMemberEntity>) -> Unit) {
        val job = timeout { callback(clusterDao.getMembers(clusterId, memberType)) }
        val request = GetRemoteClusterMembersRequest(clusterId, memberType, LongArray(0))
        basicFuture {
            it.send(CLUSTER_MEMBERS, getLoginUid(), false, request,
                    ClusterMembersReplyHandler(clusterId, memberType, this@ClusterController, job, callback))
        }
    }

    suspend fun getClusterMembers(clusterId: Long, memberType: Short): List<ClusterMemberEntity> =
            suspendCancellableCoroutine { getClusterMembers(clusterId, memberType, ClusterMembersResume(it)) }

    /** Asks the server for the profiles of [uids] in the cluster; the reply is stored where cluster members are. */
    fun syncMemberInfo(clusterId: Long, clusterType: Int, uids: LongArray) {
        if (uids.isEmpty()) return
        val request = GetRemoteClusterMembersRequest(clusterId, clusterType.toShort(), uids)
        basicFuture { it.send(CLUSTER_MEMBERS, getLoginUid(), false, request) }
    }

    // part live-snapshot: what the snapshot sync asks of the cluster store
    /** The stored member [uid] of the cluster, under the name the chat calls it by. */
    fun getMember(clusterId: Long, clusterType: Short, uid: Long): ClusterMemberEntity? =
            getClusterMember(clusterId, clusterType.toInt(), uid)

    /** The signed-in user's own stored member entry in the cluster, or null when the user is not in it. */
    fun getSelfMember(clusterId: Long, clusterType: Short): ClusterMemberEntity? =
            getMember(clusterId, clusterType, getLoginUid())

    /** Asks the server for the member info of [uids] in the cluster (the chat's name for [syncMemberInfo]). */
    fun requestMemberInfos(clusterId: Long, clusterType: Short, uids: LongArray) =
            syncMemberInfo(clusterId, clusterType.toInt(), uids)

    fun getClusterEntity(clusterId: Long, clusterType: Short): ClusterEntity? =
            clusterDao.getClusterInfo(clusterId, clusterType)

    /** The stored member a member snapshot names, or null. */
    fun findClusterMemberEntity(bean: ClusterMemberSnapsEntity): ClusterMemberEntity? = ClusterFriendMemberLookup(bean)(this)

    /** Asks the server for a friend's member info named by the snapshot. */
    fun updateFriendMember(bean: ClusterMemberSnapsEntity) = ClusterFriendMemberSyncAction(bean)(this)

    /** Asks the server for the user's own member info in the snapshot's cluster. */
    fun updateSelfMember(bean: ClusterMemberSnapsEntity) = ClusterFriendMemberSyncAction(bean)(this)

    /** Asks the server for the info and settings of [clusters] (at most 200 a request). */
    fun updateClusterMembersBatch(clusters: List<ClusterMicroInfo>) {
        if (clusters.isEmpty()) return
        val request = MultiClusterInfoRequest(clusters)
        basicFuture { it.send(MULTI_CLUSTER_INFO, getLoginUid(), false, request) }
    }

    /** Asks the server again for the info of clusters stored here (the school's course clusters). */
    fun checkLocalClusterInfo(clusters: List<ClusterMicroInfo>) = updateClusterMembersBatch(clusters)

    /** Asks the server for a class's cluster when it is not stored yet. */
    fun classInfoCluster(entry: ClassEntry) {
        if (entry.clusterId > 0 && getClusterEntity(entry.clusterId, 0) == null)
            updateClusterMembersBatch(listOf(ClusterMicroInfo(entry.clusterId, 0)))
    }

    /** Asks again for the clusters whose stored settings are missing or older than the snapshot's. */
    fun checkClusterConfigCallback(list: List<ClusterConfigSnapshotEntity>) = CheckClusterConfigAction(list)(this)

    fun syncClusterConfig(clusters: List<ClusterMicroInfo>) = updateClusterMembersBatch(clusters)

    /** True when the last message's sender is not stored or is older than the snapshot says. */
    fun isLastMsgSourceMissing(bean: ClusterLastMsgSnapshotEntity, loginUid: Long): Boolean {
        val info = getClusterMember(bean.clusterId, bean.clusterType.toInt(), bean.lastDisplayableMsgSourceUID)
                ?: return true
        // A missing member snapshot counts as time 0.
        val snapshotTimeTag = SnapshotDao().getClusterMemberSnapshot(
                bean.clusterId, bean.clusterType, bean.lastDisplayableMsgSourceUID)?.memberInfoTimeTag ?: 0L
        return info.timeTag < snapshotTimeTag
    }

    fun fetchLastMsgSource(bean: ClusterLastMsgSnapshotEntity) =
            syncMemberInfo(bean.clusterId, bean.clusterType.toInt(), longArrayOf(bean.lastDisplayableMsgSourceUID))

    fun fetchMembersForLastMsg(members: List<Long>, bean: ClusterLastMsgSnapshotEntity) =
            syncMemberInfo(bean.clusterId, bean.clusterType.toInt(), members.toLongArray())

    /** The info and settings of the clusters asked for by [updateClusterMembersBatch] land in the cluster store. */
    override fun onChannelRead(channelTag: Medusa.ChannelTag, frame: Frame) {
        if (frame.header.command == MULTI_CLUSTER_INFO) (frame.body as? MultiClusterInfoReceived)?.let { storeClusters(it) }
    }

    private fun storeClusters(body: MultiClusterInfoReceived) {
        if (!ProtocolUtils.isSuccess(body.resultCode)) return
        val entities = ArrayList<ClusterEntity>()
        val configs = ArrayList<ClusterUserConfigEntity>()
        body.fuseDataList.filter { ProtocolUtils.isSuccess(it.resultCode) }.forEach { data ->
            val info = data.clusterInfo ?: return@forEach
            val unionId = AppUtils.getUnionId(info.clusterId, info.clusterType)
            entities.add((clusterDao.getClusterInfo(info.clusterId, info.clusterType)
                    ?: ClusterEntity(clusterId = info.clusterId, clusterType = info.clusterType, unionId = unionId)).apply {
                timeTag = info.clusterInfoTimeTag
                sid = info.sid
                status = info.clusterStatus
                ownerUid = info.ownerUid
                name = info.name
                pinyin = AppUtils.toPinyin(info.name)
                small = info.avatar
            })
            data.config?.let { config ->
                configs.add((clusterDao.getClusterUserConfig(info.clusterId, info.clusterType)
                        ?: ClusterUserConfigEntity(clusterId = info.clusterId, clusterType = info.clusterType, unionId = unionId))
                        .also(ClusterControllerUpdateClusterConfig1(config)))
            }
        }
        // The settings go first, so the clusters saved next carry them.
        if (configs.isNotEmpty()) clusterDao.saveClusterUserConfigs(configs)
        if (entities.isNotEmpty()) clusterDao.saveClusters(entities)
    }

    companion object {
        const val CLUSTER_MEMBERS = 0x03060004
        const val MULTI_CLUSTER_INFO = 50725826

        @Volatile
        private var controller: ClusterController? = null

        /** The one cluster controller, made and registered on first use. */
        internal val instance: ClusterController
            get() = controller ?: synchronized(this) {
                controller ?: ClusterController().also {
                    register(it)
                    controller = it
                }
            }
    }
}

/** The member's card name in the cluster, else the nickname. */
val ClusterMemberEntity.displayName: String
    get() = remark.ifEmpty { nickName }

/** Runs [block] on the cluster controller. */
fun <T> clusterController(block: ClusterController.(ClusterController) -> T): T? =
        ControlFactory.mClusterController?.let { it.block(it) }

/** The cluster's name as the user sees it: the user's alias for it, else its name. */
val ClusterEntity.displayName: String
    get() = userConfig?.alias?.takeIf { it.isNotEmpty() } ?: name
