package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterBody02
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes only while the continuation is active, so duplicate or late replies are ignored.
 */
internal class DelMembersResume(val continuation: CancellableContinuation<ClusterBody02>) : (ClusterBody02)->Unit{

    override fun invoke(reply: ClusterBody02) {
        if (continuation.isActive){
            continuation.resume(reply)
        }
    }

}
