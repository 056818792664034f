/*
 * Hands a received class info, with its school and course id, to the snapshot controller to store
 * as a lesson.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.ClassInfoReceivedBody

internal class OnClassInfoReceived(private val body: ClassInfoReceivedBody): (SnapshotController) -> Unit {

    override fun invoke(controller: SnapshotController) {
        controller.updateLesson(body.sid, body.courseId, body.classInfo)
    }

}
