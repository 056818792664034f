/*
 * Base for the class types. joinClass first creates and joins the message channel through
 * RoomManager. Only after that succeeds does it start the media engine on the main thread and join
 * with the local student's uid, then mute the local streams according to local's audio and video.
 * muteLocalAudio and muteLocalVideo update local and the engine, then call the subclass hook
 * onLocalMediaChanged. Media events pass through rtcHandler to protected hooks, which subclasses
 * override to track other users. leave tears down both channels and reports through LeaveGoalTask.
 */
package io.agora.education.classroom.strategy.context;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import io.agora.education.classroom.bean.msg.Cmd;
import io.agora.education.classroom.bean.user.Student;
import io.agora.education.extra.agora.RoomManager;
import io.agora.education.extra.event.ControlEvent;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rte.RteEngineImpl;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

/**
 * A class in progress: the student in the lesson's message channel (chat and the teacher's
 * commands) and media channel (video, audio, volume). Channel messages are JSON: a chat message
 * {"type":"chat","account":...,"content":...}, a command {"type":"cmd","cmd":code}; commands are
 * posted as ControlEvent. Events reach the listener on the main thread.
 */
public abstract class ClassContext implements RtmChannelListener {
    public interface ClassEventListener {
        void onMemberJoined(RtmChannelMember member);

        void onMemberLeft(RtmChannelMember member);

        void onAudioVolumeChange(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

        void onChatReceived(String fromUserId, String account, String content);

        void LeaveGoalTask(boolean disconnect);
    }

    protected final Context context;
    protected final String channelId;
    protected final Student local;
    protected final RteEngineImpl engine;
    /**
     * May be null. Each callback checks it when it runs, so the listener can be set or cleared at
     * any time.
     */
    protected ClassEventListener listener;
    /**
     * Every SDK callback is re-posted to this handler, so hooks and listener calls run in posted
     * order.
     */
    protected final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Non-null from a successful createChannel until leave; sends fail with "not in class" while
     * it is null.
     */
    private RtmChannel channel;
    /**
     * Set only after both channels are joined; leave resets it.
     */
    private boolean joined;

    protected ClassContext(Context context, String channelId, Student local, RteEngineImpl engine) {
        this.context = context;
        this.channelId = channelId;
        this.local = local;
        this.engine = engine;
    }

    public void setListener(ClassEventListener listener) {
        this.listener = listener;
    }

    public Student getLocal() {
        return local;
    }

    /** Joins the message channel, then the media channel with the RTC token, and starts the volume indication. */
    public void joinClass(String rtcToken, ResultCallback<Void> callback) {
        channel = RoomManager.getInstance(context).createChannel(channelId, this);
        // Without a channel the call fails at once with code -1 and no join is attempted.
        if (channel == null) {
            if (callback != null) callback.onFailure(new ErrorInfo(-1, "RTM is not initialised"));
            return;
        }
        channel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                // The engine is initialised and joined on the main thread, after the message
                // channel join, on every joinClass.
                main.post(() -> {
                    engine.init(context, RoomManager.getAppId(), rtcHandler);
                    // Zero means the join request was accepted; any other result is passed to the
                    // callback as the error code.
                    int result = engine.joinChannel(rtcToken, channelId, local.uid);
                    if (result != 0) {
                        if (callback != null) callback.onFailure(new ErrorInfo(result, "joining the media channel failed"));
                        return;
                    }
                    joined = true;
                    // Example: a large-class student starts with audio and video 0, so both local
                    // streams start muted.
                    engine.muteLocalAudioStream(local.audio == 0);
                    engine.muteLocalVideoStream(local.video == 0);
                    // Volume reports arrive every 300 ms and reach the listener through
                    // onAudioVolumeChange.
                    engine.enableAudioVolumeIndication(300, 3, false);
                    if (callback != null) callback.onSuccess(null);
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                main.post(() -> {
                    if (callback != null) callback.onFailure(errorInfo);
                });
            }
        });
    }

    public boolean isJoined() {
        return joined;
    }

    public void muteLocalAudio(boolean muted) {
        // Same encoding as User: 1 on, 0 off.
        local.audio = muted ? 0 : 1;
        engine.muteLocalAudioStream(muted);
        onLocalMediaChanged();
    }

