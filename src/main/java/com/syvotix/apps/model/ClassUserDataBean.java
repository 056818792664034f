package com.syvotix.apps.model;

/**
 * The learner the server knows (GetNewUserInfoModel): identity (1 young child, 2 school pupil,
 * 3 adult, 0 not told), grade, adult role, highest degree and interests (comma separated).
 */
public class ClassUserDataBean {
    public int identityclassify;
    public int grade;
    public int userrole;
    public int highestdegree;
    public String userinterest;
}
