/*
 * String keys shared across the package; the two jump keys name event-bus channels that
 * StudyCenterFragment observes.
 */
package com.syvotix.studycenter.pkg;

public class StudentCenterCons {
    public static final String UPDATE_NOT_STUDYCENTER = "UPDATE_NOT_STUDYCENTER";
    //跳转到课表页面
    public static final String JUMP_CLASSTABLE = "jump_classtable";
    public static final String JUMP_Classed = "jump_classtable_classed";
    //任务id
    public static final String TASK_ID = "task_id";




}
