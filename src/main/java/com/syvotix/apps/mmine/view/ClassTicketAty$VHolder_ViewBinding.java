/*
 * Binds the seven row views of ClassTicketAty.VHolder from an item view and releases them again.
 * The constructor looks up each view by id with findRequiredViewAsType, which fails when an id is
 * missing or the view is of another type. unbind nulls every field and the stored target.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class ClassTicketAty$VHolder_ViewBinding implements Unbinder {
    private ClassTicketAty.VHolder target;

    public ClassTicketAty$VHolder_ViewBinding(ClassTicketAty.VHolder target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, cn.galsalor.classinsdk.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.ivUsed = Utils.findRequiredViewAsType(source, R.id.iv_used, "field 'ivUsed'", ImageView.class);
        target.ivLayer = Utils.findRequiredViewAsType(source, R.id.iv_layer, "field 'ivLayer'", ImageView.class);
    }

    @Override
    public void unbind() {
        ClassTicketAty.VHolder target = this.target;
        // The target is cleared before the fields are, so a second unbind on the same binding
        // always throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvTitle = null;
        target.tvType = null;
        target.tvTime = null;
        target.tvUse = null;
        target.ivUsed = null;
        target.ivLayer = null;
    }
}
