/*
 * Stores and reads snapshot entities for schools, courses, lessons, clusters, cluster members,
 * cluster configs and cluster last messages, each kept in its own ObjectBox box. Every public
 * method reaches its box through a private with…Box helper, which runs a query or write object
 * against that box. When the box is unavailable, the helper yields null, and callers turn that
 * into null, an empty list or array, false or zero. Update methods load a snapshot by its key
 * fields or create one, let the caller change it, then write it back. Insert methods can first
 * copy the ids of stored rows onto incoming entities that have an id of 0.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity
import io.objectbox.Box

class SnapshotDao {

    //region 基础操作方法

    /**
     * 获取集群快照Box
     */
    private fun <R> withClusterSnapBox(function: Box<ClusterSnapEntity>.() -> R): R? {
        // The box is fetched with get() on every call rather than kept here. If get() returns
        // null, the function never runs and null comes back, so for single-entity lookups an
        // unavailable box and a missing row look the same.
        return ObjectBox.clusterSnapBox.get()?.let { box -> ObjectBox.withBox(box, function) }
    }

    /**
     * 获取集群配置快照Box
     */
    private fun <R> withClusterConfigBox(function: Box<ClusterConfigSnapshotEntity>.() -> R): R? {
        return ObjectBox.clusterConfigSnapshotBox.get()?.let { box -> ObjectBox.withBox(box, function) }
    }

    /**
     * 获取集群成员快照Box
     */
    private fun <R> withClusterMemberBox(function: Box<ClusterMemberSnapsEntity>.() -> R): R? {
        return ObjectBox.clusterMemberSnapsBox.get()?.let { box -> ObjectBox.withBox(box, function) }
    }

    /**
     * 获取集群最后消息快照Box
     */
    private fun <R> withClusterLastMsgBox(function: Box<ClusterLastMsgSnapshotEntity>.() -> R): R? {
        return ObjectBox.clusterLastMsgSnapshotBox.get()?.let { box -> ObjectBox.withBox(box, function) }
    }

    /**
     * 获取课程快照Box
     */
    private fun <R> withCourseBox(function: Box<CourseSnapshotEntity>.() -> R): R? {
        return ObjectBox.courseSnapshotBox.get()?.let { box -> ObjectBox.withBox(box, function) }
    }

    /**
     * 获取课堂快照Box
     */
    private fun <R> withLessonBox(function: Box<LessonSnapshotEntity>.() -> R): R? {
        return ObjectBox.lessonSnapshotBox.get()?.let { box -> ObjectBox.withBox(box, function) }
    }

    /**
     * 获取学校快照Box
     */
    private fun <R> withSchoolBox(function: Box<SchoolSnapshotEntity>.() -> R): R? {
        // Uses ObjectBox.SchoolSnapshotBox as named; otherwise the same null-skipping pattern as
        // the other helpers.
        return ObjectBox.SchoolSnapshotBox.get()?.let { box -> ObjectBox.withBox(box, function) }
    }

    //endregion

    //region 基础获取方法

    /**
     * 获取集群成员快照
     */
    fun getClusterMemberSnapshot(
        clusterId: Long,
        clusterType: Short,
        memberUid: Long
    ): ClusterMemberSnapsEntity? {
        // The key is clusterId, clusterType and memberUid together. updateClusterMemberSnapshot
        // and insertClusterMemberSnapshot depend on this key to find an existing row.
        return withClusterMemberBox { ClusterMemberSnapshotQuery(clusterId, clusterType, memberUid)(this) }
    }

    /**
     * 获取指定学校的指定课程快照
     */
    fun getCourseSnapshot(schoolId: Long, courseId: Long): CourseSnapshotEntity? {
        // The key is the pair schoolId and courseId, which is also how updateCourseSnapshot and
        // insertCourseSnapshot match stored rows.
        return withCourseBox { CourseSnapshotFinder(schoolId, courseId)(this) }
    }

    /**
     * 获取指定学校下的某一节课快照
     */
    fun getLessonSnapshot(schoolId: Long, courseId: Long, lessonId: Long): LessonSnapshotEntity? {
        // The key is schoolId, courseId and lessonId together, so the same lessonId under another
        // course is a separate snapshot.
        return withLessonBox { LessonSnapshotFinder(schoolId, courseId, lessonId)(this) }
    }

    /**
     * 获取学校快照
     */
    fun getSchoolSnapshot(schoolId: Long): SchoolSnapshotEntity? {
        // The key is schoolId alone. insertSchoolSnapshot matches stored rows through this call.
        return withSchoolBox { SchoolSnapshotQuery(schoolId)(this) }
    }

    /**
     * 获取最近N条普通课堂
     */
    fun getRecentNormalLessons(count: Int): List<LessonSnapshotEntity> {
        // Only the count is passed on; ordering and filtering belong to RecentNormalLessonsQuery.
        return withLessonBox { RecentNormalLessonsQuery(count)(this) } ?: emptyList()
    }

    /**
     * 获取指定时间段内的课堂信息
     */
    fun getTimeSectionClassInfo(startSection: Int, endSection: Int, startTime: Long, endTime: Long): List<LessonSnapshotEntity> {
        return withLessonBox { TimeSectionClassInfoQuery(startSection, endSection, startTime, endTime)(this) } ?: emptyList()
    }

    /**
     * 获取课程
     */
    fun getCourses(schoolId: Long, flag: Long,keyWords: String): List<CourseSnapshotEntity> {
        // The argument order changes here: keyWords goes first to CoursesSearchQuery, then
        // schoolId and flag.
        return withCourseBox { CoursesSearchQuery(keyWords, schoolId, flag)(this) } ?: emptyList()
    }

    /**
     * 根据课程ID获取课堂
     */
    fun getLessonsByCourseId(schoolId: Long, courseId: Long, isAll: Boolean): List<LessonSnapshotEntity> {
        return withLessonBox { LessonsByCourseQuery(schoolId, courseId, isAll)(this) } ?: emptyList()
    }

    /**
     * 根据集群ID获取集群成员快照
     */
    fun getClusterMembersSnapshot(
        clusterId: Long,
        clusterType: Short,
        whoInOrOut: Boolean = true
    ): List<ClusterMemberSnapsEntity> {
        // whoInOrOut defaults to true and is handed to the query unchanged.
        return withClusterMemberBox { ClusterMembersSnapshotQuery(clusterId, clusterType, whoInOrOut)(this) } ?: emptyList()
    }

    /**
     * 根据用户ID数组获取成员快照
     */
    fun getClusterMembers(clusterId: Long, clusterType: Short, uids: LongArray): List<ClusterMemberSnapsEntity> {
        return withClusterMemberBox { ClusterMembersQuery(clusterId, clusterType, uids)(this) } ?: emptyList()
    }

    /**
     * 根据指定的课堂id，获取指定课堂信息
     */
    fun getMeetings(ids: List<Long>): List<LessonSnapshotEntity> {
        return withLessonBox { MeetingLessonsQuery(ids)(this) } ?: emptyList()
    }

    /**
     * 获取课程快照列表
     */
    fun getCourseSnapshots(isAll: Boolean): List<CourseSnapshotEntity> {
        // This overload takes a Boolean; the overload further down takes a LongArray of ids and
        // uses a different query.
        return withCourseBox { CourseSnapshotsQuery(isAll)(this) } ?: emptyList()
    }

    /**
     * 根据授课状态获取课堂
     */
    fun getLessonsByPrelectStatus(statuses: IntArray, keepStatuses: IntArray): List<LessonSnapshotEntity> {
        // statuses and keepStatuses are passed as two separate arrays, in that order.
        return withLessonBox { LessonsByPrelectStatusQuery(statuses, keepStatuses)(this) } ?: emptyList()
    }

    /**
     * 根据ID获取课程快照
     */
    fun getCourseSnapshots(ids: LongArray): List<CourseSnapshotEntity> {
        return withCourseBox { CourseSnapshotsByCourseIdsQuery(ids)(this) } ?: emptyList()
    }

    //endregion

    //region 数据清理方法

    /**
     * 清除所有集群相关快照数据
     */
    fun clearAllClusterSnaps() {
        // Each of the four boxes is cleared in its own runInTransaction call, so the clears are
        // not one atomic step. A box whose get() returns null is skipped while the others are
        // still cleared.
        withClusterSnapBox { ObjectBox.runInTransaction(this) { removeAll() } }
        withClusterConfigBox { ObjectBox.runInTransaction(this) { removeAll() } }
        withClusterMemberBox { ObjectBox.runInTransaction(this) { removeAll() } }
        withClusterLastMsgBox { ObjectBox.runInTransaction(this) { removeAll() } }
    }

    //endregion

    //region 更新方法

    /**
     * 更新或创建课堂快照
     */
    @Synchronized
    fun updateLessonSnapshot(
        schoolId: Long,
        courseId: Long,
        lessonId: Long,
        block: LessonSnapshotEntity.() -> Unit
    ) {
        // This is a read-modify-write. A stored row is loaded by its key; otherwise a new entity
        // is built that carries only the three key fields. The @Synchronized lock spans the lookup
        // and the write, so two calls on one DAO cannot both miss the lookup and each store a new
        // row for the same lesson.
        val snapshot = getLessonSnapshot(schoolId, courseId, lessonId)
            ?: LessonSnapshotEntity(lessonId = lessonId, schoolId = schoolId, courseId = courseId)

        // The block changes the snapshot in place. If the lesson box is unavailable, the lookup
        // returns null, the block runs on a fresh entity and the write below is skipped, so
        // nothing is stored.
        block(snapshot)

        withLessonBox { UpdateLessonSnapshot(snapshot)(this) }
    }

    /**
     * 更新或创建课程快照
     */

    @Synchronized
    fun updateCourseSnapshot(
        schoolId: Long,
        courseId: Long,
        block: CourseSnapshotEntity.() -> Unit
    ) {
        // This is the same load-or-create flow as the lesson update, keyed by schoolId and
        // courseId.
        val snapshot = getCourseSnapshot(schoolId, courseId)
            ?: CourseSnapshotEntity(courseId = courseId, schoolId = schoolId)
        block(snapshot)
        withCourseBox { UpdateCourseSnapshot(snapshot)(this) }
    }

    /**
     * 更新或创建集群成员快照
     */
    fun updateClusterMemberSnapshot(
        clusterId: Long,
        clusterType: Short,
        userId: Long,
        block: ClusterMemberSnapsEntity.() -> Unit
    ) {
        // This is the same load-or-create flow, keyed by clusterId, clusterType and userId, which
        // is stored as memberUid.
        val snapshot = getClusterMemberSnapshot(clusterId, clusterType, userId)
            ?: ClusterMemberSnapsEntity(
                memberUid = userId,
                clusterId = clusterId,
                clusterType = clusterType
            )

        block(snapshot)
        withClusterMemberBox { UpdateClusterMemberSnapshot(snapshot)(this) }
    }

    /**
     * 更新或创建集群配置快照
     */
    fun updateClusterConfigSnapshot(
        clusterId: Long,
        clusterType: Short,
        block: ClusterConfigSnapshotEntity.() -> Unit
    ) {
        // This is the same load-or-create flow, keyed by clusterId and clusterType.
        val snapshot = getClusterConfigSnapshot(clusterId, clusterType)
            ?: ClusterConfigSnapshotEntity(
                clusterId = clusterId,
                clusterType = clusterType
            )

        block(snapshot)
        withClusterConfigBox { UpdateClusterConfigSnapshot(snapshot)(this) }
    }

    @Synchronized
    fun insertClusterConfigSnapshot(entities: List<ClusterConfigSnapshotEntity>, checkExist: Boolean = true) {
        // With checkExist false, no lookups run and ids are used as given. With true, each entity
        // whose id is 0 costs one query, so N new entities mean N lookups.
        if(checkExist) {
            entities.forEach { entity ->
                if(entity.id == 0L) {
                    // In ObjectBox, an id of 0 marks a new object, so copying a stored id ties the
                    // entity to the existing row. For example, an incoming config for cluster 7,
                    // type 1, with id 0 leaves this loop with id 42 if a stored row for that pair
                    // has id 42, and keeps 0 if none exists. Entities that already carry a
                    // non-zero id are left untouched.
                    entity.id = getClusterConfigSnapshot(entity.clusterId, entity.clusterType)?.id ?: 0L
                }
            }
        }
       // The caller's own entity objects have been mutated by the id copy before they reach the
       // insert.
       withClusterConfigBox { ClusterConfigSnapshotInsert(entities)(this) }
    }


    /**
     *  是否存在集群快照
     */
    fun existsClusterSnapshot(clusterId: Long, clusterType: Short): Boolean {
        // Returns false when the cluster box is unavailable.
        return withClusterSnapBox { ClusterSnapshotExists(clusterId, clusterType)(this) } ?: false
    }

    /**
     * 获取集群配置快照
     */
    fun getClusterConfigSnapshot(clusterId: Long, clusterType: Short): ClusterConfigSnapshotEntity? {
        return withClusterConfigBox { ClusterConfigSnapshotQuery(clusterId, clusterType)(this) }
    }

    /**
     * Returns null when the course box is unavailable; otherwise it returns whatever
     * RemoveCourseByIds yields for toTypedArray.
     */
    fun removeCourseByIds(toTypedArray: LongArray): Long? {
        return withCourseBox {  RemoveCourseByIds(toTypedArray)(this) }
    }

    fun getUserClusters(uid: Long): List<ClusterMemberSnapsEntity> {
        return withClusterMemberBox {  UserClustersQuery(uid)(this) } ?: emptyList()
    }

    fun getExpiryCourseSnapshots(schoolId: Long, overTime: Long): List<CourseSnapshotEntity> {
        return withCourseBox {  ExpiryCourseSnapshotsQuery(schoolId,overTime)(this) } ?: emptyList()
    }

    fun getSimpleClusterMember(cid: Long, ct: Short, uid: Long): List<ClusterMemberSnapsEntity> {
        return withClusterMemberBox {  SimpleClusterMemberQuery(cid,ct, uid)(this) } ?: emptyList()
    }

    fun getPublicCourseSnapshot(includeExpiry: Boolean = false): List<CourseSnapshotEntity> {
        return withCourseBox {
            PublicCourseSnapshotQuery(includeExpiry)(this)
        } ?: emptyList()
    }

    /**
     * Clears the school, course and lesson boxes, each in its own transaction. As with the cluster
     * clear, an unavailable box is skipped.
     */
    fun clearAllSchoolSnaps() {
        withSchoolBox { ObjectBox.runInTransaction(this) { removeAll() } }
        withCourseBox { ObjectBox.runInTransaction(this) { removeAll() } }
        withLessonBox { ObjectBox.runInTransaction(this) { removeAll() } }
    }

    fun updateClusterSnapshot(cid: Long, ct: Short, block: ClusterSnapEntity.() -> Unit) {
        // The cluster snapshot is keyed by cid and ct. A missing row becomes a new entity holding
        // only those two fields before the block runs.
        val entity = getClusterSnapshot(cid, ct) ?: ClusterSnapEntity(clusterId = cid, clusterType = ct)
        block(entity)
        withClusterSnapBox { UpdateClusterSnapshot(entity)(this) }
    }
    @Synchronized
    fun insertClusterMemberSnapshot(entities: List<ClusterMemberSnapsEntity>, checkExist: Boolean = true) {
        if(checkExist) {
            entities.forEach { entity ->
                if(entity.id == 0L) {
                    // The lookup key includes memberUid, so the same user in another cluster, or
                    // with another clusterType, is not matched.
                    entity.id = getClusterMemberSnapshot(entity.clusterId, entity.clusterType, entity.memberUid)?.id ?: 0L
                }
            }
        }
        withClusterMemberBox { ClusterMemberSnapshotInsert(entities)(this) }
    }

    fun getClusterLastMsgSnapshot(clusterId: Long, clusterType: Short): ClusterLastMsgSnapshotEntity? {
        return withClusterLastMsgBox { ClusterLastMsgSnapshotQuery(clusterId, clusterType)(this) }
    }

    fun getCourseNameEmptyIds(): List<CourseSnapshotEntity> {
        // CoursesWithoutName is invoked with the box directly rather than being constructed with
        // arguments.
        return withCourseBox { CoursesWithoutName(this) } ?: emptyList()
    }

    fun getHistoryMeetings(schoolId: Long, dataId: Long): List<LessonSnapshotEntity> {
        return withLessonBox {  HistoryMeetingsQuery(schoolId,dataId)(this) } ?: emptyList()
    }

    @Synchronized
    fun insertClusterSnapshot(entities: List<ClusterSnapEntity>, checkExist: Boolean = true) {
        if(checkExist) {
            entities.forEach { entity ->
                if(entity.id == 0L) {
                    // Stored rows are matched on clusterId and clusterType, the same key that
                    // getClusterSnapshot uses.
                    entity.id = getClusterSnapshot(entity.clusterId, entity.clusterType)?.id ?: 0L
                }
            }
        }
        withClusterSnapBox { ClusterSnapshotInsert(entities)(this) }
    }

    /**
     * Both filters default to 0 and are passed on as given. An unavailable box yields a count of
     * 0.
     */
    fun getUnEndLessonCount(schoolId: Long = 0, uid:Long = 0): Long {
        return withLessonBox { UnEndLessonCountQuery(schoolId, uid)(this) } ?: 0L
    }

    fun getClusterMemberCount(cid: Long, ct: Short): Long {
        // Yields 0 when the member box is unavailable.
        return withClusterMemberBox {  ClusterMemberCount(cid,ct)(this) } ?: 0L
    }

    fun getEffectiveMeetings(): List<LessonSnapshotEntity> {
        return withLessonBox { EffectiveMeetingsQuery(this) } ?: emptyList()
    }

    @Synchronized
    fun insertCourseSnapshot(entities: List<CourseSnapshotEntity>, checkExist: Boolean = true) {
        if(checkExist) {
            entities.forEach { entity ->
                if(entity.id == 0L) {
                    // Stored rows are matched on schoolId and courseId, as in
                    // updateCourseSnapshot.
                    entity.id = getCourseSnapshot(entity.schoolId, entity.courseId)?.id ?: 0L
                }
            }
        }
        withCourseBox { CourseSnapshotInsert(entities)(this) }
    }

    fun getExpiryCourseCount(): Long {
        return withCourseBox { ExpiryCourseCountQuery(this) } ?: 0L
    }

    fun getClusterSnapshot(clusterId: Long, clusterType: Short): ClusterSnapEntity? {
        return withClusterSnapBox { ClusterSnapshotQuery(clusterId, clusterType)(this) }
    }

    @Synchronized
    fun insertLessonSnapshot(entities: List<LessonSnapshotEntity>, checkExist: Boolean = true) {
        if(checkExist) {
            entities.forEach { entity ->
                if(entity.id == 0L) {
                    // Stored rows are matched on schoolId, courseId and lessonId, as in
                    // updateLessonSnapshot.
                    entity.id = getLessonSnapshot(entity.schoolId, entity.courseId, entity.lessonId)?.id ?: 0L
                }
            }
        }
        withLessonBox { InsertLessonSnapshot(entities)(this) }
    }

    fun getContactInfo(uid: Long, ct: Short): ClusterMemberSnapsEntity? {
        return withClusterMemberBox { ContactInfoQuery(uid, ct)(this) }
    }

    @Synchronized
    fun insertMsgSnapshot(it: List<ClusterLastMsgSnapshotEntity>, checkExist: Boolean) {
        if(checkExist) {
            it.forEach { entity ->
                if(entity.id == 0L) {
                    // Last-message rows are matched on clusterId and clusterType, using
                    // getClusterLastMsgSnapshot.
                    entity.id = getClusterLastMsgSnapshot(entity.clusterId, entity.clusterType)?.id ?: 0L
                }
            }
        }
        withClusterLastMsgBox {  InsertMsgSnapshot(it)(this) }
    }

    fun getHistoryMeetingIds(): LongArray {
        // Yields an empty LongArray, not null, when the lesson box is unavailable.
        return withLessonBox { HistoryMeetingIdsQuery(this) } ?: longArrayOf()
    }

    fun getRecentPublicLessons(): List<LessonSnapshotEntity> {
        return withLessonBox { RecentPublicLessonsQuery(this) } ?: emptyList()
    }

    @Synchronized
    fun insertSchoolSnapshot(entities: List<SchoolSnapshotEntity>, checkExist: Boolean = true) {
        if(checkExist) {
            entities.forEach { entity ->
                if(entity.id == 0L) {
                    // Schools are matched on schoolId alone, so one stored row exists per school
                    // id.
                    entity.id = getSchoolSnapshot(entity.schoolId)?.id ?: 0L
                }
            }
        }
        withSchoolBox { InsertSchoolSnapshot(entities)(this) }
    }

    fun getSchoolSnapshots(): List<SchoolSnapshotEntity> {
        // Yields an empty list when the school box is unavailable.
        return withSchoolBox { AllSchoolSnapshotsQuery(this) } ?: emptyList()
    }

    fun getStandardCourseSnapshots(): List<CourseSnapshotEntity> {
        return withCourseBox { StandardCourseSnapshotsQuery(this) } ?: emptyList()
    }
    //endregion
}
