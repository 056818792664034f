package cn.galsalor.control

import cn.galsalor.protocol.school.MultiClassVod
import cn.galsalor.protocol.school.SchoolSettingsMessage

internal class OnClassVodChangedNotifyLambda(private val vod: MultiClassVod, private val settings: SchoolSettingsMessage): (SnapshotController) -> Unit {

    override fun invoke(controller: SnapshotController) {
        // School and course come from the settings' vod course; only the class id comes from the
        // vod entry.
        controller.updateLessonVod(settings.sid, settings.vodCourseId, vod.cid, vod.vodInfo.state)
    }

}
