/*
 * Reads and writes cluster, cluster member, per-user cluster setting and friend request records in
 * ObjectBox boxes, and reports saves through the fire callback given to the constructor. Every
 * query goes through one of four run helpers that fetch a box and pass it with the caller's
 * function to ObjectBox.withBox; a missing box yields null, which the public getters turn into
 * null, false or an empty list. Save methods lock on this instance, may first look up a stored
 * record so the new entity reuses its id, then store and fire an update event. Construction starts
 * a background pass that fills in missing cluster pinyin.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import android.text.TextUtils
import cn.galsalor.event.ClusterMemberMultiUpdateEvent
import cn.galsalor.event.ClusterMultiUpdateEvent
import cn.galsalor.event.ClusterUserConfigMultiUpdateEvent
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterEntity_
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity_
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity_
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity_
import cn.galsalor.utils.AppUtils
import io.objectbox.Box
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * fire receives every ClusterMultiUpdateEvent, ClusterUserConfigMultiUpdateEvent and
 * ClusterMemberMultiUpdateEvent this class emits, and the save methods call it while holding this
 * instance's lock.
 */
class ClusterDao(private val fire: (Any)-> Unit) {

    /**
     * If clusterBox yields no box, function never runs and the result is null; otherwise the
     * result is whatever ObjectBox.withBox returns for this box and function.
     */
    private fun <R> runClusterQuery(function: (Box<ClusterEntity>) -> R): R?{
        val box = ObjectBox.clusterBox.get()
        return box?.run {
            ObjectBox.withBox(this, function)
        }
    }

    /**
     * Same pattern as runClusterQuery, for the per-user settings box.
     */
    private fun <R> runUserConfigQuery(function: (Box<ClusterUserConfigEntity>) -> R): R?{
        val box = ObjectBox.clusterUserConfigBox.get()
        return box?.run {
            ObjectBox.withBox(this, function)
        }
    }

    private fun getClusterUserConfigs(unionIds: Array<String>): List<ClusterUserConfigEntity>{
        return runUserConfigQuery(ClusterUserConfigsByUnionIdsQuery(unionIds)) ?: emptyList()
    }

    private fun <R> runMemberBoxQuery(function: (Box<ClusterMemberEntity>) -> R): R?{
        val box = ObjectBox.clusterMemberBox.get()
        return box?.run {
            ObjectBox.withBox(this, function)
        }
    }

    private fun <R> runFriendRequestQuery(function: (Box<FriendRequestEntity>) -> R): R?{
        val box = ObjectBox.friendRequestBox.get()
        return box?.run {
            ObjectBox.withBox(this, function)
        }
    }

    /**
     * The pinyin pass starts during construction but runs in a coroutine, so it can overlap the
     * caller's first reads and writes; its store step goes through saveClusters, which takes the
     * instance lock.
     */
    init {
        fillMissingPinyin()
    }

    // Computes the pinyin of clusters that have a name but no pinyin yet.
    private fun fillMissingPinyin(){
        // GlobalScope ties this work to no lifecycle. An empty filter result still reaches
        // saveClusters, which then fires a ClusterMultiUpdateEvent with an empty list.
        GlobalScope.launch {
            getClusters().filter { !TextUtils.isEmpty(it.name) && TextUtils.isEmpty(it.pinyin) }.onEach { cluster->
                cluster.pinyin = AppUtils.toPinyin(cluster.name)
            }.let {
                // resolveIds is false because each entity here came from getClusters and already
                // carries its stored id.
                saveClusters(it, resolveIds = false)
            }
        }
    }

