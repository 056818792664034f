package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 50725887: asks for the snapshot of the user's clusters changed since [time] (0: all of them). */
class ClusterSnapshotRequest(val time: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(time).array()

    override fun length(): Int = 8
}
