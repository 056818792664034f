package com.syvotix.apps.mvip;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BaseVActivity;
import com.syvotix.extralib.utlis.analysis.umeng.MobclickAgentEventImpl;
import com.syvotix.talkshowonecloud.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The MVP screen with initView run after the layout is set, a right icon in the title bar, and
 * the time spent on the page counted.
 */
public abstract class BaseVActivityModify<T extends BaseP> extends BaseVActivity<T> {

    private long resumedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
    }

    /**
     * The title, and how opaque the title bar is (0 to 1).
     */
    protected void setTitleBar(String text, float alpha) {
        if (title != null) title.setText(text);
        if (titlebar != null) titlebar.setAlpha(alpha);
    }

    protected void setRightIcon(int resId, View.OnClickListener listener) {
        ImageView right = findViewById(R.id.title_right_activity_iv);
        if (right == null) return;
        right.setVisibility(View.VISIBLE);
        right.setImageResource(resId);
        right.setOnClickListener(listener);
    }

    protected void setRightIcon(View.OnClickListener listener) {
        ImageView right = findViewById(R.id.title_right_activity_iv);
        if (right == null) return;
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    /**
     * Counts the seconds since the page was shown under eventId, with its name (and the page's).
     */
    protected void recordTime(String eventId, String name, String... page) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("name", name);
        if (page.length > 0) attributes.put("page", page[0]);
        int seconds = (int) ((SystemClock.elapsedRealtime() - resumedAt) / 1000);
        MobclickAgentEventImpl.onEventValue(this, eventId, attributes, seconds);
    }
}
