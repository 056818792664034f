/*
 * Shows the app's name and version name, both read at run time through AppUtils, under the
 * about_us_title_shellmine title.
 */
package com.syvotix.apps.mmine.view;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.talkshowonecloud.R;

/**
 * Settings' "about us": the app's name and version.
 */
public class AboutUsActivity extends BaseVActivity<BaseP> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void settitleBar() {
        super.settitleBar();
        // super runs first, so this title replaces whatever the base set.
        title.setText(R.string.about_us_title_shellmine);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_app_name)).setText(AppUtils.getAppName());
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.about_us_version_shellmine, AppUtils.getAppVersionName()));
    }
}
