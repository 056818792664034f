/*
 * Builds an invitation text with the class name, formatted start time, teacher name and meeting
 * URL. It shares that text to a WeChat session, titled with the class name and linked to the
 * meeting URL. It runs only when getMeetingEnterMethod returns code 1 with data; otherwise nothing
 * is shared.
 */
package cn.galsalor.liveroom

import android.app.Activity
import cn.galsalor.common.util.LanguageUtils
import cn.galsalor.control.MeetingController
import ezy.sdk3rd.social.ShareSDK
import ezy.sdk3rd.social.sdk.OnCallback
import java.text.SimpleDateFormat
import java.util.Calendar

internal class ShareToWeChatSessionInviteHandler(private val activity: ClassRoomActivity) :
    Function1<MeetingController, Unit> {
    override fun invoke(controller: MeetingController) {
        controller.getMeetingEnterMethod(activity.schoolId, activity.courseId, activity.classId) { (code, _, data) ->
            if (code == 1 && data != null) {
                // Date formatting matches ShareToSmsHandler: the pattern is chosen by the default
                // language and the locale by the current language, seconds are multiplied by
                // 1000L, and 星期 is shortened to 周.
                val sdf = SimpleDateFormat(
                    if (LanguageUtils.getDefaultLang(activity).equals("zh", true)) "yyyy年MM月dd日 (E)  HH:mm" else "yyyy-MM-dd (E)  HH:mm",
                    LanguageUtils.getCurrentLanguage(activity)
                )
                val calendar = Calendar.getInstance(LanguageUtils.getCurrentLanguage(activity))
                val clsEntity = activity.classEntity!!
                calendar.timeInMillis = clsEntity.startTime * 1000L
                var dateStr = sdf.format(calendar.time)
                dateStr = dateStr.replace("星期", "周")
                val msg: String = activity.getString(
                    R.string.invite_other_text,
                    clsEntity.className,
                    dateStr,
                    clsEntity.teacherName,
                    data.meetingUrl
                )
                // The invitation text is the share content, while the title and URL come
                // separately from the class and meeting data.
                ShareSDK.make(activity, msg)
                    .withTitle(clsEntity.className)
                    .withUrl(data.meetingUrl)
                    .share("wxsession", object : OnCallback<String> {
                        // openPictureAfter runs on completion, failure and success alike; only
                        // onStarted does nothing.
                        override fun onCompleted(act: Activity) {
                            activity.openPictureAfter()
                        }

                        override fun onFailed(act: Activity, err: Int, msg: String) {
                            activity.openPictureAfter()
                        }

                        override fun onStarted(act: Activity) {
                        }

                        override fun onSucceed(act: Activity, backObj: String?) {
                            activity.openPictureAfter()
                        }

                    })
            }
        }
    }
}
