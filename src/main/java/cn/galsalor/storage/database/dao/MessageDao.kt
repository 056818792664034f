/*
 * Reads and writes IM conversations and messages stored in ObjectBox. Every access goes through
 * withConversationBox or withMessageBox, which return null when the box reference holds nothing;
 * the list getters turn that null into an empty list. Inserts run under a lock on this DAO. They
 * fill id 0 from the stored row matched by unionId, or by cluster and msgId, so that a put
 * overwrites that row. They then hand the write to a put action object. Conversation writes
 * afterwards send an update event through fireEvent.
 */
package cn.galsalor.storage.database.dao

import io.objectbox.query.QueryBuilder

import cn.galsalor.event.ImConversationMultiUpdateEvent
import cn.galsalor.event.ImConversationUpdateEvent
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.im.IMConversationEntity
import cn.galsalor.storage.database.entity.im.IMConversationEntity_
import cn.galsalor.storage.database.entity.im.IMMessageEntity
import cn.galsalor.storage.database.entity.im.IMMessageEntity_
import cn.galsalor.utils.AppUtils
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 消息的 Dao
 */
class MessageDao(private val fireEvent: (Any) -> Unit) {
    /**
     * 以 box 为参数通用方法
     */
    private fun <R> withConversationBox(function: (Box<IMConversationEntity>) -> R): R? =
        ObjectBox.conversationBox.get()?.let { ObjectBox.withBox(it, function) }

    private fun <R> withMessageBox(function: (Box<IMMessageEntity>) -> R): R? =
        ObjectBox.imMessageBox.get()?.let { ObjectBox.withBox(it, function) }


    /**
     * The match on unionId is exact and case-sensitive. The result is null when no row matches or
     * when there is no box.
     */
    fun getConversation(unionId: String) = withConversationBox {
        it.query { equal(IMConversationEntity_.unionId, unionId, QueryBuilder.StringOrder.CASE_SENSITIVE) }.findFirst()
    }

    fun getMessage(id: Long) = withMessageBox {
        it[id]
    }

    /**
     * Returns the newest message of the cluster by timestamp, or null when the cluster has none.
     */
    fun getLastMessage(clusterId: Long, clusterType: Short) =
        withMessageBox {
            it.query {
                equal(IMMessageEntity_.clusterId, clusterId)
                and()
                equal(IMMessageEntity_.clusterType, clusterType.toLong())
                orderDesc(IMMessageEntity_.timestamp)
            }.findFirst()
        }

    /**
     * The query keeps rows with non-empty atTargets, newest first, and loads all of them. The
     * filter then takes the first row whose list contains userId or consists of the single entry
     * 0.
     */
    fun getLastAtMessage(clusterId: Long, clusterType: Short, userId: Long) =
        withMessageBox {
            it.query {
                equal(IMMessageEntity_.clusterId, clusterId)
                and()
                equal(IMMessageEntity_.clusterType, clusterType.toLong())
                and()
                notEqual(IMMessageEntity_.atTargets, "", QueryBuilder.StringOrder.CASE_SENSITIVE)
                orderDesc(IMMessageEntity_.timestamp)
            }.find().firstOrNull { it.atTargets.contains(userId) || (it.atTargets.size == 1 && it.atTargets[0] == 0L)}
        }

    /**
     * Conversations come back newest first by timestamp.
     */
    fun getConversations() = withConversationBox {
        it.query {
            orderDesc(IMConversationEntity_.timestamp)
        }.find()
    } ?: emptyList()

    /**
     * Returns only the rows whose unionId appears in unionIds. No order is set on the result.
     */
    fun getConversations(unionIds: Array<String>) = withConversationBox {
        it.query {
            `in`(IMConversationEntity_.unionId, unionIds, QueryBuilder.StringOrder.CASE_SENSITIVE)
        }.find()
    } ?: emptyList()

    /**
     * This is a read-modify-write: update runs on the stored row found through
     * AppUtils.getUnionId, then insertConversation saves it and fires the event. Nothing happens
     * when no row exists.
     */
    fun updateConversation(clusterId: Long, clusterType: Short, update: (IMConversationEntity) -> Unit) {
        getConversation(AppUtils.getUnionId(clusterId, clusterType))
                ?.also(update)
                ?.also {
                    insertConversation(it)
                }
    }

    fun insertConversation(conversation: IMConversationEntity) {
        synchronized(this) {
            // An id of 0 means the row is new to ObjectBox. Taking the id of the stored row with
            // the same unionId turns the put into an overwrite instead of a second row.
            if (conversation.id == 0L) {
                val dbConversation = getConversation(conversation.unionId)
                conversation.id = dbConversation?.id ?: 0
            }
            // The put itself is done by ConversationPutAction, which receives this DAO and the
            // conversation.
            withConversationBox(ConversationPutAction(this, conversation))
            fireEvent(ImConversationUpdateEvent(conversation))
        }
    }

