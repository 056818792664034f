/*
 * Joins an online classroom through the RoomClient singleton and reports the outcome through the
 * callbacks held in RoomConfigs. initRoom must run first: it stores the configs and registers this
 * object with RoomClient, and destroyRoom clears both. enterRoom either joins directly with the
 * password and serial already in the configs, or first asks the server for the room's credentials,
 * using the test or formal endpoint as isTest() decides, and joins with those. callBack maps each
 * result code to success or to a message that fires enterFail and tears the room down. enterReplay
 * separately fetches recorded video for the same clid.
 */
package com.obnovex.room;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syvotix.obnovex.R;
import com.syvotix.baselib.baseui.BaseActivity;
import com.syvotix.baselib.extra.TimeManager;
import com.syvotix.baselib.model.GetVideo;
import com.syvotix.baselib.model.RecordVideoBean;
import com.syvotix.baselib.model.TalkLessonInfo;
import com.syvotix.baselib.model.TalkLessons;
import com.syvotix.baselib.retrofit.BaseObserver;
import com.syvotix.baselib.retrofit.HttpGo;
import com.syvotix.baselib.retrofit.RetrofitManager;
import com.syvotix.baselib.utils.MobclickAgentUtil;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.SPUtils;
import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;
import com.zalnotra.room.RoomClient;

import java.util.HashMap;
import java.util.Map;

public class TalkRoom extends CommonRoom implements MeetingNotify, JoinmeetingCallBack {
    public static final String TAG = "TalkRoom";
    private RoomConfigs configs;
    private Activity activity;
    /**
     * Both fields are rebuilt on every join: sp is the private "classroom" preferences and map
     * holds the parameters handed to RoomClient.joinRoom.
     */
    private SharedPreferences sp = null;
    private Map<String, Object> map = null;

    /**
     * 用已有的密码和序列号进入教室
     */
    private void startTalk() {
        // When a OneToOneViewCallBack is registered, a missing activity is reported through
        // enterFail and the join stops before the activity is used.
        if (configs.getActivity() == null && configs.getOneToOneViewCallBack() != null) {
            configs.getOneToOneViewCallBack().enterFail("上下文不能为空");
            return;
        }
        // Same pattern for an empty password or serial, which the manual join needs.
        if (TextUtils.isEmpty(configs.getPassword()) || TextUtils.isEmpty(configs.getSerial()))
            if (configs.getOneToOneViewCallBack() != null) {
                configs.getOneToOneViewCallBack().enterFail("教室名或密码为空");
                return;
            }
        sp = configs.getActivity().getSharedPreferences("classroom", Context.MODE_PRIVATE);
        map = new HashMap<>();
        map.put("host", RoomClient.webServer);
        map.put("port", 443);
        // Role 2 joins with its pid as user id; any other role appends the current time in
        // milliseconds, so pid "t1" at 123 ms becomes "t1123" and each join gets a different id.
        if (configs.getTalkParams().getClassRole() == 2) {
            map.put("userid", configs.getTalkParams().getPid());
            map.put("password", configs.getPassword());
        } else {
            map.put("userid", configs.getTalkParams().getPid() + System.currentTimeMillis());
            map.put("password", configs.getPassword());
        }
        map.put("serial", configs.getSerial());
        map.put("clientType", "2");
        map.put("nickname", configs.getNickName());
        // servername is sent only when the preferences contain that key.
        if (sp.contains("servername"))
            map.put("servername", sp.getString("servername", ""));
        // Unlike the server-info join, the role sent is classRole itself and no roomtype is added.
        map.put("userrole", configs.getTalkParams().getClassRole());
        RoomClient.getInstance().joinRoom(configs.getActivity(), map);
    }

