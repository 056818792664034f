/*
 * Handles the screen-share toggle. A paused share only calls the controller's itemType. Otherwise
 * a new share starts, unless a screen-cast document is already open. Starting wires the controller
 * to the activity, inflates the shared-view layout into the now visible container, and initializes
 * the view with a listener bound to the controller.
 */
package cn.galsalor.liveroom

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.classroom.video.ScreenShareController
import app.classroom.video.ScreenShareListener
import app.common.constants.ScreenCastView
import cn.galsalor.commonview.utils.ToastUtils
import com.galsalor.screenrecoder.widget.shared.SharedView

/**
 * 屏幕共享
 */
internal class ScreenSharedLambda(val controller: ScreenShareController,val activity: ClassRoomActivity) : (Boolean) -> Unit {
    override fun invoke(isSharedPause: Boolean) {
        if (isSharedPause) {
            controller.itemType()
        } else {
            // 启动屏幕共享
            val screenCastView = activity.chatController?.run {
                containsDocumentOfType(ScreenCastView::class.java)
            } ?: false
            if (screenCastView) {
                ToastUtils.show(activity.getString(R.string.classroom_close_screencast))
            } else {
                with(controller) {
                    val container = activity.classInScreenShared
                    val liveRoomController = activity.liveRoomController
                    container.visibility = View.VISIBLE
                    this.liveRoomController = liveRoomController
                    context = activity
                    this.container = container
                    // Because attachToRoot is true, inflate returns the container itself, so this
                    // cast needs the container to be a FrameLayout.
                    val sharedView = (LayoutInflater.from(activity).inflate(R.layout.cm_screen_shared, container, true) as FrameLayout)
                            .findViewById<SharedView>(R.id.eeo_shared)
                    this.sharedView = sharedView
                    sharing = true
                    sharedView?.init(activity, ScreenShareListener(controller))
                }
            }
        }
    }
}
