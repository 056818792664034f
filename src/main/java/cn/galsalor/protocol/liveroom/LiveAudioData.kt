package cn.galsalor.protocol.liveroom

/** One packet of a member's encoded audio. */
class LiveAudioData(val data: ByteArray)
