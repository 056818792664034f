package com.syvotix.classorder.pkg;

import com.syvotix.classorder.export.orderclass.RecommendTutorListBean;

import java.util.List;

/**
 * Answer of PrimarySchool_NoVipRecommentTeacherList: the teachers recommended to a user who is not
 * VIP.
 */
public class RecommendTutorListBeann {

    public List<RecommentTeacherListBean> RecommentTeacherList;

    public static class RecommentTeacherListBean {
        public int TUID;
        public String FullName;
        public String TutorPic;
        public int Sex;
        public String Subjects;
        public String Score;
        public String Introdution;
        public String TesolNumber;

        /**
         * The teacher as the teacher detail screen takes it.
         */
        public RecommendTutorListBean toRecommendTutorListBean() {
            RecommendTutorListBean bean = new RecommendTutorListBean(TUID, FullName, Sex, Subjects, Score);
            bean.TutorPic = TutorPic;
            bean.Introdution = Introdution;
            bean.TesolNumber = TesolNumber;
            return bean;
        }
    }
}
