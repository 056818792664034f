/*
 * Handles alias-update replies given to it as Response2. It logs and forwards only a
 * ClusterAliasNotify, and cancels the Job so that this happens once.
 */
package cn.galsalor.control

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterAliasNotify
import kotlinx.coroutines.Job

internal class UpdateClusterAliasReplyHandler(
    private val controller: ClusterController,
    private val job: Job,
    private val callback: (Response2) -> Unit
) : (Response2) -> Unit {
    override fun invoke(it: Response2) {
        if (it is ClusterAliasNotify && job.isActive) {
            controller.log("<= 更新群别名 ${it.resultCode}")
            job.cancel()
            callback(it)
        }
    }
}
