package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMessageR3
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class UpdateGlobalMemberSettings21(private val continuation: CancellableContinuation<ClusterMessageR3>): (ClusterMessageR3) -> Unit {
    override fun invoke(r: ClusterMessageR3) {
        // Resuming only while active skips an already resumed or cancelled continuation; a second
        // resume throws.
        if (continuation.isActive) continuation.resume(r)
    }
}
