/*
 * Loads a lesson's students and their ratings through the school controller and publishes them as
 * LiveData for the UI. The controller callback puts the list into comments. A failed response
 * instead sends a localized error title to the inherited toast LiveData. Clearing the view model
 * cancels its coroutine scope.
 */
package app.comment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.galsalor.basic.BaseViewModel
import cn.galsalor.basic.utils.HttpResponseUtils
import cn.galsalor.classin.contextholder.EOContextHolder
import cn.galsalor.control.schoolController
import cn.galsalor.entity.StudentCommentInfo
import kotlinx.coroutines.cancel

class StudentCommentViewModel(application: Application) : BaseViewModel(application) {

    val comments = MutableLiveData<List<StudentCommentInfo>>()
    val commentList: MutableList<StudentCommentInfo> = ArrayList()

    /** Fetches the lesson's students with the rating each was given, into [comments]; a failure is shown as a toast. */
    fun loadStudentList(schoolId: Long, lessonId: Long, courseId: Long) {
        schoolController { controller ->
            controller.getStudentComment(schoolId, lessonId) { result ->
                if (result.isSuccess) {
                    // postValue is accepted from any thread, and a missing payload becomes an
                    // empty list, so observers never receive null.
                    comments.postValue(result.data?.studInfo ?: emptyList())
                } else {
                    toast.postValue(HttpResponseUtils.getResponseTitle(EOContextHolder.app(), result.result))
                }
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
