package com.syvotix.apps.bean;

/**
 * A finished lesson's teacher feedback (PrimarySchool_GetClassRecordComment): the teacher, the
 * lesson time, sentence corrections, vocabulary and the written comment.
 */
public class Three {
    public int sex;
    public String tutor;
    public String classtime;
    public String sentences;
    public String vocabularies;
    public String description;
}
