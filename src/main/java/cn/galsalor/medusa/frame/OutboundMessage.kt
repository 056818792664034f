package cn.galsalor.medusa.frame

/**
 * A header and the body to encode after it.
 */
class OutboundMessage(val packet: Packet, val body: MedusaRequest?)
