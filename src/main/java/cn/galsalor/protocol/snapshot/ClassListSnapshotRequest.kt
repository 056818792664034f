package cn.galsalor.protocol.snapshot

import cn.galsalor.medusa.frame.MedusaRequest
import java.nio.ByteBuffer

/** 67372031: asks for the snapshot of the user's schools, courses and lessons changed since [time] (0: all of them). */
class ClassListSnapshotRequest(val time: Long) : MedusaRequest {
    override fun encode(): ByteArray = ByteBuffer.allocate(length()).putLong(time).array()

    override fun length(): Int = 8
}
