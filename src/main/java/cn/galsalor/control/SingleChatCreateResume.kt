package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterSnapshot
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SingleChatCreateResume(
        val continuation: CancellableContinuation<ClusterSnapshot>) : (ClusterSnapshot)->Unit{

    /**
     * Same guard as ClusterCreateResume: a cancelled or already-resumed continuation is left
     * alone.
     */
    override fun invoke(reply: ClusterSnapshot) {
        if (continuation.isActive){
            continuation.resume(reply)
        }
    }

}
