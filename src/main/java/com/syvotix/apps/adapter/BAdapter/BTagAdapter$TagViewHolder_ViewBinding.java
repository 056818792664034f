/*
 * Connects a BTagAdapter.TagViewHolder to its single text view and clears that reference in
 * unbind, which may run once.
 */
package com.syvotix.apps.adapter.BAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galsalor.basic.R;

public class BTagAdapter$TagViewHolder_ViewBinding implements Unbinder {
  private BTagAdapter.TagViewHolder target;

  public BTagAdapter$TagViewHolder_ViewBinding(BTagAdapter.TagViewHolder target,
      View source) {
    this.target = target;

    // A row without a TextView under this id makes the lookup throw.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BTagAdapter.TagViewHolder target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
