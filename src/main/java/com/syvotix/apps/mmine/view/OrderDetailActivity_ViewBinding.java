/*
 * Binds the order-detail screen's views to the activity's fields and later clears them. The
 * constructor looks up each view by id in a root view and stores it straight into the matching
 * field of the activity. unbind() reverses this once, nulling every field it set. Construction
 * must come after the activity's layout is in place, and unbind() may be called only once per
 * binding.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.apps.mmine.custom_view.MoneyTextView;
import com.syvotix.extralib.interaction.widget.RoundRectImageView;
import com.syvotix.talkshowonecloud.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views; it stays set until unbind() runs, after which null
     * marks the binding as used up.
     */
    private OrderDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole content set by
     * setContentView; calling this before the layout is inflated makes the required lookups fail.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is absent from source, or its view is not of the
     * requested class, the Butterknife helper throws, so the layout must contain all of these ids.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field \'mIvHeader\'", RoundRectImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, lions.pkg.R.id.tv_name, "field \'mTvName\'", TextView.class);
        target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field \'mTvComplete\'", TextView.class);
        target.mIvOverdue = Utils.findRequiredViewAsType(source, R.id.iv_overdue, "field \'mIvOverdue\'", ImageView.class);
        target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field \'mTvCourseTitle\'", TextView.class);
        target.mTvCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field \'mTvCourseNumber\'", TextView.class);
        // ConstraintLayout Group views let the activity show or hide a whole row of related views
        // through one field.
        target.mGroupCourse = Utils.findRequiredViewAsType(source, R.id.group_course, "field \'mGroupCourse\'", Group.class);
        target.mTvCourseFreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_free_title, "field \'mTvCourseFreeTitle\'", TextView.class);
        target.mTvCourseFreeNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_free_number, "field \'mTvCourseFreeNumber\'", TextView.class);
        target.mGroupCourseFree = Utils.findRequiredViewAsType(source, R.id.group_course_free, "field \'mGroupCourseFree\'", Group.class);
        target.mTvShareKey = Utils.findRequiredViewAsType(source, R.id.tv_share_key, "field \'mTvShareKey\'", TextView.class);
        target.mTvShareValue = Utils.findRequiredViewAsType(source, R.id.tv_share_value, "field \'mTvShareValue\'", TextView.class);
        target.mGroupShare = Utils.findRequiredViewAsType(source, R.id.group_share, "field \'mGroupShare\'", Group.class);
        target.mTvSumkey = Utils.findRequiredViewAsType(source, R.id.tv_sum_key, "field \'mTvSumkey\'", TextView.class);
        // The sum value is cast to the app's MoneyTextView, so the layout must declare that custom
        // class for this id and not a plain TextView.
        target.mTvSumValue = Utils.findRequiredViewAsType(source, R.id.tv_sum_value, "field \'mTvSumValue\'", MoneyTextView.class);
        target.mGroupSum = Utils.findRequiredViewAsType(source, R.id.group_sum, "field \'mGroupSum\'", Group.class);
        target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field \'mTvCommit\'", TextView.class);
        target.mTvOrderIdValue = Utils.findRequiredViewAsType(source, R.id.tv_order_id_value, "field \'mTvOrderIdValue\'", TextView.class);
        target.mTvOrderTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_time_value, "field \'mTvOrderTimeValue\'", TextView.class);
        target.mTvOrderDeadlineValue = Utils.findRequiredViewAsType(source, R.id.tv_order_deadline_value, "field \'mTvOrderDeadlineValue\'", TextView.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.mItemView = Utils.findRequiredView(source, R.id.layout_item_order, "field \'mItemView\'");
        target.tv_downloadContract = Utils.findRequiredViewAsType(source, R.id.tv_downloadContract, "field 'tv_downloadContract'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the binding no longer references
        // the activity even while the clearing runs.
        this.target = null;

        // Nulls exactly the fields set in the constructor, so the activity keeps no view
        // references after it is unbound.
        target.mIvHeader = null;
        target.mTvName = null;
        target.mTvComplete = null;
        target.mIvOverdue = null;
        target.mTvCourseTitle = null;
        target.mTvCourseNumber = null;
        target.mGroupCourse = null;
        target.mTvCourseFreeTitle = null;
        target.mTvCourseFreeNumber = null;
        target.mGroupCourseFree = null;
        target.mTvShareKey = null;
        target.mTvShareValue = null;
        target.mGroupShare = null;
        target.mTvSumkey = null;
        target.mTvSumValue = null;
        target.mGroupSum = null;
        target.mTvCommit = null;
        target.mTvOrderIdValue = null;
        target.mTvOrderTimeValue = null;
        target.mTvOrderDeadlineValue = null;
        target.mItemView = null;
        target.tv_downloadContract = null;
    }
}