    public void muteLocalVideo(boolean muted) {
        local.video = muted ? 0 : 1;
        engine.muteLocalVideoStream(muted);
        onLocalMediaChanged();
    }

    protected abstract void onLocalMediaChanged();

    /** Sends a chat message to the channel; the others in the class get it. */
    public void sendChat(String content, ResultCallback<Void> callback) {
        if (channel == null) {
            if (callback != null) callback.onFailure(new ErrorInfo(-1, "not in class"));
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("type", "chat");
            json.put("account", local.account);
            json.put("content", content);
        } catch (JSONException e) {
            // put with these string keys and values is not expected to throw, so a JSONException
            // is treated as a programming error.
            throw new IllegalStateException(e);
        }
        // The caller's callback is passed to the channel unchanged, so it runs on the messaging
        // SDK's thread, not the main one.
        sendChannelMessage(RoomManager.getInstance(context).createMessage(json.toString()), callback);
    }

    protected void sendChannelMessage(RtmMessage message, ResultCallback<Void> callback) {
        if (channel == null) {
            if (callback != null) callback.onFailure(new ErrorInfo(-1, "not in class"));
            return;
        }
        channel.sendMessage(message, callback);
    }

    /** Leaves both channels; disconnect tells whether the class was left because the connection dropped. */
    public void leave(boolean disconnect) {
        if (channel != null) {
            // The leave result is not awaited; clearing channel right away makes later sends fail
            // with "not in class".
            channel.leave(null);
            channel = null;
        }
        // The engine leave runs even if the media join never happened.
        engine.leaveChannel();
        joined = false;
        if (listener != null) {
            // Runs on the caller's thread, unlike the posted events.
            listener.LeaveGoalTask(disconnect);
        }
    }

    // ----- message channel -----

    @Override
    public void onMemberCountUpdated(int memberCount) {
    }

    @Override
    public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
        try {
            JSONObject json = new JSONObject(message.getText());
            // Only "cmd" and "chat" are handled; any other type, such as a hand-raise message, is
            // ignored here.
            if ("cmd".equals(json.optString("type"))) {
                // A missing cmd becomes -1 and an unknown code also gives null from Cmd.of, so
                // both are dropped.
                Cmd cmd = Cmd.of(json.optInt("cmd", -1));
                if (cmd != null) {
                    // Commands go to EventBus as ControlEvent, not to the listener.
                    main.post(() -> EventBus.getDefault().post(new ControlEvent(cmd)));
                }
            } else if ("chat".equals(json.optString("type"))) {
                String account = json.optString("account");
                String content = json.optString("content");
                main.post(() -> {
                    // The sender's id comes from the channel member; the account name comes from
                    // the message body.
                    if (listener != null) listener.onChatReceived(fromMember.getUserId(), account, content);
                });
            }
        } catch (JSONException e) {
            // Text that is not one of the class's messages is not shown.
        }
    }

    @Override
    public void onMemberJoined(RtmChannelMember member) {
        main.post(() -> {
            if (listener != null) listener.onMemberJoined(member);
        });
    }

    @Override
    public void onMemberLeft(RtmChannelMember member) {
        main.post(() -> {
            if (listener != null) listener.onMemberLeft(member);
        });
    }

    // ----- media channel -----

    protected void onUserJoined(int uid) {
    }

    protected void onUserOffline(int uid) {
    }

    protected void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    protected void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
    }

    protected void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    /**
     * Each callback copies its arguments into a runnable posted to main, so the hooks run on the
     * main thread.
     */
    private final IRtcEngineEventHandler rtcHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserJoined(int uid, int elapsed) {
            // ClassContext.this is needed: an unqualified onUserJoined inside the handler would
            // resolve to the handler's own method.
            main.post(() -> ClassContext.this.onUserJoined(uid));
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            main.post(() -> ClassContext.this.onUserOffline(uid));
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            main.post(() -> ClassContext.this.onRemoteVideoStateChanged(uid, state, reason, elapsed));
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            main.post(() -> ClassContext.this.onRemoteAudioStateChanged(uid, state, reason, elapsed));
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            main.post(() -> ClassContext.this.onFirstRemoteVideoDecoded(uid, width, height, elapsed));
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            main.post(() -> {
                if (listener != null) listener.onAudioVolumeChange(speakers, totalVolume);
            });
        }
    };
}
