/*
 * Binds ChoiceVipClassMealPop's six header views. The constructor looks each one up under the
 * source view and assigns it to the target's package-private field, and unbind sets those fields
 * back to null. The one-argument constructor uses the popup itself as the lookup root.
 */
package com.syvotix.apps.view.wedget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.studycenter.pkg.R;

public class ChoiceVipClassMealPop_ViewBinding implements Unbinder {
    private ChoiceVipClassMealPop target;

    public ChoiceVipClassMealPop_ViewBinding(ChoiceVipClassMealPop target) {
        this(target, target);
    }

    public ChoiceVipClassMealPop_ViewBinding(ChoiceVipClassMealPop target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has the wrong type. Every id here must therefore exist in the inflated layout.
        target.tvMealName = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tvMealName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, cn.galsalor.classinsdk.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivLoser = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.iv_loser, "field 'ivLoser'", ImageView.class);
        target.tvAllClassNum = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.tv_all_class_num, "field 'tvAllClassNum'", TextView.class);
        target.lltItem = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.llt_item, "field 'lltItem'", LinearLayout.class);
        target.tvLoseHint = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.tv_lose_hint, "field 'tvLoseHint'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoiceVipClassMealPop target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMealName = null;
        target.tvTime = null;
        target.ivLoser = null;
        target.tvAllClassNum = null;
        target.lltItem = null;
        target.tvLoseHint = null;
    }
}
