/*
 * Holds one teacher's details as mutable properties with plain getters and setters. No method
 * validates, converts or copies a value. A setter stores exactly what it is given, and a getter
 * returns that same reference. Every field starts as null.
 */
package com.syvotix.apps.bean;

import java.util.List;

public class TeacherInfoBean {

    /**
     * Integer rather than int, so a bean whose id was never set reports null instead of 0.
     */
    private Integer tuid;
    private String fullname;
    /**
     * Boxed like tuid, so null and 0 stay distinct; the code gives no meaning to any particular
     * value.
     */
    private Integer sex;
    private String PicUrl;
    /**
     * Kept as a String, so callers must parse it themselves before comparing or doing arithmetic.
     */
    private String tutor_score;
    private String tutorpic;
    private String TutorRecord;
    private String Introdution;
    private String ChineseIntrodution;
    private String StudentImpression;
    private List<String> subjects;

    public Integer getTuid() {
        return tuid;
    }

    public void setTuid(Integer tuid) {
        this.tuid = tuid;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getTutorpic() {
        return tutorpic;
    }

    public void setTutorpic(String tutorpic) {
        this.tutorpic = tutorpic;
    }

    public String getTutor_score() {
        return tutor_score;
    }

    public void setTutor_score(String tutor_score) {
        this.tutor_score = tutor_score;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    /**
     * The parameter differs from the field only in case, so the assignment needs no "this."
     * qualifier.
     */
    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public String getTutorRecord() {
        return TutorRecord;
    }

    public void setTutorRecord(String tutorRecord) {
        TutorRecord = tutorRecord;
    }

    public String getIntrodution() {
        return Introdution;
    }

    public void setIntrodution(String introdution) {
        Introdution = introdution;
    }

    public String getChineseIntrodution() {
        return ChineseIntrodution;
    }

    public void setChineseIntrodution(String chineseIntrodution) {
        ChineseIntrodution = chineseIntrodution;
    }

    public String getStudentImpression() {
        return StudentImpression;
    }

    public void setStudentImpression(String studentImpression) {
        StudentImpression = studentImpression;
    }

    public List<String> getSubjects() {
        return subjects;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up through getSubjects.
     */
    public void setSubjects(List<String> subjects) {
        this.subjects = subjects;
    }
}
