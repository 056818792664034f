package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * 50725826: a batch of clusters' info: result code, then on success the batch's index and count
 * and the short-counted clusters, each with its own result code.
 */
class MultiClusterInfoReceived : Response2() {
    var resultCode = 0
    var index = 0
    var count = 0
    var fuseDataList: List<ClusterFuseData> = emptyList()

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (resultCode == SUCCESS_CODE) {
            index = buffer.int
            count = buffer.int
            fuseDataList = List(buffer.short.toInt()) { ClusterFuseData.fromBuffer(buffer) }
        }
    }
}
