/*
 * Sends an edited class time for the activity's school and course through SchoolController and
 * reports the outcome in the room UI. It is a function object, so a caller can run it once a
 * controller is at hand.
 */
package cn.galsalor.liveroom

import cn.galsalor.basic.utils.HttpResponseUtils

import android.view.View
import app.classroom.share.ErrorMessages
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.SchoolController

internal class ExtendClassTimeAction(private val activity: ClassRoomActivity,private val resultInfo: String):((SchoolController)->Unit){
    override fun invoke(controller: SchoolController) {
        controller.editClass(activity.schoolId,activity.courseId, resultInfo) { result ->
            if(result?.isSuccess == true){
                activity.logger.info("extendClassRoomTime 修改成功 = $resultInfo")
                // On success the extend view is hidden and the listener, if set, removes its
                // prompt; nothing changes when stateViewController is null.
                activity.stateViewController?.apply {
                    extendView.visibility = View.GONE
                    extendListener?.apply { hideExtendPrompt() }
                }
            }else{
                // Code 104 is shown with the title for 10424, and a null result falls back to
                // title 0.
                val info = if (result?.result == 104) {
                    HttpResponseUtils.getResponseTitle(activity, 10424)
                } else {
                    HttpResponseUtils.getResponseTitle(activity, result?.result ?: 0)
                }
                ToastUtils.show(info)
                activity.logger.info("extendClassRoomTime->${result?.msg}")
            }
        }
    }
}
