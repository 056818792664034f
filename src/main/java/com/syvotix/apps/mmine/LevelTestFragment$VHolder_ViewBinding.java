/*
 * ButterKnife binding for the fragment's row holder. Only the image field is handled here, and
 * unbind nulls it once; a second call throws.
 */
package com.syvotix.apps.mmine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class LevelTestFragment$VHolder_ViewBinding implements Unbinder {
  private LevelTestFragment.VHolder target;

  public LevelTestFragment$VHolder_ViewBinding(LevelTestFragment.VHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    LevelTestFragment.VHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
