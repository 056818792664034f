// Stand-in for Agora RTM SDK (io.agora.rtm:rtm-sdk is not served): a channel of the in-process message service; members of the same
// channel id, from any RtmClient of this process, see each other join and leave and get each other's messages.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtmChannel {
    static final Map<String, List<RtmChannel>> JOINED = new ConcurrentHashMap<>();

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    private boolean joined;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    private List<RtmChannel> members() {
        return JOINED.computeIfAbsent(channelId, id -> new CopyOnWriteArrayList<>());
    }

    RtmChannelMember self() {
        return new RtmChannelMember(client.userId(), channelId);
    }

    /**
     * Everything here runs at once on the caller's thread, so the listeners and the callback fire
     * before join returns; the real SDK joins through its servers and answers later on its own
     * thread, not the UI thread.
     */
    public void join(ResultCallback<Void> callback) {
        if (!client.isLoggedIn()) {
            if (callback != null) callback.onFailure(new ErrorInfo(102, "not logged in"));
            return;
        }
        if (!joined) {
            joined = true;
            for (RtmChannel other : members()) {
                if (other.listener != null) other.listener.onMemberJoined(self());
            }
            members().add(this);
            for (RtmChannel m : members()) {
                if (m.listener != null) m.listener.onMemberCountUpdated(members().size());
            }
        }
        if (callback != null) callback.onSuccess(null);
    }

    public void leave(ResultCallback<Void> callback) {
        if (joined) {
            joined = false;
            members().remove(this);
            for (RtmChannel other : members()) {
                if (other.listener != null) {
                    other.listener.onMemberLeft(self());
                    other.listener.onMemberCountUpdated(members().size());
                }
            }
        }
        if (callback != null) callback.onSuccess(null);
    }

    /** The message reaches every other member of the channel; the sender hears it was sent. */
    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (!joined) {
            if (callback != null) callback.onFailure(new ErrorInfo(5, "not in channel " + channelId));
            return;
        }
        for (RtmChannel other : members()) {
            if (other != this && other.listener != null) other.listener.onMessageReceived(message, self());
        }
        if (callback != null) callback.onSuccess(null);
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        List<RtmChannelMember> list = new ArrayList<>();
        for (RtmChannel m : members()) list.add(m.self());
        if (callback != null) callback.onSuccess(list);
    }

    public void release() {
        leave(null);
    }
}
