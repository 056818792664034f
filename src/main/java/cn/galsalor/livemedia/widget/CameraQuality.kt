package cn.galsalor.livemedia.widget

/**
 * The size the camera captures at: standard (640×480), high (1280×720) or ultra-high
 * (1920×1080) definition, as the class settings allow.
 */
enum class CameraQuality(val width: Int, val height: Int) {
    STANDARD_DEFINITION(640, 480),
    HIGH_DEFINITION(1280, 720),
    ULTRA_HIGH_DEFINITION(1920, 1080)
}
