package cn.galsalor.control

import cn.galsalor.protocol.school.ClassVod
import cn.galsalor.protocol.school.SchoolSettingsMessage

internal class OnClassVodChangedNotifyLambda(private val vod: ClassVod, private val settings: SchoolSettingsMessage): (SnapshotController) -> Unit {

    override fun invoke(controller: SnapshotController) {
        // School and course come from the notify; the class id and the vod time tag from the vod
        // entry.
        controller.updateLessonVod(settings.sid, settings.courseId, vod.cid, vod.vod.timeTag)
    }

}
