package com.syvotix.service.pkg;

/**
 * One category of the frequently asked questions (PrimarySchoolCscQuestionCatas): its id, which
 * PrimarySchoolCscQuestions takes as mid, and its title.
 */
public class QuestionClassifyBean {

    private int ID;
    private String Title;

    public int getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }
}
