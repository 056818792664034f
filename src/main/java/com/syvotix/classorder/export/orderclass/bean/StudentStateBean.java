/*
 * Holds a student's classification flags as returned by the server.
 */
package com.syvotix.classorder.export.orderclass.bean;

public class StudentStateBean {
    public int UserClassify;
    public int UserClassifyLimit;
    public int CloseLessonTable;
    public boolean IsNewHorseRace;
}
