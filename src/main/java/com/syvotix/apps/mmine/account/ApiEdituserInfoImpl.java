/*
 * Implements the exported profile-editing entry point by starting EditUserInfoActivity from the
 * caller's activity, passing jumpType through as an int intent extra under the key "jumpType".
 */
package com.syvotix.apps.mmine.account;

import android.app.Activity;
import android.content.Intent;

import com.syvotix.appentrance.export.account.ApiEdituserInfo;
import com.syvotix.apps.mmine.view.EditUserInfoActivity;

public class ApiEdituserInfoImpl extends ApiEdituserInfo {
    @Override
    public void toEditUserInfoActivity(Activity activity, int jumpType) {
        Intent intent = new Intent(activity, EditUserInfoActivity.class);
        intent.putExtra("jumpType" , jumpType);
        activity.startActivity(intent);
    }
}
