/*
 * A serializable data holder for one interaction class: nine private fields, each read and written
 * only through its getter and setter.
 */
package com.syvotix.interactionclass.export;

import java.io.Serializable;

/**
 * An interaction class as the home page and the interaction-class list show it. Field names follow
 * the server's keys.
 */
public class ClassModelBean implements Serializable {
    /**
     * The accessors use the usual bean form, so getClassID and setClassID stand for ClassID. A
     * mapper that goes by fields sees ClassID, and one that goes by accessors sees classID.
     */
    private int ClassID;
    private String ClassName;
    private String ClassTeacher;
    private String FacePic;
    private String UserFacePic;
    private String TeacherFacePic;
    /**
     * An int, not a boolean, with accessors getIsEnable and setIsEnable, so a bean reader names
     * the property isEnable.
     */
    private int IsEnable;
    /**
     * SpeakTime and TrainTime are plain ints with no unit given here, and they are 0 until set.
     */
    private int SpeakTime;
    private int TrainTime;

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getClassTeacher() {
        return ClassTeacher;
    }

    public void setClassTeacher(String classTeacher) {
        ClassTeacher = classTeacher;
    }

    public String getFacePic() {
        return FacePic;
    }

    public void setFacePic(String facePic) {
        FacePic = facePic;
    }

    public String getUserFacePic() {
        return UserFacePic;
    }

    public void setUserFacePic(String userFacePic) {
        UserFacePic = userFacePic;
    }

    public String getTeacherFacePic() {
        return TeacherFacePic;
    }

    public void setTeacherFacePic(String teacherFacePic) {
        TeacherFacePic = teacherFacePic;
    }

    public int getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(int isEnable) {
        IsEnable = isEnable;
    }

    public int getSpeakTime() {
        return SpeakTime;
    }

    public void setSpeakTime(int speakTime) {
        SpeakTime = speakTime;
    }

    public int getTrainTime() {
        return TrainTime;
    }

    public void setTrainTime(int trainTime) {
        TrainTime = trainTime;
    }
}
