/*
 * Forwards a received multi-screen description notification to an OnMultiShareReceiver, with the
 * sender uid taken from the frame header.
 */
package cn.galsalor.control

import cn.galsalor.control.LiveRoomController.OnMultiShareReceiver
import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.MultiScreenDescNotify

internal class MultiShareDescDispatch(
    private val receiver: OnMultiShareReceiver,
    private val controller: LiveRoomController,
    private val frame: Frame
) {

    operator fun invoke() {
        val remote = frame.header.sourceUid
        // The body must be a MultiScreenDescNotify, otherwise the cast throws ClassCastException.
        val multiScreenDescNotify = frame.body as MultiScreenDescNotify
        receiver.onMultiShareDescTrans(
            remote,
            multiScreenDescNotify.data
        )
    }

}
