package com.syvotix.appentrance.pkg.ApiImpl;

import android.app.Activity;
import android.content.Intent;

import com.syvotix.appentrance.export.mainpage.ApiChoiceStudentStates;
import com.syvotix.apps.mmine.view.StudentStateActivity;

/**
 * Lets the user pick the learner's state on the student-state screen.
 */
public class ApiChoiceStudentStatesImpl extends ApiChoiceStudentStates {

    @Override
    public void showStudentState(Activity activity) {
        activity.startActivity(new Intent(activity, StudentStateActivity.class));
    }
}
