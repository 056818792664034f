package com.syvotix.apps.bean;

/**
 * A medal's information from the medal site (Medal.ashx?method=GetMedalInfoByIDWx): its name.
 */
public class GetMedalInfoByIDWx {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Name;

        public String getName() {
            return Name;
        }
    }
}
