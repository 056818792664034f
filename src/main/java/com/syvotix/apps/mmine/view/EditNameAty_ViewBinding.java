/*
 * Connects an EditNameAty instance to its views. The constructor looks up the username input, the
 * clear icon and the commit button under a root view and stores them in the activity's fields.
 * Both clicks go to the activity's onViewClicked(View). The two clickable views are kept here so
 * unbind can detach their listeners and let go of the activity, and unbind may run only once.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.privacy.pkg.R;

public class EditNameAty_ViewBinding implements Unbinder {
    private EditNameAty target;

    private View view7f0a0696;
    private View view7f0a10cc;

    /**
     * Uses the window's decor view as the root, so the activity's content view has to be set
     * before this runs.
     */
    public EditNameAty_ViewBinding(EditNameAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditNameAty_ViewBinding(final EditNameAty target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view has another class, and the quoted
        // text names the field in that message.
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'mUsername'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.iv_clear_name, "field 'mIvClearName' and method 'onViewClicked'");
        target.mIvClearName = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.iv_clear_name, "field 'mIvClearName'", ImageView.class);
        view7f0a0696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, com.syvotix.talkshowonecloud.R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        view7f0a10cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditNameAty target = this.target;
        // A second call finds target already null and throws, instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUsername = null;
        target.mIvClearName = null;
        target.mTvCommit = null;

        // Each listener holds the activity, so it is removed before the view reference is dropped.
        view7f0a0696.setOnClickListener(null);
        view7f0a0696 = null;
        view7f0a10cc.setOnClickListener(null);
        view7f0a10cc = null;
    }
}
