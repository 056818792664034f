package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 50724916: the user's settings of a cluster changed: the cluster (id and type), the settings. */
class ClusterConfigChangeNotify : Response2() {
    var clusterId = 0L
    var clusterType: Short = 0
    var config = ClusterUserConfig()

    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        config = ClusterUserConfig.fromBuffer(buffer)
    }
}
