/*
 * Sends one report of the device's state to the monitor service through the shared request layer,
 * with the most recently given token. A single lazily made instance holds that token, and each
 * getInstance call replaces it, so a report uses whichever token was passed last.
 */
package com.syvotix.baselib.extra;

import android.content.Context;
import android.os.Build;

import com.syvotix.baselib.model.MachineInfo;
import com.syvotix.baselib.model.MachineInfoBean;
import com.syvotix.baselib.retrofit.BaseObserver;
import com.syvotix.baselib.retrofit.HttpGo;
import com.syvotix.baselib.retrofit.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the device a lesson is taken on (free memory, free storage, system) to the monitor
 * service, for the lesson and the signed-in user.
 */
public class MonitorManager {
    private static MonitorManager instance;
    private String token;

    /**
     * Being synchronized keeps two threads from each making an instance; the token is overwritten
     * on every call, null included.
     */
    public static synchronized MonitorManager getInstance(String token) {
        if (instance == null) {
            instance = new MonitorManager();
        }
        instance.token = token;
        return instance;
    }

    public void addMachineInfo(int performanceType, String memory, String disk, String clid, int systemType, Context context) {
        Map<String, String> body = new HashMap<>();
        body.put("performanceType", String.valueOf(performanceType));
        body.put("memery", memory);
        body.put("disk", disk);
        body.put("clid", clid);
        body.put("systemType", String.valueOf(systemType));
        // The system field is built here, for example "Android 10" from the release string.
        body.put("system", "Android " + Build.VERSION.RELEASE);
        body.put("token", token);
        // The reply is ignored on success and on failure alike; the context goes to HttpGo along
        // with the request.
        HttpGo.getInstance().toSubscribe(RetrofitManager.getInstance().createReq(MachineInfo.class).addMachineInfo(body), context,
                new BaseObserver<MachineInfoBean>() {
                    @Override
                    public void onSuccess(MachineInfoBean data) {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg, int code) {
                    }
                });
    }
}
