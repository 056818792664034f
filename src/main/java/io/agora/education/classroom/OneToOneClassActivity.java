/*
 * Runs the one-to-one class screen. It picks a tablet or phone layout, wires the teacher and
 * student video views (mute toggles, and shrinking each view to a small placeholder and restoring
 * it), and updates those views from class-context callbacks and EventBus events for control
 * commands, whiteboard enlarging and class finish. initView also adds a full-screen overlay for
 * eye-protection mode, creates the OSS upload service, loads the trophy count and reports device
 * memory. onStop uploads two per-channel log files and registers each result with the server,
 * which relies on initView having created ossService through initEye.
 */
package io.agora.education.classroom;

import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvotix.baselib.ass.ConfigOss;
import com.syvotix.baselib.ass.OssService;
import com.syvotix.baselib.ass.RoomOSS;
import com.syvotix.baselib.classroom.AgoraRoomUserInfo;
import com.syvotix.baselib.classroom.VideoStatus;
import com.syvotix.baselib.event.AwardEvent;
import com.syvotix.baselib.extra.MonitorManager;
import com.syvotix.baselib.model.AcaRoomInfo;
import com.syvotix.baselib.retrofit.BaseObserver;
import com.syvotix.baselib.retrofit.HttpGo;
import com.syvotix.baselib.retrofit.RetrofitManager;
import com.syvotix.baselib.utils.AwardUtils;
import com.syvotix.baselib.utils.ConstraintUtil;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.SPUtils;
import com.syvotix.baselib.utils.Utils;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.agora.baseorigin.ToastManager;
import io.agora.education.R;
import io.agora.education.R2;
import io.agora.education.classroom.bean.msg.Cmd;
import io.agora.education.classroom.bean.user.Student;
import io.agora.education.classroom.bean.user.Teacher;
import io.agora.education.classroom.strategy.context.OneToOneClassContext;
import io.agora.education.classroom.widget.RtcVideoView;
import io.agora.education.extra.agora.AgoraInfo;
import io.agora.education.extra.agora.AwardInfo;
import io.agora.education.extra.event.ClassFinishEvent;
import io.agora.education.extra.event.ControlEvent;
import io.agora.education.extra.event.EnlargeEvent;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.RtmChannelMember;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneToOneClassActivity extends BaseClassActivity implements OneToOneClassContext.OneToOneClassEventListener {
    @BindView(R2.id.goal_li)
    protected RelativeLayout goal_li;
    protected MyOnTouchListener onTouchListener;
    @BindView(R2.id.parent)
    protected ConstraintLayout parent;

    @BindView(2591)
    protected RtcVideoView video_teacher;
    @BindView(2588)
    protected RtcVideoView video_student;

    @BindView(R2.id.tea_name_scale)
    protected TextView tea_name_scale;
    @BindView(R2.id.stu_name_scale)
    protected TextView stu_name_scale;

    @BindView(R2.id.layout_video_teacher_scale)
    protected RelativeLayout layout_video_teacher_scale;
    @BindView(2590)
    protected RelativeLayout layout_video_student_scale;

    @BindView(R2.id.iv_teacher_scale)
    protected ImageView iv_teacher_scale;
    @BindView(R2.id.iv_student_scale)
    protected ImageView iv_student_scale;

    @BindView(R2.id.layout_im)
    protected View layout_im;
    @BindView(R2.id.uid_render)
    protected TextView uid_render;
    private int teacherId;
    /**
     * Holds the uid of the last local user passed to onLocalMediaChanged.
     */
    private int studentId;

    @Override
    protected int getLayoutResId() {
        if (Utils.isTabletDevice()) {
            return R.layout.activity_one2one_class;
        } else {
            return R.layout.activity_one2one_class_phone;
        }
    }

    @Override
    protected void onStop() {
        MyLogUtils.e("ConfigOss.getInstance().getRoomOSS().getFolder()+\"android_agorartm_\" +getChannelId()",ConfigOss.getInstance().getRoomOSS().getFolder()+"android_agorartm_" +getChannelId());

        // ossService is created in initEye, so this depends on initView having run first.
        ossService.asyncPutImage(ConfigOss.getInstance().getRoomOSS().getFolder() + "android_agorartm_" + getChannelId() +".log",
                Environment.getExternalStorageDirectory() + "/com.syvotix.classtools/files/agorartm_"+ getChannelId() +".log", new OssService.OssCallback() {
            @Override
            public void callback(boolean success) {
                registerOss(ConfigOss.getInstance().getRoomOSS().getFolder()+"android_agorartm_" +getChannelId() +".log",success);
            }
        });
        ossService.asyncPutImage(ConfigOss.getInstance().getRoomOSS().getFolder() + "android_agorasdk_" + getChannelId() +".log",
                Environment.getExternalStorageDirectory() + "/com.syvotix.classtools/files/agorasdk_"+ getChannelId() +".log", new OssService.OssCallback() {
            @Override
            public void callback(boolean success) {
                registerOss(ConfigOss.getInstance().getRoomOSS().getFolder()+"android_agorasdk_" +getChannelId() +".log",success);
            }
        });

        super.onStop();
    }

    /**
     * Posts the channel name, the user's own id, a fixed role of "1", the uploaded object key and
     * an upload status of "1" or "0". The observer callbacks are empty, so the outcome of the
     * request is not acted on.
     */
    public void registerOss(String uploadLogUrl,boolean isOss){
        Map<String, String> map = new HashMap<>();
        map.put("channelName", getChannelId());
        map.put("channelUserID", String.valueOf(getMyUserId()));
        map.put("channelUserRole", "1");
        map.put("uploadLogUrl", uploadLogUrl);
        map.put("uploadStatus", isOss?"1":"0");

        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance()
                .createReq(AgoraInfo.class)
                .uploadNetlessRoomLogMappingInfo(map), Utils.getApp(), new BaseObserver<Boolean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {

            }

            @Override
            public void onSuccess(Boolean data) {

            }
        });

    }

    public void setOnTouchListener(MyOnTouchListener onTouchListener){
        this.onTouchListener = onTouchListener;
    }

    @Override
    protected void initView() {
        super.initView();
        // The debug text starts with the teacher id and stays hidden; onTeacherMediaChanged
        // appends to it.
        uid_render.setText("老师id ：" + getMyUserIdTeacher());
        uid_render.setVisibility(View.GONE);
        if (Utils.isTabletDevice()) {
            video_teacher.init(R.layout.layout_video_one2one_class, false);
            video_student.init(R.layout.layout_video_one2one_class, true);
        } else {
            video_teacher.init(R.layout.layout_video_one2one_class_phone, false);
            video_student.init(R.layout.layout_video_one2one_class_phone, true);
        }

        video_teacher.setVideoStatus(VideoStatus.NOT_ENTER_CLASS);
        // Asks the class context for the opposite of the view's current mute state. If the view
        // shows audio muted, the click requests unmuting.
        video_student.setOnClickAudioListener(V -> {
            classContext.muteLocalAudio(!video_student.isAudioMuted());
            SensorsDataAutoTrackHelper.trackViewOnClick(V);
        });

        video_student.setOnClickVideoListener(V -> {
            classContext.muteLocalVideo(!video_student.isVideoMuted());
            SensorsDataAutoTrackHelper.trackViewOnClick(V);
        });

        // When the student view shrinks, it becomes INVISIBLE (keeping its space) while the
        // teacher view is visible, and GONE otherwise. Its placeholder layout_video_student_scale
        // is shown in its place.
        video_student.setOnClickScaleListener(V -> {
            if (video_teacher.getVisibility() == View.VISIBLE) {
                video_student.setVisibility(View.INVISIBLE);
            } else {
                video_student.setVisibility(View.GONE);
            }

            if (video_student.getSurfaceView() != null) {
                video_student.getSurfaceView().setVisibility(View.GONE);
            }
            layout_video_student_scale.setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(V);
        });

        // Restores the student view and its surface, and hides the student placeholder.
        iv_student_scale.setOnClickListener(v -> {
            layout_video_student_scale.setVisibility(View.GONE);
            video_student.setVisibility(View.VISIBLE);

            if (video_student.getSurfaceView() != null) {
                video_student.getSurfaceView().setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // If both views had been shrunk, the student view is GONE. It is raised to INVISIBLE so it
        // keeps its space once the teacher view returns, while its own placeholder stays visible.
        iv_teacher_scale.setOnClickListener(view -> {

            if (video_student.getVisibility() == View.GONE) {
                video_student.setVisibility(View.INVISIBLE);
            }

            video_teacher.setVisibility(View.VISIBLE);

            if (video_teacher.getSurfaceView() != null) {
                video_teacher.getSurfaceView().setVisibility(View.VISIBLE);
            }
            layout_video_teacher_scale.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // If the student placeholder is already showing, the student view goes from INVISIBLE to
        // GONE, so both video slots collapse and only the two placeholders remain.
        video_teacher.setOnClickScaleListener(v -> {

            if (layout_video_student_scale.getVisibility() == View.VISIBLE) {
                video_student.setVisibility(View.GONE);
            }

            video_teacher.setVisibility(View.GONE);

            if (video_teacher.getSurfaceView() != null) {
                video_teacher.getSurfaceView().setVisibility(View.GONE);
            }
            layout_video_teacher_scale.setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Starting state: the local student video is shown unmuted and marked open, and the
        // teacher view is bound to the remote stream of the teacher's uid.
        video_student.showGoal();
        video_student.showLocal();
        video_student.setName(AgoraRoomUserInfo.getInstance().getUserName());
        stu_name_scale.setText(Utils.handleText(AgoraRoomUserInfo.getInstance().getUserName(), 20));
        video_student.muteVideo(false);
        video_student.setVideoStatus(VideoStatus.OPEN_VIDEO);
        video_teacher.showRemote(getMyUserIdTeacher());
        video_student.muteAudio(false);

        // initEye must run before openEye because it creates eyeView. It also creates ossService,
        // which onStop uses.
        initEye();
        // The stored "EyeProtect" flag defaults to false, so the tint is applied only when it was
        // saved as true.
        if ((boolean) SPUtils.get(this, "EyeProtect", false)) {
            openEye();
        }

        Map<String, String> map = new HashMap<>();
        map.put("clid", String.valueOf(AcaRoomInfo.getInstance().getCLID()));
        map.put("uid", String.valueOf(AcaRoomInfo.getInstance().getUID()));
        // Fetches the trophy count for this class id and user id. Only a successful response
        // updates the student's count, and a failure leaves the count unchanged.
        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance()
                .createReq(AgoraInfo.class)
                .getTrophyNum(map), this, new BaseObserver<AwardInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Throwable throwable, String message, int code) {

            }

            @Override
            public void onSuccess(AwardInfo data) {
                video_student.setCount(data.getTrophyNum());
            }
        });
        // Reports available memory and SD card memory together with the class id to the monitor,
        // using the stored token.
        MonitorManager.getInstance((String) SPUtils.get(getApplicationContext(), "Token", "")).addMachineInfo(1, Utils.getAvailMemory(getApplicationContext()) + "", Utils.getSDCardMemory(), AcaRoomInfo.getInstance().getCLID(), 2, this);
    }

    private View eyeView;

    /**
     * Tints the overlay with a translucent color. eyeView is null until initEye has run.
     */
    public void openEye() {
        eyeView.setBackgroundColor(Color.parseColor("#66faf9de"));
    }

    protected void initEye() {
        //获取屏幕的根视图
        final ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        //创建一个FrameLayout，用来当做护眼模式时显示的护眼黄色
        eyeView = new FrameLayout(this);
        eyeView.setBackgroundColor(Color.TRANSPARENT);
        //初始化FrameLayout的布局参数
        WindowManager.LayoutParams eyeParams = new WindowManager.LayoutParams();
        // These flags keep the overlay from taking focus or touches, so the class views underneath
        // still receive input.
        eyeParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // -1 equals MATCH_PARENT, so the overlay covers the whole content root.
        eyeParams.width = -1;
        eyeParams.height = -1;
        //将FrameLayout把护眼程序原视图盖在屏幕所有视图的上方
        rootView.addView(eyeView, eyeParams);
        ossService = initOSS();

    }

    OssService ossService;

    /**
     * Builds an OSS client from the room configuration's key, secret and endpoint, enables the
     * SDK's logging, and wraps the client together with the bucket name.
     */
    public OssService initOSS() {

        RoomOSS roomOSS = ConfigOss.getInstance().getRoomOSS();
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(roomOSS.getOssKey(), roomOSS.getOssSecret());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒。
        conf.setSocketTimeout(15 * 1000); // Socket超时，15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个。
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次。
        OSSClient oss = new OSSClient(getApplicationContext(), roomOSS.getOssEndPoint(), credentialProvider, conf);
        OSSLog.enableLog();

        return new OssService(oss, roomOSS.getOssBucketName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassFinishEvent(ClassFinishEvent queueEvent) {
        showLeaveDialog(false);
    }

    @Override
    public void onAudioVolumeChange(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        for (int i = 0; i < speakers.length; i++) {
            Log.e("onAudioVolumeIndication", "speakers is " + speakers[i].uid);
            if (speakers[i].uid == 0) {
                video_student.getIc_audio().setState(2);
            } else if (speakers[i].uid == getMyUserIdTeacher()) {
                Log.e("onAudioVolumeIndication", "speakers  teacherId is " + getMyUserIdTeacher());
                video_teacher.getIc_audio().setState(2);
            }
        }
    }

    /**
     * The value -100 means the whiteboard's normal height has not been captured yet. The first
     * enlarge with a positive height stores it for later restores.
     */
    int layout_whiteboard_height = -100;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnlargeEvent(EnlargeEvent event) {
        ConstraintUtil.ConstraintBegin constraintBegin = new ConstraintUtil(parent).begin();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout_whiteboard.getLayoutParams();

        if (layoutParams.height > 0) {
            if (layout_whiteboard_height == -100) {
                layout_whiteboard_height = layoutParams.height;
            }
            constraintBegin.clear(R.id.layout_whiteboard);
            constraintBegin.Right_toRightOf(R.id.layout_whiteboard, R.id.parent);
            constraintBegin.Top_toBottomOf(R.id.layout_whiteboard, R.id.title_view);
            constraintBegin.Bottom_toBottomOf(R.id.layout_whiteboard, R.id.parent);
            constraintBegin.Left_toLeftOf(R.id.layout_whiteboard, R.id.parent);
            constraintBegin.setMarginTop(R.id.layout_whiteboard, getResources().getDimensionPixelOffset(R.dimen.dp_20));
            Log.e("ConstraintBegin", "layoutParams.height " + layoutParams.height);
            constraintBegin.setHeight(R.id.layout_whiteboard, ConstraintLayout.LayoutParams.MATCH_PARENT);
            constraintBegin.commit();
        } else {
            constraintBegin.clear(R.id.layout_whiteboard);
            constraintBegin.Right_toLeftOf(R.id.layout_whiteboard, R.id.layout_video);
            constraintBegin.Top_toBottomOf(R.id.layout_whiteboard, R.id.title_view);
            constraintBegin.Bottom_toBottomOf(R.id.layout_whiteboard, R.id.parent);
            constraintBegin.Left_toLeftOf(R.id.layout_whiteboard, R.id.parent);
            Log.e("ConstraintBegin1   ", "layoutParams.height " + R.dimen.dp_304);
            constraintBegin.setHeight(R.id.layout_whiteboard, layout_whiteboard_height);
            constraintBegin.commit();
        }

        // Posted 500 ms later on the main thread, after the constraint change has been committed,
        // so the fit is computed against the new size.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getWhiteboardFragment().scaleTofit();
            }
        }, 500);

    }

    @Override
    protected Student getLocal() {
        return new Student(getMyUserId(), getMyUserName(), 1);
    }

    @Override
    public void LeaveGoalTask(boolean disconnect) {
        EventBus.getDefault().post(new AwardEvent(video_student.getGoalCount(), video_student.getAddGoalCount(), disconnect));
    }

    @Override
    protected int getClassType() {
        return 0;
    }

    @OnClick(R2.id.iv_show_im)
    public void onClick(View v) {

        boolean isSelect = v.isSelected();
        v.setSelected(!isSelect);
        layout_im.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onControlEvent(ControlEvent event) {
        Log.e("ControlEvent", "ControlEvent " + event.getCommand());
        if (event.getCommand().getCode() == Cmd.N0_CAMERA.getCode()) {
            video_teacher.muteVideo(true);
            video_teacher.setVideoStatus(VideoStatus.NO_VIDEO);

        } else if (event.getCommand().getCode() == Cmd.CLASS_LEAVE.getCode()) {
            video_teacher.muteVideo(true);
            video_teacher.setVideoStatus(VideoStatus.LEAVE_CLASS);
        } else if (event.getCommand().getCode() == Cmd.GOAL.getCode()) {
            video_student.addCount();
            AwardUtils.showAward(video_student, this, goal_li, title_view);
        }
    }

    /**
     * Left empty; the teacher's video status is set in onTeacherMediaChanged and onControlEvent.
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void onFirstRemoteVideoFrame(int uid) {

    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {

    }

    @Override
    public void onTeacherMediaChanged(Teacher teacher) {
        getWhiteboardFragment().setEnablePage(false);
        // Appends to the current text, so the hidden debug label grows by one line on every call.
        uid_render.setText(uid_render.getText().toString() + "'\n渲染uid ：" + teacher.uid);
        MyLogUtils.e("onTeacherMediaChanged", "user is " + teacher.uid);
        MyLogUtils.e("onTeacherMediaChanged", "user.isRtcOnline is " + teacher.grant_board);
        tea_name_scale.setText(Utils.handleText(teacher.account, 20));
        video_teacher.setName(teacher.account);

        if (isHelp()) {
            if (teacher.lock_board == 0) {
                getWhiteboardFragment().disableDeviceInputs(false);
                getWhiteboardFragment().scaleTofit();

            } else {
                getWhiteboardFragment().disableDeviceInputs(true);
                getWhiteboardFragment().scaleTofit();

            }
        }

        if (teacher.isRtcOnline) {
            video_teacher.setVideoStatus(teacher.video == 0 ? VideoStatus.CLOSE_VIDEO : VideoStatus.OPEN_VIDEO);
        }
        video_teacher.muteVideo(teacher.video == 0);
        video_teacher.muteAudio(teacher.audio == 0);
    }

    @Override
    public void onLocalMediaChanged(Student local) {
        MyLogUtils.e("onLocalMediaChanged", "user is " + local.video);
        MyLogUtils.e("onLocalMediaChanged", "user is " + local.account);
        studentId = local.uid;
        video_student.setName(AgoraRoomUserInfo.getInstance().getUserName());
        stu_name_scale.setText(Utils.handleText(AgoraRoomUserInfo.getInstance().getUserName(), 20));
        video_student.muteVideo(local.video == 0);
        video_student.setVideoStatus(local.video == 0 ? VideoStatus.CLOSE_VIDEO : VideoStatus.OPEN_VIDEO);
        video_student.muteAudio(local.audio == 0);
    }

    @Override
    public void onMemberJoined(RtmChannelMember member) {
        if (member.getUserId().equals(String.valueOf(getMyUserIdTeacher()))) {
            getWhiteboardFragment().setEnablePage(false);
            ToastManager.showShort("老师已进入教室");
        }
    }

    @Override
    public void onMemberLeft(RtmChannelMember member) {
        if (member.getUserId().equals(String.valueOf(getMyUserIdTeacher()))) {
            getWhiteboardFragment().setEnablePage(false);
            ToastManager.showShort("老师已离开教室");
        }
    }


    /**
     * Callback type for raw touch events; an instance is stored through setOnTouchListener.
     */
    public interface MyOnTouchListener {
        void onTouch(MotionEvent ev);
    }
}
