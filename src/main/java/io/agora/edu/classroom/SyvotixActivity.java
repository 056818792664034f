/*
 * Runs a student's one-to-one classroom screen. It joins the main room as a student, connects the
 * whiteboard, sizes the board, video, chat, tool and page-control windows on the first layout
 * pass, and then reacts to the room, stream, network, whiteboard and chat callbacks it overrides
 * from its base activity. Room entry counts as complete only after both the room join and the
 * whiteboard join have succeeded; two synchronized flags track this. The teacher tile's state
 * comes from checkRemoteCameraStatus, which reads the full stream list and remoteCameraStateMap,
 * and the boolean from setTeacherVideoState decides whether the stream is rendered again. Refresh
 * leaves the room, rebuilds the EduManager and runs initData again.
 */
package io.agora.edu.classroom;

import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.herewhite.sdk.domain.GlobalState;
import com.herewhite.sdk.domain.MemberState;
import com.herewhite.sdk.domain.SDKError;
import com.herewhite.sdk.domain.SceneState;

import io.agora.base.ToastManager;
import io.agora.edu.R;
import io.agora.edu.classroom.bean.RemoteVideoStatus;
import io.agora.edu.classroom.widget.chat.ChatItem;
import io.agora.edu.classroom.widget.chat.ChatWindow;
import io.agora.edu.classroom.widget.reward.RewardWindow;
import io.agora.edu.classroom.widget.room.ClassTitleBar;
import io.agora.edu.classroom.widget.toast.ClassToastManager;
import io.agora.edu.classroom.widget.video.OneToOneVideoManager;
import io.agora.edu.classroom.widget.video.StudentMediaListener;
import io.agora.edu.classroom.widget.video.VideoWindowState;
import io.agora.edu.classroom.widget.whiteboard.PageControlWindow;
import io.agora.edu.classroom.widget.whiteboard.ToolModeAttr;
import io.agora.edu.classroom.widget.whiteboard.ToolWindow;
import io.agora.edu.common.bean.board.BoardState;
import io.agora.edu.common.bean.request.ChatTranslationLan;
import io.agora.edu.common.bean.response.Data;
import io.agora.edu.launch.AgoraEduCourseware;
import io.agora.edu.launch.AgoraEduSDK;
import io.agora.edu.util.AppUtil;
import io.agora.education.api.EduCallback;
import io.agora.education.api.base.EduError;
import io.agora.education.api.manager.EduManager;
import io.agora.education.api.manager.EduManagerOptions;
import io.agora.education.api.message.EduChatMsg;
import io.agora.education.api.room.EduRoom;
import io.agora.education.api.room.data.EduRoomChangeType;
import io.agora.education.api.room.data.EduRoomState;
import io.agora.education.api.room.data.EduRoomStatus;
import io.agora.education.api.stream.data.EduStreamEvent;
import io.agora.education.api.stream.data.EduStreamInfo;
import io.agora.education.api.user.EduStudent;
import io.agora.education.api.user.EduUser;
import io.agora.education.api.user.data.EduBaseUserInfo;
import io.agora.education.api.user.data.EduUserEvent;
import io.agora.education.api.user.data.EduUserInfo;
import io.agora.education.api.user.data.EduUserRole;
import io.agora.education.impl.Constants;
import io.agora.log.UploadManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcChannel;
import io.agora.rte.RteEngineImpl;
import io.agora.rte.data.RteLocalVideoState;
import io.agora.rte.data.RteRemoteVideoState;
import io.agora.rte.data.RteRemoteVideoStats;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import kotlin.Unit;

/**
 * The activity is itself the title-bar listener and the chat-window listener, so those widgets
 * call straight into the on* methods near the end of the class. Every other event reaches it
 * through an override of the base activity.
 */
