/*
 * Routes a request to join a live classroom through one shared entry point. enterTalkClassroom
 * keeps the caller's activity and credentials, then passes them to the TalkEnterRoomPresenter
 * singleton: first binding the activity and join callback, then asking it to enter the room.
 * destroy drops the held references and this singleton, and unbinds the talk presenter. setDebug
 * and setLoggable only pass their flag on to RetrofitManager.
 */
package com.obnovex;

import android.app.Activity;

import com.syvotix.baselib.retrofit.RetrofitManager;
import com.zalnotra.interfaces.JoinmeetingCallBack;

public class FopenPresenter {

    public static int DIDPLAYSOURCE = 3;
    public static String client_name = "android_phone";

    public static void setDebug(boolean debug) {
        RetrofitManager.setDebug(debug);
    }

    public static void setLoggable(boolean debug) {
        RetrofitManager.setLoggable(debug);
    }

    private static volatile FopenPresenter singleton;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the lock is taken only while no instance exists.
     */
    public static FopenPresenter getInstance() {
        if (singleton == null) {
            synchronized (FopenPresenter.class) {
                if (singleton == null) {
                    singleton = new FopenPresenter();
                }
            }
        }
        return singleton;
    }

    private Activity activity;
    private ViewCallBack viewCallBack;
    private DataCallBack dataCallBack;

    public void destroy() {
        activity = null;
        viewCallBack = null;
        dataCallBack = null;
        // After this, getInstance builds a fresh presenter; any caller still holding the old
        // reference keeps an object whose references are all null.
        singleton = null;

        //实时通话
        TalkEnterRoomPresenter.getInstance()
                              .unBindActivity();
    }

    /**
     * The open-class screens hear the join result as onComplete; it arrives through callBack.
     */
    public interface RequestListener extends JoinmeetingCallBack {
        void onComplete(int state);

        @Override
        default void callBack(int nRet) {
            onComplete(nRet);
        }
    }

    private int pid;
    private String serial, password, name, token;
    private long roomId;

    public void enterTalkClassroom(Activity activity, int pid, String serial, String password, String name,
                                   JoinmeetingCallBack callBack) {
        this.activity = activity;
        this.pid = pid;
        this.serial = serial;
        this.password = password;
        this.name = name;

        // Binding must come first, because enterRoom passes the bound activity to joinRoom, and
        // the join result is reported to the callback given here.
        TalkEnterRoomPresenter.getInstance()
                              .bindActivity(activity, callBack);
        TalkEnterRoomPresenter.getInstance()
                              .enterRoom(pid, name, serial, password);
    }
}
