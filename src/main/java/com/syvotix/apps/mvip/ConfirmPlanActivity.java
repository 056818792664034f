package com.syvotix.apps.mvip;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ApiUtils;
import com.syvotix.talkshowonecloud.R;
import com.syvotix.web.export.ApiWeb;

/**
 * Confirms the course package the user chose to buy (its name and lessons, from a report page or a
 * course detail page) and takes them to the buy page for that course.
 */
public class ConfirmPlanActivity extends AppCompatActivity {
    static final String KEY_TITLE = "key_title";
    static final String KEY_TIME = "key_time";
    static final String KEY_CID = "key_cid";

    public static void startActivity(Context context, String courseId) {
        context.startActivity(new Intent(context, ConfirmPlanActivity.class).putExtra(KEY_CID, courseId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_plan);
        String planTitle = getIntent().getStringExtra(KEY_TITLE);
        String lessons = getIntent().getStringExtra(KEY_TIME);
        String courseId = getIntent().getStringExtra(KEY_CID);
        ((TextView) findViewById(R.id.tv_plan_title)).setText(TextUtils.isEmpty(planTitle) ? getString(R.string.confirm_plan_title) : planTitle);
        ((TextView) findViewById(R.id.tv_plan_lessons)).setText(TextUtils.isEmpty(lessons) ? "" : getString(R.string.confirm_plan_lessons, lessons));
        findViewById(R.id.r_relat_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_plan_buy).setOnClickListener(v -> {
            String page = "https://web.school.example/MySuperCourse";
            String url = TextUtils.isEmpty(courseId) ? page : Uri.parse(page).buildUpon().appendQueryParameter("CourseId", courseId).build().toString();
            ApiUtils.getApi(ApiWeb.class).startSelf(url, getString(R.string.confirm_plan_title));
        });
    }
}
