/*
 * Fetches the class URL and shares it to a WeChat session as a web page. The page is titled with
 * the class name, described with the teacher name and uses the class photo as its thumb. A share
 * only happens after a successful fetch with roomBasicInfo, classEntity and data all present;
 * otherwise nothing happens. A success toast and openPictureAfter follow only from onSucceed,
 * unlike ShareToWeChatSessionInviteHandler, which calls openPictureAfter on every outcome except
 * start.
 */
package cn.galsalor.liveroom

import android.app.Activity
import android.text.TextUtils
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.SchoolController
import ezy.sdk3rd.social.ShareSDK
import ezy.sdk3rd.social.sdk.OnCallback
import ezy.sdk3rd.social.share.image.resource.ImageResource
import ezy.sdk3rd.social.share.image.resource.ResIdResource
import ezy.sdk3rd.social.share.image.resource.UrlResource
import ezy.sdk3rd.social.share.media.MoWeb

internal class ShareToWeChatSessionHandler(private val activity: ClassRoomActivity) : Function1<SchoolController, Unit> {
    override fun invoke(controller: SchoolController) {
        controller.getMeetingClassUrl(activity.schoolId, activity.courseId, activity.classId) { result ->
            if (result.isSuccess && activity.roomBasicInfo != null && activity.classEntity != null && result.data != null) {
                // roomBasicInfo, classEntity and result.data are all checked before the !! below.
                val clsEntity = activity.classEntity!!
                // The bundled avatar drawable is the default thumb. TextUtils.isEmpty treats both
                // a null and an empty photoUrl as missing, so only a non-empty URL replaces it.
                var img: ImageResource = ResIdResource(activity, R.drawable.meeting_avatar_icon, true)
                if (!TextUtils.isEmpty(clsEntity.photoUrl)) {
                    img = UrlResource(clsEntity.photoUrl)
                }
                val res = result.data!!
                ShareSDK.make(activity, MoWeb(res.classUrl))
                    .withTitle(clsEntity.className)
                    .withDescription(activity.getString(R.string.meeting_invite_member_title, clsEntity.teacherName))
                    .withUrl(res.classUrl)
                    .withThumb(img)
                    .share("wxsession", object : OnCallback<String> {
                        // Completed, failed and started outcomes are ignored, so a failed share
                        // gives no feedback.
                        override fun onCompleted(act: Activity) {
                        }

                        override fun onFailed(act: Activity, err: Int, msg: String) {
                        }

                        override fun onStarted(act: Activity) {
                        }

                        override fun onSucceed(act: Activity, backObj: String?) {
                            ToastUtils.show(activity.getString(R.string.meeting_share_ok))
                            activity.openPictureAfter()
                        }

                    })
            }
        }
    }

}
