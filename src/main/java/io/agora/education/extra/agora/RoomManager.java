package io.agora.education.extra.agora;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.agora.education.LoginCallback;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/**
 * The classroom's connection to the Agora message service (RTM): init makes the client for the
 * app id, login signs the student in with the lesson's RTM token, joinRoom opens the classroom
 * screen, which joins the lesson's channel through createChannel.
 */
public class RoomManager {
    public static final String EXTRA_RTM_TOKEN = "rtmToken";
    public static final String EXTRA_APP_ID = "appId";

    private static RtmClient rtmClient;
    private static String appId;
    private static String loggedInUser;
    private static RoomManager instance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RoomManager() {
    }

    public static synchronized void init(Context context, String agoraAppId) {
        if (rtmClient != null && agoraAppId.equals(appId)) {
            return;
        }
        appId = agoraAppId;
        try {
            rtmClient = RtmClient.createInstance(context.getApplicationContext(), agoraAppId, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                }

                @Override
                public void onMessageReceived(RtmMessage message, String peerId) {
                }

                @Override
                public void onTokenExpired() {
                }
            });
        } catch (Exception e) {
            rtmClient = null;
        }
    }

    public static synchronized RoomManager getInstance(Context context) {
        if (instance == null) {
            instance = new RoomManager();
        }
        return instance;
    }

    public static String getAppId() {
        return appId;
    }

    /** Signs uid in with the token; a user already signed in is signed out first. The callback runs on the main thread. */
    public static void login(String rtmToken, int uid, LoginCallback callback) {
        if (rtmClient == null) {
            MAIN.post(() -> callback.onFailure(new IllegalStateException("RTM is not initialised")));
            return;
        }
        String userId = String.valueOf(uid);
        if (loggedInUser != null && !loggedInUser.equals(userId)) {
            rtmClient.logout(null);
        }
        rtmClient.login(rtmToken, userId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                loggedInUser = userId;
                MAIN.post(() -> callback.onSuccess(userId));
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                MAIN.post(() -> callback.onFailure(new Exception("RTM login failed: " + errorInfo.getErrorDescription())));
            }
        });
    }

    public static void logout() {
        if (rtmClient != null) {
            rtmClient.logout(null);
        }
        loggedInUser = null;
    }

    /** Opens the classroom screen the intent names, handing it the RTM token and app id. */
    public void joinRoom(Intent intent, Activity activity, String rtmToken, int uid) {
        intent.putExtra(EXTRA_RTM_TOKEN, rtmToken);
        intent.putExtra(EXTRA_APP_ID, appId);
        activity.startActivity(intent);
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return rtmClient == null ? null : rtmClient.createChannel(channelId, listener);
    }

    public RtmMessage createMessage(String text) {
        return rtmClient.createMessage(text);
    }
}
