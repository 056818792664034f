package cn.galsalor.control

import cn.galsalor.protocol.cluster.ServerLoad
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ClusterCreateResume(
        val continuation: CancellableContinuation<ServerLoad>) : (ServerLoad)->Unit{

    /**
     * Skips the resume when the continuation is no longer active, so a late reply cannot throw.
     */
    override fun invoke(reply: ServerLoad) {
        if (continuation.isActive){
            continuation.resume(reply)
        }
    }

}
