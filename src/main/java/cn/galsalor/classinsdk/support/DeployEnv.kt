package cn.galsalor.classinsdk.support

/** The service environment the SDK is set up for. */
enum class DeployEnv {
    DEVELOPMENT, PRODUCTION
}
