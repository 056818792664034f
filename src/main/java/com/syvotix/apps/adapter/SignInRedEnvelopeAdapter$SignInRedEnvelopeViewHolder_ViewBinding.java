/*
 * Binds the award view holder's single field to the signInAwardView child of a row, throwing
 * through ButterKnife's Utils if that child is missing or is not a SignInAwardItemView. unbind
 * clears the target before the field, so a second call throws on the null check.
 */
package com.syvotix.apps.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.apps.view.SignInAwardItemView;
import com.syvotix.talkshowonecloud.R;

public class SignInRedEnvelopeAdapter$SignInRedEnvelopeViewHolder_ViewBinding implements Unbinder
{
  private SignInRedEnvelopeAdapter.SignInRedEnvelopeViewHolder target;
  
  public SignInRedEnvelopeAdapter$SignInRedEnvelopeViewHolder_ViewBinding(SignInRedEnvelopeAdapter.SignInRedEnvelopeViewHolder target, View view)
  {
    this.target = target;
    target.signInAwardView = ((SignInAwardItemView)Utils.findRequiredViewAsType(view, R.id.signInAwardView, "field 'signInAwardView'", SignInAwardItemView.class));
  }
  
  @Override
  public void unbind()
  {
    SignInRedEnvelopeAdapter.SignInRedEnvelopeViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.signInAwardView = null;
  }
}
