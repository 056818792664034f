package com.syvotix.freshmanTask.pkg;

import android.content.Context;
import android.content.Intent;

import com.syvotix.freshmanTask.export.ApiFreshmanTaskCenter;
import com.syvotix.freshmanTask.pkg.activity.FreshmanTaskCenterActivity;

public class ApiFreshmanTaskCenterImpl extends ApiFreshmanTaskCenter {
    @Override
    public void toFreshmanTaskCenterActivity(Context context) {
        // A context that is no Activity (the push receiver's) needs a new task to start one.
        Intent intent = new Intent(context, FreshmanTaskCenterActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
