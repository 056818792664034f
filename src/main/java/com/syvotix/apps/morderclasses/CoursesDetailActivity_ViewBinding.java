/*
 * Binds CoursesDetailActivity's views and click handlers from the activity window, and undoes both
 * on unbind. The constructor looks up each required view by id and casts it into the activity's
 * fields. It wires three views to debounced listeners that forward to onViewClicked. Those three
 * views are also kept in private fields, so unbind can detach their listeners after nulling the
 * activity's view fields. Binding must happen after the content view is set, and unbind may run
 * only once.
 */
package com.syvotix.apps.morderclasses;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;
import com.google.android.material.tabs.TabLayout;

public class CoursesDetailActivity_ViewBinding implements Unbinder {
    private CoursesDetailActivity target;
    private View viewTestchangeucuid;
    private View viewTeachingmaterial;
    private View viewPackagename;

    public CoursesDetailActivity_ViewBinding(CoursesDetailActivity target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public CoursesDetailActivity_ViewBinding(final CoursesDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type; the quoted
        // text names the field in that error.
        target.mImgCourse = Utils.findRequiredViewAsType(source, R.id.img_course, "field 'mImgCourse'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.teachingmaterial, "field 'mTeachingmaterial' and method 'onViewClicked'");
        target.mTeachingmaterial = Utils.castView(view, R.id.teachingmaterial, "field 'mTeachingmaterial'", AppCompatTextView.class);
        viewTeachingmaterial = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.packagename, "field 'mPackagename' and method 'onViewClicked'");
        target.mPackagename = Utils.castView(view, R.id.packagename, "field 'mPackagename'", AppCompatTextView.class);
        viewPackagename = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mPeriodclassesleft = Utils.findRequiredViewAsType(source, R.id.periodclassesleft, "field 'mPeriodclassesleft'", AppCompatTextView.class);
        target.mExpirydate = Utils.findRequiredViewAsType(source, R.id.expirydate, "field 'mExpirydate'", AppCompatTextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vPager, "field 'mViewPager'", ViewPager.class);
        // This view has no field on the activity; it is only a click target and calls the
        // no-argument onViewClicked, unlike the two above which pass the clicked view.
        view = Utils.findRequiredView(source, R.id.testchangeucuid, "method 'onViewClicked'");
        viewTestchangeucuid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CoursesDetailActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCourse = null;
        target.mTeachingmaterial = null;
        target.mPackagename = null;
        target.mPeriodclassesleft = null;
        target.mExpirydate = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Listeners are removed so the views no longer hold the anonymous classes that capture the
        // activity.
        viewTeachingmaterial.setOnClickListener(null);
        viewTeachingmaterial = null;
        viewPackagename.setOnClickListener(null);
        viewPackagename = null;
        viewTestchangeucuid.setOnClickListener(null);
        viewTestchangeucuid = null;
    }
}
