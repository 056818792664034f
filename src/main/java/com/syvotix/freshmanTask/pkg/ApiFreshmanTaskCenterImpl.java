package com.syvotix.freshmanTask.pkg;

import android.content.Context;
import android.content.Intent;

import com.syvotix.freshmanTask.export.ApiFreshmanTaskCenter;
import com.syvotix.freshmanTask.pkg.activity.FreshmanTaskCenterActivity;

public class ApiFreshmanTaskCenterImpl extends ApiFreshmanTaskCenter {
    @Override
    public void toFreshmanTaskCenterActivity(Context context) {
        // The intent adds no FLAG_ACTIVITY_NEW_TASK, so pass an Activity context.
        Intent intent = new Intent(context, FreshmanTaskCenterActivity.class);
        context.startActivity(intent);
    }
}
