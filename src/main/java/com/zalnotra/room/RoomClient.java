package com.zalnotra.room;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;
import com.zalnotra.ui.activity.OneToOneActivity;

import java.util.Map;

/**
 * Joins a TalkCloud room: it checks the room parameters it is given (serial, password, user),
 * reports the result code to the registered JoinmeetingCallBack and opens the room screen, which
 * reports the room's events to the registered MeetingNotify.
 */
public class RoomClient {
    /** The TalkCloud room server the app joins through. */
    public static String webServer = "global.talk-cloud.example";

    public static final int ROOM_NOT_EXIST = 4007;
    public static final int PASSWORD_REQUIRED = 4110;

    private static RoomClient instance;

    private MeetingNotify meetingNotify;
    private JoinmeetingCallBack joinmeetingCallBack;

    public static synchronized RoomClient getInstance() {
        if (instance == null) {
            instance = new RoomClient();
        }
        return instance;
    }

    public void resetInstance() {
        synchronized (RoomClient.class) {
            instance = null;
        }
        RoomOperation.localTime = 0;
    }

    public void regiestInterface(MeetingNotify notify, JoinmeetingCallBack callBack) {
        this.meetingNotify = notify;
        this.joinmeetingCallBack = callBack;
    }

    /**
     * Checks the room parameters; a room without serial does not exist, one without password
     * can't be entered. An accepted join opens the room screen.
     */
    public void joinRoom(Activity activity, Map<String, Object> map) {
        int code = check(map);
        if (code == 0) {
            RoomOperation.localTime = -1;
            Intent intent = new Intent(activity, OneToOneActivity.class);
            intent.putExtra(OneToOneActivity.EXTRA_SERIAL, String.valueOf(map.get("serial")));
            intent.putExtra(OneToOneActivity.EXTRA_NICKNAME, String.valueOf(map.get("nickname")));
            intent.putExtra(OneToOneActivity.EXTRA_USERID, String.valueOf(map.get("userid")));
            activity.startActivity(intent);
        }
        if (joinmeetingCallBack != null) {
            joinmeetingCallBack.callBack(code);
        }
    }

    static int check(Map<String, Object> map) {
        if (map == null || map.get("host") == null || isEmpty(map.get("serial"))) {
            return ROOM_NOT_EXIST;
        }
        if (isEmpty(map.get("password"))) {
            return PASSWORD_REQUIRED;
        }
        return 0;
    }

    private static boolean isEmpty(Object value) {
        return value == null || TextUtils.isEmpty(String.valueOf(value).trim());
    }

    /** Called by the room screen once it is shown, and when it is left. */
    public void onRoomShown() {
        if (meetingNotify != null) {
            meetingNotify.joinRoomComplete();
        }
    }

    public void onRoomLeft() {
        RoomOperation.localTime = 0;
        if (meetingNotify != null) {
            meetingNotify.onLeftRoomComplete();
        }
    }
}
