/*
 * Finds every stored room member that matches both courseId and memberUid, as a function over the
 * member box. Set both fields before invoking, because they start at zero and keep their last
 * values between calls.
 */
package cn.galsalor.storage.database.dao

import cn.galsalor.storage.database.entity.room.RoomMemberEntity
import cn.galsalor.storage.database.entity.room.RoomMemberEntity_
import io.objectbox.Box
import io.objectbox.kotlin.query

/**
 * 用户在某一课程的成员列表(根据memberUid,courseId)
 */
internal class CourseMemberQuery : Function1<Box<RoomMemberEntity>, List<RoomMemberEntity>> {

    var courseId: Long = 0
    var memberUid: Long = 0

    override fun invoke(box: Box<RoomMemberEntity>):
            List<RoomMemberEntity> =
        box.query {
            equal(RoomMemberEntity_.courseId, courseId)
            and()
            equal(RoomMemberEntity_.memberUid, memberUid)
        }.find()
}
