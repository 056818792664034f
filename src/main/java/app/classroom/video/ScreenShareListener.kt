/*
 * Passes screen-recorder callbacks on to the room. Each start and each stop goes out through the
 * controller as a share packet, and captured frames go to its live room controller.
 */
package app.classroom.video

import android.util.Log
import app.classroom.state.ScreenShareData
import cn.galsalor.utils.AccountUtils
import com.galsalor.screenrecoder.widget.shared.SharedListener

class ScreenShareListener(private val controller: ScreenShareController) : SharedListener {
    override fun onStart(mWidth: Int, mHeight: Int) {
        Log.i("DeskScreenSharedController", "onStart   mWidth = $mWidth , mHeight = $mHeight ")

        val shareData = ScreenShareData()
        // The first start after a stop sends type 1 and marks the share as begun. Later starts
        // send type 3 with the new width and height.
        if (!controller.shareStarted) {
            shareData.type = 1
            controller.shareStarted = true

        } else {
            shareData.type = 3
        }
        shareData.mode = 0
        shareData.userId = AccountUtils.getCurrentLoginId()
        shareData.width = mWidth
        shareData.height = mHeight
        controller.sendScreenShare(shareData)

    }

    override fun onStop() {
        Log.i("DeskScreenSharedController", "DeskScreenSharedController onStop")
        val shareData = ScreenShareData().apply {
            type = 2
            mode = 0
            userId = 0
            width = 0
            height = 0
        }
        controller.sendScreenShare(shareData)
        // Cleared after sending, so the next onStart opens a new share with type 1.
        controller.shareStarted = false
    }

    override fun sharedData(bs: ByteArray?) {
        // Frames are dropped when null or when no live room controller is set.
        if (null != bs) {
            controller.liveRoomController?.sendShareVideoData(bs)
        }
    }

}
