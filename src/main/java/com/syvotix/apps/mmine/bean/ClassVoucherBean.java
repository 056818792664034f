/*
 * Holds a list of class-hour voucher records plus a searchType tag. searchType starts at -1 and
 * changes only through setSearchType, so -1 means no type was set. Field names follow the
 * capitalised keys in the sample record, so renaming one would break any mapper that matches by
 * field name.
 */
package com.syvotix.apps.mmine.bean;

import java.io.Serializable;
import java.util.List;

public class ClassVoucherBean {
    private int searchType = -1;

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    /**
     * Null until it is set or filled; no empty list is created by default.
     */
    private List<ClasshourListBean> ClasshourList;

    public List<ClasshourListBean> getClasshourList() {
        return ClasshourList;
    }

    public void setClasshourList(List<ClasshourListBean> ClasshourList) {
        this.ClasshourList = ClasshourList;
    }

    /**
     * Serializable, so a single record can go through Java serialization, for example as an Intent
     * extra; the outer ClassVoucherBean is not Serializable.
     */
    public static class ClasshourListBean implements Serializable {
        /**
         * ID : 501
         * Type : 1
         * CourseName : 完美阅读系统课程
         * CourseType : 1
         * Number : 1
         * Remark : null
         * BeenUse : 0
         * UseDate : null
         * ExpiryDate
         * CreateTime
         * Expiry
         */

        private int ID;
        private int Type;
        private String CourseName;
        private int CourseType;
        private int Number;
        /**
         * Remark and UseDate are null in the sample, so readers must allow null for them.
         */
        private String Remark;
        /**
         * BeenUse is an int flag, 0 in the sample, unlike the boolean of the same name in
         * PackageRedEnvelopeBean.
         */
        private int BeenUse;
        private String UseDate;
        /**
         * ExpiryDate, CreateTime and Expiry are kept as raw strings; nothing here parses them into
         * dates or compares them.
         */
        private String ExpiryDate;
        private String CreateTime;
        private String Expiry;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String CourseName) {
            this.CourseName = CourseName;
        }

        public int getCourseType() {
            return CourseType;
        }

        public void setCourseType(int CourseType) {
            this.CourseType = CourseType;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getBeenUse() {
            return BeenUse;
        }

        public void setBeenUse(int BeenUse) {
            this.BeenUse = BeenUse;
        }

        public String getUseDate() {
            return UseDate;
        }

        public void setUseDate(String UseDate) {
            this.UseDate = UseDate;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String ExpiryDate) {
            this.ExpiryDate = ExpiryDate;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getExpiry() {
            return Expiry;
        }

        public void setExpiry(String Expiry) {
            this.Expiry = Expiry;
        }
    }
}