    fun saveMessage(message: IMMessageEntity) {
        insertMessage(listOf(message))
    }

    fun insertMessage(messages: List<IMMessageEntity>) {
        synchronized(this) {
            messages.forEach {
                // Existing messages are matched by clusterId, clusterType and msgId, with one
                // query per message; a message not yet numbered by the server (msgId 0, a send
                // waiting for its ack) is always a new row.
                if (it.id == 0L && it.msgId != 0L) {
                    val dbMessage = getMessage(it.clusterId, it.clusterType, it.msgId)
                    it.id = dbMessage?.id?: 0
                }
            }
            // All messages go through MessagesPutAction as one batch. Unlike the conversation
            // writes, no event is fired here.
            withMessageBox(MessagesPutAction(this, messages))
        }
    }

    fun insertConversation(conversations: List<IMConversationEntity>, isBeforeUpdate: Boolean) {
        synchronized(this) {
            // A single IN query fetches every stored match, and each entry with id 0 then takes
            // the id of the stored row with the same unionId. For example, with three
            // conversations of which two are stored, two get ids and one stays at 0.
            if (isBeforeUpdate) {
                val dbConversations = getConversations(conversations.map { it.unionId }.toTypedArray())
                conversations.forEach {
                    if (it.id == 0L) {
                        val dbConversation = dbConversations.find { cv -> cv.unionId == it.unionId }
                        it.id = dbConversation?.id ?: 0
                    }
                }
            }
            // ConversationsPutAction also receives isBeforeUpdate.
            withConversationBox(ConversationsPutAction(this, isBeforeUpdate, conversations))
            // One event covers the whole list.
            fireEvent(ImConversationMultiUpdateEvent(conversations))
        }
    }

    /**
     * Skips messages with msgId 0, which have not yet been numbered by the server, and returns the
     * newest numbered one.
     */
    fun getLastRemoteMessage(clusterId: Long, clusterType: Short) =
        withMessageBox {
            it.query {
                equal(IMMessageEntity_.clusterId, clusterId)
                and()
                equal(IMMessageEntity_.clusterType, clusterType.toLong())
                and()
                notEqual(IMMessageEntity_.msgId, 0L)
                orderDesc(IMMessageEntity_.timestamp)
            }.findFirst()
        }

    /**
     * insertMessage uses this lookup to find an existing row for an incoming message.
     */
    fun getMessage(clusterId: Long, clusterType: Short, msgId: Long) =
        withMessageBox {
            it.query {
                equal(IMMessageEntity_.clusterId, clusterId)
                and()
                equal(IMMessageEntity_.clusterType, clusterType.toLong())
                and()
                equal(IMMessageEntity_.msgId, msgId)
            }.findFirst()
        }

    /**
     * The matching is done by ConversationSearchQuery. The result is an empty list when there is
     * no box.
     */
    fun searchConversation(keyword: String) =
        withConversationBox(ConversationSearchQuery(keyword)) ?: emptyList()

    /**
     * The result is null when no message matches or when there is no box.
     */
    fun getRevokeMessage(clusterId: Long, clusterType: Short, sendTime: Long) =
        withMessageBox(RevokeMessageQuery(clusterId, clusterType, sendTime))

    /**
     * The matching is done by MessageSearchQuery. The result is an empty list when there is no
     * box.
     */
    fun searchMessage(keyword: String) =
        withMessageBox(MessageSearchQuery(keyword)) ?: emptyList()

    // The names the chat controller calls these by.
    fun saveConversation(conversation: IMConversationEntity) = insertConversation(conversation)

    fun saveConversations(conversations: List<IMConversationEntity>, isBeforeUpdate: Boolean) =
        insertConversation(conversations, isBeforeUpdate)

    /** A message by its local (store) id, which the ack of a sent message names. */
    fun getLocalMessage(localId: Long) = getMessage(localId)

    /** The newest message of the cluster that [senderUid] sent. */
    fun getLastMessageOf(clusterId: Long, clusterType: Short, senderUid: Long) =
        withMessageBox {
            // Returns the newest message by timestamp from this sender in the cluster, or null.
            it.query {
                equal(IMMessageEntity_.clusterId, clusterId)
                and()
                equal(IMMessageEntity_.clusterType, clusterType.toLong())
                and()
                equal(IMMessageEntity_.senderUid, senderUid)
                orderDesc(IMMessageEntity_.timestamp)
            }.findFirst()
        }

}
