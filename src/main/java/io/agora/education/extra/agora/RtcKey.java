package io.agora.education.extra.agora;

/**
 * The tokens a classroom is joined with: the message service's (RTM) and the media channel's (RTC).
 */
public class RtcKey {
    private String dynamicRTMToken;
    private String restSecret;

    public RtcKey(String dynamicRTMToken, String restSecret) {
        this.dynamicRTMToken = dynamicRTMToken;
        this.restSecret = restSecret;
    }

    public String getDynamicRTMToken() {
        return dynamicRTMToken;
    }

    public String getRestSecret() {
        return restSecret;
    }
}
