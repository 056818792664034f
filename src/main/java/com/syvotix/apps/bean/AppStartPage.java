/*
 * Holds the start page ad the server sends, with AppStartPageBody carrying the image to show, the
 * link it opens and its title.
 */
package com.syvotix.apps.bean;

/**
 * Answer of PrimarySchool/AppStartPage: the start page ad.
 */
public class AppStartPage {

    public static class AppStartPageBody {
        private String Image_Url;
        private String Link_Url;
        private String BTitle;

        public String getImage_Url() {
            return Image_Url;
        }

        public String getLink_Url() {
            return Link_Url;
        }

        public String getBTitle() {
            return BTitle;
        }
    }
}
