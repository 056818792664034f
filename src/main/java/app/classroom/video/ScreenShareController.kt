package app.classroom.video

import android.view.View
import app.classroom.state.ScreenShareData
import cn.galsalor.control.LiveRoomController
import cn.galsalor.protocol.liveroom.Palette
import com.galsalor.screenrecoder.ScreenRecoderManager
import com.galsalor.screenrecoder.widget.shared.SharedView
import java.nio.ByteBuffer
import java.nio.ByteOrder

class ScreenShareController(): ViewHost(){
    var sharedView: SharedView? = null
    var sharing = false
    var liveRoomController: LiveRoomController? = null
    var shareStarted = false

    val isSharing: Boolean
        get() = sharing

    init {
        // The room's latest share controller is the one the document board asks for.
        ServiceRegistry.Holder.INSTANCE.register(ScreenShareController::class.java, this)
    }

    /** A screen cast opening on the board ends this device's own share: one share at a time. */
    fun itemType() = close()

    fun close() {
        // The stop packet and recorder stop only happen if a share actually started.
        if (shareStarted) {
            val shareData = ScreenShareData().apply {
                type = 2
                mode = 0
                userId = 0
                width = 0
                height = 0
            }
            sendScreenShare(shareData)
            ScreenRecoderManager.stop()
        }
        // Without a container the method returns here, leaving sharing and liveRoomController
        // unchanged.
        val containerView = container ?: return
        sharing = false
        liveRoomController = null
        containerView.visibility = View.GONE
        containerView.removeAllViews()
    }

    fun sendScreenShare(shareData: ScreenShareData) {
        // Fixed 24-byte little-endian layout: type, mode, userId, width, height; field and byte
        // order must match the receiver.
        val byte = ByteBuffer.allocate(
            4 //type
        + 4 //mode
        + 8 //userId Long64位
        + 4 //宽
        + 4 //高
        )
        byte.order(ByteOrder.LITTLE_ENDIAN)
        byte.putInt(shareData.type)
        byte.putInt(shareData.mode)
        byte.putLong(shareData.userId) //userId Long
        byte.putInt(shareData.width) //宽
        byte.putInt(shareData.height) //高

        // Sent as a palette tagged "ss" under the payload's userId; nothing is sent without a room
        // controller.
        val palette = Palette("ss", shareData.userId, 0, byte.array())
        val palettes = arrayListOf(palette)
        liveRoomController?.sendPalette(palettes)
    }
}
