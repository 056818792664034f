package cn.galsalor.protocol.liveroom

/**
 * What the room says of the user: kicked out (1) or not, until when (seconds; -1 for good), and
 * the identity the user enters with.
 */
class RoomVerifyInfo(val isKickedOut: Int, val allowEnterTime: Int, val identity: RoomIdentity)
