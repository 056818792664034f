// Stand-in for the unpublished Agora eEducation module rte (its RTC engine wrapper): the RTC engine itself is a
// native media engine that can't run here, so this engine keeps channels in process. Joining reports joined,
// users of the same channel (another engine of this process) show up to each other through the handler, muting
// is reported to the others, and the volume indication reports the users who have their audio on.
package io.agora.rte;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtc.IRtcEngineEventHandler;

public class RteEngineImpl {
    public static final RteEngineImpl INSTANCE = new RteEngineImpl();
    private static final Map<String, List<RteEngineImpl>> CHANNELS = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private IRtcEngineEventHandler handler;
    private String appId;
    private String channelId;
    private int uid;
    private boolean audioMuted;
    private boolean videoMuted;
    private int volumeIntervalMs;

    public void init(Context context, String appId, IRtcEngineEventHandler handler) {
        this.appId = appId;
        this.handler = handler;
    }

    public int joinChannel(String token, String channelId, int uid) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(channelId)) {
            return -2;
        }
        if (this.channelId != null) {
            leaveChannel();
        }
        this.channelId = channelId;
        this.uid = uid;
        List<RteEngineImpl> members = CHANNELS.computeIfAbsent(channelId, c -> new CopyOnWriteArrayList<>());
        for (RteEngineImpl other : members) {
            if (other.handler != null) other.handler.onUserJoined(uid, 0);
        }
        members.add(this);
        if (handler != null) {
            handler.onJoinChannelSuccess(channelId, uid, 0);
            for (RteEngineImpl other : members) {
                if (other != this) handler.onUserJoined(other.uid, 0);
            }
        }
        return 0;
    }

    public int leaveChannel() {
        if (channelId == null) {
            return 0;
        }
        List<RteEngineImpl> members = CHANNELS.get(channelId);
        if (members != null) {
            members.remove(this);
            for (RteEngineImpl other : members) {
                if (other.handler != null) other.handler.onUserOffline(uid, 0);
            }
        }
        channelId = null;
        main.removeCallbacksAndMessages(null);
        return 0;
    }

    private List<RteEngineImpl> others() {
        List<RteEngineImpl> list = new ArrayList<>();
        List<RteEngineImpl> members = channelId == null ? null : CHANNELS.get(channelId);
        if (members != null) {
            for (RteEngineImpl m : members) if (m != this) list.add(m);
        }
        return list;
    }

    public int muteLocalAudioStream(boolean muted) {
        audioMuted = muted;
        for (RteEngineImpl other : others()) {
            if (other.handler != null) other.handler.onRemoteAudioStateChanged(uid, muted ? 0 : 2, muted ? 5 : 6, 0);
        }
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        videoMuted = muted;
        for (RteEngineImpl other : others()) {
            if (other.handler != null) other.handler.onRemoteVideoStateChanged(uid, muted ? 0 : 2, muted ? 5 : 6, 0);
        }
        return 0;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }

    /** Every interval the handler hears the volume of the users in the channel whose audio is on (uid 0: this user). */
    public int enableAudioVolumeIndication(int intervalMs, int smooth, boolean reportVad) {
        volumeIntervalMs = intervalMs;
        main.removeCallbacksAndMessages(null);
        if (intervalMs > 0) {
            main.postDelayed(this::reportVolumes, intervalMs);
        }
        return 0;
    }

    private void reportVolumes() {
        if (channelId == null || handler == null || volumeIntervalMs <= 0) {
            return;
        }
        List<IRtcEngineEventHandler.AudioVolumeInfo> speakers = new ArrayList<>();
        if (!audioMuted) speakers.add(volume(0));
        for (RteEngineImpl other : others()) {
            if (!other.audioMuted) speakers.add(volume(other.uid));
        }
        if (!speakers.isEmpty()) {
            handler.onAudioVolumeIndication(speakers.toArray(new IRtcEngineEventHandler.AudioVolumeInfo[0]), 0);
        }
        main.postDelayed(this::reportVolumes, volumeIntervalMs);
    }

    private static IRtcEngineEventHandler.AudioVolumeInfo volume(int uid) {
        IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
        info.uid = uid;
        info.volume = 0;
        return info;
    }

    public SurfaceView createRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setupLocalVideo(SurfaceView view) {
        return 0;
    }

    /** A remote user whose video is on has its first frame decoded once its view is set up. */
    public int setupRemoteVideo(SurfaceView view, int remoteUid) {
        for (RteEngineImpl other : others()) {
            if (other.uid == remoteUid && !other.videoMuted && handler != null) {
                handler.onFirstRemoteVideoDecoded(remoteUid, 640, 480, 0);
            }
        }
        return 0;
    }
}
