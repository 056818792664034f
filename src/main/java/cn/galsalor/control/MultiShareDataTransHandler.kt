/*
 * Splits a multi-screen data frame into its sender id and payload, then forwards both to the
 * receiver's onMultiShareDataTrans.
 */
package cn.galsalor.control

import cn.galsalor.medusa.frame.Frame
import cn.galsalor.protocol.liveroom.MultiScreenDataTransReceived

internal inline fun LiveRoomController.OnMultiShareReceiver.`whenMultiShareDataTrans`(frame: Frame) {
    val from = frame.header.sourceUid
    val message = frame.body as MultiScreenDataTransReceived

    onMultiShareDataTrans(from, message.data)
}
