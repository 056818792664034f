// Stand-in for the unpublished Agora edu UI kit (io.agora.edu): the base of its classroom screens. A plain
// Activity that takes the launch config (AgoraEduSDK.LAUNCH_CONFIG), shows the screen's layout, signs the
// user in to the classroom service (EduManager, in this process), opens the room and joins it, the RTC
// channel (RteEngineImpl) and the board (through the screen's WhiteBoardWindow); it passes what the room,
// the RTC engine and the board report to the screen's callbacks and tells AgoraEduSDK's launch callback
// when the classroom is ready, failed or destroyed. Services that can't be had here (chat translation, log
// upload, analytics) answer that they are not available, or log.
package io.agora.edu.classroom;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.herewhite.sdk.domain.GlobalState;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.SceneState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.agora.edu.classroom.bean.RemoteVideoStatus;
import io.agora.edu.classroom.widget.chat.ChatItem;
import io.agora.edu.classroom.widget.chat.ChatWindow;
import io.agora.edu.classroom.widget.room.ClassTitleBar;
import io.agora.edu.classroom.widget.toast.ClassToastManager;
import io.agora.edu.classroom.widget.whiteboard.GlobalStateChangeListener;
import io.agora.edu.classroom.widget.whiteboard.WhiteBoardEventListener;
import io.agora.edu.classroom.widget.whiteboard.WhiteBoardWindow;
import io.agora.edu.common.api.Chat;
import io.agora.edu.common.bean.board.BoardState;
import io.agora.edu.common.bean.response.RoomPreCheckRes;
import io.agora.edu.launch.AgoraEduEvent;
import io.agora.edu.launch.AgoraEduLaunchConfig;
import io.agora.edu.launch.AgoraEduSDK;
import io.agora.education.api.EduCallback;
import io.agora.education.api.base.EduError;
import io.agora.education.api.manager.EduManager;
import io.agora.education.api.manager.EduManagerOptions;
import io.agora.education.api.message.EduChatMsg;
import io.agora.education.api.room.EduRoom;
import io.agora.education.api.room.data.EduRoomChangeType;
import io.agora.education.api.room.data.EduRoomState;
import io.agora.education.api.room.data.EduRoomStatus;
import io.agora.education.api.room.listener.EduRoomEventListener;
import io.agora.education.api.statistics.NetworkQuality;
import io.agora.education.api.stream.data.EduStreamEvent;
import io.agora.education.api.stream.data.EduStreamInfo;
import io.agora.education.api.user.EduStudent;
import io.agora.education.api.user.EduUser;
import io.agora.education.api.user.data.EduBaseUserInfo;
import io.agora.education.api.user.data.EduUserEvent;
import io.agora.education.api.user.data.EduUserInfo;
import io.agora.education.api.user.data.EduUserRole;
import io.agora.log.UploadManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcChannel;
import io.agora.rte.RteEngineImpl;
import io.agora.rte.data.RteRemoteVideoStats;

