package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMicroInfo
import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.ReceivedObserver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.ProtocolUtils
import cn.galsalor.protocol.cluster.GetMulticClusterNameRequest
import cn.galsalor.protocol.cluster.MultiClusterInfoReceived
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity
import cn.galsalor.utils.AppUtils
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
import cn.galsalor.entity.ClusterMemberSnapshot
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.*
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The user's clusters (classes, groups, friends) and their members: read from the store
 * ([ClusterDao]) and kept in step with the server. The room reads the course cluster's members and
 * aliases through it.
 */
class ClusterController internal constructor() : BaseController(), ReceivedObserver {
    internal val clusterDao = ClusterDao { EyeOfGod.default.post(it) }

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

    // What the snapshot sync asks of the cluster store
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
        basicFuture { MultiClusterNameAction(this@ClusterController, GetMulticClusterNameRequest(clusters))(it) }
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

    /** The stored clusters of the user (courses, single chats and groups). */
    val clusters: List<ClusterEntity> get() = clusterDao.getClusters()

    /** The other member of a single chat: the friend the user talks to there. */
    fun getFriendMember(clusterId: Long, clusterType: Short): ClusterMemberEntity? =
            clusterDao.getMembers(clusterId, clusterType).firstOrNull { it.memberUid != getLoginUid() }

    // The cluster and contact operations, each sent by its piece on the basic connection
    fun getClusterInfo(clusterId: Long, clusterType: Short): ClusterEntity? = getClusterEntity(clusterId, clusterType)

    /** Asks the server for the cluster's info; the reply is stored ([onChannelRead]). */
    fun requestClusterInfo(clusterId: Long, clusterType: Short) =
            basicFuture { RequestClusterInfoSender(this@ClusterController, ClusterInfoRequest(clusterId, clusterType))(it) }

    /** The cluster's info as the server has it, handed on from the store once the reply is stored. */
    fun requestClusterInfo(clusterId: Long, clusterType: Short, callback: (ClusterEntity) -> Unit) = basicFuture {
        ClusterInfoSender(this@ClusterController, ClusterInfoRequest(clusterId, clusterType), clusterId, clusterType, callback)(it)
    }

    fun getClusterAdmins(clusterId: Long, clusterType: Short) =
            basicFuture { GetClusterAdminsAction(this@ClusterController, GetClusterAdminsRequest(clusterId, clusterType))(it) }

    fun getEnrollmentApplyList(sid: Long, type: Short) =
            basicFuture { EnrollmentApplyListAction(this@ClusterController, GetEnrollmentApplyListRequest(sid, type))(it) }

    fun joinCluster(clusterId: Long, clusterType: Short, message: String) =
            basicFuture { JoinClusterRequestAction(this@ClusterController, JoinClusterRequest(clusterId, clusterType, message))(it) }

    fun ackJoinCluster(clusterId: Long, clusterType: Short, applicantUid: Long, accept: Boolean) = basicFuture {
        JoinClusterAckAction(this@ClusterController, JoinClusterAckRequest(clusterId, clusterType, applicantUid, accept))(it)
    }

    fun setMemberCardPermission(clusterId: Long, clusterType: Short, permission: Byte) = basicFuture {
        SetMemberCardPermissionSender(this@ClusterController, SetMemberCardPermissionRequest(clusterId, clusterType, permission))(it)
    }

    fun updateMemberClusterCard(clusterId: Long, clusterType: Short, card: String) = basicFuture {
        UpdateMemberClusterCardSender(this@ClusterController, UpdateMemberClusterCardRequest(clusterId, clusterType, card))(it)
    }

    fun updateMsgSetting(clusterId: Long, clusterType: Short, setting: Int) =
            basicFuture { UpdateMsgSettingSender(this@ClusterController, UpdateMsgSettingRequest(clusterId, clusterType, setting))(it) }

    fun updateClusterConfigExtend(clusterId: Long, clusterType: Short, extend: String) = basicFuture {
        UpdateClusterConfigExtendSender(this@ClusterController, UpdateClusterConfigExtendRequest(clusterId, clusterType, extend))(it)
    }

    /** Sets the user's alias of the cluster; the first reply within [REPLY_TIMEOUT] goes to [callback]. */
    fun updateClusterAlias(clusterId: Long, clusterType: Short, alias: String, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture {
            SetAliasSender(this@ClusterController, SetAliasRequest(clusterId, clusterType, alias),
                    UpdateClusterAliasReplyHandler(this@ClusterController, job, callback))(it)
        }
    }

