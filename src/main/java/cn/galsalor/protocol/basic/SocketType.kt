package cn.galsalor.protocol.basic

/** The transport of a Medusa channel. */
enum class SocketType {
    TCP, UDP
}
