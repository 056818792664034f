// Stand-in for the unpublished Agora edu-core module (its launch API): checks the launch config and opens the classroom screen
// of its room type with it; the screen reports to agoraEduLaunchCallback. The app has one edu classroom screen,
// io.agora.edu.classroom.SyvotixActivity, whose class type is 0 (one to one); another room type has none.
package io.agora.edu.launch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AgoraEduSDK {
    public static final String LAUNCH_CONFIG = "launchConfig";
    public static final String CLASSROOM_ACTIVITY = "io.agora.edu.classroom.SyvotixActivity";
    /** The room type of CLASSROOM_ACTIVITY (its getClassType). */
    public static final int ONE_TO_ONE = 0;
    public static final List<AgoraEduCourseware> COURSEWARES = new ArrayList<>();
    public static AgoraEduLaunchCallback agoraEduLaunchCallback;
    private static AgoraEduSDKConfig config;

    public static void setConfig(AgoraEduSDKConfig sdkConfig) {
        config = sdkConfig;
    }

    public static void configCoursewares(List<AgoraEduCourseware> coursewares) {
        COURSEWARES.clear();
        COURSEWARES.addAll(coursewares);
    }

    public static void launch(Activity activity, AgoraEduLaunchConfig launchConfig, AgoraEduLaunchCallback callback) throws Exception {
        if (config == null || TextUtils.isEmpty(config.getAppId())) {
            throw new IllegalStateException("AgoraEduSDK.setConfig was not called");
        }
        if (TextUtils.isEmpty(launchConfig.getRoomUuid()) || TextUtils.isEmpty(launchConfig.getUserUuid())
                || TextUtils.isEmpty(launchConfig.getRtmToken())) {
            throw new IllegalArgumentException("room uuid, user uuid and RTM token are required");
        }
        if (launchConfig.getRoomType() != ONE_TO_ONE) {
            throw new IllegalArgumentException("no classroom screen for room type " + launchConfig.getRoomType());
        }
        launchConfig.appId = config.getAppId();
        agoraEduLaunchCallback = callback;
        Intent intent = new Intent().setClassName(activity, CLASSROOM_ACTIVITY);
        intent.putExtra(LAUNCH_CONFIG, launchConfig);
        activity.startActivity(intent);
    }
}
