// Stand-in for Agora RTM SDK (io.agora.rtm:rtm-sdk is not served): what the client hears about its connection and peer messages.
package io.agora.rtm;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();
}
