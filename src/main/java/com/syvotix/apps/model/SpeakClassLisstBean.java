/*
 * Holds timing and score figures plus a list of records; each record is a non-static inner class,
 * bound to an outer instance.
 */
package com.syvotix.apps.model;

import java.util.List;

public class SpeakClassLisstBean {
    public float opduration;
    public float averagescore;
    public String sorce;
    public List<MyRecrodJsonBean> MyRecrodJson;

    public class MyRecrodJsonBean {

        public String title;
        public int qid;
        public String imgurl;
    }
}
