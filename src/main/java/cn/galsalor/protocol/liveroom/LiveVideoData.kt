package cn.galsalor.protocol.liveroom

/** One slice of an encoded video frame: the stream's fps, the frame's sequence, the slice's index of count, its bytes. */
class LiveVideoData(val fps: Int, val sequence: Int, val index: Int, val count: Int, val data: ByteArray)
