package com.syvotix.apps.bean;

import com.syvotix.social.export.share.BannerAndPopBean;

/**
 * The activity entrances the server switches on, one per place in the app.
 */
public class ActivityData {
    /**
     * The entrance on the mine tab; null when it is off.
     */
    public SuspensionBean PersonalCenter;
    /**
     * The logo entrance at the top of the home tab; null when it is off.
     */
    public SuspensionBean HomeTop;
    /**
     * The floating entrance at the bottom right of the home tab; null when it is off.
     */
    public SuspensionBean Suspension;

    public static class SuspensionBean {
        public String AdImg;
        public String LinkUrl;
        public String AdTitle;
        public int BannerIsShare;
        public BannerAndPopBean ButtonInfo;

        /**
         * The entrance as a banner, the form the share web page opens.
         */
        public BannerBean toBannerBean() {
            return new BannerBean(AdImg, AdTitle, LinkUrl, BannerIsShare, ButtonInfo);
        }
    }
}
