/*
 * Connects the three agreement rows of a MyAgresActivity to its onViewClicked method and detaches
 * them on unbind. The one-argument constructor searches the window's decor view. The two-argument
 * form finds each row in source, keeps it in a field, and installs a DebouncingOnClickListener
 * that forwards the clicked view to the activity.
 */
package com.syvotix.apps.mmine.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class MyAgresActivity_ViewBinding implements Unbinder {
  private MyAgresActivity target;

  private View itemUserAgreeView;

  private View itemSecretView;

  private View itemBackPayagreeView;

  public MyAgresActivity_ViewBinding(MyAgresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAgresActivity_ViewBinding(final MyAgresActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming onViewClicked in the error
    // message.
    view = Utils.findRequiredView(source, R.id.item_user_agree, "method 'onViewClicked'");
    itemUserAgreeView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_secret, "method 'onViewClicked'");
    itemSecretView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_back_payagree, "method 'onViewClicked'");
    itemBackPayagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyAgresActivity target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is cleared, so the rows stop calling into the
    // activity.
    itemUserAgreeView.setOnClickListener(null);
    itemUserAgreeView = null;
    itemSecretView.setOnClickListener(null);
    itemSecretView = null;
    itemBackPayagreeView.setOnClickListener(null);
    itemBackPayagreeView = null;
  }
}
