package cn.galsalor.control

import cn.galsalor.medusa.Medusa
import cn.galsalor.protocol.cluster.ClusterInfoReceived
import cn.galsalor.protocol.cluster.ClusterInfoBody
import cn.galsalor.storage.database.entity.cluster.ClusterEntity

internal class ClusterInfoSender(
        val controller: ClusterController,
        val request: ClusterInfoBody,
        val clusterId: Long,
        val memberType: Short,
        val callback: (ClusterEntity)->Unit) : (Medusa.Connection)->Unit{

    /**
     * The reply's own fields are never read; the entity is re-read from the local cluster dao by
     * clusterId and memberType. There is no job guard, so each ClusterInfoReceived reply triggers its
     * own lookup and callback.
     */
    override fun invoke(connection: Medusa.Connection) {
        connection.send(
                50724866,
                controller.getLoginUid(),
                body = request,
                callback = {reply->
                    if (reply is ClusterInfoReceived){
                        controller.log("群信息 -> return remote")
                        val dao = controller.getClusterDao()
                        val cluster = dao.getClusterInfo(clusterId, memberType)
                        // If the dao has no matching row, the callback is never invoked and the
                        // caller gets no answer.
                        if (cluster != null){
                            callback.invoke(cluster)
                        }
                    }
                }
        )
    }

}
