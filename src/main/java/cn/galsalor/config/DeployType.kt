package cn.galsalor.config

/** Which service deployment the SDK talks to. */
enum class DeployType {
    DEV, ONLINE
}
