package com.syvotix.apps.bean;

/**
 * The activity entrances the server switches on, one per place in the app.
 */
public class ActivityData {
    /**
     * The entrance on the mine tab; null when it is off.
     */
    public SuspensionBean PersonalCenter;

    public static class SuspensionBean {
        public String AdImg;
        public String LinkUrl;
        public String AdTitle;
    }
}
