/*
 * Builds a label string naming a live audio packet by its sequence.
 */
package cn.galsalor.control

import cn.galsalor.medusa.frame.Packet

class LiveRoomControllerSendLiveAudioData(private val packet: Packet) : () -> String {
    override fun invoke(): String = "发送 直播音频 seq:${packet.sequence}"
}
