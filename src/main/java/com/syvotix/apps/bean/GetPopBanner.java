/*
 * Describes a home pop-up banner. DataBean holds the banner id, BPeople, title, image, link,
 * OpenButtonType, CloseType and a ButtonInfoBean. ButtonInfoBean holds the open button's label and
 * everything a share needs: the button label, text, link, small and large images and title. Both
 * nested classes take every field in their constructors, so a banner can be built in code as well
 * as parsed.
 */
package com.syvotix.apps.bean;

/**
 * A home pop-up banner: what it shows, where it links, and its share buttons.
 */
public class GetPopBanner {

    public static class DataBean {
        public int BID;
        public int BPeople;
        public String BTitle;
        public String Image_Url;
        public String Link_Url;
        public int OpenButtonType;
        public int CloseType;
        public ButtonInfoBean ButtonInfo;

        /**
         * Arguments follow the order the fields are declared in, and ButtonInfo is stored as
         * given.
         */
        public DataBean(int BID, int BPeople, String BTitle, String Image_Url, String Link_Url,
                        int OpenButtonType, int CloseType, ButtonInfoBean ButtonInfo) {
            this.BID = BID;
            this.BPeople = BPeople;
            this.BTitle = BTitle;
            this.Image_Url = Image_Url;
            this.Link_Url = Link_Url;
            this.OpenButtonType = OpenButtonType;
            this.CloseType = CloseType;
            this.ButtonInfo = ButtonInfo;
        }

        public static class ButtonInfoBean {
            public String OpenButtonAName;
            public String ShareButtonName;
            public String ShareContent;
            public String ShareLink;
            public String ShareLittleImage;
            public String ShareBigImage;
            public String ShareTitle;

            /**
             * Arguments follow field order; the seven are all strings, so swapping neighbours such
             * as ShareLittleImage and ShareBigImage compiles silently.
             */
            public ButtonInfoBean(String OpenButtonAName, String ShareButtonName, String ShareContent, String ShareLink,
                                  String ShareLittleImage, String ShareBigImage, String ShareTitle) {
                this.OpenButtonAName = OpenButtonAName;
                this.ShareButtonName = ShareButtonName;
                this.ShareContent = ShareContent;
                this.ShareLink = ShareLink;
                this.ShareLittleImage = ShareLittleImage;
                this.ShareBigImage = ShareBigImage;
                this.ShareTitle = ShareTitle;
            }
        }
    }
}
