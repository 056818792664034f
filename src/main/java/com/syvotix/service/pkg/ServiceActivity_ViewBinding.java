/*
 * Connects `ServiceActivity`'s `@BindView` fields and its `onViewClicked` handler to the inflated
 * layout. The constructor looks up each required view under the source root, casts it to the
 * field's type and assigns it to the activity. For the six clickable views it also installs a
 * `DebouncingOnClickListener` that forwards to `onViewClicked`. It keeps its own references to
 * those six views so that `unbind` can remove their listeners and clear every field.
 */
package com.syvotix.service.pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.ImageCycleView;

public class ServiceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`; a null value marks the bindings as already cleared.
     */
    private ServiceActivity target;

    /**
     * Kept only so `unbind` can detach the click listeners installed below.
     */
    private View viewQuestionMore;
    private View viewRecommendSurvey;
    private View viewFeedback;
    private View viewClassHelper;
    private View viewContactCustomerService;
    private View viewBack;

    /**
     * Uses the window's decor view as the search root, so it must be called after the content view
     * has been set.
     */
    public ServiceActivity_ViewBinding(ServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredView` fails with a message naming the field and method if the id is missing
        // from the layout, and `castView` fails if the view is not a `TextView`.
        view = Utils.findRequiredView(source, R.id.tv_questionMore, "field 'tv_questionMore' and method 'onViewClicked'");
        target.tv_questionMore = Utils.castView(view, R.id.tv_questionMore, "field 'tv_questionMore'", TextView.class);
        viewQuestionMore = view;
        // `DebouncingOnClickListener` ignores any further click until the main thread loop
        // re-enables it, so a double tap calls `onViewClicked` only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The list and the banner are bound as fields only and get no click listener.
        target.recycleiew_question = Utils.findRequiredViewAsType(source, R.id.recycleiew_question, "field 'recycleiew_question'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_recommendSurvey, "field 'tv_recommendSurvey' and method 'onViewClicked'");
        target.tv_recommendSurvey = Utils.castView(view, R.id.tv_recommendSurvey, "field 'tv_recommendSurvey'", TextView.class);
        viewRecommendSurvey = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tv_feedback' and method 'onViewClicked'");
        target.tv_feedback = Utils.castView(view, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_classHelper, "field 'tv_classHelper' and method 'onViewClicked'");
        target.tv_classHelper = Utils.castView(view, R.id.tv_classHelper, "field 'tv_classHelper'", TextView.class);
        viewClassHelper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contactCustomerService, "field 'tv_contactCustomerService' and method 'onViewClicked'");
        target.tv_contactCustomerService = Utils.castView(view, R.id.tv_contactCustomerService, "field 'tv_contactCustomerService'", TextView.class);
        viewContactCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.icv_banner = Utils.findRequiredViewAsType(source, R.id.icv_banner, "field 'icv_banner'", ImageCycleView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceActivity target = this.target;
        // A second call to `unbind` throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_questionMore = null;
        target.recycleiew_question = null;
        target.tv_recommendSurvey = null;
        target.tv_feedback = null;
        target.tv_classHelper = null;
        target.tv_contactCustomerService = null;
        target.icv_banner = null;
        target.iv_back = null;
        // Removing the listeners drops their reference to the activity; each saved view is then
        // cleared as well.
        viewQuestionMore.setOnClickListener(null);
        viewQuestionMore = null;
        viewRecommendSurvey.setOnClickListener(null);
        viewRecommendSurvey = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewClassHelper.setOnClickListener(null);
        viewClassHelper = null;
        viewContactCustomerService.setOnClickListener(null);
        viewContactCustomerService = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
