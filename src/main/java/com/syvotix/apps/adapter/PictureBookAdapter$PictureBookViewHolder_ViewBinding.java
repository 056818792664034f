/*
 * Finds five views by id inside a picture-book item and stores them in the matching fields of a
 * PictureBookAdapter.PictureBookViewHolder. unbind releases them. The constructor must run before
 * unbind, and unbind can succeed only once per binding.
 */
package com.syvotix.apps.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvotix.talkshowonecloud.R;

public class PictureBookAdapter$PictureBookViewHolder_ViewBinding implements Unbinder {
  private PictureBookAdapter.PictureBookViewHolder target;

  @UiThread
  public PictureBookAdapter$PictureBookViewHolder_ViewBinding(
      PictureBookAdapter.PictureBookViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // class. The quoted text names the field in that error.
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.iv_unlockFree = Utils.findRequiredViewAsType(source, R.id.iv_unlockFree, "field 'iv_unlockFree'", ImageView.class);
    target.tv_nameEng = Utils.findRequiredViewAsType(source, R.id.tv_nameEng, "field 'tv_nameEng'", TextView.class);
    target.tv_nameCn = Utils.findRequiredViewAsType(source, R.id.tv_nameCn, "field 'tv_nameCn'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureBookAdapter.PictureBookViewHolder target = this.target;
    // A second unbind fails here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a later unbind call sees null and throws, rather than
    // nulling fields again.
    this.target = null;

    target.iv_level = null;
    target.iv_unlockFree = null;
    target.tv_nameEng = null;
    target.tv_nameCn = null;
    target.iv_pic = null;
  }
}
