package cn.galsalor.control

import cn.galsalor.control.LiveRoomController.OnMediaReceiver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.LiveVideoReceived

internal class SecondVideoDispatch(
    private val frame: Frame
) : (OnMediaReceiver) -> Unit {

    override fun invoke(receiver: OnMediaReceiver) {
        val remote = frame.header.sourceUid
        val notif = frame.body as LiveVideoReceived
        // Mirrors the live video handler but targets onLiveVideoSecond. Unlike audio, no header
        // sequence is forwarded.
        receiver.onLiveVideoSecond(
            remote,
            notif.data
        )
    }

}
