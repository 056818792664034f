package cn.galsalor.liveroom.controllers

import app.classroom.video.EdvWindowManager
import cn.galsalor.liveroom.entity.RoomBasicCompat

/**
 * Copies classInfo fields and the current user id from the room info onto the window manager.
 */
internal class RoomWindowControllerInitParameter1(private val receiver: EdvWindowManager) : Function1<RoomBasicCompat, Unit> {
    override fun invoke(p1: RoomBasicCompat) {
        with(receiver) {
            schoolId = p1.classInfo.sid
            courseId = p1.classInfo.courseId
            classId = p1.classInfo.cid
            uid = p1.currentUserId
        }
    }
}
