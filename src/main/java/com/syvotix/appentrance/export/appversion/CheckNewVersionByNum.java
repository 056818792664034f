package com.syvotix.appentrance.export.appversion;

/**
 * Answer of the version check: whether a newer version exists, whether it must be installed, what
 * changed and where to download it.
 */
public class CheckNewVersionByNum {

    public static class DataBean {
        private int HaveNewVersion;
        private int IsMustUpdate;
        private String Details;
        private String DownPath;

        public DataBean(int isMustUpdate, String details, String downPath) {
            this.HaveNewVersion = 1;
            this.IsMustUpdate = isMustUpdate;
            this.Details = details;
            this.DownPath = downPath;
        }

        public int getHaveNewVersion() {
            return HaveNewVersion;
        }

        public int getIsMustUpdate() {
            return IsMustUpdate;
        }

        public String getDetails() {
            return Details;
        }

        public String getDownPath() {
            return DownPath;
        }
    }
}
