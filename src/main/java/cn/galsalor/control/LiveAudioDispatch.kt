package cn.galsalor.control

import cn.galsalor.control.LiveRoomController.OnMediaReceiver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.LiveAudioReceived

internal class LiveAudioDispatch(
    private val frame: Frame
) : (OnMediaReceiver) -> Unit {

    override fun invoke(receiver: OnMediaReceiver) {
        val remote = frame.header.sourceUid
        // Any non-LiveAudioReceived payload fails here with ClassCastException. The audio sequence
        // is taken from the frame header.
        val data = (frame.body as LiveAudioReceived).data
        receiver.onLiveAudio(
            remote,
            frame.header.sequence,
            data
        )
    }

}
