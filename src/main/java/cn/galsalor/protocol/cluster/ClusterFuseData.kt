package cn.galsalor.protocol.cluster

import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * One cluster of a batch cluster-info reply: its own result code and, when that succeeded, the
 * cluster's info and the user's settings of it.
 */
class ClusterFuseData(
    var resultCode: Int = 0,
    var clusterInfo: ClusterInfo? = null,
    var config: ClusterUserConfig? = null
) {
    /** The cluster this record is about (none when the record failed). */
    val clusterMicroInfo: ClusterMicroInfo
        get() = ClusterMicroInfo(clusterInfo?.clusterId ?: 0L, clusterInfo?.clusterType ?: 0)

    companion object {
        @JvmStatic
        fun fromBuffer(buffer: ByteBuffer): ClusterFuseData {
            val code = buffer.int
            if (!ProtocolUtils.isSuccess(code)) return ClusterFuseData(code)
            return ClusterFuseData(code, ClusterInfo.fromBuffer(buffer), ClusterUserConfig.fromBuffer(buffer))
        }
    }
}
