package cn.galsalor.protocol.cluster

/** A voice message: the voice file's name, its length in seconds, the push content and the voice's bytes. */
class VoiceMsgData(val fileName: String, val duration: Int, val extra: String, val voiceData: ByteArray) : MsgData()
