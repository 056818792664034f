/*
 * Forwards a class room time change notification to a school controller, updating the class
 * teaching time length keyed by the notification's sid, course id and cid.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.ClassRoomTimeChangeNotify

class LiveRoomControllerRoomTimeChange(private val notify: ClassRoomTimeChangeNotify) : (SchoolController) -> Unit {
    override fun invoke(controller: SchoolController) {
        controller.upDateClassInfoTimeLength(notify.sid,
                notify.courseId,notify.cid,notify.teachingTimeLength)
    }
}
