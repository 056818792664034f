package app.comment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.galsalor.basic.BaseViewModel
import cn.galsalor.entity.StudentCommentInfo
import kotlinx.coroutines.cancel

class StudentCommentViewModel(application: Application) : BaseViewModel(application) {

    val comments = MutableLiveData<List<StudentCommentInfo>>()
    val commentList: MutableList<StudentCommentInfo> = ArrayList()



    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
