package cn.galsalor.control

import cn.galsalor.control.LiveRoomController.OnMediaReceiver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.LiveAudioReceived

internal class ShareAudioDispatch(
    private val frame: Frame
) : (OnMediaReceiver) -> Unit {

    override fun invoke(receiver: OnMediaReceiver) {
        val remote = frame.header.sourceUid
        val data = (frame.body as LiveAudioReceived).data
        // Same LiveAudioReceived payload as live audio, but delivered to onShareAudio with the
        // header sequence.
        receiver.onShareAudio(
            remote,
            frame.header.sequence,
            data
        )
    }

}
