package com.syvotix.apps.mmine.bean;

import java.util.List;

/**
 * Answer of PrimarySchool_GetUserPackageList: the courses a gift voucher of the user can be used
 * on. MyRewardVM stamps the voucher's id and the list's searchType onto it.
 */
public class UserPackageDataBean {
    private String id;
    private int searchType;
    private List<CourseListBean> CourseList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public List<CourseListBean> getCourseList() {
        return CourseList;
    }

    public static class CourseListBean {
        private String Coid;
        private String Value;

        public String getCoid() {
            return Coid;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}
