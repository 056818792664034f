/*
 * Connects a BHistoryAdapter.VH holder to the views of its row and later releases them. The
 * constructor looks up each required view in the inflated row, checks its type and stores it in
 * the holder's fields. unbind clears those fields and works only once for each binding.
 */
package com.syvotix.apps.adapter.BAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class BHistoryAdapter$VH_ViewBinding implements Unbinder {
  private BHistoryAdapter.VH target;

  public BHistoryAdapter$VH_ViewBinding(BHistoryAdapter.VH target, View source) {
    this.target = target;

    target.mIc = Utils.findRequiredViewAsType(source, R.id.ic, "field 'mIc'", ImageView.class);
    // The username and date ids come from two other resource classes, so the row layout must hold
    // views with those ids. A missing or wrongly typed view makes the lookup throw.
    target.mUsername = Utils.findRequiredViewAsType(source, com.syvotix.privacy.pkg.R.id.username, "field 'mUsername'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, com.syvotix.classorder.pkg.R.id.date, "field 'mDate'", TextView.class);
    target.mScoreOral = Utils.findRequiredViewAsType(source, R.id.score_oral, "field 'mScoreOral'", TextView.class);
    target.mScoreListening = Utils.findRequiredViewAsType(source, R.id.score_listening, "field 'mScoreListening'", TextView.class);
  }

  @Override
  public void unbind() {
    BHistoryAdapter.VH target = this.target;
    // A second call finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIc = null;
    target.mUsername = null;
    target.mDate = null;
    target.mScoreOral = null;
    target.mScoreListening = null;
  }
}
