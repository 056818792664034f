package cn.galsalor.protocol.cluster

/** A video message: the shared file, its name and size, and the push content. */
class VideoMsgData(val shareId: String, val shareUid: Long, val fileName: String, val fileSize: Long, val extra: String) :
    MsgData()