public abstract class BaseClassActivity_syvotix extends Activity implements EduRoomEventListener,
        GlobalStateChangeListener, WhiteBoardEventListener {
    /** Seconds the room stays open after the class's end. */
    private static final long CLOSE_DELAY = 10 * 60;

    protected AgoraEduLaunchConfig agoraEduLaunchConfig;
    protected RoomPreCheckRes preCheckData;
    protected WhiteBoardWindow whiteBoardWindow;
    protected ClassTitleBar classTitleBar;
    protected ChatWindow chatWindow;
    protected View refreshLoading;
    protected volatile boolean isRefresh;
    protected final Map<String, Boolean> remoteCameraStateMap = new HashMap<>();
    protected RemoteVideoStatus remoteVideoStatus = RemoteVideoStatus.Normal;
    protected BoardState curBoardState;
    protected Chat chat;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ClassReporter reporter = new ClassReporter();
    private final Map<String, SurfaceView> renderers = new HashMap<>();
    private EduManager eduManager;
    private EduRoom mainEduRoom;
    private EduUser localUser;
    private boolean readyReported;
    private boolean frontCamera = true;

    protected abstract int getLayoutResId();

    protected abstract int getClassType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agoraEduLaunchConfig = (AgoraEduLaunchConfig) getIntent().getSerializableExtra(AgoraEduSDK.LAUNCH_CONFIG);
        if (agoraEduLaunchConfig == null) {
            finish();
            return;
        }
        preCheckData = new RoomPreCheckRes(new RoomPreCheckRes.Board(agoraEduLaunchConfig.getRoomUuid(),
                agoraEduLaunchConfig.getRtmToken()), agoraEduLaunchConfig.getStartTime(),
                agoraEduLaunchConfig.getDuration(), CLOSE_DELAY);
        setContentView(getLayoutResId());
        EduManagerOptions options = new EduManagerOptions(this, agoraEduLaunchConfig.appId,
                agoraEduLaunchConfig.getRtmToken(), agoraEduLaunchConfig.getUserUuid(), agoraEduLaunchConfig.getUserName());
        options.setLogFileDir(getCacheDir().getAbsolutePath());
        EduManager.init(options, new EduCallback<EduManager>() {
            @Override
            public void onSuccess(EduManager manager) {
                eduManager = manager;
            }

            @Override
            public void onFailure(EduError error) {
                ClassToastManager.INSTANCE.showLong(error.getMsg());
            }
        });
        initData();
        initView();
    }

    /** Opens the room of the launch config (with the manager signed in). */
    protected void initData() {
        if (eduManager != null) {
            mainEduRoom = eduManager.createClassroom(agoraEduLaunchConfig.getRoomUuid(),
                    agoraEduLaunchConfig.getRoomName(), agoraEduLaunchConfig.getRoomType());
            mainEduRoom.schedule(agoraEduLaunchConfig.getStartTime(), agoraEduLaunchConfig.getDuration());
            chat = new Chat(mainEduRoom);
        }
    }

    protected void initView() {
    }

    protected EduRoom getMainEduRoom() {
        return mainEduRoom;
    }

    protected void setEduManager(EduManager manager) {
        eduManager = manager;
    }

    protected void releaseEduManager() {
        RteEngineImpl.INSTANCE.leaveChannel();
        if (eduManager != null) {
            eduManager.release();
            eduManager = null;
        }
        localUser = null;
    }

    protected ClassReporter getReporter() {
        return reporter;
    }

    private final IRtcEngineEventHandler rtcHandler = new IRtcEngineEventHandler() {
        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            List<AudioVolumeInfo> local = new ArrayList<>();
            List<AudioVolumeInfo> remote = new ArrayList<>();
            for (AudioVolumeInfo info : speakers) {
                (info.uid == 0 ? local : remote).add(info);
            }
            main.post(() -> {
                if (!local.isEmpty()) onAudioVolumeIndicationOfLocalSpeaker(local.toArray(new AudioVolumeInfo[0]), local.get(0).volume);
                if (!remote.isEmpty()) onAudioVolumeIndicationOfRemoteSpeaker(remote.toArray(new AudioVolumeInfo[0]), remote.get(0).volume);
            });
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            main.post(() -> BaseClassActivity_syvotix.this.onRemoteVideoStateChanged(null, uid, state, reason, elapsed));
        }

        @Override
        public void onLocalVideoStateChanged(int state, int error) {
            main.post(() -> BaseClassActivity_syvotix.this.onLocalVideoStateChanged(state, error));
        }
    };

    /** Joins room as a student: when joined, also the room's RTC channel; the launch callback hears ready. */
    protected void joinRoomAsStudent(EduRoom room, String userName, String userUuid, boolean autoSubscribe,
                                     boolean autoPublish, boolean needUserListener, EduCallback<EduStudent> callback) {
        if (room == null) {
            callback.onFailure(new EduError(1, "the classroom service did not sign in"));
            return;
        }
        room.joinClassroom(new EduUserInfo(userUuid, userName, EduUserRole.STUDENT), autoPublish, this,
                new EduCallback<EduUser>() {
                    @Override
                    public void onSuccess(EduUser user) {
                        localUser = user;
                        RteEngineImpl.INSTANCE.init(BaseClassActivity_syvotix.this, agoraEduLaunchConfig.appId, rtcHandler);
                        RteEngineImpl.INSTANCE.joinChannel(agoraEduLaunchConfig.getRtmToken(), room.getRoomUuid(), EduRoom.rtcUid(userUuid));
                        if (!readyReported && AgoraEduSDK.agoraEduLaunchCallback != null) {
                            readyReported = true;
                            AgoraEduSDK.agoraEduLaunchCallback.onCallback(AgoraEduEvent.AgoraEduEventReady);
                        }
                        callback.onSuccess((EduStudent) user);
                    }

                    @Override
                    public void onFailure(EduError error) {
                        callback.onFailure(error);
                    }
                });
    }

    protected void joinFailed(int code, String reason) {
        ClassToastManager.INSTANCE.showLong("join failed->code:" + code + ",reason:" + reason);
        if (AgoraEduSDK.agoraEduLaunchCallback != null) {
            AgoraEduSDK.agoraEduLaunchCallback.onCallback(AgoraEduEvent.AgoraEduEventFailed);
        }
        finish();
    }

    /** The title bar's clock from the room's course state. */
    protected void initTitleTimeState() {
        mainEduRoom.getRoomStatus(new EduCallback<EduRoomStatus>() {
            @Override
            public void onSuccess(EduRoomStatus status) {
                if (classTitleBar == null) return;
                classTitleBar.setClassStarted(status.getCourseState() == EduRoomState.START, preCheckData.getStartTime(),
                        preCheckData.getDuration(), preCheckData.getCloseDelay());
                if (status.getCourseState() == EduRoomState.END) classTitleBar.setClassEnd();
            }

            @Override
            public void onFailure(EduError error) {
            }
        });
    }

    /** Whether each other member has a camera ("camera" among its properties; none said: it has). */
    protected void initRemoteCameraStateMap() {
        for (EduUserInfo user : mainEduRoom.getFullUserList()) {
            if (user.getUserUuid().equals(agoraEduLaunchConfig.getUserUuid())) continue;
            Object camera = user.getUserProperties().get("camera");
            remoteCameraStateMap.put(user.getUserUuid(), camera == null || Boolean.TRUE.equals(camera));
        }
    }

    /** Mutes the chat input while the room does not let students chat; init: no toast. */
    protected void updateChatState(boolean init) {
        mainEduRoom.getRoomStatus(new EduCallback<EduRoomStatus>() {
            @Override
            public void onSuccess(EduRoomStatus status) {
                boolean muted = !status.isStudentChatAllowed();
                if (chatWindow == null || (init && !muted)) return;
                if (!init && chatWindow.isMuted() != muted) {
                    ClassToastManager.INSTANCE.showShort(muted ? "老师开启了全体禁言" : "老师解除了全体禁言");
                }
                chatWindow.setMuted(muted);
            }

            @Override
            public void onFailure(EduError error) {
            }
        });
    }

    protected void muteLocalVideo(boolean mute) {
        EduStreamInfo stream = getLocalCameraStream();
        if (stream == null) return;
        RteEngineImpl.INSTANCE.muteLocalVideoStream(mute);
        mainEduRoom.updateStream(agoraEduLaunchConfig.getUserUuid(), !mute, stream.getHasAudio(), null);
    }

    protected void muteLocalAudio(boolean mute) {
        EduStreamInfo stream = getLocalCameraStream();
        if (stream == null) return;
        RteEngineImpl.INSTANCE.muteLocalAudioStream(mute);
        mainEduRoom.updateStream(agoraEduLaunchConfig.getUserUuid(), stream.getHasVideo(), !mute, null);
    }

    protected EduStreamInfo getLocalCameraStream() {
        return mainEduRoom == null ? null : mainEduRoom.getLocalStream();
    }

    protected boolean localVideoIsMuted() {
        EduStreamInfo stream = getLocalCameraStream();
        return stream == null || !stream.getHasVideo();
    }

    protected void getLocalUser(EduCallback<EduUser> callback) {
        if (localUser == null) {
            callback.onFailure(new EduError(3, "not in the classroom"));
        } else {
            callback.onSuccess(localUser);
        }
    }

    protected void getLocalUserInfo(EduCallback<EduUserInfo> callback) {
        if (localUser == null) {
            callback.onFailure(new EduError(3, "not in the classroom"));
        } else {
            callback.onSuccess(localUser.getUserInfo());
        }
    }

    protected void getCurFullStream(EduCallback<List<EduStreamInfo>> callback) {
        callback.onSuccess(mainEduRoom.getFullStreamList());
    }

    protected void getTeacherStream(EduCallback<EduStreamInfo> callback) {
        for (EduStreamInfo stream : mainEduRoom.getFullStreamList()) {
            if (stream.getPublisher().getRole() == EduUserRole.TEACHER) {
                callback.onSuccess(stream);
                return;
            }
        }
        callback.onSuccess(null);
    }

    /** Shows stream in container (a renderer of the RTC engine); a null container takes it down. */
    protected void renderStream(EduRoom room, EduStreamInfo stream, ViewGroup container) {
        if (stream == null) return;
        SurfaceView old = renderers.remove(stream.getStreamUuid());
        if (old != null && old.getParent() != null) ((ViewGroup) old.getParent()).removeView(old);
        if (container == null) return;
        SurfaceView view = RteEngineImpl.INSTANCE.createRendererView(this);
        container.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        renderers.put(stream.getStreamUuid(), view);
        if (stream.getPublisher().getUserUuid().equals(agoraEduLaunchConfig.getUserUuid())) {
            RteEngineImpl.INSTANCE.setupLocalVideo(view);
        } else {
            RteEngineImpl.INSTANCE.setupRemoteVideo(view, (int) Long.parseLong(stream.getStreamUuid()));
        }
    }

    protected void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** The room's chat messages before the message id before, as chat rows. */
    protected void pullChatRecords(Integer before, int count, boolean reverse, EduCallback<List<ChatItem>> callback) {
        if (mainEduRoom == null) {
            callback.onFailure(new EduError(3, "no classroom"));
            return;
        }
        mainEduRoom.getChatHistory(before, count, new EduCallback<List<EduChatMsg>>() {
            @Override
            public void onSuccess(List<EduChatMsg> messages) {
                List<ChatItem> items = new ArrayList<>();
                for (EduChatMsg msg : messages) {
                    EduBaseUserInfo from = msg.getFromUser();
                    items.add(from.getUserUuid().equals(agoraEduLaunchConfig.getUserUuid())
                            ? ChatItem.buildLocalChatItem(from.getUserUuid(), from.getUserName(), msg.getMessage(), msg.getMessageId(), msg.getSendTime())
                            : ChatItem.buildRemoteChatItem(from.getUserUuid(), from.getUserName(), msg.getMessage(), msg.getMessageId(), msg.getSendTime()));
                }
                callback.onSuccess(items);
            }

            @Override
            public void onFailure(EduError error) {
                callback.onFailure(error);
            }
        });
    }

    /** The translation service can't be had here: every request is answered as failed. */
    protected void translate(String message, String targetLanguage, EduCallback<String> callback) {
        main.post(() -> callback.onFailure(new EduError(-1, "the translation service is not available")));
    }

    /** The log service can't be had here: the upload is answered as failed. */
    protected void uploadLog(EduCallback callback, UploadManager.UploadParamTag tag, boolean isSos) {
        main.post(() -> callback.onFailure(new EduError(-1, "the log upload service is not available")));
    }

    protected void showLeaveDialog() {
        new AlertDialog.Builder(this)
                .setMessage("确定离开教室吗？")
                .setPositiveButton("离开", (dialog, which) -> leaveRoom())
                .setNegativeButton("取消", null)
                .show();
    }

    private void leaveRoom() {
        if (mainEduRoom == null) {
            finish();
            return;
        }
        mainEduRoom.leave(new EduCallback<kotlin.Unit>() {
            @Override
            public void onSuccess(kotlin.Unit res) {
                finish();
            }

            @Override
            public void onFailure(EduError error) {
                finish();
            }
        });
    }

    /** The class is over and its close delay has passed: the student leaves. */
    protected void forceLeaveByEnd() {
        ClassToastManager.INSTANCE.showLong("课程已结束，教室已关闭");
        leaveRoom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (classTitleBar != null) classTitleBar.release();
        if (whiteBoardWindow != null) whiteBoardWindow.disconnect();
        if (mainEduRoom != null) mainEduRoom.leave(null);
        RteEngineImpl.INSTANCE.leaveChannel();
        if (agoraEduLaunchConfig != null && AgoraEduSDK.agoraEduLaunchCallback != null) {
            AgoraEduSDK.agoraEduLaunchCallback.onCallback(AgoraEduEvent.AgoraEduEventDestroyed);
        }
    }

    // ---- what the room, the RTC engine and the board report; the screen overrides what it shows ----

    @Override
    public void onRemoteUsersInitialized(List<? extends EduUserInfo> users, EduRoom classRoom) {
    }

    @Override
    public void onRemoteUsersJoined(List<? extends EduUserInfo> users, EduRoom classRoom) {
    }

    @Override
    public void onRemoteUserLeft(EduUserEvent userEvent, EduRoom classRoom) {
        remoteCameraStateMap.remove(userEvent.getModifiedUser().getUserUuid());
    }

    @Override
    public void onRemoteUserPropertiesChanged(EduRoom classRoom, EduUserInfo userInfo, Map<String, Object> cause) {
        Object camera = userInfo.getUserProperties().get("camera");
        if (camera != null) remoteCameraStateMap.put(userInfo.getUserUuid(), Boolean.TRUE.equals(camera));
    }

    @Override
    public void onRemoteStreamsAdded(List<EduStreamEvent> streamEvents, EduRoom classRoom) {
    }

    @Override
    public void onRemoteStreamUpdated(List<EduStreamEvent> streamEvents, EduRoom classRoom) {
    }

    @Override
    public void onRemoteStreamsRemoved(List<EduStreamEvent> streamEvents, EduRoom classRoom) {
    }

    @Override
    public void onRoomStatusChanged(EduRoomChangeType event, EduUserInfo operatorUser, EduRoom classRoom) {
    }

    @Override
    public void onRoomPropertiesChanged(EduRoom classRoom, Map<String, Object> cause) {
    }

    @Override
    public void onRoomChatMessageReceived(EduChatMsg msg, EduRoom classRoom) {
    }

    @Override
    public void onLocalStreamAdded(EduStreamEvent streamEvent) {
    }

    @Override
    public void onLocalStreamUpdated(EduStreamEvent streamEvent) {
    }

    @Override
    public void onLocalStreamRemoved(EduStreamEvent streamEvent) {
    }

    public void onNetworkQualityChanged(NetworkQuality quality, EduBaseUserInfo user, EduRoom classRoom) {
    }

    public void onRemoteVideoStateChanged(RtcChannel rtcChannel, int uid, int state, int reason, int elapsed) {
    }

    public void onRemoteVideoStats(RteRemoteVideoStats stats) {
    }

    public void onLocalVideoStateChanged(int state, int error) {
    }

    public void onAudioVolumeIndicationOfLocalSpeaker(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onAudioVolumeIndicationOfRemoteSpeaker(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
    }

    @Override
    public void onGlobalStateChanged(GlobalState state) {
        if (state instanceof BoardState) curBoardState = (BoardState) state;
    }

    @Override
    public void onSceneStateChanged(SceneState state) {
    }

    @Override
    public void onMemberStateChanged(MemberState state) {
    }

    @Override
    public void onBoardSizeChangedFollowBroadcaster(boolean full) {
    }

    @Override
    public void onBoardInputEnable(boolean enable) {
    }

    @Override
    public void onDisableDeviceInput(boolean disable) {
    }

    @Override
    public void onDisableCameraTransform(boolean disable) {
    }
}
