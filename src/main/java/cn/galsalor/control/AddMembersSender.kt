package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterAddMembersBody
import cn.galsalor.protocol.cluster.ClusterResultReceived
import kotlinx.coroutines.Job

internal class AddMembersSender(
        val clusterId: Long,
        val flags: Short,
        val members: List<Long>,
        val controller: ClusterController,
        val job: Job,
        val callback: (Response2)->Unit) : (Medusa.Connection)->Unit{

    /**
     * Only a ClusterResultReceived reply counts, and only while the job is active. Cancelling the job
     * before calling back means the callback runs at most once, and later replies are dropped.
     */
    override fun invoke(connection: Medusa.Connection) {
        connection.send(
                50724889,
                controller.getLoginUid(),
                body = ClusterAddMembersBody(clusterId, flags, members),
                callback = {response->
                    if (response is ClusterResultReceived && job.isActive){
                        controller.log("<= 添加群成员 ${response.resultCode}")
                        job.cancel()
                        callback(response)
                    }
                }
        )
    }

}
