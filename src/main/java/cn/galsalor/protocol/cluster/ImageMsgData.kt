package cn.galsalor.protocol.cluster

/** An image message: the shared picture, fileAttr 1 remote or 0 local, the push content and the thumbnail's bytes. */
class ImageMsgData(val shareId: String, val shareUid: Long, val fileId: String, val fileAttr: Int, val extra: String,
                   val thumbnail: ByteArray) : MsgData()
