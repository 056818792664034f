/*
 * Adds callbacks for a channel going up and down, each given the channel's tag.
 */
package cn.galsalor.medusa

/**
 * 要接收通道状态，就需要如此
 */
interface StateObserver : AtomObserver {
    fun onChannelActive(channelTag: Medusa.ChannelTag)
    fun onChannelInactive(channelTag: Medusa.ChannelTag)
}
