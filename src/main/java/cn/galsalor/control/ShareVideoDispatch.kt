package cn.galsalor.control

import cn.galsalor.control.LiveRoomController.OnMediaReceiver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.LiveVideoReceived

internal class ShareVideoDispatch(
    private val frame: Frame
) : (OnMediaReceiver) -> Unit {

    override fun invoke(receiver: OnMediaReceiver) {
        val remote = frame.header.sourceUid
        val data = frame.body as LiveVideoReceived
        // Shares the LiveVideoReceived payload type with live video but goes to onShareVideo
        // without a sequence.
        receiver.onShareVideo(
            remote,
            data.data
        )
    }

}
