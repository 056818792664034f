package com.syvotix.apps.model;

import java.io.Serializable;

/**
 * What a new user told about the learner (GetNewUserInfoModel): the category (1 child, 2 school
 * student, 3 adult; 0 not told yet), the grade of a child or student, the role and highest
 * degree of an adult, and the interests (names, joined).
 */
public class ClassUserDataBean implements Serializable {
    public int identityclassify;
    public int grade;
    public int userrole;
    public int highestdegree;
    public String userinterest;
}
