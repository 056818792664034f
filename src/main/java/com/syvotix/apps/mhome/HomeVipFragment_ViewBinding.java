/*
 * Binds views from a fragment's layout into that fragment's fields and routes taps on six image
 * views to one click handler; unbind reverses all of it. The constructor takes the inflated root
 * view, looks up each required id, casts it to the field's type and stores it on the target. For
 * clickable views it also keeps a private reference, so unbind can remove the listener even after
 * the target's fields have been set to null.
 */
package com.syvotix.apps.mhome;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.apps.view.HomeRainbowView;
import com.syvotix.talkshowonecloud.R;

public class HomeVipFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  private HomeVipFragment target;

  /**
   * The six private view fields exist only so unbind can reach the clicked views and detach their
   * listeners.
   */
  private View view7f0a0749;

  private View view7f0a0663;

  private View view7f0a071b;

  private View view7f0a070e;

  private View view7f0a07a8;

  private View view7f0a068d;

  /**
   * Each required lookup fails with an exception when the id is missing from source, and the
   * quoted description names the field and method in that error. Binding therefore needs the full
   * layout to be inflated first.
   */
  public HomeVipFragment_ViewBinding(final HomeVipFragment target, View source) {
    this.target = target;

    View view;
    target.mHomeRainbowView = Utils.findRequiredViewAsType(source, R.id.home_rainbow_view, "field 'mHomeRainbowView'", HomeRainbowView.class);
    target.ph_interactive_classes = Utils.findRequiredViewAsType(source, R.id.ph_interactive_classes, "field 'ph_interactive_classes'", ViewStub.class);
    target.ph_contentmodular = Utils.findRequiredViewAsType(source, R.id.ph_contentmodular, "field 'ph_contentmodular'", ViewStub.class);
    // The view is found and cast in two steps because the same object is both stored on the target
    // and given a listener, so the description mentions both.
    view = Utils.findRequiredView(source, R.id.iv_pictureRead, "field 'iv_pictureRead' and method 'onViewClicked'");
    target.iv_pictureRead = Utils.castView(view, R.id.iv_pictureRead, "field 'iv_pictureRead'", ImageView.class);
    view7f0a0749 = view;
    // The listener is a debouncing one, so rapid repeated taps are dropped. All six listeners call
    // the same onViewClicked, which gets the tapped view as its argument and must tell the buttons
    // apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aiClass, "field 'iv_aiClass' and method 'onViewClicked'");
    target.iv_aiClass = Utils.castView(view, R.id.iv_aiClass, "field 'iv_aiClass'", ImageView.class);
    view7f0a0663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_magicClass, "field 'iv_magicClass' and method 'onViewClicked'");
    target.iv_magicClass = Utils.castView(view, R.id.iv_magicClass, "field 'iv_magicClass'", ImageView.class);
    view7f0a071b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_liveClass, "field 'iv_liveClass' and method 'onViewClicked'");
    target.iv_liveClass = Utils.castView(view, R.id.iv_liveClass, "field 'iv_liveClass'", ImageView.class);
    view7f0a070e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_talkShow, "field 'iv_talkShow' and method 'onViewClicked'");
    target.iv_talkShow = Utils.castView(view, R.id.iv_talkShow, "field 'iv_talkShow'", ImageView.class);
    view7f0a07a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_classLibrary, "field 'iv_classLibrary' and method 'onViewClicked'");
    target.iv_classLibrary = Utils.castView(view, R.id.iv_classLibrary, "field 'iv_classLibrary'", ImageView.class);
    view7f0a068d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeVipFragment target = this.target;
    // A second call to unbind throws, because the first one nulls target before it clears anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRainbowView = null;
    target.ph_interactive_classes = null;
    target.ph_contentmodular = null;
    target.iv_pictureRead = null;
    target.iv_aiClass = null;
    target.iv_magicClass = null;
    target.iv_liveClass = null;
    target.iv_talkShow = null;
    target.iv_classLibrary = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // pointing back at the fragment.
    view7f0a0749.setOnClickListener(null);
    view7f0a0749 = null;
    view7f0a0663.setOnClickListener(null);
    view7f0a0663 = null;
    view7f0a071b.setOnClickListener(null);
    view7f0a071b = null;
    view7f0a070e.setOnClickListener(null);
    view7f0a070e = null;
    view7f0a07a8.setOnClickListener(null);
    view7f0a07a8 = null;
    view7f0a068d.setOnClickListener(null);
    view7f0a068d = null;
  }
}
