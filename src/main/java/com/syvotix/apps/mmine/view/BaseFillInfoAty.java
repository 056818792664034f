package com.syvotix.apps.mmine.view;

import android.view.View;

import com.syvotix.apps.base.mvp.BaseP;
import com.syvotix.apps.base.mvp.BaseVActivity;

/**
 * The base of the screens that fill in one part of the profile: the title bar can be hidden.
 */
public abstract class BaseFillInfoAty extends BaseVActivity<BaseP> {

    protected void showTitleBar(boolean show) {
        if (titlebar != null) titlebar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
