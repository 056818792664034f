package cn.galsalor.classinsdk.support

/** The orientation the classroom opens in. */
enum class ScreenOrientation {
    PORTRAIT, LANDSCAPE
}
