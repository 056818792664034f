/*
 * Wires AiClassVideoActivity to its layout the ButterKnife way. The constructor finds the back
 * button and the player in the view tree, assigns them to the activity's fields, and routes back
 * clicks through a debouncing listener to onViewClicked. unbind clears the fields and the listener
 * again.
 */
package com.syvotix.aiclassroom.pkg;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AiClassVideoActivity_ViewBinding implements Unbinder {
  private AiClassVideoActivity target;

  private View ivBack1View;

  public AiClassVideoActivity_ViewBinding(AiClassVideoActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, which requires
    // the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public AiClassVideoActivity_ViewBinding(final AiClassVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back1, "field 'iv_back1' and method 'onViewClicked'");
    target.iv_back1 = Utils.castView(view, R.id.iv_back1, "field 'iv_back1'", ImageView.class);
    // The view is kept only so unbind can remove its click listener.
    ivBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mPlayer'", AiClassGSYVideoPlayerFullScreen.class);
  }

  @Override
  public void unbind() {
    AiClassVideoActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back1 = null;
    target.mPlayer = null;

    ivBack1View.setOnClickListener(null);
    ivBack1View = null;
  }
}
