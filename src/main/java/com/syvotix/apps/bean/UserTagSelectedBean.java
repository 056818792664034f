package com.syvotix.apps.bean;

import java.io.Serializable;

/**
 * What the learner chose on the identity pop: identity (1 young child, 2 school pupil, 3 adult)
 * with its name, the grade or adult role, the highest degree, the school stage and the interests
 * (comma separated).
 */
public class UserTagSelectedBean implements Serializable {
    public int identityclassify;
    public String identityclassifyName;
    public int grade;
    public String gradeName;
    public int userrole;
    public String userroleName;
    public int highestdegree;
    public String highestdegreeName;
    public String stage;
    public String userinterest;
}
