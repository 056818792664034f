/*
 * Gets a student into a live class or its replay, using one of two room stacks. initRoom must
 * supply a RoomConfigs before enterRoom or enterReplay run, since both read its activity, class id
 * and view callback; destroyRoom drops it. For class type 3, a single join-info request supplies
 * the Agora Edu SDK's courseware list and launch config, and SDK events then drive the ready flag,
 * the award event, customer service and the SOS dialog. For other class types, an RxJava chain of
 * three requests fills the instance fields on an io thread. On the main thread it then logs in to
 * RoomManager and joins through an intent built by createIntent.
 */
package com.obnovex.room;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.syvotix.baselib.ass.ConfigOss;
import com.syvotix.baselib.classroom.AgoraRoomUserInfo;
import com.syvotix.baselib.constant.Constant;
import com.syvotix.baselib.event.AwardEvent;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.AcaRoomInfo;
import com.syvotix.baselib.model.BaseResponse;
import com.syvotix.baselib.model.GetVideo;
import com.syvotix.baselib.model.LessonPageBean;
import com.syvotix.baselib.model.RecordVideoBean;
import com.syvotix.baselib.retrofit.BaseObserver;
import com.syvotix.baselib.retrofit.HttpGo;
import com.syvotix.baselib.retrofit.RetrofitManager;
import com.syvotix.baselib.ui.WebviewActivity;
import com.syvotix.baselib.ui.sos.DialogInRoomSos;
import com.syvotix.baselib.utils.MobclickAgentUtil;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.MyToastUtil;
import com.syvotix.baselib.utils.SPUtils;
import com.syvotix.baselib.utils.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.zalnotra.R;
import com.zalnotra.room.RoomOperation;

import io.agora.edu.common.bean.board.sceneppt.Ppt;
import io.agora.edu.common.bean.board.sceneppt.SceneInfo;
import io.agora.edu.launch.AgoraEduCourseware;
import io.agora.edu.launch.AgoraEduEvent;
import io.agora.edu.launch.AgoraEduLaunchCallback;
import io.agora.edu.launch.AgoraEduLaunchConfig;
import io.agora.edu.launch.AgoraEduSDK;
import io.agora.edu.launch.AgoraEduSDKConfig;
import io.agora.education.LoginCallback;
import io.agora.education.classroom.OneToOneClassActivity;
import io.agora.education.classroom.bean.channel.ChannelInfo;
import io.agora.education.extra.agora.AgoraInfo;
import io.agora.education.extra.agora.AgoraRoomInfo;
import io.agora.education.extra.agora.RoomManager;
import io.agora.education.extra.agora.RtcKey;
import io.agora.education.service.bean.response.AppConfig;
import io.agora.education.util.TimeUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Each enterRoom call writes the same instance fields from its network responses, and createIntent
 * reads them back later, so the fields only hold meaningful values after the join-info step of the
 * non-type-3 path has run.
 */
public class AgoraRoom extends CommonRoom {
    /**
     * Prefix for error reports from the RoomManager path, which is every class type except 3.
     */
    public static final String TAG = "AgoraRoom";
    /**
     * Prefix for error reports from the Agora Edu SDK path, which is class type 3.
     */
    public static final String TAG2 = "AgoraRoom2";
    /**
     * Intent extra key under which createIntent passes the teacher's user name.
     */
    public static final String USER_NAME_TEACHER = "teacher_userName";

    /**
     * Own user id from the join-info response; it is used for the RTM login, the joinRoom call,
     * the log-config request and the key requests below.
     */
    private int mUid;

    /**
     * User id of the first listed user whose user type is 0. If no such user is listed, it keeps
     * its previous value, which is 0 on a fresh instance.
     */
    private int mTUid;

    /**
     * Class start as a string; createIntent converts it to epoch milliseconds with
     * TimeUtil.string2Date.
     */
    private String mStartTime;

    private String mTUserName;

    private String mEndTime;

    /**
     * Class id (CLID) turned into a string, passed as the roomName extra.
     */
    private String roomName;

    /**
     * Room UUID, used both as the channelId extra and as the channelName of the log-config
     * request.
     */
    private String currentUUID;

    /**
     * Placeholder that is overwritten with the pinyin user name before createIntent reads it.
     */
    private String yourName = "sssss";

