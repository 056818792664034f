package com.syvotix.apps.mmine.bean;

import java.util.List;

/**
 * The user's orders (PrimarySchool_MyOrders): a row each, newest first.
 */
public class PrimarySchool_MyOrders {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        /** The order id. */
        private long COID;
        private String CourseName;
        /** 0 normal package, 1 the 188 trial package, 2 a style package. */
        private int OrderType;
        /** 0 done, 1 expired, 2 unpaid, 3 invalid. */
        private int IsExpiry;
        /** 1: an A-bean top-up order. */
        private int CheckOrderType;
        private int GiftClass;
        private int RemainingClass;
        private double AmountsPayable;
        /** 1: the package's lessons may be put off, through the page DClassCourseDelayPage. */
        public int IsDClassCourse;
        public String DClassCourseDelayPage;

        public long getCOID() {
            return COID;
        }

        public String getCourseName() {
            return CourseName;
        }

        public int getOrderType() {
            return OrderType;
        }

        public int getIsExpiry() {
            return IsExpiry;
        }

        public int getCheckOrderType() {
            return CheckOrderType;
        }

        public int getGiftClass() {
            return GiftClass;
        }

        public int getRemainingClass() {
            return RemainingClass;
        }

        public double getAmountsPayable() {
            return AmountsPayable;
        }
    }
}
