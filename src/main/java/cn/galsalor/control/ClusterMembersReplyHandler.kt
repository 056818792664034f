/*
 * Routes member-list replies to the suspend replyClusterMembers: each
 * ClusterMultiMemberInfoReceived reply that arrives while the job is active launches a coroutine
 * for it.
 */
package cn.galsalor.control

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ClusterMembersReplyHandler(
        val clusterId: Long,
        val memberType: Short,
        val controller: ClusterController,
        val job: Job,
        val callback: (List<ClusterMemberEntity>)->Unit) : (Response2)->Unit{

    override fun invoke(response: Response2) {
        // The job is only cancelled later, inside replyClusterMembers, so this check drops replies
        // that arrive after that point.
        if (response is ClusterMultiMemberInfoReceived && job.isActive){
            // Launching on Dispatchers.Main keeps the possible 500 ms delay off the reply path and
            // runs the callback on the main dispatcher.
            controller.launch(Dispatchers.Main) {
                replyClusterMembers(
                        controller,
                        job,
                        callback,
                        clusterId,
                        memberType,
                        response
                )
            }
        }
    }

}
