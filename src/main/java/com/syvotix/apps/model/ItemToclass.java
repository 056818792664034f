package com.syvotix.apps.model;

/**
 * A booked class still to come: its id, teacher, course, class tool and time, and the problem report state (hasProblem -1 hidden, 0 report, 1 reported).
 */
public class ItemToclass {
    public int CLID;
    public int TUID;
    public String FullName;
    public String CourseName;
    public String ClassTool;
    public String ClassTime;
    public String TutorPic;
    public int Sex;
    public int hasProblem;
}
