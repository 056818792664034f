/*
 * Fetches the class URL and shares an SMS text containing the teacher name and that URL. If the
 * fetch fails, returns no data, or classEntity is null, it shows result.msg as a toast instead.
 */
package cn.galsalor.liveroom

import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.SchoolController
import ezy.sdk3rd.social.ShareSDK

/**
 * 分享直播到短信
 */
internal class ShareToMessageHandler(private val activity: ClassRoomActivity, private val url: String) : Function1<SchoolController, Unit> {
    override fun invoke(controller: SchoolController) {
        controller.getMeetingClassUrl(activity.schoolId, activity.courseId, activity.classId) { result ->
            if (result.isSuccess && result.data != null) {
                activity.classEntity?.also {
                    val contentText = activity.getString(R.string.meeting_in_link, it.teacherName, result.data!!.classUrl)
                    ShareSDK.make(activity, contentText).withUrl(url).share("sms")
                    // Leaves the callback here, so the toast below only runs when nothing was
                    // shared.
                    return@getMeetingClassUrl
                }
            }
            ToastUtils.show(result.msg)
        }

    }
}
