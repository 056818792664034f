package cn.galsalor.protocol.cluster

/** The content of a video message: where the video is, its size, name, length and thumbnail. */
class VideoMsgBody(
    var url: String = "",
    var fileSize: Long = 0L,
    var fileName: String = "",
    var duration: Long = 0L,
    var thumbUrl: String = ""
)
