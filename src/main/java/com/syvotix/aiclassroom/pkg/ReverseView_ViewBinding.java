/*
 * Binds ReverseView's four child fields by id from a source view and clears them again on unbind.
 * Every lookup is required, so a missing id or a wrong view type fails at bind time, with the
 * field name in the message. unbind may run once; a second call throws because target is already
 * null.
 */
package com.syvotix.aiclassroom.pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReverseView_ViewBinding implements Unbinder {
    private ReverseView target;

    public ReverseView_ViewBinding(ReverseView target) {
        this(target, target);
    }

    public ReverseView_ViewBinding(ReverseView target, View source) {
        this.target = target;

        target.mBackIv = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackIv'", ImageView.class);
        target.mFrontIv = Utils.findRequiredViewAsType(source, R.id.iv_front, "field 'mFrontIv'", ImageView.class);
        target.mLayoutFront = Utils.findRequiredView(source, R.id.layout_front, "field 'mLayoutFront'");
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    }

    @Override
    public void unbind() {
        ReverseView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mFrontIv = null;
        target.mLayoutFront = null;
        target.mTvText = null;
    }
}
