/*
 * Keeps one ObjectBox database open for the current user and hands out a typed Box for each entity
 * through public AtomicReference fields. openStore must run first: it closes any store left from
 * another user, builds a store whose name carries the user id, and fills the references through
 * initBoxes. Callers then work through withBox and runInTransaction, which skip the work once the
 * store is closed. clearAllBoxes empties the boxes in one transaction, cacheBoxes reports row
 * counts, and releaseBoxStore closes the store. Every public method takes the monitor of this
 * object, so calls from different threads run one at a time.
 */
package cn.galsalor.storage.database

import android.content.Context

import cn.galsalor.control.ControlFactory
import cn.galsalor.logger.LoggerFactory
import cn.galsalor.storage.database.store.ObjectBoxSchemaFactory
import cn.galsalor.storage.database.entity.cluster.ClusterEntity
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import cn.galsalor.storage.database.entity.cluster.ClusterUserConfigEntity
import cn.galsalor.storage.database.entity.cluster.FriendRequestEntity
import cn.galsalor.storage.database.entity.contacts.DepartmentEntity
import cn.galsalor.storage.database.entity.contacts.StaffEntity
import cn.galsalor.storage.database.entity.contacts.TeamEntity
import cn.galsalor.storage.database.entity.im.IMConversationEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.storage.database.entity.school.ClassEntity
import cn.galsalor.storage.database.entity.school.ClassMemberEntity
import cn.galsalor.storage.database.entity.school.ClassVodEntity
import cn.galsalor.storage.database.entity.school.CourseEntity
import cn.galsalor.storage.database.entity.school.SchoolEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterLastMsgSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterMemberSnapsEntity
import cn.galsalor.storage.database.entity.snapshot.ClusterSnapEntity
import cn.galsalor.storage.database.entity.snapshot.CourseSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.LessonSnapshotEntity
import cn.galsalor.storage.database.entity.snapshot.SchoolSnapshotEntity
import cn.galsalor.storage.database.entity.user.UserConfigEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.storage.database.entity.user.UserGeneralTaskEntity