public class SyvotixActivity extends BaseClassActivity_syvotix implements
        ClassTitleBar.ClassTitleBarListener,
        ChatWindow.ChatWindowListener
{
    private final static String tag = "SyvotixActivity";
    // 老师发奖杯时，房间属性中的奖杯的关键字
    private static final String[] REWARD_KEYS = {"students", "reward"};
    /**
     * Created on the main looper in initView. It is used only to re-enable the customer-service
     * button after a delay. onDestroy clears its queue and sets it to null, so it must not be used
     * after destruction.
     */
    private Handler handler;
    /**
     * Both join flags are private and only ever go from false to true in this class. That holds
     * across refresh as well, so after the first full entry both stay true.
     */
    private boolean roomJoinSuccess = false;
    private boolean whiteboardJoinSuccess = false;
    private ToolWindow toolWindow;
    private PageControlWindow pageControlWindow;
    private RelativeLayout videoLayout;
    private OneToOneVideoManager videoManager;
    private RelativeLayout classroomContainer;
    private RelativeLayout containerLayout;
    //自己看到 "xx进入房间"等 role和name格式化的提示
    private String joinMessageFormat;
    /**
     * Format strings loaded in initView. buildSystemMessage fills them with the user name first
     * and the role second.
     */
    private String leaveMessageFormat;
    private String roleTeacher;
    private String roleStudent;
    /**
     * The last local stream seen. It is the baseline onLocalStreamUpdated compares against to spot
     * camera or microphone changes made by someone else. It is null before the first local stream
     * and after removal, and then no change toast is shown.
     */
    private EduStreamInfo studentStream = null;

    /**
     * The three accessors share the instance lock. A flag written by the room-join callback is
     * therefore seen by a check run from the whiteboard-join callback, and the reverse. The result
     * is true only when both joins have finished.
     */
    private synchronized boolean processJoinSuccess() {
        return roomJoinSuccess && whiteboardJoinSuccess;
    }

    private synchronized void setRoomJoinSuccess() {
        roomJoinSuccess = true;
    }

    private synchronized void setWhiteboardJoinSuccess() {
        whiteboardJoinSuccess = true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.classroom_window_layout;
    }

    /**
     * Joins the main room as a student, passing the three true flags as they stand. On success it
     * runs the post-join setup in order, marks the room joined and checks whether entry is
     * complete. Success and failure both end any refresh in progress by clearing isRefresh and
     * hiding the loading view.
     */
    @Override
    protected void initData() {
        super.initData();

        joinRoomAsStudent(getMainEduRoom(), agoraEduLaunchConfig.getUserName(),
                agoraEduLaunchConfig.getUserUuid(), true, true, true,
                new EduCallback<EduStudent>() {
                    @Override
                    public void onSuccess(EduStudent res) {
                        // initStudentInfo and renderTeacherStream1 only start lookups whose
                        // results arrive later. Nothing after them waits for the student name or
                        // the teacher tile.
                        initStudentInfo();
                        initTitleTimeState();
                        // 初始化白板视图
                        whiteBoardWindow.initBoardWithRoomToken(preCheckData.getBoard().getBoardId(),
                                preCheckData.getBoard().getBoardToken(), agoraEduLaunchConfig.getUserUuid());

                        // Must run before renderTeacherStream1. The teacher check reads
                        // remoteCameraStateMap in checkRemoteCameraStatus, and an entry missing
                        // there counts as camera on.
                        initRemoteCameraStateMap();
                        renderTeacherStream1();

                        //初始状态聊天按钮控制
                        updateChatState(true);
                        // The room flag is set only after the setup calls have been issued.
                        // checkProcessSuccess reports entry end here if the whiteboard has already
                        // joined; otherwise onWhiteBoardJoinSuccess reports it later.
                        setRoomJoinSuccess();
                        // 检查是否进教室成功
                        checkProcessSuccess();

                        isRefresh = false;
                        // The loading view is hidden on the UI thread because this callback is not
                        // assumed to run on the main thread.
                        runOnUiThread(() -> {
                            refreshLoading.setVisibility(View.GONE);
                        });
                    }

                    @Override
                    public void onFailure(EduError error) {
                        // joinFailed gets the error type and message. The room flag stays unset,
                        // so checkProcessSuccess cannot report a successful entry for this
                        // attempt.
                        joinFailed(error.getType(), error.getMsg());

                        isRefresh = false;
                        runOnUiThread(() -> {
                            refreshLoading.setVisibility(View.GONE);
                        });
                    }

                });
    }

    /**
     * Binds the widgets and wires the whiteboard as the listener for both the tool and
     * page-control windows. All size calculations wait for the first global layout, when the views
     * have real bounds.
     */
    @Override
    protected void initView() {
        super.initView();

        handler = new Handler(getMainLooper());
        classroomContainer = findViewById(R.id.classroom_container);
        containerLayout = findViewById(R.id.container_Layout);

        classTitleBar = new ClassTitleBar(findViewById(R.id.classroom_title_bar_layout));
        classTitleBar.setClassTitleBarListener(this);

        whiteBoardWindow = findViewById(R.id.whiteBoard_Window);
        // Only the first registered courseware is handed to the whiteboard. With none registered,
        // null is passed.
        AgoraEduCourseware courseware = AgoraEduSDK.COURSEWARES.size() > 0 ? AgoraEduSDK.COURSEWARES.get(0) : null;
        whiteBoardWindow.init(agoraEduLaunchConfig.getRoomUuid(),
                agoraEduLaunchConfig.getWhiteBoardAppId(), courseware);
        whiteBoardWindow.setGlobalStateChangeListener(this);
        whiteBoardWindow.setWhiteBoardEventListener(this);
        // 跟随视野
        whiteBoardWindow.setInputWhileFollow(true);
        // 可书写
        whiteBoardWindow.setWritable(true);

        toolWindow = findViewById(R.id.tool_Window);
        // Tool clicks go straight to the whiteboard. The tool window is then seeded from the
        // board's current tool attributes (mode, colour, thickness, pencil style, font size) so
        // both start from the same selection.
        toolWindow.setListener(whiteBoardWindow);
        ToolModeAttr modeAttr = whiteBoardWindow.getCurToolModeAttr();
        ToolWindow.ToolConfig config = new ToolWindow.ToolConfig(modeAttr.getModeIndex(),
                modeAttr.getRgb(), modeAttr.getThicknessIndex(),
                modeAttr.getPencilStyleIndex(), modeAttr.getFontSizeIndex());
        toolWindow.setConfig(config);

        pageControlWindow = findViewById(R.id.pageControl_Window);
        pageControlWindow.setPageControlListener(whiteBoardWindow);

        videoLayout = findViewById(R.id.video_layout);
        // Mute toggles on the student tile are forwarded to the base activity's local mute
        // methods.
        videoManager = new OneToOneVideoManager(videoLayout, new StudentMediaListener() {
            @Override
            public void onStudentVideoMuted(boolean mute) {
                muteLocalVideo(mute);
            }

            @Override
            public void onStudentAudioMuted(boolean mute) {
                muteLocalAudio(mute);
            }
        });

        chatWindow = findViewById(R.id.chat_Window);
        chatWindow.tryFetchInitialRecords();

        final View contentLayout = findViewById(android.R.id.content);
        // The listener removes itself on its first call, so the layout math below runs once. A
        // later size change does not run it again.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The container width is measured from its bounds. The video manager is resized
                // first because the board margins below depend on its resulting layout width.
                int containerWidth = containerLayout.getRight() - containerLayout.getLeft();
                videoManager.resize(containerWidth);
                RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
                int videoWidth = videoManager.getLayoutWidth();
                RelativeLayout.LayoutParams boardParams = (RelativeLayout.LayoutParams) whiteBoardWindow.getLayoutParams();
                // boardMarginLeft holds the new end margin: the board's current end margin plus
                // the video width plus the video's end margin. For example, 8 + 300 + 8 = 316
                // keeps the board to the left of the video column. The end and right margins are
                // both widened, and start and left are both reset, so either kind of margin
                // resolves to the same gap.
                int boardMarginLeft = boardParams.getMarginEnd() + videoWidth + videoParams.getMarginEnd();
                int boardMarginRight = boardParams.rightMargin + videoWidth + videoParams.rightMargin;
                boardParams.setMarginEnd(boardMarginLeft);
                boardParams.rightMargin = boardMarginRight;
                boardParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dp1_4));
                boardParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.dp1_4);

                int maxChatHeight = getResources().getDimensionPixelSize(R.dimen.chat_window_max_height);
                int chatHeight = chatWindow.getBottom() - chatWindow.getTop();
                // 聊天窗口布局(1.白板布局右边控制 2.聊天宽度固定占位25% 3.高度支持换行）
                RelativeLayout.LayoutParams chatParams = (RelativeLayout.LayoutParams) chatWindow.getLayoutParams();
                // The chat's end and right margins add its own margin to the already widened board
                // margins. For example, 316 + 10 = 326 places the chat inside the board area, in
                // from the video column.
                int marginEnd = boardParams.getMarginEnd() + chatParams.getMarginEnd();
                int marginRight = boardParams.rightMargin + chatParams.rightMargin;
                chatParams.setMarginEnd(marginEnd);
                chatParams.rightMargin = marginRight;

                // 聊天窗口如果高度超过最大高度，腾出下方页码控制的位置
                if (chatHeight > maxChatHeight) {
                    // Past the maximum height, the chat drops its ALIGN_TOP rule and top margin
                    // and is clamped to the maximum height. This leaves room below for page
                    // control. In both branches the width is a quarter of the container, for
                    // example 2000 gives 500.
                    chatParams.topMargin = 0;
                    chatParams.removeRule(RelativeLayout.ALIGN_TOP);
                    chatWindow.resize((int) (0.25f * containerWidth), maxChatHeight);
                } else {
                    chatWindow.resize((int) (0.25f * containerWidth), chatHeight);
                }

                // 页码控制
                int pageLayoutMarginRight = chatParams.getMarginEnd() == 0 ? chatParams.rightMargin : chatParams.getMarginEnd();
                // The page margin is the chat's end margin, or its right margin when the end
                // margin is 0. The page width is the container width minus the chat width, as read
                // at this point, minus that margin. For example, 2000 − 500 − 326 = 1174.
                int pageWidth = containerWidth - chatParams.width - pageLayoutMarginRight;
                pageControlWindow.resize(pageWidth);

                // 底部画笔窗口通用布局
                int marginBottom = getResources().getDimensionPixelSize(R.dimen.tool_window_layout_margin_bottom);
                RelativeLayout.LayoutParams toolLayoutParams = (RelativeLayout.LayoutParams) toolWindow.getLayoutParams();
                // The tool window is shrunk only if its bottom comes within marginBottom of the
                // page control's top. The new height ends exactly marginBottom above that top:
                // page top 900, tool top 100 and margin 20 give 780, and the tool window then
                // scrolls.
                if ((pageControlWindow.getTop() - toolWindow.getBottom()) < marginBottom) {
                    // 如果画笔布局溢出，设置画笔布局高度，显示画笔上下滚动效果
                    toolLayoutParams.height = pageControlWindow.getTop() - marginBottom - toolWindow.getTop();
                    toolWindow.setLayoutParams(toolLayoutParams);
                }
            }
        });

        joinMessageFormat = getString(R.string.chat_window_join_message_format);
        leaveMessageFormat = getString(R.string.chat_window_leave_message_format);
        roleTeacher = getString(R.string.chat_window_role_teacher);
        roleStudent = getString(R.string.chat_window_role_student);
        // The loading view is bound last. refresh shows it, and the join and refresh callbacks
        // hide it.
        refreshLoading = findViewById(R.id.refresh_loading);
    }

    /**
     * Reads the local user info. A null info gives an empty tile name. A failure is ignored,
     * leaving the name and trophy count unchanged.
     */
    private void initStudentInfo() {
        // 初始化学生信息，用户名，奖杯数
        getLocalUserInfo(new EduCallback<EduUserInfo>() {
            @Override
            public void onSuccess(EduUserInfo eduUserInfo) {
                // 开启音量提示
                RteEngineImpl.INSTANCE.enableAudioVolumeIndication(300, 3, false);
                // Volume indication is turned on before the name is set. Its arguments are passed
                // as they stand.
                videoManager.setStudentName(eduUserInfo != null ? eduUserInfo.getUserName() : "");
                updateStudentTrophy(getMainEduRoom());
            }

            @Override
            public void onFailure(EduError eduError) {

            }
        });
    }

    /**
     * Looks for the first teacher-published stream and checks its camera. Only a Normal result
     * sets the tile state (Normal or VideoOff from the stream's video flag), renders into the
     * teacher container and shows the teacher's name. Any other result leaves the tile as it is
     * here.
     */
    private void renderTeacherStream1() {
        // 获取课堂所有流，判断老师是否在教室
        getCurFullStream(new EduCallback<List<EduStreamInfo>>() {
            @Override
            public void onSuccess(List<EduStreamInfo> stream) {
                for (final EduStreamInfo streamInfo : stream) {
                    if (streamInfo.getPublisher().getRole().equals(EduUserRole.TEACHER)) {
                        checkRemoteCameraStatus(streamInfo.getPublisher().getUserUuid(), streamInfo.getStreamUuid(),
                                new EduCallback<RemoteVideoStatus>() {
                                    @Override
                                    public void onSuccess(RemoteVideoStatus remoteVideoStatus) {
                                        if (remoteVideoStatus == RemoteVideoStatus.Normal) {
                                            // 设置老师视频窗口状态
                                            videoManager.setTeacherVideoState(streamInfo.getHasVideo() ?
                                                    VideoWindowState.Normal : VideoWindowState.VideoOff);
                                            // 老师流渲染
                                            renderStream(getMainEduRoom(), streamInfo,
                                                    videoManager.getTeacherVideoContainer());
                                            // 显示老师姓名
                                            videoManager.updateTeacher(streamInfo.getPublisher().getUserName(),
                                                    streamInfo.getHasAudio(), streamInfo.getHasVideo());

                                        }
                                    }

                                    @Override
                                    public void onFailure(EduError eduError) {

                                    }
                                });
                        // Returning after the first teacher stream skips the no-teacher fallback
                        // below, even though the camera check has not reported yet.
                        return;
                    }
                }
                // 没有老师流，显示老师是否退出教室状态
                boolean hasTeacher = getMainEduRoom().getRoomProperties().containsKey("teachers");
                // The fallback runs only when no stream has a teacher publisher. If the "teachers"
                // key is present, whatever its value, the state is TeacherLeave; otherwise it is
                // WaitTeacher.
                videoManager.setTeacherVideoState(hasTeacher ? VideoWindowState.TeacherLeave :
                        VideoWindowState.WaitTeacher);
            }

            @Override
            public void onFailure(EduError eduError) {

            }
        });
    }

    /**
     * Renders the first teacher stream into the teacher container with no camera check and updates
     * the name and flags. onRemoteVideoStateChanged calls it once the tile has already been set to
     * Normal.
     */
    private void renderTeacherStream2() {
        // 获取课堂所有流，显示老师流
        getCurFullStream(new EduCallback<List<EduStreamInfo>>() {
            @Override
            public void onSuccess(List<EduStreamInfo> streams) {
                for (EduStreamInfo streamInfo : streams) {
                    if (streamInfo.getPublisher().getRole().equals(EduUserRole.TEACHER)) {
                        // 老师流渲染
                        renderStream(getMainEduRoom(), streamInfo, videoManager.getTeacherVideoContainer());
                        // 显示老师姓名
                        videoManager.updateTeacher(streamInfo.getPublisher().getUserName(),
                                streamInfo.getHasAudio(), streamInfo.getHasVideo());
                        break;
                    }
                }
            }

            @Override
            public void onFailure(EduError eduError) {

            }
        });
    }

    // 更新自己的奖杯数
    private void updateStudentTrophy(EduRoom room) {
        // Walks the room properties by the two REWARD_KEYS: "students", then the user's uuid, then
        // "reward". Any missing level, or any value of the wrong type, throws; the exception is
        // caught and only printed, and the trophy count stays as it was.
        try {
            Map<String, Object> rewardInfoMap = (Map<String, Object>) room.getRoomProperties().get(REWARD_KEYS[0]);
            Map<String, Object> userInfoMap = (Map<String, Object>) rewardInfoMap.get(agoraEduLaunchConfig.getUserUuid());
            Object roomRewardCount = userInfoMap.get(REWARD_KEYS[1]);
            // The value must be a boxed Double, and it is truncated toward zero, so 3.0 becomes 3.
            // An Integer here would throw ClassCastException and be swallowed by the catch.
            int trophyCount = (int) ((double) roomRewardCount);
            videoManager.setStudentTrophyCount(trophyCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查远端摄像头状态
     */
    private void checkRemoteCameraStatus(final String userUuid, final String streamUuid, final EduCallback<RemoteVideoStatus> callback) {
        // 查询流信息，获取userId
        getCurFullStream(new EduCallback<List<EduStreamInfo>>() {
            @Override
            public void onSuccess(List<EduStreamInfo> eduStreamInfos) {
                // A stream matches by publisher uuid or by stream uuid, so callers pass one and
                // null for the other; equals(null) is false, so the null side never matches. The
                // callback runs once for each matching stream. It runs several times if several
                // streams match and never if none does. A stream without video reports CameraOff.
                for (EduStreamInfo element : eduStreamInfos) {
                    if (element.getPublisher().getUserUuid().equals(userUuid) ||
                            element.getStreamUuid().equals(streamUuid)) {
                        if (element.getHasVideo()) {
                            getLocalUser(new EduCallback<EduUser>() {
                                @Override
                                public void onSuccess(EduUser eduUser) {
                                    String localPublisher = userUuid;
                                    // 如果localPublisher为空则通过流信息获取userUuid
                                    if (TextUtils.isEmpty(localPublisher)) {
                                        localPublisher = element.getPublisher().getUserUuid();
                                    }
                                    // When no user uuid was given (the stats path passes null),
                                    // the map is keyed by the matched stream's publisher uuid
                                    // instead.
                                    Boolean enable = remoteCameraStateMap.get(localPublisher);
                                    // A user with no entry in remoteCameraStateMap is treated as
                                    // camera on. Only an explicit false reports NoCamera.
                                    // Otherwise the current remoteVideoStatus field value is
                                    // reported.
                                    enable = (enable == null) ? true : enable;
                                    boolean localCameraTurnOn = enable.booleanValue();
                                    if (!localCameraTurnOn) {
                                        // 设置为未开启摄像头
                                        callback.onSuccess(RemoteVideoStatus.NoCamera);
                                        return;
                                    }
                                    callback.onSuccess(remoteVideoStatus);
                                }

                                @Override
                                public void onFailure(EduError eduError) {

                                }
                            });
                        } else {
                            // 设置为摄像头已关闭
                            callback.onSuccess(RemoteVideoStatus.CameraOff);
                        }
                    }
                }
            }

            @Override
            public void onFailure(EduError eduError) {
                // Only a failed stream lookup reaches the caller's onFailure. A failed
                // getLocalUser is dropped, so the caller then gets no callback at all.
                callback.onFailure(eduError);
            }
        });
    }

    // 刷新视图
    private void refresh() {
        // Disconnects the whiteboard, then leaves the room. After a successful leave it releases
        // the EduManager, builds new options from the launch config with the cache directory for
        // logs, and initialises a new manager. initData then rejoins the room and reconnects the
        // board. With no main room, only the disconnect happens and isRefresh stays set.
        isRefresh = true;
        Log.e(tag, ":refresh");
        // 断开白板连接
        whiteBoardWindow.disconnect();
        // 退出教室->再开启教室（重新走rtc和rtm的加入）
        if (getMainEduRoom() != null) {
            refreshLoading.setVisibility(View.VISIBLE);
            // The loading view stays visible until initData's join callback, or a failure path
            // below, hides it.
            getMainEduRoom().leave(new EduCallback<Unit>() {
                @Override
                public void onSuccess(Unit res) {
                    releaseEduManager();
                    EduManagerOptions eduManagerOptions = new EduManagerOptions(SyvotixActivity.this,
                            agoraEduLaunchConfig.appId, agoraEduLaunchConfig.getRtmToken(),
                            agoraEduLaunchConfig.getUserUuid(), agoraEduLaunchConfig.getUserName());
                    eduManagerOptions.setLogFileDir(getCacheDir().getAbsolutePath());
                    EduManager.init(eduManagerOptions, new EduCallback<EduManager>() {
                        @Override
                        public void onSuccess(EduManager eduManager) {
                            // A null manager on success leads to no further step, so the loading
                            // view stays visible.
                            if (eduManager != null) {
                                Log.e(tag, ":refresh->EduManager成功");
                                setEduManager(eduManager);
                                initData();
                            }
                        }

                        @Override
                        public void onFailure(EduError eduError) {
                            // 初始化教育SDK错误
                            String errorString = "refresh->EduManager failed->code:" + eduError.getType() +
                                    ",reason:" + eduError.getMsg();
                            ClassToastManager.INSTANCE.showLong(errorString);
                            // The failed re-entry is reported with "0", the error type and the
                            // HTTP error.
                            getReporter().reportRoomEntryEnd("0", eduError.getType() + "", eduError.getHttpError() + "", null);

                            isRefresh = false;
                            runOnUiThread(() -> {
                                refreshLoading.setVisibility(View.GONE);
                            });
                        }
                    });
                }

                @Override
                public void onFailure(EduError error) {
                    // A failed leave keeps the current room. The board was already disconnected
                    // above, so it is reconnected with the same pre-check board id and token
                    // before the loading view is hidden.
                    Constants.AgoraLog.e(tag + ":leave EduRoom error->code:" + error.getType()
                            + ",reason:" + error.getMsg());
                    // 白板已断开，重新连接白板
                    whiteBoardWindow.initBoardWithRoomToken(preCheckData.getBoard().getBoardId(),
                            preCheckData.getBoard().getBoardToken(), agoraEduLaunchConfig.getUserUuid());

                    isRefresh = false;
                    runOnUiThread(() -> {
                        refreshLoading.setVisibility(View.GONE);
                    });
                }
            });
        }
    }

    // 页面关闭/释放 需要处理的逻辑
    @Override
    protected void onDestroy() {
        // After the base teardown, the handler's pending posts are cleared, which drops a pending
        // re-enable of the customer-service button, and the handler is set to null.
        super.onDestroy();

        // 注销
        handler.removeCallbacksAndMessages(null); // 清空消息队列
        handler = null;
    }

    // 监听远端用户初始化回调
    @Override
    public void onRemoteUsersInitialized(List<? extends EduUserInfo> eduUserInfoList, EduRoom classRoom) {
        // Repeats initData's student-info, whiteboard and teacher-tile steps. The camera-map
        // initialisation and chat-state setup are not repeated.
        super.onRemoteUsersInitialized(eduUserInfoList, classRoom);
        // 初始化学生信息，用户名，奖杯数
        initStudentInfo();
        // 初始化白板视图
        whiteBoardWindow.initBoardWithRoomToken(preCheckData.getBoard().getBoardId(),
                preCheckData.getBoard().getBoardToken(), agoraEduLaunchConfig.getUserUuid());

        renderTeacherStream1();
    }

    @Override
    public void onRemoteUsersJoined(List<? extends EduUserInfo> eduUserInfoList, EduRoom classRoom) {
        super.onRemoteUsersJoined(eduUserInfoList, classRoom);

        // Each joined user adds one system line, filled with the join format, their name and their
        // localized role. The line is skipped if the chat window is not bound.
        for (EduUserInfo eduUserInfo : eduUserInfoList) {
            // 插入消息流
            ChatItem systemMessage = buildSystemMessage(true, eduUserInfo.getUserName(),
                    getRoleString(eduUserInfo.getRole()));
            if (chatWindow != null) {
                chatWindow.addMessage(systemMessage);
            }
        }
    }

    /**
     * Picks the join or leave format and fills it with the name first and the role second. For
     * example, a pattern with two %s slots gets "Alice" and then the teacher role string.
     */
    private ChatItem buildSystemMessage(boolean join, String name, String role) {
        String message = String.format(join ? joinMessageFormat : leaveMessageFormat, name, role);
        return ChatItem.buildSystemChatItem(message);
    }

    /**
     * Only the teacher and student roles map to localized strings. Any other role, assistant
     * included, gives an empty role text.
     */
    private String getRoleString(EduUserRole role) {
        if (role == EduUserRole.TEACHER) {
            return roleTeacher;
        } else if (role == EduUserRole.STUDENT) {
            return roleStudent;
        } else {
            return "";
        }
    }

    @Override
    public void onRemoteUserLeft(EduUserEvent userEvent, EduRoom classRoom) {
        super.onRemoteUserLeft(userEvent, classRoom);

        EduUserInfo eduUserInfo = userEvent.getModifiedUser(); //离开的远端用户对象

        // The leaving user's line uses the leave format, built the same way as the join lines.
        ChatItem systemMessage = buildSystemMessage(false, eduUserInfo.getUserName(),
                getRoleString(eduUserInfo.getRole()));
        if (chatWindow != null) {
            chatWindow.addMessage(systemMessage);
        }
    }

    @Override
    public void onRemoteUserPropertiesChanged(EduRoom classRoom, final EduUserInfo userInfo, final Map<String, Object> cause) {
        super.onRemoteUserPropertiesChanged(classRoom, userInfo, cause);
        if (cause != null && !cause.isEmpty()) {
            // The cmd value is parsed as a float and then truncated, so a numeric 4.0 read as
            // "4.0" still gives 4. A cause without "cmd" throws at toString.
            int cmd = (int) Float.parseFloat(cause.get("cmd").toString());
            // After the camera check, the user's stream is found again and the status is mapped to
            // a teacher-tile state. Each branch renders only when setTeacherVideoState returns
            // true. Non-Normal states render with no container; Normal renders into the teacher
            // container.
            if (cmd == 4) {// 更新远端用户的属性（是否开启摄像头），渲染对应的用户的界面
                Log.e(tag, "onRemoteUserPropertiesChanged call checkRemoteCameraStatus");
                checkRemoteCameraStatus(userInfo.getUserUuid(), null, new EduCallback<RemoteVideoStatus>() {
                    @Override
                    public void onSuccess(RemoteVideoStatus remoteVideoStatus) {
                        getCurFullStream(new EduCallback<List<EduStreamInfo>>() {
                            @Override
                            public void onSuccess(List<EduStreamInfo> eduStreamInfos) {
                                for (EduStreamInfo info : eduStreamInfos) {
                                    if (info.getPublisher().getUserUuid().equals(userInfo.getUserUuid())) {
                                        if (remoteVideoStatus == RemoteVideoStatus.CameraOff) {
                                            // 老师流渲染
                                            if (videoManager.setTeacherVideoState(VideoWindowState.VideoOff)) {
                                                renderStream(getMainEduRoom(), info, null);
                                            }
                                        } else if (remoteVideoStatus == RemoteVideoStatus.NoCamera) {
                                            // 老师流渲染
                                            if (videoManager.setTeacherVideoState(VideoWindowState.NoCamera)) {
                                                renderStream(getMainEduRoom(), info, null);
                                            }
                                        } else if (remoteVideoStatus == RemoteVideoStatus.Loading) {
                                            // 老师流渲染
                                            if (videoManager.setTeacherVideoState(VideoWindowState.Loading)) {
                                                renderStream(getMainEduRoom(), info, null);
                                            }
                                        } else if (remoteVideoStatus == RemoteVideoStatus.Preparing) {
                                            // 老师流渲染
                                            if (videoManager.setTeacherVideoState(VideoWindowState.Preparing)) {
                                                renderStream(getMainEduRoom(), info, null);
                                            }
                                        } else if (remoteVideoStatus == RemoteVideoStatus.Normal) {
                                            // 老师流渲染
                                            if (videoManager.setTeacherVideoState(VideoWindowState.Normal)) {
                                                renderStream(getMainEduRoom(), info,
                                                        videoManager.getTeacherVideoContainer());
                                            }
                                        }
                                        // Only the first stream published by this user is handled.
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onFailure(EduError eduError) {

                            }
                        });
                    }

                    @Override
                    public void onFailure(EduError eduError) {

                    }
                });
            }
        }
    }

    /**
     * Checks each added stream's publisher camera and maps the result onto the teacher tile, as
     * the update and stats handlers also do. The name and audio/video flags are updated at once,
     * before the asynchronous check returns.
     */
    @Override
    public void onRemoteStreamsAdded(List<EduStreamEvent> streamEvents, EduRoom classRoom) {
        super.onRemoteStreamsAdded(streamEvents, classRoom);

        for (EduStreamEvent event : streamEvents) {
            final EduStreamInfo streamInfo = event.getModifiedStream();
            Log.e(tag, "onRemoteStreamsAdded call checkRemoteCameraStatus");
            checkRemoteCameraStatus(streamInfo.getPublisher().getUserUuid(), null,
                    new EduCallback<RemoteVideoStatus>() {
                        @Override
                        public void onSuccess(RemoteVideoStatus remoteVideoStatus) {
                            // The mapping is CameraOff→VideoOff, NoCamera→NoCamera,
                            // Loading→Loading, Preparing→Preparing, and Normal→Normal with the
                            // teacher container. Any other status leaves the tile alone.
                            if (remoteVideoStatus == RemoteVideoStatus.CameraOff) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.VideoOff)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.NoCamera) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.NoCamera)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.Loading) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.Loading)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.Preparing) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.Preparing)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.Normal) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.Normal)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo,
                                            videoManager.getTeacherVideoContainer());
                                }
                            }
                        }

                        @Override
                        public void onFailure(EduError eduError) {

                        }
                    });

            // updateTeacher runs for every added stream without checking the publisher's role.
            videoManager.updateTeacher(streamInfo.getPublisher().getUserName(),
                    streamInfo.getHasAudio(), streamInfo.getHasVideo());
        }
    }

    /**
     * Handles updated remote streams the same way as added ones: a camera check with the same
     * status mapping, then an immediate name and flag update.
     */
    @Override
    public void onRemoteStreamUpdated(List<EduStreamEvent> streamEvents, EduRoom classRoom) {
        super.onRemoteStreamUpdated(streamEvents, classRoom);

        for (EduStreamEvent event : streamEvents) {
            final EduStreamInfo streamInfo = event.getModifiedStream();
            Log.e(tag, "onRemoteStreamUpdated call checkRemoteCameraStatus");
            checkRemoteCameraStatus(streamInfo.getPublisher().getUserUuid(), null,
                    new EduCallback<RemoteVideoStatus>() {
                        @Override
                        public void onSuccess(RemoteVideoStatus remoteVideoStatus) {
                            if (remoteVideoStatus == RemoteVideoStatus.CameraOff) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.VideoOff)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.NoCamera) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.NoCamera)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.Loading) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.Loading)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.Preparing) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.Preparing)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.Normal) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.Normal)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo,
                                            videoManager.getTeacherVideoContainer());
                                }
                            }
                        }

                        @Override
                        public void onFailure(EduError eduError) {

                        }
                    });

            videoManager.updateTeacher(streamInfo.getPublisher().getUserName(),
                    streamInfo.getHasAudio(), streamInfo.getHasVideo());
        }
    }

    @Override
    public void onRemoteStreamsRemoved(List<EduStreamEvent> streamEvents, EduRoom classRoom) {
        super.onRemoteStreamsRemoved(streamEvents, classRoom);

        for (EduStreamEvent event : streamEvents) {
            EduStreamInfo modifiedStream = event.getModifiedStream();
            // Every removed remote stream moves the tile to TeacherLeave. When that state changes,
            // the removed stream is rendered with no container.
            if (videoManager.setTeacherVideoState(VideoWindowState.TeacherLeave)) {
                // 老师流渲染
                renderStream(getMainEduRoom(), modifiedStream, null);
            }
        }
    }

    /**
     * 监听课堂状态改变回调
     */
    @Override
    public void onRoomStatusChanged(final EduRoomChangeType event, EduUserInfo operatorUser, EduRoom classRoom) {
        // The event only says what changed, so the current room status is fetched first and the
        // switch runs inside the callback. A failed fetch is ignored.
        final EduCallback<EduRoomStatus> callback = new EduCallback<EduRoomStatus>() {
            @Override
            public void onSuccess(EduRoomStatus status) {
                // On course start, the title bar gets the pre-check start time, duration and close
                // delay. On course end it switches to the ended state. An AllStudentsChat change
                // always calls updateChatState(false), whatever the status holds. Other events are
                // ignored.
                switch (event) {
                    case CourseState: {
                        if (status.getCourseState().equals(EduRoomState.START)) { //上课中,开始上课通知
                            classTitleBar.setClassStarted(true, preCheckData.getStartTime(),
                                    preCheckData.getDuration(), preCheckData.getCloseDelay());
                        } else if (status.getCourseState().equals(EduRoomState.END)) { // 下课了,下课通知
                            classTitleBar.setClassEnd();
                        }
                        break;
                    }
                    case AllStudentsChat: { // 全体禁言
                        updateChatState(false);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }

            @Override
            public void onFailure(EduError eduError) {

            }
        };

        classRoom.getRoomStatus(callback);
    }

    @Override
    public void onRoomPropertiesChanged(EduRoom classRoom, Map<String, Object> cause) {
        super.onRoomPropertiesChanged(classRoom, cause);
        if (cause != null && !cause.isEmpty()) {
            // cmd is parsed the same way as in onRemoteUserPropertiesChanged: float, then
            // truncated.
            int cmd = (int) Float.parseFloat(cause.get("cmd").toString());
            if (cmd == 1101) { // 老师发奖杯
                Object dataObj = cause.get("data");
                if (dataObj instanceof Map) {
                    Map<String, Object> data = (Map<String, Object>) dataObj;
                    // The data map is keyed by user uuid. The animation plays only when this
                    // user's uuid is one of its keys; for data {"u1":…, "u2":…} only users u1 and
                    // u2 see it.
                    if (data.containsKey(agoraEduLaunchConfig.getUserUuid())) {
                        playStudentRewardAnim(classRoom);
                    }
                }
            }
        }
    }

    private void playStudentRewardAnim(EduRoom classRoom) {
        // The reward window is added centred in the classroom container on the UI thread. The
        // lambda RewardWindow calls back with itself starts the flight toward the student tile.
        runOnUiThread(() -> {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            RewardWindow rewardWindow = new RewardWindow(SyvotixActivity.this, (window) -> {
                // 学生视频窗口在屏幕上的位置
                final Rect targetRect = videoManager.getStudentVideoPositionOnScreen();

                final int[] fromLocation = new int[2];
                window.getLocationOnScreen(fromLocation);

                // dx runs from the window's horizontal middle to the target's left edge. For
                // example, left 400 and width 200 give a middle of 500, and a target left of 100
                // gives dx = −400.
                final int fromMidX = fromLocation[0] + window.getWidth() / 2;
                int dx = targetRect.left - fromMidX;

                final int fromY = fromLocation[1];
                final int toY = targetRect.top;
                // midY is half the smaller of the start and end tops. For example, 600 and 200
                // give 100. It is the curve's control point, so the path rises above both ends.
                final int midY = Math.min(fromY, toY) / 2;

                final float originTranslationY = window.getTranslationY();

                // 奖杯沿二次贝塞尔曲线缩小飞向学生视频窗口
                window.animate()
                        .setDuration(500)
                        .setInterpolator(new AccelerateInterpolator())
                        .scaleX(0)
                        .scaleY(0)
                        .alpha(0)
                        .translationXBy(dx)
                        .setUpdateListener(animation -> {
                            final float fraction = animation.getAnimatedFraction();
                            // Expands to (1−t)²·fromY + 2t(1−t)·midY + t²·toY. At t = 0 this is
                            // fromY and at t = 1 it is toY. With 600, 100 and 200, t = 0.5 gives
                            // 150 + 50 + 50 = 250.
                            final int currentY = (int) ((1 - fraction) * ((1 - fraction) * fromY + fraction * midY) + fraction * (fraction * toY + (1 - fraction) * midY));
                            final int dy = fromY - currentY;

                            // Translation is set relative to the starting translation. Subtracting
                            // dy = fromY − currentY moves the window up by the curve's progress,
                            // and at the end it has moved by fromY − toY.
                            window.setTranslationY(originTranslationY - dy);
                        })
                        .withEndAction(() -> classroomContainer.removeView(window));

                return null;
            });

            classroomContainer.addView(rewardWindow, layoutParams);
        });

        // The trophy count is re-read from the room properties right away, not when the animation
        // ends.
        updateStudentTrophy(classRoom);

        // The sound plays right away, alongside the count update, without waiting for the
        // animation.
        AppUtil.playWav(this, R.raw.reward_window_reward_sound);
    }

    // 监听自己和老师网络质量问题
    @Override
    public void onNetworkQualityChanged(io.agora.education.api.statistics.NetworkQuality quality, EduBaseUserInfo user, EduRoom classRoom) {
        super.onNetworkQualityChanged(quality, user, classRoom);
        // Only this user's own reports go to the title bar. UNKNOWN maps to unknown, GOOD to good,
        // POOR to medium and BAD to bad. Any other value keeps the default, good.
        if (user.getUserUuid().equals(agoraEduLaunchConfig.getUserUuid())){
            ClassTitleBar.NetworkState state = ClassTitleBar.NetworkState.good;
            switch (quality) {
                case UNKNOWN: {
                    state = ClassTitleBar.NetworkState.unknown;
                    break;
                }
                case GOOD: {
                    state = ClassTitleBar.NetworkState.good;
                    break;
                }
                case POOR: {
                    state = ClassTitleBar.NetworkState.medium;
                    break;
                }
                case BAD: {
                    state = ClassTitleBar.NetworkState.bad;
                    // curStateIsBad still reflects the previous report, because setNetworkState
                    // runs after the switch. Repeated BAD reports therefore toast only once, until
                    // the state leaves bad.
                    if (!classTitleBar.curStateIsBad()) {
                        ClassToastManager.INSTANCE.showLong(getString(R.string.toast_classroom_network_bad));
                    }
                    break;
                }
                default:{
                    break;
                }
            }

            classTitleBar.setNetworkState(state);
        }else{
            // A report for any other user is applied to the teacher tile. The tile is flagged only
            // for BAD.
            videoManager.updateTeacherNetWorkState(quality.equals(io.agora.education.api.statistics.NetworkQuality.BAD));
        }
    }

    @Override
    public void onLocalStreamAdded(EduStreamEvent streamEvent) {
        // Renders the new local stream into the student container and updates the student tile.
        super.onLocalStreamAdded(streamEvent);

        final EduStreamInfo modifiedStream = streamEvent.getModifiedStream(); //更新的本地流对象
        //上课时 打开本地流,画布容器
        renderStream(getMainEduRoom(), modifiedStream, videoManager.getStudentVideoContainer());
        videoManager.updateStudent(modifiedStream.getPublisher().getUserName(),
                modifiedStream.getHasAudio(), modifiedStream.getHasVideo());
        Constants.AgoraLog.e(tag + ":Local stream is added：" + getLocalCameraStream().getHasAudio()
                + "," + modifiedStream.getHasVideo());
        // The added stream becomes the baseline for onLocalStreamUpdated, so later changes are
        // compared against it.
        this.studentStream = streamEvent.getModifiedStream();
    }

    @Override
    public void onLocalStreamUpdated(EduStreamEvent streamEvent) {
        // The stream is always rendered again. Change toasts are shown only when the operator is
        // someone else and a baseline exists. A null operator throws from requireNonNull.
        super.onLocalStreamUpdated(streamEvent);

        final EduStreamInfo modifiedStream = streamEvent.getModifiedStream(); //更新的本地流对象
        //更新 画布容器，打开本地流
        renderStream(getMainEduRoom(), modifiedStream, videoManager.getStudentVideoContainer());
        videoManager.updateStudent(modifiedStream.getPublisher().getUserName(),
                modifiedStream.getHasAudio(), modifiedStream.getHasVideo());

        String localUserId = agoraEduLaunchConfig.getUserUuid();
        Constants.AgoraLog.e(tag + ":Local stream is updated：" + modifiedStream.getHasAudio() +
                "," + modifiedStream.getHasVideo());

        // 本地流被他人修改时，弹窗提示
        if (!Objects.requireNonNull(streamEvent.getOperatorUser()).getUserUuid().equals(localUserId) && studentStream != null) {
            EduStreamInfo currentStream = streamEvent.getModifiedStream();
            // Each flag that changed gets its own toast. For example, a baseline with video on,
            // updated by the teacher to video off, shows the camera-off message; when audio also
            // changed, a second toast follows.
            if (currentStream.getHasVideo() != studentStream.getHasVideo()) {
                int tipsMsg = currentStream.getHasVideo() ? R.string.camera_turned_on :
                        R.string.camera_turned_off;
                ToastManager.showShort(tipsMsg);
            }
            if (currentStream.getHasAudio() != studentStream.getHasAudio()) {
                int tipsMsg = currentStream.getHasAudio() ? R.string.microphone_turned_on :
                        R.string.microphone_turned_off;
                ToastManager.showShort(tipsMsg);
            }
        }
        // The baseline moves to the new stream whether or not a toast was shown, so the next
        // update is compared against this one.
        this.studentStream = streamEvent.getModifiedStream();
    }

    @Override
    public void onLocalStreamRemoved(EduStreamEvent streamEvent) {
        // The removed stream is rendered with no container, and the tile shows the stream's final
        // audio and video flags.
        super.onLocalStreamRemoved(streamEvent);

        final EduStreamInfo modifiedStream = streamEvent.getModifiedStream(); //更新的本地流对象
        //删除 画布容器，关闭本地流
        renderStream(getMainEduRoom(), modifiedStream, null);
        videoManager.updateStudent(modifiedStream.getPublisher().getUserName(),
                modifiedStream.getHasAudio(), modifiedStream.getHasVideo());
        Constants.AgoraLog.e(tag + ":Local stream is removed");
        // The baseline is cleared, so no toast can fire until a stream is added again.
        this.studentStream = null;
    }

    @Override
    public void onRemoteVideoStateChanged(RtcChannel rtcChannel, int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(rtcChannel, uid, state, reason, elapsed);
        // The uid is masked to its unsigned 32-bit value, so −1 becomes 4294967295 and matches the
        // decimal stream ids.
        long longUid = 0xFFFFFFFFL & uid;
        String streamId = String.valueOf(longUid);
        // Any remote user reaching the decoding state sets the teacher tile to Normal. The teacher
        // stream is rendered again only when that state changed.
        if (state == RteRemoteVideoState.REMOTE_VIDEO_STATE_DECODING.getValue()) {
            if (videoManager.setTeacherVideoState(VideoWindowState.Normal)) {
                // 老师流渲染
                renderTeacherStream2();
            }
        }
    }

    @Override
    public void onRemoteVideoStats(RteRemoteVideoStats stats) {
        super.onRemoteVideoStats(stats);
        // Stats are reported repeatedly, so this camera check runs on every report, keyed by the
        // unsigned uid as a stream id.
        long longUid = 0xFFFFFFFFL & stats.getUid();
        final String streamId = String.valueOf(longUid);
        Log.e(tag, "onRemoteVideoStats call checkRemoteCameraStatus");
        // The stream id is the only key here, so checkRemoteCameraStatus falls back to the matched
        // stream's publisher for the camera-map lookup.
        checkRemoteCameraStatus(null, streamId, new EduCallback<RemoteVideoStatus>() {
            @Override
            public void onSuccess(RemoteVideoStatus remoteVideoStatus) {
                getTeacherStream(new EduCallback<EduStreamInfo>() {
                    @Override
                    public void onSuccess(EduStreamInfo streamInfo) {
                        // Only the teacher's own stream, matched by stream uuid, changes the tile.
                        // Stats for any other stream are ignored after the lookup.
                        if (streamInfo != null && streamInfo.getStreamUuid().equals(streamId)) {
                            if (remoteVideoStatus == RemoteVideoStatus.CameraOff) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.VideoOff)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.NoCamera) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.NoCamera)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.Loading) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.Loading)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.Preparing) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.Preparing)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo, null);
                                }
                            } else if (remoteVideoStatus == RemoteVideoStatus.Normal) {
                                if (videoManager.setTeacherVideoState(VideoWindowState.Normal)) {
                                    // 老师流渲染
                                    renderStream(getMainEduRoom(), streamInfo,
                                            videoManager.getTeacherVideoContainer());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(EduError eduError) {

                    }

                });
            }

            @Override
            public void onFailure(EduError eduError) {

            }
        });
    }

    @Override
    public void onLocalVideoStateChanged(int state, int error) {
        super.onLocalVideoStateChanged(state, error);
        // Encoding resets the student tile to Normal. A failure sets NoCamera while local video is
        // not muted and VideoOff while it is muted. Any other local state leaves the tile alone.
        if (state == RteLocalVideoState.LOCAL_VIDEO_STREAM_STATE_ENCODING.getValue()) {
            // 如果状态切换到摄像头正常，修正学生视频窗口状态
            videoManager.setStudentVideoState(VideoWindowState.Normal);
        } else if (state == RteLocalVideoState.LOCAL_VIDEO_STREAM_STATE_FAILED.getValue()) {
            // Inside this branch the state check is always true, so the result depends only on
            // localVideoIsMuted. A failure while muted gives VideoOff.
            boolean streamVideoError = state == RteLocalVideoState.LOCAL_VIDEO_STREAM_STATE_FAILED .getValue()
                    && !localVideoIsMuted();
            videoManager.setStudentVideoState(
                    streamVideoError ? VideoWindowState.NoCamera : VideoWindowState.VideoOff);
        }
    }

    // 本地音量回调
    @Override
    public void onAudioVolumeIndicationOfLocalSpeaker(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        super.onAudioVolumeIndicationOfLocalSpeaker(speakers, totalVolume);
        // The total local volume drives the student tile's indicator.
        videoManager.setStudentVolumeIndicate(totalVolume);
    }

    @Override
    public void onAudioVolumeIndicationOfRemoteSpeaker(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfos,int totalVolume) {
        // Only the total remote volume is used for the teacher indicator, whichever remote
        // speakers it includes.
        super.onAudioVolumeIndicationOfRemoteSpeaker(audioVolumeInfos,totalVolume);
        // 显示老师音量大小
        videoManager.setTeacherVolumeIndicate(totalVolume);
    }

    // ############################## 以下为白板回调 ##############################

    @Override
    public void onGlobalStateChanged(GlobalState state) {
        super.onGlobalStateChanged(state);
        BoardState boardState = curBoardState;
    }

    // 禁止设备输入时隐藏画笔工具并关闭页码控制
    @Override
    public void onDisableDeviceInput(boolean isEnable) {
        super.onDisableDeviceInput(isEnable);
        // isEnable true means input is disabled. The tool window is hidden, and the page control
        // loses control permission and zoom-out. false reverses all three.
        toolWindow.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        pageControlWindow.setControlPermission(!isEnable);
        pageControlWindow.setReduceEnable(!isEnable);
    }

    @Override
    public void onBoardSizeChanged(boolean isEnable) {

    }

    // 禁止视角变换时关闭页面缩放控制
    @Override
    public void onDisableCameraTransform(boolean isEnable) {
        super.onDisableCameraTransform(isEnable);
        // A true value disables camera transforms, so page control loses transform permission.
        pageControlWindow.setTransformPermission(!isEnable);
    }

    // 监听翻页
    @Override
    public void onSceneStateChanged(SceneState status) {
        super.onSceneStateChanged(status);
        Log.e(tag, "onSceneStateChanged->" + (new Gson().toJson(status)));
        // The page label uses the scene index and the scene count. For example, index 2 with 5
        // scenes. The whole state is also logged as JSON, with a new Gson each time.
        pageControlWindow.setPageIndex(status.getIndex(), status.getScenes().length);
    }

    @Override
    public void onMemberStateChanged(MemberState state) {
        super.onMemberStateChanged(state);
    }

    @Override
    public void onBoardInputEnable(boolean isEnable) {
        super.onBoardInputEnable(isEnable);
        // Unlike onDisableDeviceInput, this value is applied directly: true enables both the tool
        // and page-control windows.
        toolWindow.setEnabled(isEnable);
        pageControlWindow.setEnabled(isEnable);
    }

    @Override
    public void onBoardSizeChangedFollowBroadcaster(boolean isEnable) {
        super.onBoardSizeChangedFollowBroadcaster(isEnable);
        // Page size controls are disabled while the board size follows the broadcaster.
        pageControlWindow.setSizeControlEnable(!isEnable);
    }
    // ############################## 以下为聊天相关回调 ##############################

    // 发送聊天，结果通过sendChatResult反馈给聊天窗口
    @Override
    public void onSendChat(final int localId, String message) {
        // The message is sent as this user. localId ties the result back to the chat window's
        // pending message. Success reports the server message id; failure reports id 0.
        chat.roomChat(agoraEduLaunchConfig.getUserUuid(), message, new EduCallback<Data>() {
            @Override
            public void onSuccess(Data data) {
                if (chatWindow != null) {
                    // A random int, possibly negative, is drawn on every success. It is used as
                    // the id only when the response data is null.
                    int randomId = new Random().nextInt();
                    int msgId = (data != null) ? data.getMessageId() : randomId;
                    chatWindow.sendChatResult(true, localId, msgId,
                            agoraEduLaunchConfig.getUserUuid());
                }
            }

            @Override
            public void onFailure(EduError eduError) {
                if (chatWindow != null) {
                    chatWindow.sendChatResult(false,
                            localId, 0, agoraEduLaunchConfig.getUserUuid());
                }
            }
        });
    }

    // 离开教室，弹出确认框
    @Override
    public void onLeaveRoom() {
        showLeaveDialog();
    }

    // 切换摄像头
    @Override
    public void onSwitchCamera() {
        switchCamera();
    }

    // 联系客服，日志上传
    @Override
    public void onCustomerService() {
        // The button is disabled first. The log upload is then started with room and user tags,
        // and its result is ignored. The launch callback is notified without waiting for the
        // upload.
        classTitleBar.setCustomerServiceBtnEnable(false);

        uploadLog(new EduCallback() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(EduError eduError) {

            }
        }, new UploadManager.UploadParamTag(agoraEduLaunchConfig.getRoomUuid(),
                agoraEduLaunchConfig.getRoomName(),
                agoraEduLaunchConfig.getRoomType(),
                agoraEduLaunchConfig.getUserUuid(),
                agoraEduLaunchConfig.getUserName(),
                agoraEduLaunchConfig.getRoleType()), false);
        AgoraEduSDK.agoraEduLaunchCallback.onCustomerService();

        // The button comes back 500 ms later, which blocks rapid repeat taps, whether or not the
        // upload has finished.
        handler.postDelayed(() -> {
            classTitleBar.setCustomerServiceBtnEnable(true);
        }, 500);
    }

    @Override
    protected int getClassType() {
        return 0;
    }

    @Override
    public void onSos() {
        // The launch callback gets a weak reference, so holding it does not keep the activity
        // reachable.
        AgoraEduSDK.agoraEduLaunchCallback.onSos(new WeakReference<>(this));
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    // 课程提示倒计时
    @Override
    public void onClassWillEnd(int countDown, long stateTime, long endTime) {
        Log.e(tag, "Countdown reminder");
        ClassToastManager.INSTANCE.countDownShow(countDown, stateTime, endTime);
    }

    @Override
    public void onForceLeave() {
        forceLeaveByEnd();
    }

    @Override
    public void onRoomChatMessageReceived(EduChatMsg msg, EduRoom mainEduRoom) {
        // 敏感词过滤显示
        EduUserRole role = msg.getFromUser().getRole();
        List<String> sensitiveWords = msg.getSensitiveWords();// 敏感词汇
        String message = msg.getMessage();// 消息原始文本

        // Only teacher and assistant messages are filtered. Other senders' messages are shown
        // exactly as received.
        if (role.equals(EduUserRole.TEACHER) || role.equals(EduUserRole.ASSISTANT)) {
            // 用*替换敏感词汇，按字面匹配，敏感词中的正则特殊字符不会引发异常
            if (sensitiveWords != null && sensitiveWords.size() > 0) {
                // Sorting longest first masks a longer word before any shorter word inside it. For
                // words "ab" and "abc" in "abcd", the result is "***d"; shortest first would give
                // "**cd" and leave "c" visible. The sort reorders the message's own list.
                Collections.sort(sensitiveWords, (o1, o2) -> o2.length() - o1.length());
                for (String word : sensitiveWords) {
                    StringBuilder replaceString = new StringBuilder();
                    for (int j = 0; j < word.length(); j++) {
                        replaceString = replaceString.append("*");
                    }
                    message = message.replace(word, replaceString.toString());
                }
                // The filtered text is written back to the message because the chat item below is
                // built from msg.getMessage(). Masks have the same length as the words they
                // replace, so the message length is unchanged.
                msg.setMessage(message);
            }
        }

        ChatItem remoteChatItem = ChatItem.buildRemoteChatItem(msg.getFromUser().getUserUuid(),
                msg.getFromUser().getUserName(), msg.getMessage(), msg.getMessageId(), msg.getSendTime());
        if (chatWindow != null) {
            chatWindow.addMessage(remoteChatItem);
        }
    }

    // 从远端拉取聊天记录，结果批量加入聊天窗口
    @Override
    public void onChatHistory(Integer before, int count) {
        Log.i(tag, "onChatHistory start:" + before + " count:" + count);
        // before is passed through as given, possibly null, along with count. The records are
        // added as one batch. A failed pull is ignored.
        pullChatRecords(before, count, true, new EduCallback<List<ChatItem>>() {
            @Override
            public void onSuccess(List<ChatItem> chatItems) {
                if (chatWindow != null) {
                    chatWindow.addMessageBatch(chatItems, true);
                }
            }

            @Override
            public void onFailure(EduError eduError) {

            }
        });
    }

    @Override
    public void onTranslateChat(final int msgId, final String message) {
        Log.d(tag, "translate chat: " + message);
        // Translates into the language from ChatTranslationLan.getCN and returns the result keyed
        // by msgId. A failure sends a null text.
        translate(message, ChatTranslationLan.INSTANCE.getCN(), new EduCallback<String>() {
            @Override
            public void onSuccess(String translateMsg) {
                if (chatWindow != null) {
                    chatWindow.sendTranslateResult(true, msgId, translateMsg);
                }
            }

            @Override
            public void onFailure(EduError eduError) {
                if (chatWindow != null) {
                    chatWindow.sendTranslateResult(false, msgId, null);
                }
            }
        });
    }

    // ############################## 以下为聊天相关回调完结 ##############################

    @Override
    public void onWhiteBoardJoinSuccess() {
        // The whiteboard success is reported, the flag is set, and entry completion is checked. A
        // refresh reconnect comes through here again.
        getReporter().reportWhiteBoardResult("1", null, null);

        setWhiteboardJoinSuccess();
        checkProcessSuccess();
    }

    @Override
    public void onWhiteBoardJoinFail(SDKError error) {
        // A non-null error shows its message, and a null message throws from requireNonNull. The
        // flag is not touched, so entry completion waits for a later whiteboard success.
        if (error != null){
            String errorString = Objects.requireNonNull(error.getMessage());
            ClassToastManager.INSTANCE.showShort(errorString);
        }
        getReporter().reportWhiteBoardResult("0", "White board join room fail", null);
    }

    private void checkProcessSuccess(){
        // Both join paths call this, and whichever finishes second reports the successful entry.
        // After a refresh both flags are already true, so the rejoin reports it again.
        if (processJoinSuccess()) {
            getReporter().reportRoomEntryEnd("1", null, null, null);
        }
    }

}
