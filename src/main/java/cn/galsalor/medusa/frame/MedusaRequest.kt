package cn.galsalor.medusa.frame

/**
 * A frame body to send: [length] is the byte count that [encode] returns.
 */
interface MedusaRequest {
    fun encode(): ByteArray
    fun length(): Int
}
