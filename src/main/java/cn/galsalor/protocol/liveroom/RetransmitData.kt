package cn.galsalor.protocol.liveroom

/** Packets of a stream a member asks to have sent again: the frame and the lost sequences. */
class RetransmitData(val frameId: Int, val sequences: IntArray)
