// Stand-in for Agora RTM SDK (io.agora.rtm:rtm-sdk is not served): a client of the in-process message service. Login takes a user id and a
// token; clients of the same process reach each other through channels and peer messages.
package io.agora.rtm;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RtmClient {
    static final Map<String, RtmClient> ONLINE = new ConcurrentHashMap<>();

    private final RtmClientListener listener;
    private String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtmClient(listener);
    }

    String userId() {
        return userId;
    }

    boolean isLoggedIn() {
        return userId != null;
    }

    /**
     * Only an empty user id or token fails, and the token is never checked by a server; the real
     * SDK verifies the token for the app and also takes a null one for projects without token
     * authentication.
     */
    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            if (callback != null) callback.onFailure(new ErrorInfo(3, TextUtils.isEmpty(userId) ? "invalid user id" : "invalid token"));
            return;
        }
        this.userId = userId;
        ONLINE.put(userId, this);
        if (listener != null) listener.onConnectionStateChanged(3, 1);
        if (callback != null) callback.onSuccess(null);
    }

    public void logout(ResultCallback<Void> callback) {
        if (userId != null) {
            ONLINE.remove(userId, this);
            userId = null;
            if (listener != null) listener.onConnectionStateChanged(1, 8);
        }
        if (callback != null) callback.onSuccess(null);
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        return new RtmChannel(this, channelId, channelListener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage("");
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        RtmClient peer = ONLINE.get(peerId);
        if (peer == null) {
            if (callback != null) callback.onFailure(new ErrorInfo(3, "peer " + peerId + " offline"));
            return;
        }
        if (peer.listener != null) peer.listener.onMessageReceived(message, userId);
        if (callback != null) callback.onSuccess(null);
    }

    public void release() {
        logout(null);
    }
}
