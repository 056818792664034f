/*
 * Splits the reply into two parts: thememodel describes the pack and categorylist groups its
 * videos. Each CategorylistBean has an id, a title and a videolist, and each videolistBean carries
 * an id, title, image, video address and play count. Some fields are private with getters and
 * others are public, so callers use both styles.
 */
package com.syvotix.apps.bean;

import java.util.List;

/**
 * A gift pack of videos (PrimarySchool_GetThemeVideoList): the theme (title, description, age tag,
 * cover) and its categories, each with its videos and how often each was played.
 */
public class PicbookVideoBean {
    private Thememodel thememodel;
    private List<CategorylistBean> categorylist;

    public Thememodel getThememodel() {
        return thememodel;
    }

    public List<CategorylistBean> getCategorylist() {
        return categorylist;
    }

    public static class Thememodel {
        private String ttitle;
        private String tdescription;
        private String ttag;
        private String timageurl;

        public String getTtitle() {
            return ttitle;
        }

        public String getTdescription() {
            return tdescription;
        }

        public String getTtag() {
            return ttag;
        }

        public String getTimageurl() {
            return timageurl;
        }
    }

    public static class CategorylistBean {
        public int cid;
        public String ctitle;
        public List<videolistBean> videolist;

        /**
         * vvideourl and vclickcount have no getter and are read as public fields, while vid and
         * vimageurl are reachable only through their getters.
         */
        public static class videolistBean {
            private int vid;
            public String vtitle;
            private String vimageurl;
            public String vvideourl;
            /**
             * The play count for one video, as the server sends it.
             */
            public int vclickcount;

            public int getVid() {
                return vid;
            }

            public String getVtitle() {
                return vtitle;
            }

            public String getVimageurl() {
                return vimageurl;
            }
        }
    }
}