    suspend fun updateClusterAlias(clusterId: Long, clusterType: Short, alias: String): ClusterAliasNotify? = awaitReply {
        updateClusterAlias(clusterId, clusterType, alias) { r -> UpdateClusterAliasResume(it)(r as ClusterAliasNotify) }
    }

    fun setMemberIdentity(clusterId: Long, memberType: Short, memberIds: List<Long>, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture { SetMemberIdentitySender(this@ClusterController, clusterId, memberType, memberIds, job, callback)(it) }
    }

    suspend fun setMemberIdentity(clusterId: Long, memberType: Short, memberIds: List<Long>): ClusterResultReceived? = awaitReply {
        setMemberIdentity(clusterId, memberType, memberIds) { r -> SetMemberIdentityResume(it)(r as ClusterResultReceived) }
    }

    fun transferCluster(clusterId: Long, targetType: Short, targetUserId: Long, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture { TransferClusterSender(this@ClusterController, clusterId, targetType, targetUserId, job, callback)(it) }
    }

    suspend fun transferCluster(clusterId: Long, targetType: Short, targetUserId: Long): ClusterResultReceived? = awaitReply {
        transferCluster(clusterId, targetType, targetUserId) { r -> TransferClusterResume(it)(r as ClusterResultReceived) }
    }

    /** The callbacks handed a result code get -1 when no reply comes within [REPLY_TIMEOUT]. */
    fun updateClusterAuthType(clusterId: Long, authType: Short, authFlag: Byte, callback: (Short) -> Unit) {
        val job = timeout { callback(-1) }
        basicFuture { UpdateClusterAuthTypeSender(this@ClusterController, clusterId, authType, authFlag, job, callback)(it) }
    }

    fun updateClusterAvatar(clusterId: Long, clusterType: Short, avatarPath: String, callback: (Short) -> Unit) {
        val job = timeout { callback(-1) }
        basicFuture { UpdateClusterAvatarSender(this@ClusterController, clusterId, clusterType, avatarPath, job, callback)(it) }
    }

    fun updateClusterBrief(clusterId: Long, briefType: Short, brief: String, callback: (Short) -> Unit) {
        val job = timeout { callback(-1) }
        basicFuture { UpdateClusterBriefSender(this@ClusterController, clusterId, briefType, brief, job, callback)(it) }
    }

    fun updateClusterName(clusterId: Long, clusterType: Short, name: String, callback: (Int) -> Unit) {
        val job = timeout { callback(-1) }
        basicFuture { UpdateClusterNameSender(this@ClusterController, clusterId, clusterType, name, job, callback)(it) }
    }

    fun updateClusterNotice(clusterId: Long, clusterType: Short, notice: String, callback: (Int) -> Unit) {
        val job = timeout { callback(-1) }
        basicFuture { UpdateClusterNoticeSender(this@ClusterController, clusterId, clusterType, notice, job, callback)(it) }
    }

    fun updateClusterState(clusterId: Long, clusterType: Short, state: Byte, callback: (Int) -> Unit) {
        val job = timeout { callback(-1) }
        basicFuture { UpdateClusterStateSender(this@ClusterController, clusterId, clusterType, state, job, callback)(it) }
    }

    fun updateGlobalMemberSettings(clusterId: Long, clusterType: Short, bit: Int, operation: Byte, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture {
            UpdateGlobalMemberSettingsSender(this@ClusterController, UpdateGlobalMemberSettingsRequest(clusterId, clusterType, bit, operation), job, callback)(it)
        }
    }

    suspend fun updateGlobalMemberSettings(clusterId: Long, clusterType: Short, bit: Int, operation: Byte): ClusterResultReceived? = awaitReply {
        updateGlobalMemberSettings(clusterId, clusterType, bit, operation) { r -> UpdateGlobalMemberSettingsResume(it)(r as ClusterResultReceived) }
    }

    fun setMemberBanned(clusterId: Long, clusterType: Short, memberUid: Long, seconds: Int, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture {
            SetMemberBannedSender(this@ClusterController, SetMemberBannedRequest(clusterId, clusterType, memberUid, seconds), job, callback)(it)
        }
    }

