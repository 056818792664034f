/*
 * Finds stored room members whose memberUid is any value in memberUids, with no course or class
 * filter. memberUids is lateinit and must be assigned before invoke.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 根据uids查询课程成员
 */
internal class MemberUidsQuery : Function1<Box<RoomMemberEntity>, List<RoomMemberEntity>> {

    lateinit var memberUids: LongArray

    override fun invoke(box: Box<RoomMemberEntity>): List<RoomMemberEntity> =
        box.query {
            `in`(RoomMemberEntity_.memberUid, memberUids)
        }.find()
}
