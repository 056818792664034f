package cn.galsalor.entity

/** How the SDK runs: inside the full app or embedded in a host app. */
enum class LaunchMode {
    MODE_APP, MODE_SDK
}
