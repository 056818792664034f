package com.syvotix.apps.morderclasses;

/**
 * A package's details (PrimarySchool_CourseDetails): its category and the current order with its
 * lessons used and left and its expiry.
 */
public class HomeVipclass {
    public String CatName;
    public CurrentOrderBean CurrentOrder;

    public static class CurrentOrderBean {
        public int COID;
        public String CName;
        public int usedLessons;
        public int leaveLessons;
        public String TimeExpired;
    }
}
