package com.syvotix.apps.bean;

/**
 * A lesson of the user's class records, as the feedback screen keeps it.
 */
public class ItemClassRecord {
    public int CLID;
    public int TUID;
    public String FullName;
    public String TutorPic;
    public String ClassTime;
}
