package cn.galsalor.medusa.frame

import cn.galsalor.medusa.ProtocolConfig
import io.netty.buffer.ByteBuf
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger

/**
 * The frame header, [LENGTH] bytes big-endian:
 * head flags (2), version (2), command (4), sequence (4), source uid (8), target uid (8),
 * time in seconds (4), key index (2), reserved (3), body length (4).
 * The body follows, encrypted with the key the key index names, then the foot flag byte.
 */
class Packet private constructor() {
    var headFlag0: Byte = ProtocolConfig.configuration.protocolFlag.headFlag0
    var headFlag1: Byte = ProtocolConfig.configuration.protocolFlag.headFlag1
    var version: Short = VERSION
    var command: Int = 0
    var sequence: Int = 0
    var sourceUid: Long = 0
    var targetUid: Long = 0
    var timestamp: Int = 0
    /** -1: the private key; otherwise the index of a public key. */
    var keyIndex: Int = 0
    var bodyLength: Int = 0

    fun toBytes(): ByteArray {
        val buffer = ByteBuffer.allocate(LENGTH)
        buffer.put(headFlag0).put(headFlag1).putShort(version)
        buffer.putInt(command).putInt(sequence)
        buffer.putLong(sourceUid).putLong(targetUid)
        buffer.putInt(timestamp).putShort(keyIndex.toShort())
        buffer.put(ByteArray(3))
        buffer.putInt(bodyLength)
        return buffer.array()
    }

    fun readFrom(buffer: ByteBuf) {
        headFlag0 = buffer.readByte()
        headFlag1 = buffer.readByte()
        version = buffer.readShort()
        command = buffer.readInt()
        sequence = buffer.readInt()
        sourceUid = buffer.readLong()
        targetUid = buffer.readLong()
        timestamp = buffer.readInt()
        keyIndex = buffer.readShort().toInt()
        buffer.skipBytes(3)
        bodyLength = buffer.readInt()
    }

    override fun toString(): String =
            "Packet(command=0x0${Integer.toHexString(command)}, sequence=$sequence, sourceUid=$sourceUid, bodyLength=$bodyLength)"

    companion object {
        const val LENGTH = 41
        const val VERSION: Short = 1
        private val nextSequence = AtomicInteger(1)

        /** An empty header for [readFrom]. */
        @JvmStatic
        fun create() = Packet()

        /**
         * A header with the next sequence. [uid] is the sender's uid; [encrypted] picks the
         * private key (key index -1) over public key 0.
         */
        @JvmStatic
        @JvmOverloads
        fun build(command: Int, bodyLength: Int, uid: Long = 0, encrypted: Boolean = false) = Packet().also {
            it.command = command
            it.sequence = nextSequence.getAndIncrement()
            it.sourceUid = uid
            it.timestamp = (System.currentTimeMillis() / 1000).toInt()
            it.keyIndex = if (encrypted) -1 else 0
            it.bodyLength = bodyLength
        }
    }
}
