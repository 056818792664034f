/*
 * Holds the shared protocol configuration, with two head flag bytes and one foot flag byte, plus a
 * mutable byte buffer.
 */
package cn.galsalor.medusa

object ProtocolConfig {


    val configuration = Configuration(ProtocolFlag(
            26, 3, 14
    ))

    data class ProtocolFlag(
            val headFlag0: Byte,
            val headFlag1: Byte,
            val footFlag: Byte
    )

    data class Configuration(var protocolFlag: ProtocolFlag)


    var buffer = byteArrayOf()

}
