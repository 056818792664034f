package com.syvotix.apps.mschool.mspokenvideos.openclass;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.classtool.export.classtool.ApiOpenC;
import com.syvotix.classtool.pkg.R;

/**
 * The result of signing up for an open class: the bundle gives the class ("Top", its id); the user
 * goes back to the class or on to the open classes.
 */
public class OpenCSignupResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_openc_signup_result_classesopen);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        int classId = bundle == null ? 0 : bundle.getInt("Top");
        ((TextView) findViewById(R.id.signup_result_text)).setText(getString(R.string.signup_result_done, classId));
        findViewById(R.id.signup_result_back).setOnClickListener(v -> finish());
        findViewById(R.id.signup_result_more).setOnClickListener(v -> {
            ApiUtils.getApi(ApiOpenC.class).toOpenClassActivity(this, 0);
            finish();
        });
    }
}
