package com.syvotix.appentrance.export.mainpage;

import android.app.Activity;

import com.blankj.utilcode.util.ApiUtils;

/**
 * Shows the pop-up where the user picks the learner's state (grade, level) used for booking.
 */
public abstract class ApiChoiceStudentStates extends ApiUtils.BaseApi {

    public abstract void showStudentState(Activity activity);
}
