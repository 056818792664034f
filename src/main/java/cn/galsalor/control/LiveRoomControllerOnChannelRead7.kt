package cn.galsalor.control

import cn.galsalor.control.LiveRoomController.OnMediaReceiver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.LiveVideoReceived

internal class LiveRoomControllerOnChannelRead7(
    private val frame: Frame
) : (OnMediaReceiver) -> Unit {

    override fun invoke(receiver: OnMediaReceiver) {
        val remote = frame.header().userId()
        val notif = frame.payload() as LiveVideoReceived
        // Unlike audio, video passes no channel argument, only the sender uid and the payload
        // data.
        receiver.onLiveVideo(
            remote,
            notif.data
        )
    }

}
