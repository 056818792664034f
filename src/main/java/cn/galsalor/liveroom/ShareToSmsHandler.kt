/*
 * Asks MeetingController for the meeting entry method. When code is 1 and both data and a class
 * entity are present, it opens the SMS app with an invitation naming the class, start time,
 * teacher and meeting URL. Any other result does nothing.
 */
package cn.galsalor.liveroom

import android.content.Intent
import android.net.Uri
import cn.galsalor.common.util.LanguageUtils
import cn.galsalor.control.MeetingController
import java.text.SimpleDateFormat
import java.util.Calendar

internal class ShareToSmsHandler(private val activity: ClassRoomActivity) : Function1<MeetingController, Unit> {
    override fun invoke(controller: MeetingController) {
        controller.getMeetingEnterMethod(activity.schoolId, activity.courseId, activity.classId) { (code, _, data) ->
            if (code == 1 && data != null) {
                activity.classEntity?.also {
                    val sdf = SimpleDateFormat(
                        if (LanguageUtils.getDefaultLang(activity).equals("zh", true)) "yyyy年MM月dd日 (E)  HH:mm" else "yyyy-MM-dd (E)  HH:mm",
                        LanguageUtils.getCurrentLanguage(activity)
                    )
                    val calendar = Calendar.getInstance(LanguageUtils.getCurrentLanguage(activity))
                    // startTime is in seconds, and the 1000L literal makes the product a Long
                    // count of milliseconds.
                    calendar.timeInMillis = it.startTime * 1000L
                    var dateStr = sdf.format(calendar.time)
                    // In a Chinese locale the E field gives a weekday such as 星期三, which is
                    // shortened here to 周三.
                    dateStr = dateStr.replace("星期", "周")
                    val msg: String = activity.getString(
                        R.string.invite_other_text,
                        it.className,
                        dateStr,
                        it.teacherName,
                        data.meetingUrl
                    )
                    val smsToUri = Uri.parse("smsto:")
                    val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
                    intent.putExtra("sms_body", msg)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
