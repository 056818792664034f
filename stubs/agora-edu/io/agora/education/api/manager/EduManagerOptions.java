// Stand-in for the unpublished Agora edu-core module (io.agora.education.api): what a classroom manager is made with.
package io.agora.education.api.manager;

import android.content.Context;

public class EduManagerOptions {
    private final Context context;
    private final String appId;
    private final String rtmToken;
    private final String userUuid;
    private final String userName;
    private String logFileDir;

    public EduManagerOptions(Context context, String appId, String rtmToken, String userUuid, String userName) {
        this.context = context;
        this.appId = appId;
        this.rtmToken = rtmToken;
        this.userUuid = userUuid;
        this.userName = userName;
    }

    public String getAppId() {
        return appId;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setLogFileDir(String logFileDir) {
        this.logFileDir = logFileDir;
    }
}
