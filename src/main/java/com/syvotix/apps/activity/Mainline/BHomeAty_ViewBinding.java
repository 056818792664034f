/*
 * Binds BHomeAty's views: the constructor looks up each required view in the source, stores it in
 * the activity's fields, and routes toolbar back clicks through a debouncing listener to onClick.
 * unbind reverses this only once, clearing the fields and the listener; a second call throws
 * IllegalStateException.
 */
package com.syvotix.apps.activity.Mainline;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class BHomeAty_ViewBinding implements Unbinder {
    private BHomeAty target;
    private View viewToolbarBack;

    public BHomeAty_ViewBinding(BHomeAty target) {
        // The one-argument form binds against the window's decor view, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BHomeAty_ViewBinding(final BHomeAty target, View source) {
        this.target = target;
        target.mHomeRv = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mHomeRv'", RecyclerView.class);
        // The description string names both the field and the method, so a missing view produces
        // an error that says what needed it.
        target.mToolbarBack = Utils.findRequiredView(source, R.id.toolbar_f1_back_rl, "field 'mToolbarBack' and method 'onClick'");
        viewToolbarBack = target.mToolbarBack;
        viewToolbarBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_f1_title_tv, "field 'mToolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BHomeAty homeAty = target;
        // target doubles as the bound flag, and null means the bindings were already cleared.
        if (homeAty == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        homeAty.mHomeRv = null;
        homeAty.mToolbarBack = null;
        homeAty.mToolbarTitle = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
    }
}
