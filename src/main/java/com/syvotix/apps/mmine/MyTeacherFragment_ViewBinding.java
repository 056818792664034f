/*
 * Connects MyTeacherFragment's two view fields to views in an inflated layout, and disconnects
 * them again. The constructor looks up recyclerView and loadingView as required views of the given
 * types. unbind nulls both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.syvotix.apps.mmine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.LoadingView;

import lions.pkg.R;

public class MyTeacherFragment_ViewBinding implements Unbinder {
  private MyTeacherFragment target;

  public MyTeacherFragment_ViewBinding(MyTeacherFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, com.syvotix.talkshowonecloud.R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    MyTeacherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.loadingView = null;
  }
}
