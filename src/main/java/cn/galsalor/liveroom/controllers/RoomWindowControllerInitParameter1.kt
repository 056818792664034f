/*
 * Copies the school, course and class ids and the current user id from a RoomBasicCompat onto an
 * EdvWindowManager, as a function object that is invoked with the room data.
 */
package cn.galsalor.liveroom.controllers

import app.classroom.video.EdvWindowManager
import cn.galsalor.liveroom.entity.RoomBasicCompat

internal class RoomWindowControllerInitParameter1(private val receiver: EdvWindowManager) : Function1<RoomBasicCompat, Unit> {
    override fun invoke(roomBasic: RoomBasicCompat) {
        with(receiver) {
            schoolId = roomBasic.classInfo.sid
            courseId = roomBasic.classInfo.courseId
            classId = roomBasic.classInfo.cid
            uid = roomBasic.currentUserId
        }
    }
}
