package cn.galsalor.protocol.cluster

/** The content of a file message: where the file is, its size, name, upload time and extension. */
class FileMsgBody(
    var url: String = "",
    var fileSize: Long = 0L,
    var fileName: String = "",
    var uploadTime: Long = 0L,
    var extension: String = ""
)
