package com.syvotix.apps.mmine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's packages a class ticket of a course type can be put on (PrimarySchool_GetUserPackageList,
 * whose body is a DataBean, as UserPackageDataBean reads it).
 */
public class PrimarySchool_GetUserPackageList {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<CourseListBean> CourseList;

        public List<CourseListBean> getCourseList() {
            if (CourseList == null) CourseList = new ArrayList<>();
            return CourseList;
        }

        public static class CourseListBean {
            private String Value;
            private String Coid;

            public String getValue() {
                return Value;
            }

            public String getCoid() {
                return Coid;
            }
        }
    }
}