    fun cancelBanned(clusterId: Long, clusterType: Short, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture { CancelBannedSender(this@ClusterController, CancelBannedRequest(clusterId, clusterType), job, callback)(it) }
    }

    suspend fun cancelBanned(clusterId: Long, clusterType: Short): CancelBannedResponse? = awaitReply { c ->
        cancelBanned(clusterId, clusterType) { r -> CancelBannedResponseHandler().also { it.continuation = c }(r as CancelBannedResponse) }
    }

    fun quitCluster(clusterId: Long, clusterType: Short, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture { QuitClusterSender(this@ClusterController, clusterId, clusterType, job, callback)(it) }
    }

    suspend fun quitCluster(clusterId: Long, clusterType: Short): ClusterOperationReceived? = awaitReply { c ->
        quitCluster(clusterId, clusterType) { r -> QuitClusterResponseHandler().also { it.continuation = c }(r as ClusterOperationReceived) }
    }

    fun addMembers(clusterId: Long, flags: Short, members: List<Long>, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture { AddMembersSender(clusterId, flags, members, this@ClusterController, job, callback)(it) }
    }

    fun deleteMembers(clusterId: Long, flags: Short, memberUids: LongArray, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture { DeleteMembersAction(this@ClusterController, clusterId, flags, memberUids, job, callback)(it) }
    }

    suspend fun deleteMembers(clusterId: Long, flags: Short, memberUids: LongArray): ClusterResultReceived? = awaitReply {
        deleteMembers(clusterId, flags, memberUids) { r -> DelMembersResume(it)(r as ClusterResultReceived) }
    }

    /** Creates a group of [type] named [name] with [members]; its conversation is made, its info asked for ([onChannelRead]). */
    fun createCluster(type: Byte, name: String, members: List<Long>, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture {
            ClusterCreateSender(type, name, members, this@ClusterController, job) { r ->
                if (ProtocolUtils.isSuccess((r as ClusterOperationReceived).resultCode)) chatController { _ -> CreateGroupChatConversation(r)(this) }
                callback(r)
            }(it)
        }
    }

    suspend fun createCluster(type: Byte, name: String, members: List<Long>): ClusterOperationReceived? = awaitReply {
        createCluster(type, name, members) { r -> ClusterCreateResume(it)(r as ClusterOperationReceived) }
    }

    /** Creates (or finds) the single chat with [uid]; [callback] gets the reply, or null when none comes in time. */
    fun createSingleChat(uid: Long, callback: (ClusterOperationReceived?) -> Unit) {
        val job = timeout { callback(null) }
        basicFuture {
            it.send(CREATE_CLUSTER, getLoginUid(), request = ClusterCreateBody(1, 0, getLoginUid(), "", listOf(uid)),
                    callback = SingleChatCreateHandler(this@ClusterController, job) { r ->
                        if (ProtocolUtils.isSuccess((r as ClusterOperationReceived).resultCode)) chatController { _ -> CreateSingleChatConversation(r)(this) }
                        callback(r)
                    })
        }
    }

    suspend fun createSingleChat(uid: Long): ClusterOperationReceived? = awaitReply { c ->
        createSingleChat(uid) { r -> if (r != null) SingleChatCreateResume(c)(r) }
    }

    fun addContact(uid: Long, message: String) = basicFuture { AddContactSender(this@ClusterController, ContactAddBody(uid, message))(it) }

    fun ackContact(uid: Long, accept: Boolean) = basicFuture { AddContactAckSender(this@ClusterController, ContactAckBody(uid, accept))(it) }

    fun deleteContact(uid: Long, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture { ContactDelSender(this@ClusterController, ContactDelBody(uid), job, callback)(it) }
    }

    /** Deletes friend requests (received ones when the lowest bit of [flags] is set); the store follows the reply. */
    fun deleteFriendRequests(flags: Byte, uids: List<Long>, callback: (Response2) -> Unit) {
        val job = timeout {}
        basicFuture { FriendRequestDelSender(FriendRequestDelBody(flags, uids), this@ClusterController, job, callback)(it) }
    }

    /** The stored friend requests received (2) and sent (1), each list handed on with its senders' profiles asked for. */
    fun loadFriendRequestList(callback: (List<FriendRequestEntity>) -> Unit) =
            clusterDao.getFriendRequests(2).also { ControlFactory.getUserController(FriendAskListUserSync(it)) }.let(callback)

