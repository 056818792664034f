/*
 * Binds MainActivity's five NavigationView tabs to its fields and its click handler, and undoes
 * that on unbind. The constructor looks up each view by id under a root view and stores it on the
 * activity. It also keeps its own reference to each view and installs a debounced listener that
 * forwards every click to the single onViewClicked method. unbind() may run only once: it clears
 * the activity fields first, then removes each listener and drops the held views.
 */
package com.syvotix.apps.mmain;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.apps.view.NavigationView;
import com.syvotix.talkshowonecloud.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View radiobutton1View;

  private View radiobutton2View;

  private View radiobutton3View;

  private View radiobutton5View;

  private View radiobutton4View;

  /**
   * Uses the activity window's decor view as the search root, so every id must be somewhere in the
   * activity's view tree.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using the quoted description in its message;
    // castView then fails if the view is not a NavigationView.
    view = Utils.findRequiredView(source, R.id.radiobutton1, "field 'mRadiobutton1' and method 'onViewClicked'");
    target.mRadiobutton1 = Utils.castView(view, R.id.radiobutton1, "field 'mRadiobutton1'", NavigationView.class);
    // Kept here so unbind() can remove the listener later.
    radiobutton1View = view;
    // All five listeners call the same onViewClicked, so that method has to tell the tabs apart by
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobutton2, "field 'mRadiobutton2' and method 'onViewClicked'");
    target.mRadiobutton2 = Utils.castView(view, R.id.radiobutton2, "field 'mRadiobutton2'", NavigationView.class);
    radiobutton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobutton3, "field 'mRadiobutton3' and method 'onViewClicked'");
    target.mRadiobutton3 = Utils.castView(view, R.id.radiobutton3, "field 'mRadiobutton3'", NavigationView.class);
    radiobutton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobutton5, "field 'mRadiobutton5' and method 'onViewClicked'");
    target.mRadiobutton5 = Utils.castView(view, R.id.radiobutton5, "field 'mRadiobutton5'", NavigationView.class);
    radiobutton5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radiobutton4, "field 'mRadiobutton4' and method 'onViewClicked'");
    target.mRadiobutton4 = Utils.castView(view, R.id.radiobutton4, "field 'mRadiobutton4'", NavigationView.class);
    radiobutton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadiobutton1 = null;
    target.mRadiobutton2 = null;
    target.mRadiobutton3 = null;
    target.mRadiobutton5 = null;
    target.mRadiobutton4 = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    radiobutton1View.setOnClickListener(null);
    radiobutton1View = null;
    radiobutton2View.setOnClickListener(null);
    radiobutton2View = null;
    radiobutton3View.setOnClickListener(null);
    radiobutton3View = null;
    radiobutton5View.setOnClickListener(null);
    radiobutton5View = null;
    radiobutton4View.setOnClickListener(null);
    radiobutton4View = null;
  }
}
