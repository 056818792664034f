/*
 * Finishes a member-list request: on a ClusterMultiMemberInfoReceived reply it cancels the job,
 * logs the result code and calls back with members re-read from the local dao.
 */
package cn.galsalor.control

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.cluster.ClusterMultiMemberInfoReceived
import cn.galsalor.storage.database.entity.cluster.ClusterMemberEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun replyClusterMembers(
        controller: ClusterController,
        job: Job,
        callback: (List<ClusterMemberEntity>)->Unit,
        clusterId: Long,
        memberType: Short,
        response: Response2){
    if (response is ClusterMultiMemberInfoReceived){
        // With two or more members it waits 500 ms before reading the dao; a count of 0 or 1 reads
        // at once.
        if (response.memberCount > 1){
            delay(500)
        }
        job.cancel()
        controller.log("<= 群成员 code:${response.resultCode}")
        val dao = controller.getClusterDao()
        callback.invoke(dao.getMembers(clusterId, memberType))
    }
}
