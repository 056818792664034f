/*
 * Lists the teachers a student has had, one TeacherBean each; getTeaherBean turns a teacher into
 * the RecommendTutorListBean that the detail screen uses.
 */
package com.syvotix.apps.bean;

import com.syvotix.classorder.export.orderclass.RecommendTutorListBean;

import java.util.List;

/**
 * Answer of PrimarySchool_GetTutorsV1: the teachers the student has had classes with (Item).
 */
public class MyTeacherDate {
    public List<TeacherBean> Item;

    public static class TeacherBean {
        private int TUID;
        private String FullName;
        private int Sex;
        private String Subjects;
        private String Score;
        private String TutorPic;
        private String Introdution;
        private String TesolNumber;

        public String getFullName() {
            return FullName;
        }

        public String getTutorPic() {
            return TutorPic;
        }

        public int getSex() {
            return Sex;
        }

        public String getTesolNumber() {
            return TesolNumber;
        }

        /** The teacher as the detail screen takes it. */
        public RecommendTutorListBean getTeaherBean() {
            // Id, name, sex, subjects and score go through the constructor, while the picture and
            // introduction are set afterwards because the constructor does not take them;
            // TesolNumber is not carried over.
            RecommendTutorListBean bean = new RecommendTutorListBean(TUID, FullName, Sex, Subjects, Score);
            bean.TutorPic = TutorPic;
            bean.Introdution = Introdution;
            return bean;
        }
    }
}
