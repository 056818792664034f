/*
 * Holds a single integer count, TeacherRecordCount.
 */
package com.syvotix.apps.bean;

public class AbeanCountBean {
    public int TeacherRecordCount;
}
