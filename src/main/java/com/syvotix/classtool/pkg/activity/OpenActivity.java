/*
 * Shows a screen with a back control and hosts an OpenClassListFragment in the container view. The
 * jumpType extra from the launching intent is passed on to the fragment.
 */
package com.syvotix.classtool.pkg.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.syvotix.classtool.pkg.R;
import com.syvotix.classtool.pkg.base.BaseActivity;
import com.syvotix.classtool.pkg.fragemnt.OpenClassListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class OpenActivity extends BaseActivity {
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_open;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.rlt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen before recording the tap for analytics.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        OpenClassListFragment openClassListFragment = new OpenClassListFragment();
        // A missing extra gives 0.
        openClassListFragment.setJumpType(getIntent().getIntExtra("jumpType", 0));
        fragmentTransaction.replace(R.id.container, openClassListFragment);
        // Commits even if the activity's state was already saved, so no exception is thrown then,
        // at the risk of the change being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData() {

    }
}
