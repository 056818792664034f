/*
 * Shows the activity rules screen from its layout. The back image is the only control wired here:
 * a tap closes the screen and then reports the click to the analytics auto-track helper.
 */
package com.syvotix.freshmanTask.pkg.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvotix.freshmanTask.pkg.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Describe:新生活动规则
 */
public class ActRuleActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freshmantask_activity_act_rule);
        findViewById(R.id.freshman_rule_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only asks for the activity to close, so the tracking call below still
                // runs with the tapped view.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
