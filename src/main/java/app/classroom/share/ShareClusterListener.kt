/*
 * Sends the chosen target classrooms to the share view model, then confirms with a toast. The
 * activity's school, course and class ids go with a mutable copy of the selection, and the success
 * toast is shown right after the send call.
 */
package app.classroom.share

import cn.galsalor.commonview.utils.ToastUtils
import cn.galsalor.liveroom.ClassRoomActivity
import cn.galsalor.liveroom.R
import cn.galsalor.liveroom.adapter.SelectClusterAdapter
import cn.galsalor.liveroom.entity.ClusterSelectItem
import cn.galsalor.liveroom.viewmodel.ClassInShareViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 选择转播目标教室
 */
class ShareClusterListener(private val activity: ClassRoomActivity) : SelectClusterAdapter.SelectClusterListener {
    /**
     * 选择成功
     */
    override fun onSelected(list: List<ClusterSelectItem>) {
        // An empty selection returns early, so no share message is sent and no toast is shown.
        if (list.isEmpty()) {
            return
        }
        // The provider is scoped to the activity, so repeated selections reuse one view model
        // instance while that activity lives.
        val classInShareViewModel = ViewModelProvider(activity).get(ClassInShareViewModel::class.java)
        classInShareViewModel.sendShareMessage(activity.schoolId, activity.courseId, activity.classId, list.toMutableList())

        val shareOk = activity.getString(R.string.meeting_share_ok)
        ToastUtils.show(shareOk)
    }

}
