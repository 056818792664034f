/*
 * Implementers receive a frame through onChannelRead, together with the tag of its channel.
 */
package cn.galsalor.medusa

import cn.galsalor.medusa.frame.Frame

/**
 * 要接收消息，就需要如此
 * */
interface ReceivedObserver : AtomObserver {

    fun onChannelRead(
            channelTag: Medusa.ChannelTag,
            frame: Frame
    )

}
