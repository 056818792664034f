/*
 * Binds the VHolder fields of HomeMostShowView to views in a card layout through Butter Knife's
 * required-view lookups, which throw when an id is missing or has the wrong type. unbind clears
 * the fields and the target, and a second call throws IllegalStateException.
 */
package com.syvotix.apps.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.RoundRectImageView;

import lions.pkg.R;

public class HomeMostShowView$VHolder_ViewBinding implements Unbinder {
    private HomeMostShowView.VHolder target;

    public HomeMostShowView$VHolder_ViewBinding(HomeMostShowView.VHolder target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", RoundRectImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        // left_space comes from the app's R class while the other ids come from lions.pkg.R,
        // matching the @BindView ids in VHolder.
        target.viewLeftSpace = Utils.findRequiredView(source, com.syvotix.talkshowonecloud.R.id.left_space, "field 'viewLeftSpace'");
    }

    @Override
    public void unbind() {
        HomeMostShowView.VHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.viewLeftSpace = null;
    }
}
