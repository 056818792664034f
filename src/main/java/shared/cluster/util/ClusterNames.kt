package shared.cluster.util

import cn.galsalor.control.clusterController
import cn.galsalor.storage.database.entity.cluster.ClusterEntity

/** The name a cluster is shown under to the user. */
object ClusterNames {
    /**
     * The user's alias of the cluster if he set one; a single chat is shown under the friend (the
     * remark the user gave him, else his nickname); anything else under its own name.
     */
    @JvmStatic
    fun getClusterName(entity: ClusterEntity): String {
        if (entity.userConfig.alias.isNotEmpty()) {
            return entity.userConfig.alias
        }
        if (entity.clusterType.toInt() == 1) {
            val friend = clusterController { it.getFriendMember(entity.clusterId, entity.clusterType) }
            if (friend != null) {
                return friend.remark.ifEmpty { friend.nickName }.ifEmpty { entity.name }
            }
        }
        return entity.name
    }
}