    fun loadRequestFriendList(callback: (List<FriendRequestEntity>) -> Unit) =
            clusterDao.getFriendRequests(1).also { ControlFactory.getUserController(AskFriendListUserSync(it)) }.let(callback)

    suspend fun loadAllFriendRequests(callback: (List<*>) -> Unit) = coroutineScope { loadAllFriendRequests(this@ClusterController, callback) }

    /** Whether the user is a member of the friend cluster [clusterId]. */
    fun hasClusterMember(clusterId: Long): Boolean = clusterDao.getFriendMemberInfo(clusterId, getLoginUid()) != null

    /** Whether the cluster is stored and stands, and the user is a member of it still. */
    fun isClusterValid(clusterId: Long, clusterType: Short): Boolean =
            getClusterEntity(clusterId, clusterType)?.isValid() == true && getSelfMember(clusterId, clusterType)?.status == 0.toByte()

    fun notifyMemberChanged() = fire(ClusterMembersChanged)

    /** Stores the members of contact clusters the snapshot names, and asks for their profiles. */
    fun updateContactMembers(members: List<ClusterMemberSnapshot>) = launch { UpdateContactMember(this@ClusterController, members)(this) }

    fun updateReadCursor(clusterId: Long, clusterType: Short, msgIndex: Long) =
            clusterDao.updateClusterUserConfig(clusterId, clusterType, ReadCursorUpdate(msgIndex))

    private suspend fun <T> awaitReply(block: (CancellableContinuation<T>) -> Unit): T? =
            withTimeoutOrNull(REPLY_TIMEOUT) { suspendCancellableCoroutine(block) }

    /**
     * The info and settings of the clusters asked for by [updateClusterMembersBatch] land in the cluster store, as
     * does a cluster's info asked for alone; a cluster created is asked for when not stored; a cluster quit or given an
     * alias has its conversation's profile synced; a change of the global member settings is applied to the stored cluster.
     */
    override fun onChannelRead(channelTag: Medusa.ChannelTag, frame: Frame) {
        val body = frame.body
        when (frame.header.command) {
            MULTI_CLUSTER_INFO -> (body as? MultiClusterInfoReceived)?.let { storeClusters(it) }
            CLUSTER_INFO -> (body as? ClusterInfoReceived)?.clusterInfo?.let {
                storeClusters(MultiClusterInfoReceived().apply { fuseDataList = listOf(ClusterFuseData(0, it)) })
            }
            QUIT_CLUSTER -> (body as? ClusterOperationReceived)?.takeIf { ProtocolUtils.isSuccess(it.resultCode) }
                    ?.let { chatController { _ -> QuitGroupCallback(it)(this) } }
            SET_ALIAS -> (body as? ClusterAliasNotify)?.takeIf { ProtocolUtils.isSuccess(it.resultCode) }
                    ?.let { chatController { _ -> UpdateAliasCallback(it)(this) } }
            CREATE_CLUSTER -> (body as? ClusterOperationReceived)?.takeIf { ProtocolUtils.isSuccess(it.resultCode) }
                    ?.takeIf { getClusterEntity(it.clusterId, it.clusterType) == null }
                    ?.let { requestClusterInfo(it.clusterId, it.clusterType) }
            GLOBAL_MEMBER_SETTINGS_NOTIFY -> (body as? GlobalMemberSettingsNotify)
                    ?.let { clusterDao.updateClusterInfo(it.clusterId, it.clusterType, GlobalMemberSettingsUpdate(it)) }
            // The members asked for are stored (the chat's sends check the user's own membership there),
            // and a contact request and its answer are kept where the friend request lists read them
            CLUSTER_MEMBERS -> (body as? ClusterMultiMemberInfoReceived)?.takeIf { ProtocolUtils.isSuccess(it.resultCode) }
                    ?.let { storeMembers(it) }
            ADD_CONTACT -> (body as? ContactRequestReceived)?.takeIf { ProtocolUtils.isSuccess(it.resultCode) }
                    ?.let { storeFriendRequest(it, if (frame.header.sourceUid == it.uid) RECEIVED_REQUEST else SENT_REQUEST) }
            ACK_CONTACT -> (body as? ContactAckReceived)?.takeIf { ProtocolUtils.isSuccess(it.resultCode) }
                    ?.let { onContactAnswered(it, if (frame.header.sourceUid == it.uid) SENT_REQUEST else RECEIVED_REQUEST) }
        }
    }

