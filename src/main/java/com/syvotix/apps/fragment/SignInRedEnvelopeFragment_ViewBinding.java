/*
 * Fills the fragment's four view fields from its inflated view and clears them again. The
 * constructor looks up each id, some from one R class and some from another, and casts it to the
 * field's type; ButterKnife's findRequiredViewAsType throws if a view is missing. unbind nulls the
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.syvotix.apps.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lions.pkg.R;

import pl.droidsonroids.gif.GifImageView;

public class SignInRedEnvelopeFragment_ViewBinding implements Unbinder {
  private SignInRedEnvelopeFragment target;

  public SignInRedEnvelopeFragment_ViewBinding(SignInRedEnvelopeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fly_loading = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.fly_loading, "field 'fly_loading'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.gifImageView, "field 'gifImageView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    SignInRedEnvelopeFragment target = this.target;
    // Guards against a second unbind after the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fly_loading = null;
    target.smartRefreshLayout = null;
    target.gifImageView = null;
  }
}
