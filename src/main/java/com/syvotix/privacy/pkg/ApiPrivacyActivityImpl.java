/*
 * Implements ApiPrivacyActivity by launching PrivacyAgreeActivity through ActivityUtils. The
 * passed Context is not used; ActivityUtils chooses the launching context itself.
 */
package com.syvotix.privacy.pkg;

import android.content.Context;

import com.syvotix.privacy.export.privacy.ApiPrivacyActivity;
import com.blankj.utilcode.util.ActivityUtils;

public class ApiPrivacyActivityImpl extends ApiPrivacyActivity {
    @Override
    public void startPrivacyActivity(Context context) {
        ActivityUtils.startActivity(PrivacyAgreeActivity.class);
    }
}
