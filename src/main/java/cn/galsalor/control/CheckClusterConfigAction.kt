/*
 * Finds clusters whose user config is missing locally or older than the snapshot's, then asks the
 * controller to sync them in batches. Each snapshot entry is looked up by cluster id and type, and
 * a stored cluster counts as stale only when its time tag is lower than the snapshot's. No sync
 * call is made when every entry is current.
 */
package cn.galsalor.control

import cn.galsalor.protocol.cluster.ClusterMicroInfo
import cn.galsalor.storage.database.entity.snapshot.ClusterConfigSnapshotEntity
import kotlin.math.min

internal class CheckClusterConfigAction(private val data: List<ClusterConfigSnapshotEntity>) : (ClusterController) -> Unit {
    override fun invoke(clusterController: ClusterController) {
        val config = ArrayList<ClusterMicroInfo>()
        for (item in data) {
            val clusterEntity = clusterController.getClusterEntity(item.clusterId,item.clusterType)
            if (clusterEntity == null){
                config.add(ClusterMicroInfo(item.clusterId,item.clusterType))
            }else{
                // A local cluster with no user config counts as time tag 0, so any snapshot tag
                // above 0 marks it stale, while equal tags are left alone.
                if ((clusterEntity.userConfig?.userConfigTimeTag ?: 0L) < item.userConfigTimeTag){
                    config.add(ClusterMicroInfo(item.clusterId,item.clusterType))
                }
            }
        }
        if (config.isNotEmpty()) {
            // sync in batches of at most 200 clusters
            for (index in config.indices step 200) {
                // The range end serves as an exclusive subList bound, so with 450 entries the
                // batches are 0 until 200, 200 until 400 and 400 until 450.
                val range = index..min(index+200,config.size)
                val sublist = config.subList(range.start,range.endInclusive)
                clusterController.syncClusterConfig(sublist)
            }
        }
    }
}
