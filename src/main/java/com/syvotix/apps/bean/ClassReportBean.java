package com.syvotix.apps.bean;

/**
 * A problem reported about a class (GetStudentLessonProblemByCLID): its type (1 the teacher didn't
 * come, 2 the network), the description and the picture sent with it.
 */
public class ClassReportBean {
    private int type;
    public String desc;
    public String img;

    public int getType() {
        return type;
    }
}