import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.android.AndroidObjectBrowser

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ObjectBox {
    /**
     * openStore compares this with the requested id to decide whether the open store can be kept,
     * and sets it to the new id before the old store is closed. It starts at 0 with no store, so a
     * first call with id 0 still opens a store because boxStore is null.
     */
    private var currentUserId = 0L // 当前 key 值
    private val logger = LoggerFactory.getLogger(ObjectBox::class.java.simpleName)

    /**
     * Removes all rows from each box listed here, skipping any reference that is still empty.
     * clearAllBoxes runs it inside runInTx, so the removals commit together, or none of them
     * commit if one throws. It works on whatever boxes initBoxes last stored, which belong to the
     * current store.
     */
    private object ClearBoxes : Runnable {
        override fun run() {
            logger.info("清空数据库")
            userGeneralBox.get()?.removeAll()
            userConfigBox.get()?.removeAll()
            userGeneralTaskBox.get()?.removeAll()
            clusterBox.get()?.removeAll()
            clusterMemberBox.get()?.removeAll()
            friendRequestBox.get()?.removeAll()
            clusterUserConfigBox.get()?.removeAll()
            teamBox.get()?.removeAll()
            departmentBox.get()?.removeAll()
            staffBox.get()?.removeAll()
            conversationBox.get()?.removeAll()
            imMessageBox.get()?.removeAll()
            schoolBox.get()?.removeAll()
            courseBox.get()?.removeAll()
            classBox.get()?.removeAll()
            classVodBox.get()?.removeAll()
            classMemberBox.get()?.removeAll()
            courseSnapshotBox.get()?.removeAll()
            lessonSnapshotBox.get()?.removeAll()
            SchoolSnapshotBox.get()?.removeAll()
            clusterSnapBox.get()?.removeAll()
            clusterMemberSnapsBox.get()?.removeAll()
            clusterConfigSnapshotBox.get()?.removeAll()
            clusterLastMsgSnapshotBox.get()?.removeAll()
            roomMemberBox.get()?.removeAll()
        }
    }

    /**
     * Null until the first openStore. releaseBoxStore closes the store but leaves it here, so each
     * user of this field checks isClosed as well as null.
     */
    private val boxStore = AtomicReference<BoxStore?>(null)
    /**
     * Raised by one before each runInTransaction body and lowered by one after the body returns.
     */
    private val txDepth = AtomicLong(0L)

    /**
     * Empty until openStore runs, then replaced with boxes of the new store on each switch of
     * user. Read the reference when you need it rather than keeping a Box. A Box kept from before
     * a switch belongs to a closed store, and withBox and runInTransaction do nothing with it.
     */
    val userGeneralBox = AtomicReference<Box<UserGeneralEntity>>()
    val userConfigBox = AtomicReference<Box<UserConfigEntity>>()
    val userGeneralTaskBox = AtomicReference<Box<UserGeneralTaskEntity>>()
    val clusterBox = AtomicReference<Box<ClusterEntity>>()
    val clusterMemberBox = AtomicReference<Box<ClusterMemberEntity>>()
    val friendRequestBox = AtomicReference<Box<FriendRequestEntity>>()
    val clusterUserConfigBox = AtomicReference<Box<ClusterUserConfigEntity>>()
    val teamBox = AtomicReference<Box<TeamEntity>>()
    val departmentBox = AtomicReference<Box<DepartmentEntity>>()
    val staffBox = AtomicReference<Box<StaffEntity>>()
    val conversationBox = AtomicReference<Box<IMConversationEntity>>()
    val imMessageBox = AtomicReference<Box<IMMessageEntity>>()
    val schoolBox = AtomicReference<Box<SchoolEntity>>()
    val courseBox = AtomicReference<Box<CourseEntity>>()
    val classBox = AtomicReference<Box<ClassEntity>>()
    val classVodBox = AtomicReference<Box<ClassVodEntity>>()
    val classMemberBox = AtomicReference<Box<ClassMemberEntity>>()
    val courseSnapshotBox = AtomicReference<Box<CourseSnapshotEntity>>()
    val lessonSnapshotBox = AtomicReference<Box<LessonSnapshotEntity>>()
    val SchoolSnapshotBox = AtomicReference<Box<SchoolSnapshotEntity>>()
    val clusterSnapBox = AtomicReference<Box<ClusterSnapEntity>>()
    val clusterMemberSnapsBox = AtomicReference<Box<ClusterMemberSnapsEntity>>()
    val clusterConfigSnapshotBox = AtomicReference<Box<ClusterConfigSnapshotEntity>>()
    val clusterLastMsgSnapshotBox = AtomicReference<Box<ClusterLastMsgSnapshotEntity>>()
    val roomMemberBox = AtomicReference<Box<RoomMemberEntity>>()

    /**
     * Binds each reference to the box for its entity in the given store. An exception ends the
     * sequence and is dropped. References after the failing one then still point to boxes of the
     * previous store, or stay empty on a first open.
     */
    private fun initBoxes(store: BoxStore) {
        try {
            logger.info("初始化数据库")
            userGeneralBox.set(store.boxFor(UserGeneralEntity::class.java))
            userConfigBox.set(store.boxFor(UserConfigEntity::class.java))
            userGeneralTaskBox.set(store.boxFor(UserGeneralTaskEntity::class.java))
            clusterBox.set(store.boxFor(ClusterEntity::class.java))
            clusterMemberBox.set(store.boxFor(ClusterMemberEntity::class.java))
            friendRequestBox.set(store.boxFor(FriendRequestEntity::class.java))
            clusterUserConfigBox.set(store.boxFor(ClusterUserConfigEntity::class.java))
            teamBox.set(store.boxFor(TeamEntity::class.java))
            departmentBox.set(store.boxFor(DepartmentEntity::class.java))
            staffBox.set(store.boxFor(StaffEntity::class.java))
            conversationBox.set(store.boxFor(IMConversationEntity::class.java))
            imMessageBox.set(store.boxFor(IMMessageEntity::class.java))
            schoolBox.set(store.boxFor(SchoolEntity::class.java))
            courseBox.set(store.boxFor(CourseEntity::class.java))
            classBox.set(store.boxFor(ClassEntity::class.java))
            classVodBox.set(store.boxFor(ClassVodEntity::class.java))
            classMemberBox.set(store.boxFor(ClassMemberEntity::class.java))
            courseSnapshotBox.set(store.boxFor(CourseSnapshotEntity::class.java))
            lessonSnapshotBox.set(store.boxFor(LessonSnapshotEntity::class.java))
            SchoolSnapshotBox.set(store.boxFor(SchoolSnapshotEntity::class.java))
            clusterSnapBox.set(store.boxFor(ClusterSnapEntity::class.java))
            clusterMemberSnapsBox.set(store.boxFor(ClusterMemberSnapsEntity::class.java))
            clusterConfigSnapshotBox.set(store.boxFor(ClusterConfigSnapshotEntity::class.java))
            clusterLastMsgSnapshotBox.set(store.boxFor(ClusterLastMsgSnapshotEntity::class.java))
            roomMemberBox.set(store.boxFor(RoomMemberEntity::class.java))
        } catch (_: Exception) {
        }
    }

    /**
     * Runs function on box while holding this object's lock and returns its result. Null comes
     * back in three cases: the box's store is closed, function throws, or function itself returns
     * null. Callers cannot tell these apart. The lock is held for the whole call, so a slow
     * function delays openStore, clearAllBoxes and every other caller. runInTransaction can still
     * be called from inside, because the monitor is reentrant.
     */
    @Synchronized
    fun <T, R> withBox(box: Box<T>, function: (Box<T>) -> R): R? {
        if (box.store.isClosed) {
            return null
        }
        return try {
            function.invoke(box)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Does nothing when no store has been opened or it is already closed. Otherwise it empties
     * every box in a single transaction.
     */
    @Synchronized
    fun clearAllBoxes() {
        val store = boxStore.get()
        if (store != null && !store.isClosed) {
            store.runInTx(ClearBoxes)
        }
    }

    /**
     * Closes the current store on the Default dispatcher, so neither the close nor the wait for
     * the lock blocks the caller's thread. this@ObjectBox names the lock because inside the
     * withContext block this is the coroutine scope. The closed store stays in boxStore, so a
     * later openStore, even for the same user id, sees it closed and opens a fresh one.
     */
    suspend fun releaseBoxStore() = withContext(Dispatchers.Default) {
        synchronized(this@ObjectBox) {
            boxStore.get()?.run {
                if (!isClosed) {
                    close()
                }
            }
        }
        // Makes the block, and so the function, return Unit.
        Unit
    }

    /**
     * Opens or switches to the database of userId. For example, calling openStore(ctx, 42) twice
     * returns early the second time. A later openStore(ctx, 7) closes the store of user 42 and
     * opens one for 7.
     */
    fun openStore(context: Context, userId: Long) {
        synchronized(this) {
            if (currentUserId == userId) {
                val s = boxStore.get()
                if (s != null && !s.isClosed) {
                    return
                }
            }
            currentUserId = userId
            // The old store is closed before the new one is built, so every Box taken from it
            // stops working. initBoxes overwrites their references just after.
            boxStore.get()?.run {
                if (!isClosed) {
                    close()
                }
            }
            // Each user id gets its own store name, so different users get separate database
            // files. maxReaders allows up to 1024 concurrent read transactions. The application
            // context is used so the store does not hold on to an activity.
            val boxStoreObject = ObjectBoxSchemaFactory.createStoreBuilder()
                .maxReaders(1024)
                .name("eeo_$userId") // 数据库文件名
                .androidContext(context.applicationContext)
                .build()
            // The store is made current before initBoxes, so it is already in place even if
            // filling the boxes fails.
            this@ObjectBox.boxStore.set(boxStoreObject)
            initBoxes(boxStoreObject)
            // Only when the config reports debug, this starts the ObjectBox data browser on the
            // new store and logs the library versions.
            if (ControlFactory.config.isDebug()) {
                boxStore.get()?.let {
                    AndroidObjectBrowser(it).start(context.applicationContext)
                    logger.debug("Init Data Store, Using MedusaDatabase " + BoxStore.getVersion() + " (" + BoxStore.getVersionNative() + ")")
                }
            }
        }
    }

    // 数据库事务处理
    @Synchronized
    fun <T> runInTransaction(box: Box<T>, function: () -> Unit) {
        // If the store is closed, the body is not run and the caller gets no sign of it. The catch
        // rethrows the same exception unchanged.
        try {
            if (!box.store.isClosed) {
                txDepth.set(txDepth.get() + 1L)
                // runInTx commits when the body returns and rolls back when it throws. That
                // exception then reaches the caller (withBox turns it into a null result).
                box.store.runInTx { function.invoke() }
                txDepth.set(txDepth.get() - 1L)
            }
        } catch (e: Exception) {
            throw e
        }
    }

    // 遍历缓存
    @Synchronized
    fun cacheBoxes(function: (String, String) -> Unit) {
        // Summary of a box's content, or null when its store is closed
        val describeBox: (Box<*>) -> String? = { box ->
            if (box.store.isClosed) null else box.count().toString()
        }
        // Calls function once per listed box with a label and its row count as text; for example,
        // ("class", "3") when the class box holds three rows. A box whose reference is not set
        // yet, or whose store is closed, produces no call. The task, friend request, team,
        // department, staff, message and room member boxes are not reported.
        userGeneralBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("user", it) }
        }
        userConfigBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("user_config", it) }
        }
        clusterBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("cluster", it) }
        }
        clusterMemberBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("cluster_member", it) }
        }
        clusterUserConfigBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("cluster_config", it) }
        }
        conversationBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("conversation", it) }
        }
        schoolBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("school", it) }
        }
        courseBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("course", it) }
        }
        classBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("class", it) }
        }
        classVodBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("class_vod", it) }
        }
        classMemberBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("class_member", it) }
        }

        // Labels of snapshot boxes start with snap_. clusterMemberSnapsBox is reported as
        // snap_member and clusterLastMsgSnapshotBox as snap_message.
        courseSnapshotBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("snap_course", it) }
        }
        lessonSnapshotBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("snap_lesson", it) }
        }
        SchoolSnapshotBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("snap_school", it) }
        }

        clusterSnapBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("snap_cluster", it) }
        }
        clusterMemberSnapsBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("snap_member", it) }
        }
        clusterConfigSnapshotBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("snap_cluster_config", it) }
        }
        clusterLastMsgSnapshotBox.get()?.run {
            describeBox.invoke(this)?.let { function.invoke("snap_message", it) }
        }
    }
}
