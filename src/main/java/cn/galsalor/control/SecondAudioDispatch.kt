package cn.galsalor.control

import cn.galsalor.control.LiveRoomController.OnMediaReceiver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.LiveAudioReceived

internal class SecondAudioDispatch(
    private val frame: Frame
) : (OnMediaReceiver) -> Unit {

    override fun invoke(receiver: OnMediaReceiver) {
        val remote = frame.header.sourceUid
        // Uses the same payload type as onLiveAudio but is routed to onLiveAudioSecond. The
        // sequence comes from the header.
        receiver.onLiveAudioSecond(
            remote,
            frame.header.sequence,
            (frame.body as LiveAudioReceived).data
        )
    }

}
