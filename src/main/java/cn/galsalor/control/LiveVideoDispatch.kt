package cn.galsalor.control

import cn.galsalor.control.LiveRoomController.OnMediaReceiver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.LiveVideoReceived

internal class LiveVideoDispatch(
    private val frame: Frame
) : (OnMediaReceiver) -> Unit {

    override fun invoke(receiver: OnMediaReceiver) {
        val remote = frame.header.sourceUid
        val notif = frame.body as LiveVideoReceived
        // Unlike audio, video passes no sequence argument, only the sender uid and the payload
        // data.
        receiver.onLiveVideo(
            remote,
            notif.data
        )
    }

}
