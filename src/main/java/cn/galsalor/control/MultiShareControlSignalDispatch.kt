/*
 * Forwards a received multi-screen control signal to an OnMultiShareReceiver, with the sender uid
 * taken from the frame header.
 */
package cn.galsalor.control

import cn.galsalor.control.LiveRoomController.OnMultiShareReceiver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.MultiScreenControlSignalReceived

internal class MultiShareControlSignalDispatch(
    private val receiver: OnMultiShareReceiver,
    private val controller: LiveRoomController,
    private val frame: Frame
) {

    operator fun invoke() {
        val uid = frame.header.sourceUid
        // A body of any other type throws ClassCastException here.
        val ntf = frame.body as MultiScreenControlSignalReceived
        receiver.onMultiShareControlSignal(
            uid,
            ntf.signal
        )
    }

}
