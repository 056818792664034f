/*
 * Splits a multi-screen ack frame into sender id and payload and forwards them to
 * onMultiShareDataAck; the cast throws for any other message type.
 */
package cn.galsalor.control

import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.MultiScreenDataAckNotify

internal inline fun LiveRoomController.OnMultiShareReceiver.`whenMultiShareDataAck`(frame: Frame) {
    val from = frame.header.sourceUid
    val message = frame.body as MultiScreenDataAckNotify

    onMultiShareDataAck(from, message.data)
}
