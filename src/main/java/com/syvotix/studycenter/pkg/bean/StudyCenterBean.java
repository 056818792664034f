/*
 * Serializable data model for the study center screen: a top-level bean holding a course id,
 * flags, and nested beans for links, study progress, subject topics and a list of classes. Fields
 * are public and written directly; only StudyCenterClass adds getters and setters. ArrondiBean and
 * StudyCenterClass are static nested classes, while UserStudyPlayBean, OutAppSubjectBean and its
 * two nested beans are inner classes, so each of those instances is tied to an enclosing object.
 */
package com.syvotix.studycenter.pkg.bean;

import com.syvotix.interactionclass.export.OutAiRecordBean;

import java.io.Serializable;
import java.util.List;

public class StudyCenterBean implements Serializable {

    public int COID;
    public boolean IsNewAppNewPath; //是否是新学习路径
    /**
     * Holds string links plus an int issend; none of its fields has an initializer, so the strings
     * stay null until assigned.
     */
    public ArrondiBean Arrondi;
    public UserStudyPlayBean UserStudyPlay;
    public OutAppSubjectBean out_AppSubject;
    public OutAiRecordBean out_AiRecord;
    /**
     * Stays null until assigned, since no empty list is created here, so callers must check before
     * iterating.
     */
    public List<StudyCenterClass> classes;
    public boolean VideoAddress;//是否显示UI测评图标
    public boolean UserHaveCourse;//是否买课；


    public static class ArrondiBean implements Serializable {
        public String unittest;
        public String myhonour;
        public String wrongbook;
        public String leveltest;
        public int issend;
        public String reporturl;
    }

    /**
     * Inner (non-static) class: creating one with new needs an enclosing StudyCenterBean, and Java
     * serialization also writes that enclosing instance.
     */
    public class UserStudyPlayBean implements Serializable {
        public String OrderName;//购买的NotVip课程名称
        public int OrderStatus;//:-1 未开始(显示学习计划) 0 正常【正常显示】   1 过期 2 关闭 3 冻结 4未知
        /**
         * The next two counters are strings, unlike the int counters after them, so numeric use
         * needs parsing.
         */
        public String NumKnowledge;//【间做课第几节】
        public String NumAppointment;//【已预约下节课】
        public int NumClassOverALL;//【已完成课时】
        public int NumClassOverWeek;//【本周已完成】
        public int LevelNow;//: 当前级别
        public String WeekTarget;
        public String TargetLevel; //: 规划目标级别T=学习计划 A=升级计划
    }

    /**
     * Static nested class describing one entry of classes; it can be created without a
     * StudyCenterBean instance.
     */
    public static class StudyCenterClass implements Serializable {
        /**
         * Ids are long, and the fields stay public beside their accessors, so both paths read and
         * write the same values.
         */
        public long clid;
        public long catid;
        /**
         * The four preview and review flags are ints, not booleans, and this class fixes no
         * meaning for their values.
         */
        public int ispreview;
        public int isreview;
        public int isexstendpreview;
        public int isexstendsreview;
        public long sid;
        public int status;
        public String subjectname;
        public int sex;
        public long tuid;
        public String tutorpic;
        public String previewurl;
        public String reviewurl;
        public String categoryname;
        public String coursename;
        /**
         * servertime has no getter or setter, so it is reached through the public field.
         */
        public String servertime;
        public String classtime;
        public String studyreporturl; //预习报告url
        public String studyreportunread; //预习报告未读标签

        public long getClid() {
            return clid;
        }

        public void setClid(long clid) {
            this.clid = clid;
        }

        public long getCatid() {
            return catid;
        }

        public void setCatid(long catid) {
            this.catid = catid;
        }

        public String getClasstime() {
            return classtime;
        }

        public void setClasstime(String classtime) {
            this.classtime = classtime;
        }

        public int getIspreview() {
            return ispreview;
        }

        public void setIspreview(int ispreview) {
            this.ispreview = ispreview;
        }

        public int getIsreview() {
            return isreview;
        }

        public void setIsreview(int isreview) {
            this.isreview = isreview;
        }

        public int getIsexstendpreview() {
            return isexstendpreview;
        }

        public void setIsexstendpreview(int isexstendpreview) {
            this.isexstendpreview = isexstendpreview;
        }

        public int getIsexstendsreview() {
            return isexstendsreview;
        }

        public void setIsexstendsreview(int isexstendsreview) {
            this.isexstendsreview = isexstendsreview;
        }

        public long getSid() {
            return sid;
        }

        public void setSid(long sid) {
            this.sid = sid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getTuid() {
            return tuid;
        }

        public void setTuid(long tuid) {
            this.tuid = tuid;
        }

        public String getTutorpic() {
            return tutorpic;
        }

        public void setTutorpic(String tutorpic) {
            this.tutorpic = tutorpic;
        }

        public String getPreviewurl() {
            return previewurl;
        }

        public void setPreviewurl(String previewurl) {
            this.previewurl = previewurl;
        }

        public String getReviewurl() {
            return reviewurl;
        }

        public void setReviewurl(String reviewurl) {
            this.reviewurl = reviewurl;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public String getCoursename() {
            return coursename;
        }

        public void setCoursename(String coursename) {
            this.coursename = coursename;
        }

        public String getStudyreporturl() {
            return studyreporturl;
        }

        public void setStudyreporturl(String studyreporturl) {
            this.studyreporturl = studyreporturl;
        }

        public String getStudyreportunread() {
            return studyreportunread;
        }

        public void setStudyreportunread(String studyreportunread) {
            this.studyreportunread = studyreportunread;
        }
    }

    /**
     * Inner class nesting two further inner classes; creating an AppSubjectsBean with new needs an
     * OutAppSubjectBean instance, which in turn needs a StudyCenterBean.
     */
    public class OutAppSubjectBean implements Serializable {
        public List<AppSubjectsBean> appSubjects;
        public SubjectRecodBean SubjectRecod;

        public class AppSubjectsBean implements Serializable {
            public int qid; //专题ID，
            public String title; //专题名称
            public String imgurl; //专题图片
        }

        public class SubjectRecodBean implements Serializable {
            /**
             * Both values are floats and stay 0.0 until assigned.
             */
            public float averagescore;
            public float opduration;
        }
    }
}
