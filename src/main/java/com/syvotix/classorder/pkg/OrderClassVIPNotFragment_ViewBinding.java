/*
 * Binding for OrderClassVIPNotFragment. The constructor finds the recycler view and the loading
 * view in the source view and assigns them to the target's fields, and it fails if either view is
 * missing. unbind sets those fields and the held target to null, and throws if it is called a
 * second time.
 */
package com.syvotix.classorder.pkg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.extralib.interaction.LoadingView;

public class OrderClassVIPNotFragment_ViewBinding implements Unbinder {
  private OrderClassVIPNotFragment target;

  public OrderClassVIPNotFragment_ViewBinding(OrderClassVIPNotFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    OrderClassVIPNotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.loadingView = null;
  }
}
