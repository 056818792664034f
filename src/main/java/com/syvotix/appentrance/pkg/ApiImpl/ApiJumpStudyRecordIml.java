/*
 * Implements the study-record jump by starting MyHonorActivity with a plain explicit intent; no
 * flags are added, so the context should be an Activity.
 */
package com.syvotix.appentrance.pkg.ApiImpl;

import android.content.Context;
import android.content.Intent;

import com.syvotix.appentrance.export.mainpage.ApiJumpStudyRecord;
import com.syvotix.apps.mmine.MyHonorActivity;

public class ApiJumpStudyRecordIml extends ApiJumpStudyRecord {

    @Override
    public void jumpStudyRecordActivity(Context context) {
        Intent intentActivated = new Intent();
        intentActivated.setClass(context, MyHonorActivity.class);
        context.startActivity(intentActivated);
    }
}
