package cn.galsalor.medusa.frame

import java.nio.ByteBuffer

/**
 * A decoded frame body. Medusa makes one per frame from the decoder table and calls [decode] with
 * the decrypted body, big-endian.
 */
abstract class Response2 {
    val SUCCESS_CODE: Int = 0

    abstract fun decode(buffer: ByteBuffer)
}
