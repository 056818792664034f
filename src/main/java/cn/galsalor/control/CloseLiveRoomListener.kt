/*
 * Bridges a message callback into a waiting coroutine by resuming it with the
 * SchoolFootPathMessage it receives.
 */
package cn.galsalor.control

import cn.galsalor.protocol.school.SchoolFootPathMessage

import kotlinx.coroutines.CancellableContinuation

class CloseLiveRoomListener(
    private val continuation: CancellableContinuation<SchoolFootPathMessage>
) : (SchoolFootPathMessage) -> Unit {

    override fun invoke(invoke: SchoolFootPathMessage) {
        // Skips resuming once the continuation has completed or been cancelled, so a repeated
        // message does not resume it twice.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(invoke))
        }
    }
}