    /**
     * Room token from join info, passed to the class activity as whiteboardSdkToken.
     */
    private String currentRomeToken;

    /**
     * Set by initRoom and cleared by destroyRoom; every entry and replay method dereferences it
     * without a null check.
     */
    RoomConfigs configs;

    private boolean IsAgoraAPaasVer;

    @Override
    public void enterRoom() {
        // Class type 3 goes through the Agora Edu SDK launch flow; every other value takes the
        // RoomManager flow in the else branch.
        if(configs.getClassType()==3){
Map<String,String> map=new HashMap<>();
map.put("clid",configs.getClid());
map.put("usertype","2");
map.put("classtype","1");
            HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(NewAgora.class).getJoinRoomBaseInfoByClid2(map), configs.getActivity(), new BaseObserver<AgoraRoomInfo2>() {

                @Override
                public void onSuccess(AgoraRoomInfo2 agoraRoomInfo) {
                    // Overwrites the SDK's global config on each entry, so it must run before
                    // configCoursewares and launch below.
                    AgoraEduSDKConfig config = new AgoraEduSDKConfig("YOUR_AGORA_EDU_APP_ID", 1);
                    AgoraEduSDK.setConfig(config);
                    // When the course-ware list is null or empty, configCoursewares is skipped
                    // entirely and the launch still proceeds.
                    if (agoraRoomInfo.getCourseWareList() != null && agoraRoomInfo.getCourseWareList().size() > 0) {
                        List<AgoraEduCourseware> courseware= new ArrayList<>();
                        for(AgoraRoomInfo2.CourseWareListBean bean:agoraRoomInfo.getCourseWareList()) {
                            List<SceneInfo> sceneInfoList = new ArrayList<>();
                            SceneInfo sceneInfo;
                            Ppt ppt;
                            // Each scene is turned into a SceneInfo whose Ppt copies the scene's
                            // source, width and height in order, so scene order matches the server
                            // list.
                            for(AgoraRoomInfo2.CourseWareListBean.ScenesBean scenesBean:bean.getScenes()) {
                                Parcel.obtain();
                                sceneInfo = new SceneInfo(Parcel.obtain());
                                ppt = new Ppt(Parcel.obtain());
                                ppt.setSrc(scenesBean.getPpt().getSrc());
                                ppt.setWidth(scenesBean.getPpt().getWidth());
                                ppt.setHeight(scenesBean.getPpt().getHeight());
                                sceneInfo.setName(scenesBean.getName());
                                sceneInfo.setPpt(ppt);
                                sceneInfoList.add(sceneInfo);
                            }
                            // The archive URL depends on the conversion type. "dynamic" and
                            // "static" each pick a per-task archive named by the task UUID, and
                            // any other type keeps the shared public archive.
                            String url = "https://convertcdn.netless.link/publicFiles.zip";
                            if(bean.getConversion().getType().equals("dynamic")){
                                url =  String.format("https://convertcdn.netless.link/dynamicConvert/%s.zip",bean.getTaskUuid());
                            }else if(bean.getConversion().getType().equals("static")){
                                url =  String.format("https://convertcdn.netless.link/staticConvert/%s.zip",bean.getTaskUuid());
                            }
                            // The scene path is the separator, then the resource name, then the
                            // first scene's name; for example resource "A" with first scene "1"
                            // gives "/A1". This needs each courseware bean to have at least one
                            // scene.
                            courseware.add(new AgoraEduCourseware(bean.getResourceName(), File.separator.concat(bean.getResourceName()).concat(sceneInfoList.get(0).getName()), sceneInfoList, url));
                        }
                        AgoraEduSDK.configCoursewares(courseware);
                    }
                    // An empty or null user name falls back to "Student"; the user id is passed as
                    // its decimal string.
                    AgoraEduLaunchConfig launchConfig = new AgoraEduLaunchConfig(TextUtils.isEmpty(agoraRoomInfo.getUserName()) ? "Student" : agoraRoomInfo.getUserName(),
                            String.valueOf(agoraRoomInfo.getUserID()), agoraRoomInfo.getRoomName(), agoraRoomInfo.getRoomUUID(),
                            2, 0, agoraRoomInfo.getRtmToken(),
                            agoraRoomInfo.getClassTimeBeiJingUnix(),1500L);
                    // The launch is posted to the activity's UI thread because the network
                    // callback may not run there; launch failures are caught inside this runnable,
                    // not by onFailure.
                    configs.getActivity().runOnUiThread(() -> {
                        try {
                            AgoraEduSDK.launch(configs.getActivity(), launchConfig, new AgoraEduLaunchCallback() {
                                @Override
                                public void onCallback(AgoraEduEvent agoraEduEvent) {
                                    // On room destruction, the ready flag makes sure at most one
                                    // AwardEvent is posted for each Ready event. The flag is
                                    // cleared before posting, so a second Destroyed event does
                                    // nothing.
                                    if (agoraEduEvent.getValue() == AgoraEduEvent.AgoraEduEventDestroyed.getValue()) {
                                        if (AcaRoomInfo.getInstance().getReady()) {
                                            AcaRoomInfo.getInstance().setReady(false);
                                            LessonPageBean.DataBean dataBean = AcaRoomInfo.getInstance().getLesson();
                                            if (dataBean != null) {
                                                // Both values are in seconds: the over time minus
                                                // 300 gives a threshold five minutes before the
                                                // class ends. For example, an over time of 10,000
                                                // gives 9,700; a server time of 9,800 posts true and
                                                // 9,600 posts false.
                                                long classOverTime = Long.parseLong(String.valueOf(dataBean.getLesson().getClassIsOverTimeUnix())) - 300;
                                                long serverCurrentTime = TimeManager.getInstance().getServiceTime() / 1000;
                                                EventBus.getDefault().post(new AwardEvent(classOverTime < serverCurrentTime));
                                            }
                                        }
                                    }
                                    // Ready marks the room as entered; only from this point can
                                    // the Destroyed branch above post an award event.
                                    if (agoraEduEvent.getValue() == AgoraEduEvent.AgoraEduEventReady.getValue()) {
                                        AcaRoomInfo.getInstance().setReady(true);
                                        if (configs.getOneToOneViewCallBack() != null)
                                            configs.getOneToOneViewCallBack().enterSuccess();
                                    }
                                }

                                @Override
                                public void onCustomerService(){
                                    // Opens the customer-service page in the in-app web view,
                                    // using the application context and the top activity from
                                    // ActivityUtils.
                                    Intent intent = new Intent();
                                    intent.putExtra("url", Constant.SERVICE_URL);
                                    intent.setClass(Utils.getApp(), WebviewActivity.class);
                                    ActivityUtils.startActivity(intent);
                                }

                                @Override
                                public void onSos(WeakReference<Activity> activityWeakReference) {
                                    // The SDK's activity is held weakly; if it has already been
                                    // collected, the SOS request is silently dropped.
                                    Activity activity = activityWeakReference.get();
                                    if(activity != null){
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                requestSos(activity, agoraRoomInfo.getCLID());
                                            }
                                        });
                                    }
                                }
                            });

                        } catch (Exception e) {
                            // Launch exceptions are reported to the view callback and to the error
                            // report together with the stored uid, which defaults to 0.
                            if (configs.getOneToOneViewCallBack() != null){
                                configs.getOneToOneViewCallBack().enterFail(e.getMessage());

                            }


                            MobclickAgentUtil.reportRoomError(TAG2 + e.getMessage() + " ID :"+ SPUtils.get("uid",0L));                        }
                    });


                }

