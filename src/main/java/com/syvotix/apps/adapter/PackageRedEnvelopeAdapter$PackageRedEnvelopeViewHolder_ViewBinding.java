/*
 * Binds the single SignInAwardItemView of a PackageRedEnvelopeAdapter row holder by resource id
 * and releases it on unbind. The lookup fails if the layout has no view with that id or the view
 * is of a different type.
 */
package com.syvotix.apps.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.apps.view.SignInAwardItemView;
import com.syvotix.talkshowonecloud.R;

public class PackageRedEnvelopeAdapter$PackageRedEnvelopeViewHolder_ViewBinding implements Unbinder {
  private PackageRedEnvelopeAdapter.PackageRedEnvelopeViewHolder target;

  public PackageRedEnvelopeAdapter$PackageRedEnvelopeViewHolder_ViewBinding(PackageRedEnvelopeAdapter.PackageRedEnvelopeViewHolder target,
      View source) {
    this.target = target;

    target.signInAwardView = Utils.findRequiredViewAsType(source, R.id.signInAwardView, "field 'signInAwardView'", SignInAwardItemView.class);
  }

  @Override
  public void unbind() {
    PackageRedEnvelopeAdapter.PackageRedEnvelopeViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signInAwardView = null;
  }
}
