/*
 * Bridges a message callback into a waiting coroutine by resuming it with the
 * CloseRoomReceived it receives.
 */
package cn.galsalor.control

import cn.galsalor.protocol.liveroom.CloseRoomReceived

import kotlinx.coroutines.CancellableContinuation

class CloseLiveRoomListener(
    private val continuation: CancellableContinuation<CloseRoomReceived>
) : (CloseRoomReceived) -> Unit {

    override fun invoke(reply: CloseRoomReceived) {
        // Skips resuming once the continuation has completed or been cancelled, so a repeated
        // message does not resume it twice.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(reply))
        }
    }
}
