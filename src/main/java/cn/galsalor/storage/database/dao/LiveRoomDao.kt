/*
 * Reads and writes room-member rows in the ObjectBox member box, and reports writes through the
 * fire callback. Every operation goes through withBox, so when the box is unavailable, reads give
 * null or an empty list. Members are keyed by school, course, class and uid. Writes run in
 * ObjectBox.runInTransaction and are then announced as a RoomMemberMultiUpdateEvent.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.event.RoomMemberMultiUpdateEvent
import cn.galsalor.protocol.liveroom.RoomIdentity
import cn.galsalor.storage.database.ObjectBox
import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

class LiveRoomDao internal constructor(private val fire: (Any) -> Unit) {

    /**
     * Returns null without running block when ObjectBox.roomMemberBox.get() yields null. Otherwise
     * it hands the box to ObjectBox.withBox.
     */
    private fun <R> withBox(block: Box<RoomMemberEntity>.() -> R?) =
        ObjectBox.roomMemberBox.get()?.let { box -> ObjectBox.withBox(box, block) }

    /**
     * Deletes every member row in one transaction. Returns null when the box is unavailable.
     */
    fun clearRoomMembers(): Unit? {
        return withBox {
            ObjectBox.runInTransaction(this) {
                removeAll()
            }
        }
    }

    fun getRoomMember(
        schoolId: Long,
        courseId: Long,
        classId: Long,
        memberUid: Long
    ): RoomMemberEntity? {
        // Returns null when no row matches all four keys, which callers read as an unknown member.
        return withBox {
            query {
                equal(RoomMemberEntity_.schoolId, schoolId)
                and()
                equal(RoomMemberEntity_.courseId, courseId)
                and()
                equal(RoomMemberEntity_.classId, classId)
                and()
                equal(RoomMemberEntity_.memberUid, memberUid)
            }.findFirst()
        }
    }

    fun insertRoomMember(items: List<RoomMemberEntity>, excludeId: Boolean = true) {
        // Locking on this instance stops two concurrent inserts from both finding no stored row
        // and both adding one for the same key.
        synchronized(this) {
            if (excludeId) {
                items.forEach {
                    // ObjectBox treats id 0 as a new object. Copying the stored row's id makes put
                    // overwrite that row: an item matching stored id 42 becomes id 42, and with no
                    // match it stays 0. Only stored rows are checked, not other items in the list.
                    if (it.id == 0L) {
                        val old = getRoomMember(it.schoolId, it.courseId, it.classId, it.memberUid)
                        it.id = old?.id ?: 0
                    }
                }
            }
            withBox {
                ObjectBox.runInTransaction(this) {
                    put(items)
                }
            }
            //通知数据更新
            fire(RoomMemberMultiUpdateEvent(items))
        }
    }


    fun updateRoomMember(
        schoolId: Long,
        courseId: Long,
        classId: Long,
        memberUid: Long,
        post: Boolean = true,
        block: (RoomMemberEntity) -> Unit
    ) {
        // When no row matches, nothing is saved and no event is sent. block changes the loaded
        // entity in place before it is saved.
        getRoomMember(schoolId, courseId, classId, memberUid)?.also { member ->
            block(member)
            withBox {
                ObjectBox.runInTransaction(this) {
                    put(member)
                }
            }
            // With post set to false, the change is saved without notifying listeners.
            if (post) {
                fire(RoomMemberMultiUpdateEvent(listOf(member)))
            }
        }

    }


    /**
     * 获取老师实体
     */
    fun getTeacher(
        schoolId: Long,
        courseId: Long,
        classId: Long,
        groupId: Int
    ): RoomMemberEntity? {
        return withBox {
            query {
                equal(RoomMemberEntity_.schoolId, schoolId)
                and()
                equal(RoomMemberEntity_.courseId, courseId)
                and()
                equal(RoomMemberEntity_.classId, classId)
                and()
                equal(RoomMemberEntity_.groupId, groupId.toLong())
                and()
                // identity is stored as a number, so the enum value is widened to Long.
                equal(RoomMemberEntity_.identity, RoomIdentity.LECTURER.value.toLong())
            }.findFirst()
        }
    }

    /**
     * 获取助教实体
     */
    fun getAssistant(schoolId: Long, courseId: Long, classId: Long, groupId: Int): RoomMemberEntity? {
        return withBox {
            query {
                equal(RoomMemberEntity_.schoolId, schoolId)
                and()
                equal(RoomMemberEntity_.courseId, courseId)
                and()
                equal(RoomMemberEntity_.classId, classId)
                and()
                equal(RoomMemberEntity_.groupId, groupId.toLong())
                and()
                equal(RoomMemberEntity_.identity, RoomIdentity.ASSISTANT.value.toLong())
            }.findFirst()
        }
    }


    fun getRoomMembers(
        schoolId: Long,
        courseId: Long,
        classId: Long,
        groupId: Int
    ): List<RoomMemberEntity> {
        return withBox {
            query {
                equal(RoomMemberEntity_.schoolId, schoolId)
                and()
                equal(RoomMemberEntity_.courseId, courseId)
                and()
                equal(RoomMemberEntity_.classId, classId)
                // A groupId of zero or below drops the group filter and returns the whole class.
                if (groupId > 0) {
                    and()
                    equal(RoomMemberEntity_.groupId, groupId.toLong())
                }
                // Higher online values come first.
                orderDesc(RoomMemberEntity_.online)
            }.find()
        } ?: emptyList()
    }


    fun getAwardRoomMembers(
        schoolId: Long,
        courseId: Long,
        classId: Long,
        groupId: Int
    ): List<RoomMemberEntity> {
        return withBox {
            query {
                equal(RoomMemberEntity_.schoolId, schoolId)
                and()
                equal(RoomMemberEntity_.courseId, courseId)
                and()
                equal(RoomMemberEntity_.classId, classId)
                if (groupId > 0) {
                    and()
                    equal(RoomMemberEntity_.groupId, groupId.toLong())
                }
                and()
                // Only students are returned, so lecturers and assistants never appear in this
                // list.
                equal(RoomMemberEntity_.identity, RoomIdentity.STUDENT.value.toLong())
                orderDesc(RoomMemberEntity_.awardNum)
                // Equal awardNum values are ordered by ascending memberUid: (awardNum 7, uid 1),
                // (5, uid 3), (5, uid 9).
                order(RoomMemberEntity_.memberUid)
            }.find()
        } ?: emptyList()
    }


}
