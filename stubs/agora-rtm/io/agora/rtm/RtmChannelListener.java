// Stand-in for Agora RTM SDK (io.agora.rtm:rtm-sdk is not served): what a joined channel hears: its members coming and going and their messages.
package io.agora.rtm;

public interface RtmChannelListener {
    void onMemberCountUpdated(int memberCount);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
