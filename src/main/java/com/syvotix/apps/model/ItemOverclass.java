package com.syvotix.apps.model;

/**
 * A class that ended without being taken: teacher, course, category and time.
 */
public class ItemOverclass {
    public int CLID;
    public String FullName;
    public String CourseName;
    public String CategoryName;
    public String ClassTime;
    public String TutorPic;
    public int Sex;
}
