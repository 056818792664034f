package app.classroom.share

import androidx.lifecycle.Observer
import cn.galsalor.entity.StudentCommentInfo
import cn.galsalor.liveroom.EvaluateStudentFragment

/** Shows the students' comments the view model loaded in the rating list. */
class CommentObserver(private val fragment: EvaluateStudentFragment) : Observer<List<StudentCommentInfo>> {
    override fun onChanged(list: List<StudentCommentInfo>?) {
        fragment.comments.clear()
        if (list != null) fragment.comments.addAll(list)
        fragment.adapter.notifyDataSetChanged()
    }
}
