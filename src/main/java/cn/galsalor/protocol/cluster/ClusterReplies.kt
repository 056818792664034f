package cn.galsalor.protocol.cluster

import cn.galsalor.medusa.frame.Response2
import cn.galsalor.protocol.ProtocolUtils
import java.nio.ByteBuffer

/**
 * The reply of a cluster operation that answers with its result code alone (4 bytes): adding,
 * removing or naming members, a member's identity or ban, a transfer, the cluster's name, notice
 * or state, the global member settings, a contact removed.
 */
class ClusterResultReceived : Response2() {
    var resultCode = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
    }
}

/** The name the cancel-ban sender and its handlers read this reply by. */
typealias CancelBannedResponse = ClusterResultReceived

/**
 * The reply of a change of the cluster's auth type, avatar or brief: its result code, a short
 * (2 bytes), which is what the callers are handed.
 */
class ClusterSettingReceived : Response2() {
    var resultCode: Short = 0

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.short
    }
}

/**
 * The reply (or notify) naming the cluster an operation was done on: result code (4), then on
 * success the cluster id (8) and type (2). A cluster created (single chat or group), a cluster quit,
 * an alias set, the user's message flags of a cluster changed.
 */
class ClusterOperationReceived : Response2() {
    var resultCode = 0
    var clusterId = 0L
    var clusterType: Short = 0

    fun clusterId() = clusterId

    fun clusterType() = clusterType

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (ProtocolUtils.isSuccess(resultCode)) {
            clusterId = buffer.long
            clusterType = buffer.short
        }
    }
}

typealias ClusterAliasNotify = ClusterOperationReceived
typealias MsgFlagsNotify = ClusterOperationReceived

/** 50724866: one cluster's info asked for: result code (4), then on success the cluster's info. */
class ClusterInfoReceived : Response2() {
    var resultCode = 0
    var clusterInfo: ClusterInfo? = null

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (ProtocolUtils.isSuccess(resultCode)) clusterInfo = ClusterInfo.fromBuffer(buffer)
    }
}

/**
 * 50528278: friend requests deleted: result code (4), then on success which list (the flags, 1
 * byte: the lowest bit set for the requests received) and the short-counted uids removed.
 */
class FriendRequestDelReceived : Response2() {
    var resultCode = 0
    private var flags: Byte = 0
    private var ids: List<Long> = emptyList()

    fun isSuccess(code: Int) = ProtocolUtils.isSuccess(code)

    fun flags() = flags

    fun ids() = ids

    override fun decode(buffer: ByteBuffer) {
        resultCode = buffer.int
        if (ProtocolUtils.isSuccess(resultCode)) {
            flags = buffer.get()
            ids = List(buffer.short.toInt()) { buffer.long }
        }
    }
}

/**
 * 50724934: a bit of a cluster's global member settings was set or cleared: cluster id (8), type
 * (2), the bit (4), set or clear (1), the cluster's new time tag (8).
 */
class GlobalMemberSettingsNotify : Response2() {
    var clusterId = 0L
    var clusterType: Short = 0
    var bit = 0
    var operation: Byte = 0
    var timeTag = 0L

    override fun decode(buffer: ByteBuffer) {
        clusterId = buffer.long
        clusterType = buffer.short
        bit = buffer.int
        operation = buffer.get()
        timeTag = buffer.long
    }
}
