package com.syvotix.apps.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.apps.activity.xml.BaseActivity;
import com.syvotix.common.util.ToastUtil;
import com.syvotix.talkshowonecloud.R;

import butterknife.ButterKnife;

/**
 * The base of the older MVP screens: the title bar (back button, title) over the page's layout,
 * views bound with ButterKnife, then initViews and initEvents; the presenter comes from createP.
 */
public abstract class BaseActivityy extends BaseActivity {

    protected RelativeLayout titlebar;
    protected TextView title;
    /** The title bar's back button and its arrow. */
    protected View back;
    protected ImageView imageView;
    /** Where the screen's own layout goes, under the title bar. */
    protected ViewGroup container;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apps_a_base_titlebar);
        ViewGroup content = container = findViewById(R.id.fragmentRoot);
        if (getLayoutId() != 0) getLayoutInflater().inflate(getLayoutId(), content, true);
        ButterKnife.bind(this);
        titlebar = findViewById(R.id.titlebar);
        title = findViewById(R.id.title_tv);
        imageView = findViewById(R.id.title_left_activity_back);
        back = imageView;
        settitleBar();
        initViews();
        initEvents();
    }

    /**
     * The title bar: the screen's title, a back button that goes back.
     */
    protected void settitleBar() {
        title.setText(getTitle());
        findViewById(R.id.title_left_activity_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onTitleChanged(CharSequence newTitle, int color) {
        super.onTitleChanged(newTitle, color);
        if (title != null) title.setText(newTitle);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initEvents() {
    }

    public void progressShow() {
        showLoading();
    }

    public void progressDismiss() {
        hideLoading();
    }

    protected void showToast(CharSequence text) {
        ToastUtil.showToast(this, text);
    }

    protected void showToast(int resId) {
        ToastUtil.showToast(this, getString(resId));
    }

    protected void showLongToast(CharSequence text) {
        ToastUtil.showLongToast(this, text);
    }

    /**
     * Opens the screen with this screen's bundle ("bundle" extra).
     */
    protected void toAWithBundle(Class<?> cls) {
        startActivity(new Intent(this, cls).putExtra("bundle", mBundle));
    }
}
