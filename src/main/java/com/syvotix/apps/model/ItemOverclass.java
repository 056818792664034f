/*
 * Holds one lesson that ended without being taken. It can be built empty and filled field by
 * field, or filled all at once by the full constructor.
 */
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
    public int TUID;
    public String EndTime;
    public String SubjectName;
    public String Documents;
    public int EvalFlag;

    public ItemOverclass() {
    }

    /**
     * The arguments do not follow the field order: TUID comes second, and Sex comes before
     * ClassTime and EndTime. Callers must pass them in this order.
     */
    public ItemOverclass(int CLID, int TUID, String FullName, int Sex, String ClassTime, String EndTime, String CategoryName,
                         String CourseName, String SubjectName, String Documents, int EvalFlag, String TutorPic) {
        this.CLID = CLID;
        this.TUID = TUID;
        this.FullName = FullName;
        this.Sex = Sex;
        this.ClassTime = ClassTime;
        this.EndTime = EndTime;
        this.CategoryName = CategoryName;
        this.CourseName = CourseName;
        this.SubjectName = SubjectName;
        this.Documents = Documents;
        this.EvalFlag = EvalFlag;
        this.TutorPic = TutorPic;
    }
}
