package com.syvotix.apps.model;

/**
 * Open classes as the home lists them; a poster shows one (OpenClassBean.DataBean): its title,
 * speaker, live start time and picture.
 */
public class OpenCsHome {

    public static class OpenClassBean {

        public static class DataBean {
            public String Title;
            public String FullName;
            public String BeginLiveTime;
            public String PathImg;
        }
    }
}
