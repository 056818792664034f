package cn.galsalor.control

import cn.galsalor.entity.CallbackResult
import cn.galsalor.entity.MeetingClassUrl
import cn.galsalor.http.RemoteRepositoryManager

/** The meeting side of a lesson: how a guest enters it (its meeting address). */
class MeetingController : BaseController() {

    /** The meeting addresses of a lesson, from the course service. */
    fun getMeetingEnterMethod(sid: Long, courseId: Long, cid: Long, callback: (CallbackResult<MeetingClassUrl>) -> Unit) {
        logInfo("获取会议进入方式 sid:$sid courseId:$courseId cid:$cid")
        RemoteRepositoryManager.schoolRepository().getMeetingUrl(sid, courseId, cid, callback)
    }
}
