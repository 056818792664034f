// Stand-in for the unpublished Agora edu-core module (its launch API): the app id and the eye-care mode of the classrooms.
package io.agora.edu.launch;

public class AgoraEduSDKConfig {
    private final String appId;
    private final int eyeCare;

    public AgoraEduSDKConfig(String appId, int eyeCare) {
        this.appId = appId;
        this.eyeCare = eyeCare;
    }

    public String getAppId() {
        return appId;
    }

    public int getEyeCare() {
        return eyeCare;
    }
}
