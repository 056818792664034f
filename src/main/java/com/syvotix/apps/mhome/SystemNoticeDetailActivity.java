/*
 * Shows one system notice: the launcher copies a bundle into the intent, and initView sets its
 * title, date and content strings into three text views under a titled bar.
 */
package com.syvotix.apps.mhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.syvotix.apps.mvip.BaseVActivityModify;
import com.syvotix.talkshowonecloud.R;

/**
 * 系统消息详情：extras 中的 "title"、"content"、"date"
 */
public class SystemNoticeDetailActivity extends BaseVActivityModify {

    public static void goSystemNoticeDetailActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SystemNoticeDetailActivity.class);
        // The bundle is expected to carry "title", "date" and "content" strings, read back in
        // initView.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_notice_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleBar("系统消息", 1.0f);
        Bundle extras = getIntent().getExtras();
        // Without extras, the three text views keep whatever the layout gives them.
        if (extras == null) return;
        ((TextView) findViewById(R.id.tv_notice_title)).setText(extras.getString("title"));
        ((TextView) findViewById(R.id.tv_notice_date)).setText(extras.getString("date"));
        ((TextView) findViewById(R.id.tv_notice_content)).setText(extras.getString("content"));
    }
}
