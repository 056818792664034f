package com.syvotix.apps.mvip;

import android.os.Bundle;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BaseVActivity;

/**
 * BaseVActivity whose pages set themselves up in initView(), called once the layout and the
 * presenter are ready, and name their title bar with setTitleBar.
 */
public abstract class BaseVActivityModify<T extends BaseP> extends BaseVActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected void initView() {
    }

    /**
     * Title text and the title bar's opacity (0 transparent to 1 opaque).
     */
    protected void setTitleBar(String titleText, float alpha) {
        setTitle(titleText);
        if (title != null) title.setText(titleText);
        if (titlebar != null) titlebar.setAlpha(alpha);
    }
}
