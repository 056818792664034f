package app.classroom.live.entity

/**
 * Frames a player missed: frameId names the stream (its owner's uid, as the players fill it in)
 * and sequences the frame numbers to send again.
 */
class LossFrame(val frameId: Long, val sequences: IntArray)
