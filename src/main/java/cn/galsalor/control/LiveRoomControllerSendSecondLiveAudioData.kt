/*
 * Builds a label string for a second live audio packet with its sequence.
 */
package cn.galsalor.control

import cn.galsalor.medusa.frame.Packet

class LiveRoomControllerSendSecondLiveAudioData(private val packet: Packet) : () -> String {
    override fun invoke(): String = "发送 第二路直播音频 seq:${packet.sequence}"
}
