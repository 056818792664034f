package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** 50724916: the user's settings of a cluster changed: the cluster (id and type), the settings. */
class ClusterConfigChangeNotify : Response2() {
    var clusterId = 0L
    var clusterType: Short = 0
    var config = ClusterUserConfig()

    fun clusterId() = clusterId

    fun clusterType() = clusterType

    fun getUserConfig() = config

    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        config = ClusterUserConfig.fromBuffer(buffer)
    }
}

/** The name the chat notice reads this notify by. */
typealias ClusterConfigChangedNotify = ClusterConfigChangeNotify
