package cn.galsalor.control

import cn.galsalor.control.LiveRoomController.OnMediaReceiver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.LiveAudioReceived

internal class LiveRoomControllerOnChannelRead6(
    private val frame: Frame
) : (OnMediaReceiver) -> Unit {

    override fun invoke(receiver: OnMediaReceiver) {
        val remote = frame.header().userId()
        // Any non-LiveAudioReceived payload fails here with ClassCastException. The audio channel
        // is taken from the frame header.
        val data = (frame.payload() as LiveAudioReceived).data
        receiver.onLiveAudio(
            remote,
            frame.header().channel(),
            data
        )
    }

}
