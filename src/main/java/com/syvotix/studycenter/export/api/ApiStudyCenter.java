/*
 * Declares abstract operations that a BaseApi implementation supplies through ApiUtils: two
 * fragment class getters, a task id setter, and two calls.
 */
package com.syvotix.studycenter.export.api;

import com.blankj.utilcode.util.ApiUtils;

public abstract class ApiStudyCenter extends ApiUtils.BaseApi {
    public abstract Class getStydyCenterFragment();

    public abstract Class getNotVopStydyCenterFragment();

    public abstract void setTaskId(int task_id);

    public abstract void jumpClassTableFragment(int course_id);

    public abstract void updateNotVipClassEvent();
}
