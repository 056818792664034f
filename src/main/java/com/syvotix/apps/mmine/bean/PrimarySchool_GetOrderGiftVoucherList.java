/*
 * Holds one answer page of class tickets. The presenter wraps the parsed DataBean in it, or an
 * empty DataBean when the answer has no body.
 */
package com.syvotix.apps.mmine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the user's class tickets: the body of PrimarySchool_GetOrderGiftVoucherList is its
 * DataBean (as ClassVoucherBean reads it).
 */
public class PrimarySchool_GetOrderGiftVoucherList {
    private final DataBean Data;

    public PrimarySchool_GetOrderGiftVoucherList(DataBean data) {
        Data = data;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<ClasshourListBean> ClasshourList;

        /**
         * Never returns null: a missing list is replaced by an empty one that is kept, so an empty
         * answer reads as zero tickets.
         */
        public List<ClasshourListBean> getClasshourList() {
            if (ClasshourList == null) ClasshourList = new ArrayList<>();
            return ClasshourList;
        }

        public static class ClasshourListBean {
            /**
             * Sent as the ticket id when the ticket is used.
             */
            private int ID;
            private String CourseName;
            /**
             * Passed to the package lookup to find the packages this ticket fits.
             */
            private int CourseType;
            /** 1 a class-hour ticket, 2 a validity ticket */
            private int Type;
            private String ExpiryDate;
            /** "0" not expired */
            private String Expiry;
            /** 0 not used */
            private int BeenUse;

            public int getID() {
                return ID;
            }

            public String getCourseName() {
                return CourseName;
            }

            public int getCourseType() {
                return CourseType;
            }

            /**
             * The list row shows the class-ticket label for 1 and the validity label for any other
             * value.
             */
            public int getType() {
                return Type;
            }

            public String getExpiryDate() {
                return ExpiryDate;
            }

            public String getExpiry() {
                return Expiry;
            }

            public int getBeenUse() {
                return BeenUse;
            }
        }
    }
}
