package cn.galsalor.protocol.cluster

/** A file message: the shared file, its name and size, and the push content. */
class FileMsgData(val shareId: String, val shareUid: Long, val fileName: String, val fileSize: Long, val extra: String) :
    MsgData()