    fun getClusterInfo(clusterId: Long, clusterType: Short): ClusterEntity? {
        return runClusterQuery {
            // The cluster is found by the union id built from clusterId and clusterType, compared
            // case-sensitively; findFirst gives null when none matches.
            it.query().equal(ClusterEntity_.unionId, AppUtils.getUnionId(clusterId, clusterType), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .findFirst()
        }?.also { cluster ->
            // The user's settings are not stored with the cluster; the stored ones are attached.
            getClusterUserConfig(clusterId, clusterType)?.let { cluster.userConfig = it }
        }
    }

    /**
     * Matches the clusterId and clusterType columns rather than the union id; clusterType is
     * widened to Long for the query.
     */
    fun getClusterUserConfig(clusterId: Long, clusterType: Short): ClusterUserConfigEntity?{
        return runUserConfigQuery {
            it.query().equal(ClusterUserConfigEntity_.clusterId, clusterId).and()
                .equal(ClusterUserConfigEntity_.clusterType, clusterType.toLong())
                .build()
                .findFirst()
        }
    }

    fun isFriend(uid: Long): Boolean{
        return runMemberBoxQuery {
            // Takes the first member row of cluster type 1 with status 0 for this uid. The user
            // counts as a friend when that row's cluster is not stored or its attribute is not 1;
            // a row whose cluster has attribute 1 gives false without any other row being checked.
            // No matching row gives false.
            it.query().equal(ClusterMemberEntity_.clusterType, 1L).and()
                .equal(ClusterMemberEntity_.memberUid, uid).and()
                .equal(ClusterMemberEntity_.status, 0L)
                .build()
                .findFirst()?.let { member ->
                    val clusterInfo = getClusterInfo(member.clusterId, member.clusterType)
                    clusterInfo == null || clusterInfo.attribute != 1L
                } ?: false
        } ?: false
    }

    fun getFriendMemberInfo(clusterId: Long, uid: Long): ClusterMemberEntity?{
        return runMemberBoxQuery(FriendMemberInfoQuery(clusterId, uid))
    }

    fun getMemberInfo(clusterId: Long, clusterType: Short, memberUid: Long): ClusterMemberEntity?{
        return runMemberBoxQuery(MemberInfoQuery(clusterId, clusterType, memberUid))
    }

    fun getFriendRequest(uid: Long, type: Int): FriendRequestEntity?{
        return runFriendRequestQuery(FriendRequestQuery(uid, type))
    }

    fun getAllFriendRequests(): List<FriendRequestEntity>{
        return runFriendRequestQuery(AllFriendRequestsQuery) ?: emptyList()
    }

    /**
     * Same result as getAllFriendRequests.
     */
    fun queryFriendRequests() = getAllFriendRequests()

    fun getFriendRequests(type: Int): List<FriendRequestEntity>{
        return runFriendRequestQuery(FriendRequestsByTypeQuery(type)) ?: emptyList()
    }

    fun getClusters(): List<ClusterEntity>{
        return runClusterQuery(ActiveClustersQuery) ?: emptyList()
    }

    fun getFriendMembers(uid: Long): List<ClusterMemberEntity>{
        return runMemberBoxQuery(FriendMembersQuery(this, uid)) ?: emptyList()
    }

    fun getMembers(clusterId: Long, clusterType: Short, includeAll: Boolean = true): List<ClusterMemberEntity>{
        // includeAll is negated before it reaches the query object; its default is true here,
        // while getMembersByUnionId defaults it to false.
        return runMemberBoxQuery(MembersByClusterQuery(clusterId, clusterType, !includeAll)) ?: emptyList()
    }

    fun searchClusters(name: String): List<ClusterEntity>{
        return runClusterQuery(ClusterSearchQuery(name)) ?: emptyList()
    }

    fun getMembersByUnionId(unionId: String, includeAll: Boolean = false): List<ClusterMemberEntity>{
        return runMemberBoxQuery(MembersByUnionIdQuery(unionId, !includeAll)) ?: emptyList()
    }

    fun getMembersByUid(uid: Long): List<ClusterMemberEntity>{
        return runMemberBoxQuery(MembersByUidQuery(uid)) ?: emptyList()
    }

    fun getMembersByUnionIdAndUids(unionId: String, uids: LongArray): List<ClusterMemberEntity>{
        return runMemberBoxQuery(MembersByUnionIdAndUidsQuery(unionId, uids)) ?: emptyList()
    }

    // Cluster type 1 marks friend clusters.
    fun getFriendClusters(uids: LongArray): List<ClusterEntity>{
        // Works in two steps inside the cluster box call: collect the distinct cluster ids of
        // type-1 member rows whose memberUid is in uids, then load the type-1 clusters with those
        // ids. For example, matching member rows in clusters 10, 10 and 12 give the id list [10,
        // 12]. A missing member box gives an empty id list.
        return runClusterQuery{
            val clusterIds = runMemberBoxQuery {
                it.query().equal(ClusterMemberEntity_.clusterType, 1L).and()
                    .`in`(ClusterMemberEntity_.memberUid, uids)
                    .build()
                    .property(ClusterMemberEntity_.clusterId)
                    .findLongs()
                    .distinct().toLongArray()
            } ?: longArrayOf()
            it.query().equal(ClusterEntity_.clusterType, 1L).apply {
                and()
                `in`(ClusterEntity_.clusterId, clusterIds)
            }.build()
                .find()
        } ?: emptyList()
    }

    fun getClustersByUnionIds(unionIds: Array<String>): List<ClusterEntity>{
        return runClusterQuery(ClustersByUnionIdsQuery(unionIds)) ?: emptyList()
    }

    fun deleteFriendRequests(friendType: Int, vararg sourceUids: Long){
        runFriendRequestQuery {
            // Removes only requests whose type equals friendType and whose sourceUid is one of
            // sourceUids.
            it.query().equal(FriendRequestEntity_.type, friendType.toLong()).and()
                .`in`(FriendRequestEntity_.sourceUid, sourceUids)
                .build()
                .remove()
        }
    }

    fun updateClusterInfo(clusterId: Long, clusterType: Short, function: (ClusterEntity)->Unit){
        // Nothing happens when no cluster matches. Otherwise function edits the loaded entity,
        // which is then saved with resolveId false because its id came from the read.
        getClusterInfo(clusterId, clusterType)?.also {
            function(it)
        }?.let {
            saveCluster(it, resolveId = false)
        }
    }

    @Synchronized
    fun updateFriendRequest(entity: FriendRequestEntity){
        runFriendRequestQuery(FriendRequestPutter(entity))
    }

    fun updateClusterUserConfig(clusterId: Long, clusterType: Short, function: (ClusterUserConfigEntity)->Unit) {
        // When no setting is stored yet, a new one with id 0 and the derived union id is built, so
        // function always receives an entity. The edited entity is stored, then announced in a
        // one-element event.
        synchronized(this) {
            (getClusterUserConfig(clusterId, clusterType) ?: ClusterUserConfigEntity(
                id = 0L,
                clusterId = clusterId,
                clusterType = clusterType,
                unionId = AppUtils.getUnionId(clusterId, clusterType)
            )).also {
                function(it)
            }.also {
                runUserConfigQuery(UpdateClusterConfigTransaction(it))
                fire(ClusterUserConfigMultiUpdateEvent(listOf(it)))
            }
        }
    }

    fun insertFriendRequests(list: List<FriendRequestEntity>){
        runFriendRequestQuery(InsertFriendRequestsTransaction(list))
    }

    fun saveCluster(entity: ClusterEntity, resolveId: Boolean = true) = synchronized(this){
        // With resolveId, an entity with id 0 takes the id of the stored cluster with the same
        // clusterId and clusterType; an entity that already has an id keeps it.
        if (resolveId) {
            if (entity.id == 0L){
                getClusterInfo(entity.clusterId, entity.clusterType)?.also { entity.id = it.id }
            }
        }
        runClusterQuery(InsertClusterTransaction(entity))
        // userConfig is set to the stored setting, or to a default with id 0 that is attached here
        // but not stored. This way every fired entity carries a setting.
        entity.userConfig = getClusterUserConfig(entity.clusterId, entity.clusterType)
            ?: ClusterUserConfigEntity(
                id = 0L,
                clusterId = entity.clusterId,
                clusterType = entity.clusterType,
                unionId = AppUtils.getUnionId(entity.clusterId, entity.clusterType)
            )
        fire(ClusterMultiUpdateEvent(listOf(entity)))
    }

    fun saveClusters(list: List<ClusterEntity>, resolveIds: Boolean = true) = synchronized(this) {
        if (resolveIds){
            // Loads the stored clusters for all union ids in one query, then matches each id-0
            // entity by unionId. Example: entries with union ids A and B, only A stored with id 9,
            // so A gets id 9 and B keeps 0.
            val unionIds = list.map { it.unionId }.toTypedArray()
            val clusters = getClustersByUnionIds(unionIds)
            list.forEach {
                if (it.id == 0L){
                    clusters.find { cluster-> cluster.unionId == it.unionId }?.also { found-> it.id = found.id }
                }
            }
        }
        runClusterQuery(InsertClustersTransaction(list))
        // Runs one settings query per cluster after the store.
        list.forEach {
            it.userConfig = getClusterUserConfig(it.clusterId, it.clusterType)
                ?: ClusterUserConfigEntity(
                    id = 0L,
                    clusterId = it.clusterId,
                    clusterType = it.clusterType,
                    unionId = AppUtils.getUnionId(it.clusterId, it.clusterType)
                )
        }
        fire(ClusterMultiUpdateEvent(list))
    }

    fun saveClusterUserConfigs(list: List<ClusterUserConfigEntity>, resolveIds: Boolean = true) = synchronized(this) {
        // Resolves ids the same way as saveClusters, by matching stored settings on unionId.
        // Unlike saveClusters, nothing is attached afterwards.
        if (resolveIds){
            val unionIds = list.map { it.unionId }.toTypedArray()
            val configs = getClusterUserConfigs(unionIds)
            list.forEach {
                if (it.id == 0L){
                    configs.find { cluster-> cluster.unionId == it.unionId }?.also { found-> it.id = found.id }
                }
            }
        }
        runUserConfigQuery(InsertClusterUserConfigsTransaction(list))
        fire(ClusterUserConfigMultiUpdateEvent(list))
    }

    fun saveMembers(list: List<ClusterMemberEntity>, resolveIds: Boolean = true) = synchronized(this){
        // Each member with id 0 is looked up on its own by clusterId, clusterType and memberUid,
        // so a list of n new members runs n queries.
        if (resolveIds){
            list.forEach{
                if (it.id == 0L){
                    getMemberInfo(it.clusterId, it.clusterType, it.memberUid)
                        ?.also { found-> it.id = found.id }
                }
            }
        }
        runMemberBoxQuery(InsertMembersTransaction(list))
        // The event is fired after the store step, with the same list, ids included.
        fire(ClusterMemberMultiUpdateEvent(list))
    }

}
