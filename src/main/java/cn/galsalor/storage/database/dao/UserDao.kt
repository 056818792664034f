/*
 * Reads and writes user configs, user records and user task records in ObjectBox. Each access goes
 * through a helper that fetches the matching box and runs the lambda with it via
 * ObjectBox.withBox. The helper returns null when no box is available, and list queries turn that
 * null into an empty list. Saves first copy the stored id of a record with the same uid or userId
 * onto entities whose id is 0, so put overwrites instead of adding a duplicate. Config and user
 * saves then report the change through eventBus, while task saves send no event.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.event.UserConfigUpdateEvent
import cn.galsalor.event.UserMultiUpdateEvent
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.user.UserConfigEntity
import cn.galsalor.storage.database.entity.user.UserConfigEntity_
import cn.galsalor.storage.database.entity.user.UserGeneralEntity
import cn.galsalor.storage.database.entity.user.UserGeneralEntity_
import cn.galsalor.storage.database.entity.user.UserGeneralTaskEntity
import cn.galsalor.storage.database.entity.user.UserGeneralTaskEntity_

import io.objectbox.Box
import io.objectbox.kotlin.query

class UserDao(private val eventBus: (Any) -> Unit) {

    // region 数据库操作模版

    private fun <R> queryUserConfig(function: Box<UserConfigEntity>.() -> R): R? {
        return ObjectBox.userConfigBox.get()?.let { ObjectBox.withBox(it, function) }
    }

    private fun <R> queryUserInfo(function: Box<UserGeneralEntity>.() -> R): R? {
        return ObjectBox.userGeneralBox.get()?.let { ObjectBox.withBox(it, function) }
    }

    private fun <R> queryUserTask(function: Box<UserGeneralTaskEntity>.() -> R): R? {
        return ObjectBox.userGeneralTaskBox.get()?.let { ObjectBox.withBox(it, function) }
    }

    // endregion

    // region 本地数据的查询，部分操作会修正Entity

    fun getUserConfig(uid: Long) = queryUserConfig {
        query {
            equal(UserConfigEntity_.uid, uid)
        }.findFirst()
    }

    fun getUserInfo(mobile: String) = queryUserInfo {
        query {
            equal(UserGeneralEntity_.loginMobile, mobile, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }.findFirst()
    }

    fun getUserTaskList() = queryUserTask {
        query {
            // Selects tasks whose timeTag is negative and whose request is 0, ordered by id;
            // find(0, 200) returns at most the first 200.
            less(UserGeneralTaskEntity_.timeTag, 0L)
            and()
            equal(UserGeneralTaskEntity_.request, 0L)
            order(UserGeneralTaskEntity_.id)
        }.find(0L, 200L)
    } ?: emptyList()

    fun getUserInfo(uids: LongArray) = queryUserInfo {
        query {
            `in`(UserGeneralEntity_.uid, uids)
        }.find()
    } ?: emptyList()

    fun updateUser(uid: Long, function: UserGeneralEntity.() -> Unit) {
        // Does nothing if no user with this uid is stored or the box is unavailable; otherwise the
        // mutated entity is saved through insertUserInfo, which also posts the update event.
        getUserInfo(uid)?.let {
            it.function()
            insertUserInfo(it)
        }
    }

    // endregion

    // region Save

    fun insertUserConfig(
        entity: UserConfigEntity
    ) {
        if (entity.id == 0L) {
            // Example: a new config for uid 7 with id 0, while id 12 already holds uid 7, gets id
            // 12, so put replaces that row.
            entity.id = getUserConfig(entity.uid)?.id ?: 0L
        }
        queryUserConfig { put(entity) }
        eventBus(UserConfigUpdateEvent(entity))
    }

    /**
     * synchronized(this) keeps the id lookup and the put together against other synchronized saves
     * on this same instance.
     */
    fun insertUserInfo(entity: UserGeneralEntity) = synchronized(this) {
        if (entity.id == 0L) {
            entity.id = getUserInfo(entity.uid)?.id ?: 0L
        }
        queryUserInfo {
            ObjectBox.runInTransaction(this) {
                put(entity)
            }
        }
        eventBus(UserMultiUpdateEvent(listOf(entity)))
    }

    fun insertUserInfo(entities: List<UserGeneralEntity>) = synchronized(this) {
        // One in-query fetches every existing record for the batch instead of doing a lookup per
        // entity.
        val result = getUserInfo(entities.map { it.uid }.toLongArray())
        entities.forEach { e ->
            if (e.id == 0L) {
                // Entities with no stored match keep id 0 and are inserted as new rows.
                e.id = result.find { u -> u.uid == e.uid }?.id ?: 0L
            }
        }
        queryUserInfo {
            ObjectBox.runInTransaction(this) {
                put(entities)
            }
        }
        eventBus(UserMultiUpdateEvent(entities))
    }

    // endregion

    // region 本地搜索和缓存请求

    fun getUserInfo(uid: Long) = queryUserInfo {
        query {
            equal(UserGeneralEntity_.uid, uid)
        }.findFirst()
    }

    fun searchUser(keyword: String) = queryUserInfo {
        query {
            // Matches a case-insensitive substring of either loginMobile or nickName.
            contains(UserGeneralEntity_.loginMobile, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            or()
            contains(UserGeneralEntity_.nickName, keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        }.find()
    } ?: emptyList()

    // endregion

    // region 用户任务数据的存取

    // 获取复数
    fun getUserTask(userIds: LongArray) = queryUserTask {
        query {
            `in`(UserGeneralTaskEntity_.userId, userIds)
        }.find()
    } ?: emptyList()

    // 保存
    fun insertUserTask(entities: List<UserGeneralTaskEntity>) {
        synchronized(this) {
            val result = getUserTask(entities.map { it.userId }.toLongArray())
            entities.forEach { e ->
                if (e.id == 0L) {
                    // Unlike the user save, a missing match leaves id unchanged rather than
                    // resetting it to 0.
                    result.find { u -> u.userId == e.userId }?.let { e.id = it.id }
                }
            }
            queryUserTask {
                ObjectBox.runInTransaction(this) {
                    put(entities)
                }
            }
        }
    }

    // endregion
}
