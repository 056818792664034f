/*
 * Sends the fragment's star rating and comment to the school controller when invoked, inside the
 * fragment's lifecycleScope, and returns the launched Job. The rating is truncated to Int, so 3.5
 * stars is sent as 3. Success closes the activity; failure shows the response title followed by
 * the message. The fragment's views must already exist, since both are read with !!.
 */
package cn.galsalor.liveroom

import cn.galsalor.basic.utils.HttpResponseUtils

import androidx.lifecycle.lifecycleScope
import app.classroom.share.ErrorMessages
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.control.SchoolController
import cn.galsalor.utils.AccountUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UpdateEvaluateCallback(private val fragment: EvaluateTeacherFragment):(SchoolController)->Job{
    override fun invoke(controller: SchoolController): Job {
        return fragment.lifecycleScope.launch {
            val result = controller.updateTeacherComment(fragment.schoolId,
                fragment.lessonId,
                AccountUtils.getCurrentLoginId(),
                fragment.ratingBar!!.rating.toInt(),
                fragment.commentEdit!!.text.toString())
            if(result.isSuccess){
                fragment.finishFragmentActivity()
            }else{
                ToastUtils.show(HttpResponseUtils.getResponseTitle(EOContextHolder.app(), result.result) + result.msg)
            }
        }
    }
}
