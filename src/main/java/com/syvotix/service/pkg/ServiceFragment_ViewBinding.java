/*
 * Connects a ServiceFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the matching fragment field, and gives each of the seven clickable views a
 * debouncing listener that forwards to onViewClicked. It keeps its own references to those seven
 * views so that unbind can later detach their listeners. unbind clears every field on the fragment
 * and may run only once per binding.
 */
package com.syvotix.service.pkg;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.widget.RoundImage2;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as already cleared.
   */
  private ServiceFragment target;

  /**
   * This view field and the six below are kept only so unbind can remove their click listeners.
   */
  private View questionMoreView;

  private View wechatView;

  private View mobileView;

  private View recommendSurveyView;

  private View feedbackView;

  private View classHelperView;

  private View contactCustomerServiceView;

  /**
   * The given view must contain all ten ids, otherwise the lookup for the first missing id fails.
   */
  public ServiceFragment_ViewBinding(ServiceFragment target, View view) {
    this.target = target;

    // findRequiredView throws if the id is not in the layout. The message names the field and
    // method for that error.
    View view1 = Utils.findRequiredView(view, R.id.tv_questionMore, "field 'tv_questionMore' and method 'onViewClicked'");
    target.tv_questionMore = Utils.castView(view1, R.id.tv_questionMore, "field 'tv_questionMore'", TextView.class);
    questionMoreView = view1;
    // DebouncingOnClickListener ignores further clicks until its re-enable task has run on the
    // main thread, then hands the click to the shared onViewClicked.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable are found and type-checked in one call, and no listener or
    // extra reference is kept for them.
    target.recycleiew_question = Utils.findRequiredViewAsType(view, R.id.recycleiew_question, "field 'recycleiew_question'", RecyclerView.class);
    target.iv_adviserHead = Utils.findRequiredViewAsType(view, R.id.iv_adviserHead, "field 'iv_adviserHead'", RoundImage2.class);
    target.tv_adviserName = Utils.findRequiredViewAsType(view, R.id.tv_adviserName, "field 'tv_adviserName'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.tv_wechat, "field 'tv_wechat' and method 'onViewClicked'");
    target.tv_wechat = Utils.castView(view2, R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    wechatView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.tv_mobile, "field 'tv_mobile' and method 'onViewClicked'");
    target.tv_mobile = Utils.castView(view3, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    mobileView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.tv_recommendSurvey, "field 'tv_recommendSurvey' and method 'onViewClicked'");
    target.tv_recommendSurvey = Utils.castView(view4, R.id.tv_recommendSurvey, "field 'tv_recommendSurvey'", TextView.class);
    recommendSurveyView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.tv_feedback, "field 'tv_feedback' and method 'onViewClicked'");
    target.tv_feedback = Utils.castView(view5, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    feedbackView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.tv_classHelper, "field 'tv_classHelper' and method 'onViewClicked'");
    target.tv_classHelper = Utils.castView(view6, R.id.tv_classHelper, "field 'tv_classHelper'", TextView.class);
    classHelperView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view7 = Utils.findRequiredView(view, R.id.tv_contactCustomerService, "field 'tv_contactCustomerService' and method 'onViewClicked'");
    target.tv_contactCustomerService = Utils.castView(view7, R.id.tv_contactCustomerService, "field 'tv_contactCustomerService'", TextView.class);
    contactCustomerServiceView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local variable so the field can be cleared before the fragment's fields
    // are reset.
    ServiceFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to views from a layout that is being
    // torn down.
    target.tv_questionMore = null;
    target.recycleiew_question = null;
    target.iv_adviserHead = null;
    target.tv_adviserName = null;
    target.tv_wechat = null;
    target.tv_mobile = null;
    target.tv_recommendSurvey = null;
    target.tv_feedback = null;
    target.tv_classHelper = null;
    target.tv_contactCustomerService = null;

    // Removing each listener stops the view from keeping a path back to the fragment through its
    // click handler.
    questionMoreView.setOnClickListener(null);
    questionMoreView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    recommendSurveyView.setOnClickListener(null);
    recommendSurveyView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    classHelperView.setOnClickListener(null);
    classHelperView = null;
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
  }
}
