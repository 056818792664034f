/*
 * Fills the four view fields of ClassVoucherFragment from the inflated layout and clears them
 * again on unbind. The recycler view and refresh layout ids come from lions.pkg.R and the other
 * two from the app's R, mirroring the fragment's BindView annotations. Each lookup is a required
 * one, so binding fails if a view is missing or of another type.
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

public class ClassVoucherFragment_ViewBinding implements Unbinder {
  private ClassVoucherFragment target;

  public ClassVoucherFragment_ViewBinding(ClassVoucherFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fly_loading = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.fly_loading, "field 'fly_loading'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.gifImageView, "field 'gifImageView'", GifImageView.class);
  }

  @Override
  public void unbind() {
    ClassVoucherFragment target = this.target;
    // Clearing target makes unbind usable once; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fly_loading = null;
    target.smartRefreshLayout = null;
    target.gifImageView = null;
  }
}
