/*
 * Serializable model of a textbook category, holding the category's fields and a list of courses
 * as CourseListBean entries. Both the outer and nested classes implement Serializable so the whole
 * object, course list included, can be serialized.
 */
package com.syvotix.vipbookclass.pkg;

import java.io.Serializable;
import java.util.List;

public class ClassMeallBean implements Serializable {
    /**
     * Each course entry keeps its fields public and also offers getters and setters for them.
     */
    public static class CourseListBean implements Serializable{
        public int COID;
        public String CourseName;
        public int leaveLessons;
        public String TimeExpired;
        public boolean IsOverder;
        /**
         * Following the bean convention of an is prefix for booleans, its getter is named
         * isIsselect.
         */
        public boolean isselect;

        public int getCOID() {
            return COID;
        }

        public void setCOID(int COID) {
            this.COID = COID;
        }

        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String courseName) {
            CourseName = courseName;
        }

        public int getLeaveLessons() {
            return leaveLessons;
        }

        public void setLeaveLessons(int leaveLessons) {
            this.leaveLessons = leaveLessons;
        }

        public String getTimeExpired() {
            return TimeExpired;
        }

        public void setTimeExpired(String timeExpired) {
            TimeExpired = timeExpired;
        }

        public boolean isIsOverder() {
            return IsOverder;
        }

        public void setIsOverder(boolean isOverder) {
            IsOverder = isOverder;
        }

    }
    /**
     * Unlike the nested class, the category-level fields are private, so access goes through the
     * accessors.
     */
    private int CatId;
    private String CatName;
    private String Description;
    private String TextbookCover;

    public int getCatId() {
        return CatId;
    }

    public void setCatId(int catId) {
        CatId = catId;
    }

    public String getCatName() {
        return CatName;
    }

    public void setCatName(String catName) {
        CatName = catName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTextbookCover() {
        return TextbookCover;
    }

    public void setTextbookCover(String textbookCover) {
        TextbookCover = textbookCover;
    }

    public List<CourseListBean> getCourseList() {
        return CourseList;
    }

    public void setCourseList(List<CourseListBean> courseList) {
        CourseList = courseList;
    }

    /**
     * Declaration order has no effect in Java, and this list stays null until setCourseList is
     * called.
     */
    private List<CourseListBean> CourseList;

}
