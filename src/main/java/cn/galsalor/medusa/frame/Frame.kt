package cn.galsalor.medusa.frame

/**
 * A received frame: the header and the body decoded through the decoder table (null when the
 * command has no decoder or the frame has no body).
 */
class Frame(val header: Packet) {
    var body: Response2? = null
}
