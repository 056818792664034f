package com.syvotix.apps.mvip;

import java.util.List;

/**
 * The class packages offered to buy; a web page hands one SecondPackBean (as JSON) to the buy
 * screen ConfirmPlanActivity.
 */
public class GetNewClassCourse {
    public DataBean Data;

    public static class DataBean {
        public List<SecondPackBean> SecondPack;

        public static class SecondPackBean {
            /** The package id. */
            public String id;
            public String titie;
            /** The number of lessons. */
            public String course;
            public String price;
        }
    }
}
