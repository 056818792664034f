package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/**
 * A message the server pushes to a cluster's members. Wire: cluster id (8), cluster type (2), the
 * message id the server gave (8), its time in seconds (4), then the kind's own part ([decodeRest]).
 */
abstract class ClusterMessagePush : Response2() {
    var clusterId = 0L
    var clusterType: Short = 0
    var msgId = 0L
    var timestamp = 0

    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        msgId = buffer.long
        timestamp = buffer.int
        decodeRest(buffer)
    }

    protected abstract fun decodeRest(buffer: ByteBuffer)
}