    private fun storeMembers(body: ClusterMultiMemberInfoReceived) {
        val unionId = AppUtils.getUnionId(body.clusterId, body.clusterType)
        clusterDao.saveMembers(body.members.map { member ->
            (clusterDao.getMemberInfo(body.clusterId, body.clusterType, member.memberUid) ?: ClusterMemberEntity(
                    clusterId = body.clusterId, clusterType = body.clusterType, unionId = unionId, memberUid = member.memberUid)).apply {
                nickName = member.nickname
                pinyin = AppUtils.toPinyin(member.nickname)
                timeTag = member.memberInfoTimeTag
                status = member.memberStatus
            }
        })
        notifyMemberChanged()
    }

    /** The request sent to (or received from) the user the body names, waiting for its answer. */
    private fun storeFriendRequest(body: ContactRequestReceived, type: Int) {
        val request = clusterDao.getFriendRequest(body.uid, type) ?: FriendRequestEntity(sourceUid = body.uid, type = type)
        request.lastRequestMsg = body.message
        request.lastRequestTimestamp = body.timestamp
        request.requestCount = body.count
        request.status = REQUEST_WAITING
        request.read = if (type == SENT_REQUEST) 1 else 0
        clusterDao.updateFriendRequest(request)
    }

    /** The request answered takes the answer; accepted, the two users' single chat is asked for and its conversation made. */
    private fun onContactAnswered(body: ContactAckReceived, type: Int) {
        clusterDao.getFriendRequest(body.uid, type)?.let {
            it.status = if (body.accepted) REQUEST_ACCEPTED else REQUEST_REFUSED
            clusterDao.updateFriendRequest(it)
        }
        if (body.accepted) {
            requestClusterInfo(body.clusterId, body.clusterType)
            syncMemberInfo(body.clusterId, body.clusterType.toInt(), longArrayOf(getLoginUid(), body.uid))
            chatController { _ -> createConversation(body.clusterId, body.clusterType) }
        }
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
                        .also(ClusterUserConfigUpdate(config)))
            }
        }
        // The settings go first, so the clusters saved next carry them.
        if (configs.isNotEmpty()) clusterDao.saveClusterUserConfigs(configs)
        if (entities.isNotEmpty()) clusterDao.saveClusters(entities)
    }

    companion object {
        const val CLUSTER_MEMBERS = 0x03060004
        const val MULTI_CLUSTER_INFO = 50725826
        const val CLUSTER_INFO = 50724866
        const val QUIT_CLUSTER = 50724894
        const val SET_ALIAS = 50724900
        const val GLOBAL_MEMBER_SETTINGS_NOTIFY = 50724934
        const val CREATE_CLUSTER = 50725776
        const val ADD_CONTACT = 50528267
        const val ACK_CONTACT = 50528268

        /** The friend request lists: the requests the user sent (1) and received (2), and a request's states. */
        const val SENT_REQUEST = 1
        const val RECEIVED_REQUEST = 2
        const val REQUEST_WAITING = 0
        const val REQUEST_ACCEPTED = 1
        const val REQUEST_REFUSED = 2

        /** The uid the controller's requests go out under (the pieces' static form of [getLoginUid]). */
        @JvmStatic
        fun getLoginUid(controller: ClusterController): Long = controller.getLoginUid()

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

/** Posted when the stored members of clusters changed. */
object ClusterMembersChanged

/** The member's card name in the cluster, else the nickname. */
val ClusterMemberEntity.displayName: String
    get() = remark.ifEmpty { nickName }

/** Runs [block] on the cluster controller. */
fun <T> clusterController(block: ClusterController.(ClusterController) -> T): T? =
        ControlFactory.mClusterController?.let { it.block(it) }

/** Whether the cluster stands (status 0; other states are dissolved or closed clusters). */
fun ClusterEntity.isValid(): Boolean = status == 0.toByte()

/** The cluster's name as the user sees it: the user's alias for it, else its name. */
val ClusterEntity.displayName: String
    get() = userConfig?.alias?.takeIf { it.isNotEmpty() } ?: name
