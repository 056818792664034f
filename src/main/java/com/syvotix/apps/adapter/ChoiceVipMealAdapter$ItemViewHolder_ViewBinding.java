/*
 * Connects an ItemViewHolder to the views of one inflated row. The constructor finds each of eight
 * views by id inside the given source view, checks its type and assigns it to the holder's
 * matching field. Unbind later clears those fields again. ButterKnife.bind in the holder creates
 * this object by its class name, so that name must stay in step with the holder's binary name. The
 * description string passed with each lookup is what ButterKnife puts in its error when a required
 * view is missing or has the wrong type.
 */
package com.syvotix.apps.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.studycenter.pkg.R;

/**
 * 为了配合 #ItemViewHolder 使用 注解 而创建的 绑定 类
 * 自行创建ViewHolder 可以 没有下面的类
 */

public class ChoiceVipMealAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ChoiceVipMealAdapter.ItemViewHolder target;

    public ChoiceVipMealAdapter$ItemViewHolder_ViewBinding(ChoiceVipMealAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvMealName = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tvMealName'", TextView.class);
        target.tvCurrentMeal = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.tv_current_meal, "field 'tvCurrentMeal'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, cn.galsalor.classinsdk.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivLoser = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.iv_loser, "field 'ivLoser'", ImageView.class);
        target.tvAllClassNum = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.tv_all_class_num, "field 'tvAllClassNum'", TextView.class);
        target.tvChangeMeal = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.tv_change_meal, "field 'tvChangeMeal'", TextView.class);
        target.lltItem = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.llt_item, "field 'lltItem'", LinearLayout.class);
        target.tvLoseHint = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.tv_lose_hint, "field 'tvLoseHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoiceVipMealAdapter.ItemViewHolder target = this.target;
        // Reading target into a local first and then nulling the field makes a second unbind call
        // fail here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMealName = null;
        target.tvCurrentMeal = null;
        target.tvTime = null;
        target.ivLoser = null;
        target.tvAllClassNum = null;
        target.tvChangeMeal = null;
        target.lltItem = null;
        target.tvLoseHint = null;
    }
}