    /**
     * 进入教室
     */
    @Override
    public void enterRoom() {
        //判断是否是手动上课带密码和序列号
        if (!TextUtils.isEmpty(configs.getPassword()) && !TextUtils.isEmpty(configs.getSerial())) {
            // Both password and serial non-empty means manual entry; if either is empty the
            // credentials come from the server.
            startTalk();
        } else {
            Map<String, String> map = new HashMap<>();
                // Test rooms are looked up by roomid with type "2", formal ones by clid with type
                // "1"; isTest() is evaluated again below to pick the matching endpoint.
                if (configs.isTest()) {
                    map.put("roomid", configs.getClid());
                    map.put("type", "2");
                } else {
                    map.put("clid", configs.getClid());
                    map.put("type", "1");
                }
            if (!configs.isTest()) {
                HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(TalkLessons.class).getRoomByClid(map), configs.getActivity(), new BaseObserver<TalkLessonInfo>() {
                    @Override
                    public void onSuccess(TalkLessonInfo talkLessonInfo) {
                        // classRole 0 joins as user role 4 with an empty nickname; any other role
                        // joins as 2 with the TalkParams name, or "Student" when it is empty.
                        if (configs.getTalkParams().getClassRole() == 0) {//老师端
                            startTalk(talkLessonInfo, "", 4);
                        } else {
                            startTalk(talkLessonInfo, TextUtils.isEmpty(configs.getTalkParams().getName()) ? "Student" : configs.getTalkParams().getName(), 2);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        MyLogUtils.e("enterRoom","errorMsg IS "+errorMsg);
                        MobclickAgentUtil.reportRoomError("TalkRoomerrorMsg ID :" + SPUtils.get("uid",0l));
                        if (configs.getOneToOneViewCallBack() != null) {
                            configs.getOneToOneViewCallBack().enterFail(errorMsg);
                        }
                        // destroyRoom nulls configs and unregisters from RoomClient, so nothing
                        // may read configs after it.
                        destroyRoom();
                    }
                    @Override
                    public void onStart() {

                    }
                });
            } else {
                // Test endpoint with the same success handling; its failure path reports and
                // notifies without the error log.
                HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(TalkLessons.class).getTestRoom(map), configs.getActivity(), new BaseObserver<TalkLessonInfo>() {
                    @Override
                    public void onSuccess(TalkLessonInfo talkLessonInfo) {
                        if (configs.getTalkParams().getClassRole() == 0) {//老师端
                            startTalk(talkLessonInfo, "", 4);
                        } else {
                            startTalk(talkLessonInfo, TextUtils.isEmpty(configs.getTalkParams().getName()) ? "Student" : configs.getTalkParams().getName(), 2);
                        }
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                        MobclickAgentUtil.reportRoomError("TalkRoomerrorMsg ID :" + SPUtils.get("uid",0l));
                        if (configs.getOneToOneViewCallBack() != null) {
                            configs.getOneToOneViewCallBack().enterFail(errorMsg);
                        }
                        destroyRoom();
                    }

                    @Override
                    public void onStart() {

                    }
                });
            }
        }
    }

    @Override
    public boolean isClassEnd() {
        // Null configs, before initRoom or after destroyRoom, counts as not ended.
        if (configs == null){
            return false;
        }
        //当前时间大于结束时间
        return (TimeManager.getInstance().getServiceTime() >= configs.getEndTime());
    }

    @Override
    public void enterReplay() {
        Map<String, String> map = new HashMap<>();
        map.put("clid", String.valueOf(configs.getClid()));
        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(GetVideo.class).getVedioByObnoVex(map), configs.getActivity(), new BaseObserver<RecordVideoBean>() {
            // On success the configured activity is cast to BaseActivity to dismiss its progress
            // dialog, so replay needs a BaseActivity.
            @Override
            public void onSuccess(RecordVideoBean recordVideoBean) {
                ((BaseActivity) configs.getActivity()).dismissProgressDialog();
                // Short-circuit checks in order: bean, file set present and non-empty, first file
                // non-null, its play set non-empty; any miss reports rePlayFail with code 1.
                if (recordVideoBean == null || recordVideoBean.getFileSet() == null || (recordVideoBean.getFileSet().size() <= 0) || (recordVideoBean.getFileSet().get(0) == null) || (recordVideoBean.getFileSet().get(0).getPlaySet().size() <= 0)) {
                    if (configs.getOneToOneViewCallBack() != null) {
                        configs.getOneToOneViewCallBack().rePlayFail(1, "拓课云请求失败,具体请看返回错误码result!");
                    }
                    return;
                }
                if (configs.getOneToOneViewCallBack() != null) {
                    configs.getOneToOneViewCallBack().rePlaySuccess(recordVideoBean);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg, int code) {
                // Network failure also uses code 1, with the server's message.
                if (configs.getOneToOneViewCallBack() != null) {
                    configs.getOneToOneViewCallBack().rePlayFail(1, errorMsg);
                }
                MyLogUtils.e("e " + e.getMessage());
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * 用接口返回的教室信息进入教室
     */

    private void startTalk(TalkLessonInfo talkLessonInfo, String name, int userRole) {
        // Role 2 joins with the plain pid and ConfuserPwd; role 4 and any other value get pid plus
        // the current time and PatrolPwd.
        sp = configs.getActivity().getSharedPreferences("classroom", Context.MODE_PRIVATE);
        map = new HashMap<>();
        map.put("host", RoomClient.webServer);
        map.put("port", 443);
        if (userRole == 2) {
            map.put("userid", configs.getTalkParams().getPid());
            map.put("password", talkLessonInfo.ConfuserPwd.trim());
        } else {
            map.put("userid", configs.getTalkParams().getPid() + System.currentTimeMillis());
            map.put("password", talkLessonInfo.PatrolPwd.trim());
        }
        // Serial, like the password above, is trimmed of leading and trailing whitespace.
        map.put("serial", talkLessonInfo.Serial.trim());
        map.put("clientType", "2");
        map.put("nickname", name);
        if (sp.contains("servername"))
            map.put("servername", sp.getString("servername", ""));
        // roomtype comes from TalkParams and is 0 unless the four-argument constructor set it.
        map.put("roomtype", configs.getTalkParams().getRoomType());
        map.put("userrole", userRole);
        RoomClient.getInstance().joinRoom(configs.getActivity(), map);
    }

    /**
     * 这里用来初始化
     */

    @Override
    public void initRoom(RoomConfigs configs) {
        // Stores configs before registering this object with RoomClient for both interfaces, so
        // every later method reads these configs.
        this.configs = configs;
        // 注册回调
        RoomClient.getInstance().regiestInterface(this, this);
    }

    /**
     * 这里用来销毁
     */

    @Override
    public void destroyRoom() {
        // After this, configs is null, so callBack, enterRoom and enterReplay need another
        // initRoom; isClassEnd alone handles the null.
        configs = null;
        RoomClient.getInstance().regiestInterface(null, null);
    }


    @Override
    public void callBack(int code) {

        // configs is read first, so this relies on initRoom having run with no destroyRoom since.
        Activity context = configs.getActivity();
        String msg = "";
        MyLogUtils.e("enterRoom", "CODE IS " +code);
        // Codes 0 and 100 leave msg empty, which selects the success branch below.
        if (code == 0 || code == 100) {
            msg = "";
        } else if (code == 101) {
            msg = context
                    .getString(R.string.checkmeeting_error_5005);
        } else if (code == 4008) {
            msg = context
                    .getString(R.string.checkmeeting_error_4008);
        } else if (code == 4110) {
            msg = context
                    .getString(R.string.checkmeeting_error_4110);
        } else if (code == 4007) {
            msg = context
                    .getString(R.string.checkmeeting_error_4007);
        } else if (code == 3001) {// 老师未进入教室
            msg = context
                    .getString(R.string.checkmeeting_error_3001);
        } else if (code == 3002) {// 上课失败(上课时，未填写上课名称)
            msg = context
                    .getString(R.string.checkmeeting_error_3002);
        } else if (code == 3003) {// 上课失败(老师电源的uri未发送到服务器)
            msg = context
                    .getString(R.string.checkmeeting_error_3003);
        } else if (code == 4109) {// 教室锁定
            msg = context
                    .getString(R.string.checkmeeting_error_4109);
        } else if (code == 4103) {// 教室已经到期
            msg = context
                    .getString(R.string.checkmeeting_error_4103);
        } else if (code == 4012) {// 未绑定的老师，登陆该教室
            msg = context
                    .getString(R.string.checkmeeting_error_4008);
        } else if ((code == -1) || (code == 3) || (code == 11)
                || (code == 1502)) {
            msg = context.getString(R.string.WaitingForNetwork);
        } else {
            msg = context.getString(R.string.WaitingForNetwork);
        }
        // Failure reports the message with the stored uid, notifies enterFail, then destroyRoom
        // unregisters from RoomClient.
        if (!TextUtils.isEmpty(msg)) {
            MobclickAgentUtil.reportRoomError("TalkRoom" + msg+" ID :" + SPUtils.get("uid",0l));
            if (configs.getOneToOneViewCallBack() != null) {
                configs.getOneToOneViewCallBack().enterFail(msg);
            }
            destroyRoom();
        } else {
            // 通过回调中的code判断进入SDK是否成功
            if (configs.getOneToOneViewCallBack() != null) {
                configs.getOneToOneViewCallBack().enterSuccess();
            }
        }
    }

    @Override
    public void onEnterRoomFailed(int i, String s) {

    }

    @Override
    public void onLeftRoomComplete() {

    }

    @Override
    public void joinRoomComplete() {

    }

    @Override
    public void onClassBegin() {
    }

    @Override
    public void onClassDismiss() {

    }

    @Override
    public void onCameraDidOpenError() {

    }

    @Override
    public void onKickOut(int i, String s) {

    }

    @Override
    public void onWarning(int i) {

    }


}
