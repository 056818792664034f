/*
 * Looks up the eight annotated views of ChoiceMealActivity by id, assigns them to its fields and
 * clears them again on unbind. Each lookup must find a view of the stated type, and unbind may run
 * only once per binding.
 */
package com.syvotix.vipbookclass.pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 套餐详情
 * */
public class ChoiceMealActivity_ViewBinding implements Unbinder {
    private ChoiceMealActivity target;

    /**
     * Uses the window's decor view as the root to search, so the activity's layout must already be
     * set.
     */
    public ChoiceMealActivity_ViewBinding(ChoiceMealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChoiceMealActivity_ViewBinding(ChoiceMealActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found or the view has another type, and
        // the quoted field name goes into that error.
        target.mRvMeal = Utils.findRequiredViewAsType(source, R.id.rv_meal, "field 'mRvMeal'", RecyclerView.class);
        target.mIvMetrial = Utils.findRequiredViewAsType(source, R.id.iv_metrial, "field 'mIvMetrial'", ImageView.class);
        target.mTvMetrialName = Utils.findRequiredViewAsType(source, R.id.tv_metrial_title, "field 'mTvMetrialName'", TextView.class);
        target.mTvMetrialDesc = Utils.findRequiredViewAsType(source, R.id.tv_metrial_desc, "field 'mTvMetrialDesc'", TextView.class);
        target.mRltCurrentMetrial = Utils.findRequiredViewAsType(source, R.id.rlt_current_metrial, "field 'mRltCurrentMetrial'", RelativeLayout.class);
        target.lltHasNoMetrial = Utils.findRequiredViewAsType(source, R.id.llt_has_no_metrial, "field 'lltHasNoMetrial'", LinearLayout.class);
        target.mTvChangeMetrial = Utils.findRequiredViewAsType(source, R.id.tv_change_metrial, "field 'mTvChangeMetrial'", TextView.class);
        target.mTvAddMetrial = Utils.findRequiredViewAsType(source, R.id.tv_add_metrial, "field 'mTvAddMetrial'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoiceMealActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first; then each field is set to null so the activity no
        // longer holds the views.
        this.target = null;

        target.mRvMeal = null;
        target.mIvMetrial = null;
        target.mTvMetrialName = null;
        target.mTvMetrialDesc = null;
        target.mRltCurrentMetrial = null;
        target.lltHasNoMetrial = null;
        target.mTvChangeMetrial = null;
        target.mTvAddMetrial = null;
    }
}
