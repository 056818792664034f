/*
 * Drives one classroom join through RoomClient. bindActivity registers this object with RoomClient
 * as both the join callback and the meeting listener, and keeps the activity and the outer
 * callback. enterRoom builds the join parameters and calls joinRoom. The result comes back through
 * callBack, which shows a toast for any code except 0 and 100, posts a ClassCallbackEvent, and
 * forwards the code to the outer callback. unBindActivity undoes the registration, clears the
 * references and resets RoomClient.
 */
package com.obnovex;

import android.app.Activity;

import com.syvotix.obnovex.R;
import com.syvotix.baselib.extra.ClassCallbackEvent;
import com.syvotix.baselib.utils.MyLogUtils;
import com.syvotix.baselib.utils.MyToastUtil;
import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;
import com.zalnotra.room.RoomClient;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TalkEnterRoomPresenter implements JoinmeetingCallBack, MeetingNotify {

    /**
     * Created on first use and never replaced, so the bound activity and callback stay set across
     * joins until unBindActivity runs.
     */
    private static TalkEnterRoomPresenter insTance;

    public static TalkEnterRoomPresenter getInstance() {
        if (insTance == null) {
            insTance = new TalkEnterRoomPresenter();
        }
        return insTance;
    }

    private Activity activity;
    private JoinmeetingCallBack mJoinmeetingCallBack;
    /**
     * Rebuilt on every enterRoom call, so no parameters carry over from an earlier join.
     */
    private Map<String, Object> map = null;

    void bindActivity(Activity activity, JoinmeetingCallBack callBack) {
        RoomClient.getInstance()
                  .regiestInterface(this, this);
        this.activity = activity;
        mJoinmeetingCallBack = callBack;
    }

    void unBindActivity() {
        // Clears the registration made in bindActivity before dropping the references, then resets
        // the RoomClient instance.
        RoomClient.getInstance()
                  .regiestInterface(null, null);
        activity = null;

        mJoinmeetingCallBack = null;
        RoomClient.getInstance()
                  .resetInstance();
    }

    /*
     * 进入一对一教室
     * pid：学生pid
     * */
    void enterRoom(int pid, String name, String serial, String password) {

        MyLogUtils.e("enterRoom", "pid is " + pid);
        MyLogUtils.e("enterRoom", "serial is " + serial);


        map = new HashMap<>();

        map.put("host", RoomClient.webServer); // 服务器地址
        map.put("port", 443);  // httpPort:80 httpsPort: 443

        // serial and password are trimmed, so a null value for either throws NullPointerException
        // here; the nickname is passed without trimming.
        map.put("serial", serial.trim());
        map.put("password", (password.trim()));
        map.put("clientType", "2");
        map.put("roomtype", 3);
        map.put("nickname", (name)); //昵称
        map.put("userrole", 2);
        // The pid is sent as a string; for example, 1024 becomes "1024".
        map.put("userid", String.valueOf(pid));

        // Uses the activity from bindActivity, which must therefore have been called first.
        RoomClient.getInstance()
                  .joinRoom(activity, map);
    }

    @Override
    public void callBack(int nRet) {
        MyLogUtils.e("callBack", "nRet is " + nRet);
        // Codes 0 and 100 show no toast. Code 101 shows the 5005 message, and 4012 reuses the 4008
        // message. Codes -1, 3, 11 and 1502, and any code not listed, all show WaitingForNetwork.
        if (nRet != 0 && nRet != 100) {
            if (nRet == 101) {
                MyToastUtil.showLong(activity.getString(R.string.checkmeeting_error_5005));
            } else if (nRet == 4008) {
                MyToastUtil.showLong(activity.getString(R.string.checkmeeting_error_4008));
            } else if (nRet == 4110) {
                MyToastUtil.showLong(activity.getString(R.string.checkmeeting_error_4110));
            } else if (nRet == 4007) {
                MyToastUtil.showLong(activity.getString(R.string.checkmeeting_error_4007));
            } else if (nRet == 3001) {
                MyToastUtil.showLong(activity.getString(R.string.checkmeeting_error_3001));
            } else if (nRet == 3002) {
                MyToastUtil.showLong(activity.getString(R.string.checkmeeting_error_3002));
            } else if (nRet == 3003) {
                MyToastUtil.showLong(activity.getString(R.string.checkmeeting_error_3003));
            } else if (nRet == 4109) {
                MyToastUtil.showLong(activity.getString(R.string.checkmeeting_error_4109));
            } else if (nRet == 4103) {
                MyToastUtil.showLong(activity.getString(R.string.checkmeeting_error_4103));
            } else if (nRet == 4012) {
                MyToastUtil.showLong(activity.getString(R.string.checkmeeting_error_4008));
            } else if (nRet == -1) {
                MyToastUtil.showLong(activity.getString(R.string.WaitingForNetwork));
            } else if (nRet == 3) {
                MyToastUtil.showLong(activity.getString(R.string.WaitingForNetwork));
            } else if (nRet == 11) {
                MyToastUtil.showLong(activity.getString(R.string.WaitingForNetwork));
            } else if (nRet == 1502) {
                MyToastUtil.showLong(activity.getString(R.string.WaitingForNetwork));
            } else {
                MyToastUtil.showLong(activity.getString(R.string.WaitingForNetwork));
            }
        }

        // Posted for every code, success or not, before the outer callback is told.
        EventBus.getDefault().post(new ClassCallbackEvent());

        // The callback is null after unBindActivity, so a late result stops at the toast and the
        // event.
        if (mJoinmeetingCallBack != null) {
            mJoinmeetingCallBack.callBack(nRet);
        }
    }

    @Override
    public void onClassBegin() {

    }

    /**
     * 已下课
     */
    @Override
    public void onClassDismiss() {
        // A fixed toast text is shown; nothing else happens when the class ends.
        MyToastUtil.showLong("下课了");
    }

    /**
     * 学生进教室成功
     */
    @Override
    public void joinRoomComplete() {
    }

    /**
     * 学生进教室失败
     */
    @Override
    public void onEnterRoomFailed(int failedCode, String failedMsg) {
        // A failed entry only posts the event: it shows no toast and does not call the outer
        // callback.
        EventBus.getDefault().post(new ClassCallbackEvent());

    }

    @Override
    public void onLeftRoomComplete() {

    }

    @Override
    public void onWarning(int nWarning) {

    }

    @Override
    public void onCameraDidOpenError() {

    }

    @Override
    public void onKickOut(int nType, String strMsg) {

    }


}
