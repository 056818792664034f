package cn.galsalor.protocol.user

import cn.galsalor.medusa.frame.Response2
import java.nio.ByteBuffer

/** The clusters of a member asked for: the member's uid (8), whose stored cluster snapshots are then read. */
class ClusterMembersResponse : Response2() {
    var members = 0L

    override fun decode(buffer: ByteBuffer) {
        members = buffer.long
    }
}
