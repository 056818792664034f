/*
 * Wires the views of an EditUserInfoActivity to its fields and sends clicks on twelve of them to
 * the activity's single onViewClicked(View) method. The constructor looks up each view under the
 * given root and stores it on the target. For each clickable view it also keeps a private
 * reference and attaches a debouncing listener that forwards the clicked view. unbind reverses all
 * of this and must run at most once, before the activity's views are discarded, because a second
 * call throws.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.apps.mmine.custom_view.InfoItemView;
import com.syvotix.talkshowonecloud.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  /**
   * Each viewXXXX field holds a clickable view apart from the target's field, so unbind can still
   * detach its listener after the target's fields have been set to null.
   */
  private View view7f0a07ba;

  private View view7f0a07ff;

  private View view7f0a06e1;

  private View view7f0a062e;

  private View view7f0a062a;

  private View view7f0a063a;

  private View view7f0a060a;

  private View view7f0a0620;

  private View view7f0a0630;

  private View view7f0a0638;

  private View view7f0a0646;

  private View view7f0a0628;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below throw.
   */
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // mViewRoot and mViewTopTip are only stored and get no listener, so they have no private field
    // and unbind simply nulls them.
    target.mViewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'mViewRoot'");
    target.mViewTopTip = Utils.findRequiredView(source, R.id.view_top_tip, "field 'mViewTopTip'");
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // naming both the field and the method goes into that error message.
    view = Utils.findRequiredView(source, R.id.iv_tip_close, "field 'mIvTipClose' and method 'onViewClicked'");
    target.mIvTipClose = view;
    view7f0a07ba = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so the activity tells the rows apart only by p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head, "field 'mViewHead' and method 'onViewClicked'");
    target.mViewHead = view;
    view7f0a07ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'mIvHeader' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, so a layout with
    // another type under iv_header fails here with a message naming mIvHeader.
    target.mIvHeader = Utils.castView(view, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    view7f0a06e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_name, "field 'mItemName' and method 'onViewClicked'");
    // The same find, cast, store and listen sequence repeats for each InfoItemView row; a new row
    // needs its field here, a matching private view field, and both clearing steps in unbind.
    target.mItemName = Utils.castView(view, R.id.item_name, "field 'mItemName'", InfoItemView.class);
    view7f0a062e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_level, "field 'mItemLevel' and method 'onViewClicked'");
    target.mItemLevel = Utils.castView(view, R.id.item_level, "field 'mItemLevel'", InfoItemView.class);
    view7f0a062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_sex, "field 'mItemSex' and method 'onViewClicked'");
    target.mItemSex = Utils.castView(view, R.id.item_sex, "field 'mItemSex'", InfoItemView.class);
    view7f0a063a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_birthday, "field 'mItemBirthday' and method 'onViewClicked'");
    target.mItemBirthday = Utils.castView(view, R.id.item_birthday, "field 'mItemBirthday'", InfoItemView.class);
    view7f0a060a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_grade, "field 'mItemGrade' and method 'onViewClicked'");
    target.mItemGrade = Utils.castView(view, R.id.item_grade, "field 'mItemGrade'", InfoItemView.class);
    view7f0a0620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_patriarch, "field 'mItemPatriarch' and method 'onViewClicked'");
    target.mItemPatriarch = Utils.castView(view, R.id.item_patriarch, "field 'mItemPatriarch'", InfoItemView.class);
    view7f0a0630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_qq, "field 'mItemQQ' and method 'onViewClicked'");
    target.mItemQQ = Utils.castView(view, R.id.item_qq, "field 'mItemQQ'", InfoItemView.class);
    view7f0a0638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_wx, "field 'mItemWX' and method 'onViewClicked'");
    target.mItemWX = Utils.castView(view, R.id.item_wx, "field 'mItemWX'", InfoItemView.class);
    view7f0a0646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_interest, "field 'mItemInterest' and method 'onViewClicked'");
    target.mItemInterest = Utils.castView(view, R.id.item_interest, "field 'mItemInterest'", InfoItemView.class);
    view7f0a0628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field first, so a second call hits the null check
    // and throws instead of touching released views.
    EditUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity no longer holds these views
    // after unbinding.
    target.mViewRoot = null;
    target.mViewTopTip = null;
    target.mIvTipClose = null;
    target.mViewHead = null;
    target.mIvHeader = null;
    target.mItemName = null;
    target.mItemLevel = null;
    target.mItemSex = null;
    target.mItemBirthday = null;
    target.mItemGrade = null;
    target.mItemPatriarch = null;
    target.mItemQQ = null;
    target.mItemWX = null;
    target.mItemInterest = null;

    // Listeners are removed through the private references because the target fields are already
    // null; each removal drops the anonymous listener that refers back to the activity.
    view7f0a07ba.setOnClickListener(null);
    view7f0a07ba = null;
    view7f0a07ff.setOnClickListener(null);
    view7f0a07ff = null;
    view7f0a06e1.setOnClickListener(null);
    view7f0a06e1 = null;
    view7f0a062e.setOnClickListener(null);
    view7f0a062e = null;
    view7f0a062a.setOnClickListener(null);
    view7f0a062a = null;
    view7f0a063a.setOnClickListener(null);
    view7f0a063a = null;
    view7f0a060a.setOnClickListener(null);
    view7f0a060a = null;
    view7f0a0620.setOnClickListener(null);
    view7f0a0620 = null;
    view7f0a0630.setOnClickListener(null);
    view7f0a0630 = null;
    view7f0a0638.setOnClickListener(null);
    view7f0a0638 = null;
    view7f0a0646.setOnClickListener(null);
    view7f0a0646 = null;
    view7f0a0628.setOnClickListener(null);
    view7f0a0628 = null;
  }
}