                @Override
                public void onFailure(Throwable e, String error, int code) {
                    // Join-info request failures take the same reporting route as launch failures
                    // but carry the server's error text.
                    MobclickAgentUtil.reportRoomError(TAG2 + error + " ID :"+ SPUtils.get("uid",0L));
                    if (configs.getOneToOneViewCallBack() != null)
                        configs.getOneToOneViewCallBack().enterFail(error);
                }

                @Override
                public void onStart() {

                }
            });

        }else {


            // RoomManager must be initialised before the login and joinRoom calls at the end of
            // this chain.
            RoomManager.init(configs.getActivity(), "YOUR_AGORA_APP_ID");
            // The three requests run in sequence on io threads. concatMap only starts each step
            // after the previous response arrives, so the fields written in step two are set
            // before step three emits the RtcKey.
            RetrofitManager.getInstance().createReq(AgoraInfo.class).usingTheTAFunctionSwitch()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .concatMap(
                            response -> {
                                // An isOpen value of 1 turns the help switch on; createIntent
                                // forwards it as is_help.
                                isHelp = response.getData().getIsOpen() == 1;
                                Map<String, String> map1 = new HashMap<>();
                                map1.put("clid", configs.getClid());
                                map1.put("usertype", "2");
                                map1.put("classtype", "1");
                                return RetrofitManager.getInstance().createReq(AgoraInfo.class).getJoinRoomBaseInfoByClid(map1);
                            }
                    ).observeOn(Schedulers.io())
                    .concatMap(
                            response -> {
                                Map<String, String> map1 = new HashMap<>();
                                // The loop stops at the first user whose type is 0 and takes that
                                // user as the teacher.
                                for (AgoraRoomInfo agoraRoomUserInfo :  response.getData().getListUsers()) {
                                    if (agoraRoomUserInfo.getUserType() == 0) {
                                        mTUid = agoraRoomUserInfo.getUserID();
                                        mTUserName = agoraRoomUserInfo.getUserName();
                                        break;
                                    }
                                }
                                currentUUID = response.getData().getRoomUUID();
                                yourName = response.getData().getUserNamePingyin();
                                mUid =  response.getData().getUserID();
                                AgoraRoomUserInfo.getInstance().setUserName(response.getData().getUserNamePingyin());
                                mStartTime = response.getData().getClassTimeStr();
                                mEndTime = response.getData().getEndTimeStr();
                                // The server time arrives in seconds and is multiplied by 1000 so
                                // TimeManager holds milliseconds; for example 1,700,000,000
                                // becomes 1,700,000,000,000.
                                TimeManager.getInstance().initServerTime(response.ServerTime * 1000L);
                                roomName = String.valueOf(response.getData().getCLID());
                                MyLogUtils.e("mTUid is ", mTUid);
                                AcaRoomInfo.getInstance().setUID(mUid);
                                AcaRoomInfo.getInstance().setSID( response.getData().getSID());
                                currentRomeToken =  response.getData().getRoomToken();
                                // The RTM token and the RTC token are kept in fields because the
                                // next concatMap step reads them instead of reading the response.
                                dynamicRTMToken = response.getData().getRtmToken();
                                restSecret = response.getData().getRTCToken();
                               map1.put("uuid", currentUUID);
                                // Parameters for the log-config request: the room UUID as channel
                                // name and the user id, with fixed role and device-type codes.
                                Map<String, String> stringStringMap = new HashMap<>();
                                stringStringMap.put("channelName", currentUUID);
                                stringStringMap.put("channelUserID", String.valueOf(mUid));
                                stringStringMap.put("channelUserRole", "1");
                                stringStringMap.put("deviceType", "2");

                                return  RetrofitManager.getInstance().createReq(AgoraInfo.class).getUploadNetlessRoomLogConfigInfo(stringStringMap);
                            }
                    ).observeOn(Schedulers.io())
                    .concatMap(
                            s -> {
                                // Stores the returned OSS config globally before the key is
                                // emitted, so it is in place before the room is joined.
                                ConfigOss.getInstance().setRoomOSS(s.getData());
                                return  Observable.create(new ObservableOnSubscribe<RtcKey>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<RtcKey> e) throws Exception {
                                            // Wraps the two tokens saved in step two into one
                                            // RtcKey: the RTM token first and the RTC token
                                            // second.
                                            e.onNext(new RtcKey(dynamicRTMToken, restSecret));
                                            e.onComplete();

                                    }

                                });
                            }
                    ).doOnNext(
                            rtcKey -> {

                            }
                    )

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RtcKey>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RtcKey s) {
                            // The class limits are set globally before login, so the class
                            // activity reads them when it starts.
                            ChannelInfo.CONFIG =new AppConfig(){
                                /*
                         *  1对1课为1  小班课为16
                         */{
                                    one2OneStudentLimit = 1;
                                    smallClassStudentLimit = 16;

                                }
                            };

                            // Logs in to RTM with the RTM token. Only after a successful login is
                            // the intent built and the room joined.
                            RoomManager.login(s.getDynamicRTMToken(), mUid,
                                    new LoginCallback() {
                                        @Override
                                        public void onSuccess(Object res) {
                                            // enterSuccess is reported before joinRoom is called,
                                            // so the callback fires even if joining itself later
                                            // fails.
                                            if (configs.getOneToOneViewCallBack() != null)
                                                configs.getOneToOneViewCallBack().enterSuccess();
                                            Intent intent = createIntent(roomName, yourName,  s.getRestSecret(),
                                                    mStartTime,
                                                    mEndTime);
                                            RoomManager.getInstance(configs.getActivity().getApplicationContext()).joinRoom(intent
                                                    , configs.getActivity(), s.getDynamicRTMToken(), mUid);

                                        }

                                        @Override
                                        public void onFailure(Throwable throwable) {
                                            if (configs.getOneToOneViewCallBack() != null)
                                                configs.getOneToOneViewCallBack().enterFail(throwable.getMessage());

                                            MobclickAgentUtil.reportRoomError(TAG + throwable.getMessage() + " ID :"+ SPUtils.get("uid",0L));

                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failing request or exception in the chain ends here, skipping
                            // the remaining steps, and is reported to the view callback and the
                            // error report.
                            if (configs.getOneToOneViewCallBack() != null)
                                configs.getOneToOneViewCallBack().enterFail(e.getMessage());
                            MobclickAgentUtil.reportRoomError(TAG + e.getMessage() + " ID :"+ SPUtils.get("uid",0L));
                            MyLogUtils.e("enterAroraRoom", "e is " + e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });



        }
    }
    /**
     * RTM token from join info; it is read once to build the RtcKey.
     */
    String  dynamicRTMToken;
    /**
     * RTC token from join info; it is passed as the rtcToken extra by way of the RtcKey.
     */
    String  restSecret;

    /**
     * Shows the SOS dialog for the class unless one of two guards first shows a warning toast and
     * returns. The first guard covers a class that has not begun and the second a recent submit.
     * The dialog only appears when the activity is a FragmentActivity.
     */
    final void requestSos(Activity act, long clid){

        // The first guard only blocks when RoomOperation.localTime is negative and the absolute
        // service time divided by 60 is above 3.
        long currentTimestamp = TimeManager.getInstance().getServiceTime();
        currentTimestamp = Math.abs(currentTimestamp);
        currentTimestamp = currentTimestamp/60;
        if(RoomOperation.localTime < 0 && currentTimestamp > 3){
            TextView textView = MyToastUtil.showCustomLong(R.layout.toast_custom).findViewById(R.id.toastContent);
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(act,R.mipmap.modify_warning), null, null, null);
            textView.setText(R.string.sosClassNoBegin);
            return;
        }

        // The last submit time is kept in preferences under "TalkCloudLatestSubmit", so the
        // cooldown survives a new room instance. A default of 0 lets the first request through.
        latestSubmit = (Long) SPUtils.get(Utils.getApp(), "TalkCloudLatestSubmit",0L);
        // A request within three minutes of the last submit is refused. For example, a submit at
        // 1,000,000 ms and a request at 1,120,000 ms differ by 120,000, which is under 180,000, so
        // the request is refused.
        if(System.currentTimeMillis() - latestSubmit < DEFAULT_DIFF){
            TextView textView = (TextView) MyToastUtil.showCustomLong(R.layout.toast_custom).findViewById(R.id.toastContent);
            textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(act,R.mipmap.modify_warning), null, null, null);
            textView.setText(R.string.sosNoNeedRepeatSubmit);
            return;
        }
        DialogInRoomSos fragment =  DialogInRoomSos.newInstance(clid);
        fragment.setSubmitSuccessCallBack(new DialogInRoomSos.SubmitSuccessCallBack() {
            @Override
            public void submitSuccess() {
                // The cooldown only starts when the dialog reports a successful submit; a
                // dismissed dialog leaves the stored time as it was.
                latestSubmit = System.currentTimeMillis();
                SPUtils.put(Utils.getApp(), "TalkCloudLatestSubmit",latestSubmit );
            }
        });
        MyLogUtils.e("activity.getClass() IS", act.getClass());
        if (act instanceof FragmentActivity){
            fragment.show(((FragmentActivity) act).getSupportFragmentManager());
        }
    }
    private long latestSubmit;
    /**
     * Three minutes in milliseconds: 3 × 60 × 1000 = 180,000.
     */
    private final long DEFAULT_DIFF = 3 * 60 * 1000;

    /**
     * Comes from the function-switch response in the first step of the RoomManager chain.
     */
    private boolean isHelp;

    /**
     * Builds the OneToOneClassActivity intent from fields filled by the join-info step, so it can
     * only be called after that step. Start and end strings are converted to epoch milliseconds,
     * and a string that string2Date cannot parse fails here.
     */
    private Intent createIntent(String roomName, String userName, String rtcToken, String startTime, String endTime) {
        Intent intent = new Intent();
        intent.setClass(configs.getActivity(), OneToOneClassActivity.class);
        intent.putExtra("roomName", roomName).putExtra("channelId", currentUUID).putExtra("userName", userName).
                putExtra("starttime", TimeUtil.string2Date(startTime).getTime()).putExtra("endtime", TimeUtil.string2Date(endTime).getTime()).
                putExtra("teacher_userId", mTUid).putExtra("userId", mUid).putExtra("is_help", isHelp).
                putExtra(USER_NAME_TEACHER, mTUserName).putExtra("classType", 0).
                putExtra("rtcToken", rtcToken)
                .putExtra("whiteboardSdkToken",currentRomeToken);
        return intent;

    }

    /**
     * Asks for the recorded video of the class and passes it to rePlaySuccess only if it can be
     * played.
     */
    @Override
    public void enterReplay() {
        Map<String,String> map = new HashMap<>();
        map.put("clid", String.valueOf(configs.getClid()));

        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(GetVideo.class).getVedioByObnoVex(map), configs.getActivity(), new BaseObserver<RecordVideoBean>() {
            @Override
            public void onSuccess(RecordVideoBean recordVideoBean) {

                // A response counts as playable only when the first file entry exists and has at
                // least one play entry. Anything else reports failure code 1 with a fixed message.
                if (recordVideoBean == null || recordVideoBean.getFileSet() == null || recordVideoBean.getFileSet().size() <= 0 ||
                        recordVideoBean.getFileSet().get(0) == null || recordVideoBean.getFileSet().get(0).getPlaySet() == null ||
                        recordVideoBean.getFileSet().get(0).getPlaySet().size() <= 0) {
                    if (configs.getOneToOneViewCallBack() != null)
                        configs.getOneToOneViewCallBack().rePlayFail(1, "拓课云请求失败,具体请看返回错误码result!");
                    return;
                }

                if (configs.getOneToOneViewCallBack() != null)
                    configs.getOneToOneViewCallBack().rePlaySuccess(recordVideoBean);



            }

            @Override
            public void onFailure(Throwable e, String error, int code) {

                // Network or server failures reuse failure code 1, carrying the server's error
                // text in place of the fixed message.
                if (configs.getOneToOneViewCallBack() != null)
                    configs.getOneToOneViewCallBack().rePlayFail(1, error);
                MyLogUtils.e("e " + e.getMessage());
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * Must be called before enterRoom or enterReplay; it replaces any earlier config.
     */
    @Override
    public void initRoom(RoomConfigs configs) {
        this.configs = configs;
    }

    /**
     * Drops the config; enterRoom or enterReplay called after this would dereference null.
     */
    @Override
    public void destroyRoom() {
        configs = null;

    }

    /**
     * Returns, without subscribing, a request for an RTC key on the given channel for mUid with an
     * expiredTm of 3600; mUid must already be set by enterRoom.
     */
    private Observable<BaseResponse<RtcKey>> getRtcObservable(String channelId) {
        Map<String, String> map = new HashMap<>();
        map.put("channelName", channelId);
        map.put("uid", String.valueOf(mUid));
        map.put("expiredTm", String.valueOf(3600));

        return RetrofitManager.getInstance().createReq(AgoraInfo.class).getGenerateNetlessRTCDynamicKey(map);
    }

    /**
     * Same as getRtcObservable but for an RTM key, so no channel is sent; it likewise depends on
     * mUid being set.
     */
    private Observable<BaseResponse<RtcKey>> getRtmObservable() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", String.valueOf(mUid));
        map.put("expiredTm", String.valueOf(3600));

        return RetrofitManager.getInstance().createReq(AgoraInfo.class).getGenerateRTMDynamicKey(map);
    }
}
